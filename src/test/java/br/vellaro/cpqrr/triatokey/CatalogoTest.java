/*
 * Robolectric tests of the species catalog reached from Principal's drawer or FiltroInsetos. The
 * list is a LinearLayout inside scrollViewListaInsetos holding two children per species, the row
 * first; each row has an ImageView thumbnail then a WebView whose loaded HTML holds the italic
 * name and description. The tests check the count and order of the 42 species, that descriptions
 * follow the device language, that a thumbnail opens ExibeImagem with a zoomable TouchImageView,
 * and that touching a description opens VisualizaInseto. Starting Principal and switching its
 * views go through helpers in PrincipalTest.
 */
package br.vellaro.cpqrr.triatokey;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static br.vellaro.cpqrr.triatokey.PrincipalTest.iniciar;
import static br.vellaro.cpqrr.triatokey.PrincipalTest.menu;
import static br.vellaro.cpqrr.triatokey.PrincipalTest.visao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CatalogoTest {

    /**
     * Species n is child 2n; the last of 42, species 41, is child 82.
     */
    private static LinearLayout linha(LinearLayout lista, int especie) {
        return (LinearLayout) lista.getChildAt(especie * 2);
    }

    private static String texto(LinearLayout linha) {
        // Reads the HTML last given to loadData on the row's WebView at child 1.
        return shadowOf((WebView) linha.getChildAt(1)).getLastLoadData().data;
    }

    static LinearLayout lista(android.app.Activity activity) {
        ScrollView scrollView = activity.findViewById(R.id.scrollViewListaInsetos);
        return (LinearLayout) scrollView.getChildAt(0);
    }

    private static void tocar(android.view.View view) {
        // Sends only an ACTION_UP at (1, 1) with no DOWN before it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void catalogoMostraAs42EspeciesEmOrdemComMiniaturaEDescricao() {
        Principal principal = iniciar();
        menu(principal, R.id.insetos);

        assertEquals(Principal.Visao.INSETO, visao(principal));
        LinearLayout lista = lista(principal);
        // 84 children: 42 species, two children each.
        assertEquals(42 * 2, lista.getChildCount());
        // The closing tag ties the match to the italic species name.
        assertTrue(texto(linha(lista, 0)).contains("Panstrongylus diasi</i>"));
        assertTrue(texto(linha(lista, 0)).contains("Overall color yellowish brown"));
        assertTrue(texto(linha(lista, 7)).contains("Rhodnius brethesi</i>"));
        assertTrue(texto(linha(lista, 41)).contains("Triatoma wygodzinskyi</i>"));
        for (int especie = 0; especie < 42; especie++) {
            // Every thumbnail got a drawable, so every species' picture loaded.
            assertNotNull(((ImageView) linha(lista, especie).getChildAt(0)).getDrawable());
        }
    }

    @Test
    public void listaSemFiltroMostraTodasAsEspecies() {
        FiltroInsetos filtroInsetos = Robolectric.buildActivity(FiltroInsetos.class).setup().get();
        // With no filter extra the activity lists every species.
        assertEquals(42 * 2, lista(filtroInsetos).getChildCount());
    }

    @Test
    public void descricaoVemDaTabelaDoIdiomaDoAparelhoEIngles() {
        // Each case is a language and a phrase from species 0's description expected under it; fr
        // gets the English text.
        String[][] casos = {
                {"pt", "Comprimento do corpo maior que 20 mm"},
                {"es", "ngulos antero-laterales del pronoto"},
                {"fr", "Overall color yellowish brown"}};
        // The default locale is JVM-wide, so it is restored in finally for the tests that follow.
        Locale original = Locale.getDefault();
        try {
            for (String[] caso : casos) {
                Locale.setDefault(new Locale(caso[0]));
                // A new Principal per case, starting from the language set just before it; the
                // language is the failure message.
                assertTrue(caso[0], texto(linha(lista(iniciar()), 0)).contains(caso[1]));
            }
        } finally {
            Locale.setDefault(original);
        }
    }

    @Test
    public void miniaturaAbreAFiguraQueAmpliaComPincaEMoveComArraste() {
        Principal principal = iniciar();
        menu(principal, R.id.insetos);
        linha(lista(principal), 0).getChildAt(0).performClick();

        // Robolectric only records the started activity, so it is read back here and built by
        // hand.
        Intent intent = shadowOf(principal).getNextStartedActivity();
        assertEquals(ExibeImagem.class.getName(), intent.getComponent().getClassName());
        ExibeImagem exibeImagem = Robolectric.buildActivity(ExibeImagem.class, intent).setup().get();
        assertEquals("Panstrongylus diasi", exibeImagem.getTitle().toString());
        TouchImageView imagem = exibeImagem.findViewById(R.id.touchImageViewImagem);
        assertEquals(480, imagem.getDrawable().getIntrinsicWidth());

        // MSCALE_X already includes the fit factor, so the check below compares ratios rather than
        // escala itself.
        float escala = escala(imagem);
        // Fingers 200 px apart (60..260) end 320 px apart (0..320), a span ratio of 1.6; the
        // assertion asks only for more than 1.2.
        pinca(imagem, 60, 260, 0, 320);
        assertTrue(escala(imagem) > escala * 1.2f);

        float[] antes = valores(imagem);
        long t = SystemClock.uptimeMillis();
        // One finger from (100, 100) to (140, 130) must move the picture by exactly 40 and 30.
        imagem.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        imagem.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 140, 130, 0));
        imagem.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 140, 130, 0));
        float[] depois = valores(imagem);
        assertEquals(antes[Matrix.MTRANS_X] + 40, depois[Matrix.MTRANS_X], 0.01);
        assertEquals(antes[Matrix.MTRANS_Y] + 30, depois[Matrix.MTRANS_Y], 0.01);
    }

    private static float[] valores(ImageView imagem) {
        float[] valores = new float[9];
        imagem.getImageMatrix().getValues(valores);
        return valores;
    }

    private static float escala(ImageView imagem) {
        return valores(imagem)[Matrix.MSCALE_X];
    }

    // Two fingers on a horizontal line, from x1..x2 moving apart to y1..y2 in four steps.
    private static void pinca(ImageView imagem, float x1, float x2, float y1, float y2) {
        long t = SystemClock.uptimeMillis();
        imagem.dispatchTouchEvent(evento(t, t, MotionEvent.ACTION_DOWN, x1));
        // The pointer index 1 shifted into the action marks the second finger as the one going
        // down.
        imagem.dispatchTouchEvent(evento(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x1, x2));
        for (int passo = 1; passo <= 4; passo++) {
            // Linear steps: at step 2 the first finger is at 60 + (0 - 60) * 2 / 4 = 30 and the
            // second at 260 + 60 * 2 / 4 = 290.
            imagem.dispatchTouchEvent(evento(t, t + passo * 10, MotionEvent.ACTION_MOVE,
                    x1 + (y1 - x1) * passo / 4, x2 + (y2 - x2) * passo / 4));
        }
        // Lifts the second finger at the end positions, then the first.
        imagem.dispatchTouchEvent(evento(t, t + 50, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), y1, y2));
        imagem.dispatchTouchEvent(evento(t, t + 50, MotionEvent.ACTION_UP, y1));
    }

    /**
     * Builds an event with one finger per x, ids 0, 1, and so on, all at y = 200.
     */
    private static MotionEvent evento(long inicio, long agora, int acao, float... xs) {
        MotionEvent.PointerProperties[] dedos = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] posicoes = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            dedos[i] = new MotionEvent.PointerProperties();
            dedos[i].id = i;
            dedos[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            posicoes[i] = new MotionEvent.PointerCoords();
            posicoes[i].x = xs[i];
            posicoes[i].y = 200;
            posicoes[i].pressure = 1;
            posicoes[i].size = 1;
        }
        return MotionEvent.obtain(inicio, agora, acao, xs.length, dedos, posicoes, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void descricaoAbreAPaginaDaEspecieTocadaPorClasseEEspecie() {
        Principal principal = iniciar();
        menu(principal, R.id.insetos);
        tocar(linha(lista(principal), 0).getChildAt(1));

        Intent intent = shadowOf(principal).getNextStartedActivity();
        // The first species in the list has inseto id 8, so list order and table ids differ.
        assertEquals(8, intent.getIntExtra(VisualizaInseto.ID, 0));
        VisualizaInseto pagina = Robolectric.buildActivity(VisualizaInseto.class, intent).setup().get();
        assertEquals("Panstrongylus diasi", pagina.getTitle().toString());
        String descricao = ((TextView) pagina.findViewById(R.id.textViewVisualizaInsetoDescricao)).getText().toString();
        // Under the default test locale the English description is expected.
        assertTrue(descricao, descricao.startsWith("Overall color yellowish brown"));
        String estado = ((TextView) pagina.findViewById(R.id.textViewVisualizaInsetoEstado)).getText().toString();
        assertTrue(estado, estado.startsWith("Mato Grosso do Sul"));
        assertNotNull(((ImageView) pagina.findViewById(R.id.imageViewVisualizaInseto)).getDrawable());
    }
}
