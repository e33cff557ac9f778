/*
 * Stand-in for the phone that the app runs on, under Robolectric (the start and the tests): it
 * has the camera feature and one back camera, mounted at 90 degrees as on most phones. Named as
 * the application in robolectric.properties.
 */
package br.vellaro.cpqrr.triatokey.stubs;

import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import org.robolectric.shadows.ShadowCamera;

import static org.robolectric.Shadows.shadowOf;

public class DispositivoSimulado extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo traseira = new Camera.CameraInfo();
        traseira.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        traseira.orientation = 90;
        ShadowCamera.addCameraInfo(0, traseira);
    }
}
