/*
 * Unlike a test that names its activity, this one asks the package manager for the app's launcher
 * activity, so it always starts whatever the manifest marks as the launcher. NATIVE graphics mode
 * makes drawing the decor view into a Bitmap produce real pixels for the PNG.
 */
package br.vellaro.cpqrr.triatokey;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as the launcher does: resolves the manifest's launcher
 * activity, starts it, prints its title and writes a screenshot of its window to
 * target/iniciar.png. Run: mvn -q test -Dtest=Iniciar -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Iniciar {

    @Test
    public void iniciar() throws Exception {
        // Limiting the intent to the app's own package keeps resolveActivity from picking another
        // app's launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Returns null if the manifest declares no launcher activity, and the next line then
        // throws.
        ResolveInfo atividade = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(atividade.activityInfo.packageName, atividade.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Loads the class by its manifest name; asSubclass throws ClassCastException if it is not
        // an Activity, and setup drives it through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(atividade.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        // Runs work posted to the main thread so the title and the drawn window are settled.
        ShadowLooper.idleMainLooper();
        System.out.println("Started " + atividade.activityInfo.name + ": " + activity.getTitle());

        View janela = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        Bitmap tela = Bitmap.createBitmap(janela.getWidth(), janela.getHeight(), Bitmap.Config.ARGB_8888);
        janela.draw(new Canvas(tela));
        // A relative path, so it resolves against the working directory and needs target to exist.
        File arquivo = new File("target/iniciar.png");
        try (FileOutputStream saida = new FileOutputStream(arquivo)) {
            tela.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        System.out.println("Screenshot: " + arquivo.getAbsolutePath());
    }
}
