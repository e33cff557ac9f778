/*
 * Robolectric tests of sending a found insect: a contact form, a second form for where it was
 * found, a location, two photos from the Camera activity, then a send from the ENVIAR2 review
 * screen. They cover a full send read back row by row from the server's user_picture table, a send
 * kept in the local TempFotos table while offline and sent at the next start, the form's checks,
 * the rule for choosing between GPS and network locations, and the Camera activity. permitir
 * grants every permission and enables both providers before each test. The server tests need the
 * database that servidor connects to, and they wait up to 15 seconds for the result toast.
 */
package br.vellaro.cpqrr.triatokey;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import br.vellaro.cpqrr.triatokey.stubs.CameraSimulada;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.TimeUnit;

import static br.vellaro.cpqrr.triatokey.PrincipalTest.iniciar;
import static br.vellaro.cpqrr.triatokey.PrincipalTest.menu;
import static br.vellaro.cpqrr.triatokey.PrincipalTest.visao;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Camera turns and saves its photo through real graphics.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnvioTest {

    private Application aplicativo;
    private LocationManager locationManager;

    @Before
    public void permitir() {
        aplicativo = RuntimeEnvironment.getApplication();
        // Granted up front so no permission prompt interrupts the flow.
        shadowOf(aplicativo).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
        locationManager = aplicativo.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    private void localizar(String provedor, double latitude, long momento) {
        Location local = new Location(provedor);
        local.setLatitude(latitude);
        // Longitude is always the same, so the shown "Latitude: x" tells which location was
        // chosen.
        local.setLongitude(-43.94);
        local.setTime(momento);
        // Delivers the location to the registered listeners; the idle runs their callbacks.
        shadowOf(locationManager).simulateLocation(local);
        ShadowLooper.idleMainLooper();
    }

    private static String texto(Principal principal, int id) {
        return ((TextView) principal.findViewById(id)).getText().toString();
    }

    // From the drawer through the instructions' start button to the contact form.
    private static Principal comecar() {
        Principal principal = iniciar();
        menu(principal, R.id.enviar);
        assertEquals(Principal.Visao.PREPARA_ENVIO, visao(principal));
        principal.findViewById(R.id.buttonPreparaEnvioFotoIniciar).performClick();
        return principal;
    }

    private static void contato(Principal principal, String nome, String email, String telefone) {
        ((EditText) principal.findViewById(R.id.editTextEnviarDadosNome)).setText(nome);
        ((EditText) principal.findViewById(R.id.editTextEnviarDadosEmail)).setText(email);
        ((EditText) principal.findViewById(R.id.editTextEnviarDadosTelefone)).setText(telefone);
        principal.findViewById(R.id.buttonEnviarDadosProximo).performClick();
    }

    // Answers the picture dialog, takes the picture in the Camera activity and hands back its result.
    private static String fotografar(Principal principal) {
        // android.R.id.button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        // Builds the Camera activity from the recorded intent.
        Intent intent = shadowOf(principal).getNextStartedActivityForResult().intent;
        Camera camera = Robolectric.buildActivity(Camera.class, intent).setup().get();
        camera.findViewById(R.id.fab).performClick();
        Intent resultado = shadowOf(camera).getResultIntent();
        // Hands Camera's result to Principal with the same intent, as the system would on return.
        shadowOf(principal).receiveResult(intent, shadowOf(camera).getResultCode(), resultado);
        // The path of the saved photo.
        return resultado.getStringExtra(Camera.FOTO);
    }

    // The whole form, a GPS fix and both pictures: ends on the review screen.
    private String[] preencher(Principal principal, String email, int achadoEm, String outro) {
        ((CheckBox) principal.findViewById(R.id.checkBoxEnviarDadosEspecialista)).setChecked(true);
        contato(principal, "Ana Souza", email, "31 99999-0000");
        assertEquals(Principal.Visao.PREPARA_ENVIO2, visao(principal));
        ((Spinner) principal.findViewById(R.id.spinnerEnviarDados2FoundOn)).setSelection(achadoEm);
        // Lets the spinner's selection callback run before the text is typed.
        ShadowLooper.idleMainLooper();
        ((EditText) principal.findViewById(R.id.editTextEnviarDados2FoundOnOther)).setText(outro);
        principal.findViewById(R.id.buttonEnviarDados2Proximo).performClick();
        assertEquals(Principal.Visao.ENVIAR, visao(principal));
        // A GPS location stamped now, so it counts as recent.
        localizar(LocationManager.GPS_PROVIDER, -19.92, System.currentTimeMillis());

        String[] fotos = {fotografar(principal), fotografar(principal)};
        assertEquals(Principal.Visao.ENVIAR2, visao(principal));
        assertEquals("Latitude: -19.92", texto(principal, R.id.textViewEnviarFotoLocalizacao_2));
        assertTrue(((ImageView) principal.findViewById(R.id.imageViewEnviarFoto2InsetoCapturado)).getDrawable() != null);
        return fotos;
    }

    private static void enviar(Principal principal, String esperado) throws InterruptedException {
        // Cleared so esperar waits for this send's toast, not an older one.
        ShadowToast.reset();
        principal.findViewById(R.id.fab).performClick();
        esperar(esperado);
    }

    private static void esperar(String toast) throws InterruptedException {
        // Polls up to 300 times every 50 ms, 15 seconds in all, idling the main looper so a toast
        // posted from background work is shown.
        for (int vez = 0; vez < 300 && ShadowToast.getTextOfLatestToast() == null; vez++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static Connection servidor() throws Exception {
        return DriverManager.getConnection("jdbc:postgresql://localhost:3331/litera_triatokey", "triatokey_android", "DB_PASSWORD_PLACEHOLDER");
    }

    @Test
    public void envioCompletoGravaNoServidorOQueFoiDado() throws Exception {
        // nanoTime makes the address unique, so the query finds only this run's row.
        String email = "ana" + System.nanoTime() + "@example.org";
        Principal principal = comecar();
        String[] fotos = preencher(principal, email, 2, "Woodpile");
        assertEquals(View.VISIBLE, principal.findViewById(R.id.editTextEnviarDados2FoundOnOther).getVisibility());

        enviar(principal, principal.getString(R.string.send_success));
        assertEquals(Principal.Visao.HOME, visao(principal));

        try (Connection conexao = servidor();
             PreparedStatement consulta = conexao.prepareStatement("SELECT nome, telefone, achado_em, specialist, provider_id, latitude, longitude, picture, picture2 FROM user_picture WHERE email = ?")) {
            consulta.setString(1, email);
            ResultSet linha = consulta.executeQuery();
            assertTrue(linha.next());
            assertEquals("Ana Souza", linha.getString(1));
            assertEquals("31 99999-0000", linha.getString(2));
            assertEquals("Woodpile", linha.getString(3));
            assertTrue(linha.getBoolean(4));
            // The GPS location is stored as provider 1.
            assertEquals(1, linha.getInt(5));
            assertEquals(-19.92, linha.getDouble(6), 1e-9);
            assertEquals(-43.94, linha.getDouble(7), 1e-9);
            // The stored bytes equal the photo files exactly.
            assertArrayEquals(Files.readAllBytes(new File(fotos[0]).toPath()), linha.getBytes(8));
            assertArrayEquals(Files.readAllBytes(new File(fotos[1]).toPath()), linha.getBytes(9));
        }
    }

    @Test
    public void envioSemLocalizacaoAvisaEFicaNaRevisao() throws Exception {
        Principal principal = comecar();
        contato(principal, "Ana Souza", "ana@example.org", "3199");
        // Skips the second form and gives no location, so the send is refused with
        // falha_localizacao and stays on review.
        principal.findViewById(R.id.buttonEnviarDados2Proximo).performClick();
        fotografar(principal);
        fotografar(principal);

        enviar(principal, principal.getString(R.string.falha_localizacao));
        assertEquals(Principal.Visao.ENVIAR2, visao(principal));
    }

    @Test
    public void cameraTraseiraFocaNoToqueEGravaUmJpegEmPictures() throws Exception {
        // The user leaves the camera and comes back to it: it is opened again.
        Camera camera = Robolectric.buildActivity(Camera.class, new Intent(aplicativo, Camera.class)).setup()
                .pause().stop().restart().start().resume().get();
        android.hardware.Camera dispositivo = ReflectionHelpers.getField(camera, "camera");
        assertFalse(shadowOf(dispositivo).isReleased());
        // Touching the preview must request autofocus.
        camera.findViewById(R.id.cameraPreview).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertTrue(shadowOf(dispositivo).hasRequestedAutoFocus());

        camera.findViewById(R.id.fab).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Camera.RESULT_OK, shadowOf(camera).getResultCode());
        File foto = new File(shadowOf(camera).getResultIntent().getStringExtra(Camera.FOTO));
        // The photo lands in the public Pictures directory.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), foto.getParentFile());
        byte[] bytes = Files.readAllBytes(foto.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        // The back camera is mounted at 90 degrees, so the landscape frame is saved upright.
        BitmapFactory.Options tamanho = new BitmapFactory.Options();
        tamanho.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(foto.getPath(), tamanho);
        // 480 wide by 640 high: the frame stored in portrait.
        assertEquals(480, tamanho.outWidth);
        assertEquals(640, tamanho.outHeight);
    }

    // A camera that another app holds: opening it fails.
    @Implements(android.hardware.Camera.class)
    public static class CameraOcupada extends CameraSimulada {
        @Implementation
        protected static android.hardware.Camera open(int id) {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = CameraOcupada.class)
    public void cameraOcupadaFechaComErro() {
        Camera camera = Robolectric.buildActivity(Camera.class, new Intent(aplicativo, Camera.class)).setup().get();
        assertTrue(camera.isFinishing());
        assertEquals(Camera.RESULT_ERROR, shadowOf(camera).getResultCode());
    }

    @Test
    public void envioSemRedeFicaGuardadoEVaiNoProximoInicio() throws Exception {
        String email = "bia" + System.nanoTime() + "@example.org";
        ConnectivityManager connectivityManager = aplicativo.getSystemService(ConnectivityManager.class);
        // Kept to restore the network after the offline send.
        NetworkInfo rede = connectivityManager.getActiveNetworkInfo();
        Principal principal = comecar();
        preencher(principal, email, 0, "");

        // No active network makes the send fail with the message below and keeps the row in
        // TempFotos.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        enviar(principal, "Falha em transmitir dados. Por favor, verifique suas conexões de rede.");
        assertEquals(1, guardados(email));

        shadowOf(connectivityManager).setActiveNetworkInfo(rede);
        ShadowToast.reset();
        // A new Principal sends the kept row, shows success and empties TempFotos for that
        // address.
        Principal proximo = iniciar();
        esperar(proximo.getString(R.string.send_success));
        assertEquals(0, guardados(email));
        try (Connection conexao = servidor();
             PreparedStatement consulta = conexao.prepareStatement("SELECT achado_em FROM user_picture WHERE email = ?")) {
            consulta.setString(1, email);
            ResultSet linha = consulta.executeQuery();
            assertTrue(linha.next());
            assertEquals("Inside the house", linha.getString(1));
        }
    }

    private int guardados(String email) {
        // Counts the TempFotos rows still kept for this address.
        Cursor cursor = new Database(aplicativo).getReadableDatabase().query(Database.TempFotos.NOME_TABELA, null,
                Database.TempFotos.EMAIL + " = ?", new String[]{email}, null, null, null);
        int linhas = cursor.getCount();
        cursor.close();
        return linhas;
    }

    @Test
    public void formularioRecusaNomeVazioEmailMalFormadoETelefoneVazio() {
        Principal principal = comecar();
        // A name that is only a space, an address with no dot in its domain, and an empty phone,
        // one fault per case.
        String[][] casos = {{" ", "ana@example.org", "3199"}, {"Ana", "ana@example", "3199"}, {"Ana", "ana@example.org", ""}};
        int[] avisos = {R.string.invalid_name, R.string.invalid_email, R.string.invalid_phone};
        for (int caso = 0; caso < casos.length; caso++) {
            contato(principal, casos[caso][0], casos[caso][1], casos[caso][2]);
            assertEquals(principal.getString(avisos[caso]), ShadowToast.getTextOfLatestToast());
            // Each refusal shows its toast and leaves the contact form, ENVIAR3, in place.
            assertEquals(Principal.Visao.ENVIAR3, visao(principal));
        }
    }

    @Test
    public void localizacaoPrefereGpsSalvoSeMaisDeDezMinutosMaisVelhoQueARede() {
        long agora = System.currentTimeMillis();
        Principal principal = comecar();
        localizar(LocationManager.NETWORK_PROVIDER, 1, agora);
        // GPS 9 minutes older than the network location still wins, showing 2.0.
        localizar(LocationManager.GPS_PROVIDER, 2, agora - TimeUnit.MINUTES.toMillis(9));
        assertEquals("Latitude: 2.0", texto(principal, R.id.textViewEnviarFotoLocalizacao));

        principal = comecar();
        localizar(LocationManager.NETWORK_PROVIDER, 3, agora);
        // At 11 minutes older the network location wins, showing 3.0 on both screens.
        localizar(LocationManager.GPS_PROVIDER, 4, agora - TimeUnit.MINUTES.toMillis(11));
        assertEquals("Latitude: 3.0", texto(principal, R.id.textViewEnviarFotoLocalizacao));
        assertEquals("Latitude: 3.0", texto(principal, R.id.textViewEnviarFotoLocalizacao_2));

        principal = comecar();
        // Ten seconds with no location ends in falha_localizacao on both screens.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(principal.getString(R.string.falha_localizacao), texto(principal, R.id.textViewEnviarFotoLocalizacao));
        assertEquals(principal.getString(R.string.falha_localizacao), texto(principal, R.id.textViewEnviarFotoLocalizacao2_2));

        // With both providers off, starting asks for GPS with the solicita_gps toast.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        comecar();
        assertEquals(principal.getString(R.string.solicita_gps), ShadowToast.getTextOfLatestToast());
    }
}
