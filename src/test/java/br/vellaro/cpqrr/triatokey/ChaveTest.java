/*
 * Robolectric tests of the identification key in Principal's CHAVE view. Questions 1 to 5 are
 * answered with two buttons, and each answer raises an AlertDialog; its positive button moves on
 * after the path answer and returns to HOME after the answer that rules out a triatomine. Question
 * 6 swaps the buttons for a radio group of antenna positions and a show button, whose dialog names
 * the genus and then opens FiltroInsetos filtered to it. Back steps one question, and the negative
 * button of a ruling-out dialog restarts at question 1.
 */
package br.vellaro.cpqrr.triatokey;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static br.vellaro.cpqrr.triatokey.PrincipalTest.iniciar;
import static br.vellaro.cpqrr.triatokey.PrincipalTest.menu;
import static br.vellaro.cpqrr.triatokey.PrincipalTest.visao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChaveTest {

    // The answers that lead on from questions 1 to 5: yes, yes, yes, no, straight.
    private static final int[] CAMINHO = {1, 1, 1, 2, 2};

    private static String pergunta(Principal principal) {
        return ((TextView) principal.findViewById(R.id.textViewTreinoTitulo)).getText().toString();
    }

    private static void responder(Principal principal, int opcao) {
        principal.findViewById(opcao == 1 ? R.id.buttonTreinoOpcao1 : R.id.buttonTreinoOpcao2).performClick();
        // Runs posted work so the dialog and the next question exist before anything is checked.
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog dialogo() {
        // The latest dialog of the whole run, which may be an earlier one already closed.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String mensagem() {
        return ((TextView) dialogo().findViewById(android.R.id.message)).getText().toString();
    }

    private static void clicar(AlertDialog dialogo, int botao) {
        dialogo.getButton(botao).performClick();
        ShadowLooper.idleMainLooper();
    }

    // Answers the questions before the given one (0 based) along the path, closing each answer.
    private static void avancarAte(Principal principal, int pergunta) {
        for (int i = 0; i < pergunta; i++) {
            responder(principal, CAMINHO[i]);
            // Closes the answer's dialog only if one is showing, so a stale dialog from an earlier
            // step is not clicked again.
            if (dialogo() != null && dialogo().isShowing()) {
                clicar(dialogo(), DialogInterface.BUTTON_POSITIVE);
            }
        }
    }

    @Test
    public void chaveLevaAoGeneroPelaPosicaoDasAntenasEMostraSuasEspecies() {
        Principal principal = iniciar();
        menu(principal, R.id.chave);
        assertEquals(Principal.Visao.CHAVE, visao(principal));
        assertEquals("Question 1", pergunta(principal));

        // Answers questions 1 to 5, landing on question 6.
        avancarAte(principal, 5);
        assertEquals("Question 6", pergunta(principal));
        // Question 6 hides the answer button and shows the antenna-position radio group.
        assertEquals(View.GONE, principal.findViewById(R.id.buttonTreinoOpcao1).getVisibility());
        assertEquals(View.VISIBLE, principal.findViewById(R.id.radioGroupPosicaoAntenas).getVisibility());

        // Tapping the triat picture asks ExibeImagem for its asset path, titled with string two.
        principal.findViewById(R.id.imageViewTriat).performClick();
        Intent figura = shadowOf(principal).getNextStartedActivity();
        assertEquals("pictures/triat.jpg", figura.getStringExtra(ExibeImagem.BITMAP));
        assertEquals(principal.getString(R.string.two), figura.getStringExtra(ExibeImagem.TITULO));

        principal.findViewById(R.id.radioButtonTriat).performClick();
        principal.findViewById(R.id.buttonTreinoExibir).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Triatoma", mensagem());
        clicar(dialogo(), DialogInterface.BUTTON_POSITIVE);

        // Closing the genus dialog goes home and opens the filtered list.
        assertEquals(Principal.Visao.HOME, visao(principal));
        Intent filtro = shadowOf(principal).getNextStartedActivity();
        assertEquals(FiltroInsetos.class.getName(), filtro.getComponent().getClassName());
        // The genus goes to the filter in lower case.
        assertEquals("triatoma", filtro.getStringExtra(FiltroInsetos.FILTRO));

        FiltroInsetos filtroInsetos = Robolectric.buildActivity(FiltroInsetos.class, filtro).setup().get();
        LinearLayout lista = CatalogoTest.lista(filtroInsetos);
        // 27 Triatoma species, two children each.
        assertEquals(27 * 2, lista.getChildCount());
        for (int i = 0; i < lista.getChildCount(); i += 2) {
            WebView descricao = (WebView) ((LinearLayout) lista.getChildAt(i)).getChildAt(1);
            // The trailing space keeps the match to the genus name followed by a species.
            assertTrue(shadowOf(descricao).getLastLoadData().data.contains("<i>Triatoma "));
        }
        ((LinearLayout) lista.getChildAt(0)).getChildAt(0).performClick();
        // The first filtered thumbnail's asset is the first letter of the genus, a dot and the
        // species.
        assertEquals("pictures/t.arthurneivai.jpg", shadowOf(filtroInsetos).getNextStartedActivity().getStringExtra(ExibeImagem.BITMAP));
    }

    @Test
    public void respostaQueExcluiOTriatomineoVoltaParaHomeAoFechar() {
        // The other answer of questions 1 to 5, and the answer it shows.
        int[] resposta = {R.string.PAR_ANTENA_3_PATA_NO, R.string.CABECA_TORAX_ABDOMEN_NO, R.string.HEMIPTERO_NO,
                R.string.BUCAL_PASSA_PRIMEIRA_PATA_YES, R.string.RETO_CURVO_CURVO};
        // A fresh Principal per question, since each loop ends back on HOME.
        for (int pergunta = 0; pergunta < 5; pergunta++) {
            Principal principal = iniciar();
            menu(principal, R.id.chave);
            avancarAte(principal, pergunta);
            // 3 - CAMINHO swaps 1 and 2: question 4's path answer is 2, so 1 is sent.
            responder(principal, 3 - CAMINHO[pergunta]);

            assertEquals(principal.getString(resposta[pergunta]), mensagem());
            // While the dialog shows the view is still the key; only its positive button goes
            // home.
            assertEquals(Principal.Visao.CHAVE, visao(principal));
            clicar(dialogo(), DialogInterface.BUTTON_POSITIVE);
            assertEquals("question " + (pergunta + 1), Principal.Visao.HOME, visao(principal));
        }
    }

    @Test
    public void voltarRecuaUmaPerguntaERecomecarVoltaAPrimeira() {
        Principal principal = iniciar();
        menu(principal, R.id.chave);
        avancarAte(principal, 4);
        assertEquals("Question 5", pergunta(principal));

        // System back and the action_back menu item each step back one question.
        principal.onBackPressed();
        assertEquals("Question 4", pergunta(principal));
        shadowOf(principal).clickMenuItem(R.id.action_back);
        assertEquals("Question 3", pergunta(principal));

        // The path answer at question 3 is 1, so 2 rules out a triatomine.
        responder(principal, 2);
        clicar(dialogo(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Principal.Visao.CHAVE, visao(principal));
        assertEquals("Question 1", pergunta(principal));

        // After a restart a right answer leads on and stays in the key.
        responder(principal, 1);
        // After the restart, answer 1 to question 1 shows the text for yes.
        assertEquals(principal.getString(R.string.PAR_ANTENA_3_PATA_YES), mensagem());
        clicar(dialogo(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Principal.Visao.CHAVE, visao(principal));
        assertEquals("Question 2", pergunta(principal));
        // The positive button also closed the dialog.
        assertFalse(dialogo().isShowing());
    }
}
