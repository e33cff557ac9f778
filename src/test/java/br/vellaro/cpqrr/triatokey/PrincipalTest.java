/*
 * Robolectric tests that launch the main activity through a launcher intent, drive it by its
 * navigation menu, the back key and the toolbar, and check which child of its view flipper is
 * shown. The static helpers build and start an activity, fire a navigation menu item, and read the
 * displayed child, so each test reads as steps and checks. temGuia walks the whole window's view
 * tree for a visible ShowcaseView. The first test starts a second activity after the first, so the
 * missing guide there depends on state the first launch leaves behind.
 */
package br.vellaro.cpqrr.triatokey;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    static Principal iniciar() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, so its views and menus
        // exist before any test looks them up.
        return Robolectric.buildActivity(Principal.class, launcher).setup().get();
    }

    static void menu(Principal principal, int item) {
        NavigationView navigationView = principal.findViewById(R.id.nav_view);
        // Fires the item's action as a tap would, with no extra flags; an item not in the menu
        // does nothing.
        navigationView.getMenu().performIdentifierAction(item, 0);
    }

    static int visao(Principal principal) {
        // The result is compared with Principal.Visao constants, which therefore stand for child
        // indices of the flipper.
        return ((ViewFlipper) principal.findViewById(R.id.viewFlipper)).getDisplayedChild();
    }

    /**
     * A depth-first search that stops at the first visible ShowcaseView. A hidden one counts as
     * absent, and its own children are not searched.
     */
    private static boolean temGuia(View view) {
        if (view instanceof ShowcaseView) {
            return view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (temGuia(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void iniciaNaVisaoHomeComMenuEGuiaSoNoPrimeiroUso() {
        Principal principal = iniciar();

        assertEquals(Principal.Visao.HOME, visao(principal));
        Toolbar toolbar = principal.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        NavigationView navigationView = principal.findViewById(R.id.nav_view);
        assertEquals(6, navigationView.getMenu().size());
        assertTrue(temGuia(principal.getWindow().getDecorView()));

        // A second launch in the same test must show no guide, so only the first run shows it.
        assertFalse(temGuia(iniciar().getWindow().getDecorView()));
    }

    @Test
    public void creditosAbremOLinkDoMembroTocado() {
        Principal principal = iniciar();
        menu(principal, R.id.creditos);

        assertEquals(Principal.Visao.CREDITO, visao(principal));
        assertEquals(principal.getString(R.string.touch_on_member), ShadowToast.getTextOfLatestToast());
        principal.findViewById(R.id.textViewCreditoPaul).performClick();
        Intent link = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://lattes.example/0000000000000003", link.getDataString());
    }

    @Test
    public void compartilharEnviaOLinkDaLoja() {
        Principal principal = iniciar();
        menu(principal, R.id.compartilhar);

        Intent envio = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("text/plain", envio.getType());
        assertEquals("https://play.google.com/store/apps/details?id=br.vellaro.cpqrr.triatokey", envio.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void voltarFechaOMenuDepoisVoltaParaHomeDepoisSai() {
        Principal principal = iniciar();
        menu(principal, R.id.insetos);
        DrawerLayout drawer = principal.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once, without animation, so the back press below
        // starts from a fully open drawer.
        drawer.openDrawer(GravityCompat.START, false);

        principal.onBackPressed();
        // The drawer slides shut as frames are drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // Thirty steps of 20 ms give the main looper 600 ms in all, drawing the window once after
        // each step.
        for (int quadro = 0; quadro < 30; quadro++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            principal.getWindow().getDecorView().draw(canvas);
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the drawer and keeps the insect view.
        assertEquals(Principal.Visao.INSETO, visao(principal));

        shadowOf(principal).clickMenuItem(R.id.action_back);
        assertEquals(Principal.Visao.HOME, visao(principal));
        // Leaving the insect view by the toolbar item must not end the activity.
        assertFalse(principal.isFinishing());

        principal.onBackPressed();
        // Runs any work the back press posted, so the finishing state can be checked.
        ShadowLooper.idleMainLooper();
        assertTrue(principal.isFinishing());
    }
}
