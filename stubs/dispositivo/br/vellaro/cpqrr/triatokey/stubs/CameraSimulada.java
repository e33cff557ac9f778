/*
 * Stand-in for the device's camera, under Robolectric: a capture hands the JPEG callback a real
 * JPEG image (a landscape frame with a dark insect-like shape on a light ground), where
 * Robolectric's own camera hands an empty array. Named as a shadow in robolectric.properties.
 */
package br.vellaro.cpqrr.triatokey.stubs;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

@Implements(Camera.class)
public class CameraSimulada extends ShadowCamera {

    @RealObject
    private Camera camera;

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        // Here raw is never called and jpeg runs at once; Android calls each callback later,
        // through the looper.
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(fotografar(), camera);
        }
    }

    private static byte[] fotografar() {
        BufferedImage imagem = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D grafico = imagem.createGraphics();
        grafico.setColor(new Color(230, 220, 200));
        grafico.fillRect(0, 0, 640, 480);
        grafico.setColor(new Color(60, 40, 30));
        grafico.fillOval(200, 190, 240, 100);
        grafico.dispose();
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        try {
            ImageIO.write(imagem, "jpg", saida);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return saida.toByteArray();
    }
}
