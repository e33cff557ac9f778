/*
 * Runs a full-screen preview of the first back-facing camera, lets a tap on the preview set the
 * focus and metering area, and takes one JPEG when the button is pressed. initCamera builds a
 * fresh SurfaceView and opens the camera, and the surface callbacks start or restart the preview
 * once that view is attached. onStop releases the camera and onRestart rebuilds both the view and
 * the camera. capturar writes the picture to the public Pictures folder, rotates it when needed,
 * has the media scanner index it and returns its absolute path to the caller under FOTO before
 * finishing.
 */
package br.vellaro.cpqrr.triatokey;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Camera extends AppCompatActivity implements SurfaceHolder.Callback{

    /**
     * Intent extra key under which the saved photo's absolute path is returned.
     */
    public static String FOTO = "br.vellaro.cpqrr.triatokey.foto";
    /**
     * These codes are 1 and 0 and hide Activity.RESULT_OK, which is -1, so callers must compare
     * against Camera.RESULT_OK.
     */
    public static int RESULT_OK = 1;
    public static int RESULT_ERROR = 0;

    private android.hardware.Camera camera;
    /**
     * Info of the camera chosen by initCamera; capturar reuses its orientation to rotate the saved
     * picture.
     */
    private android.hardware.Camera.CameraInfo cameraInfo;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    protected FloatingActionButton floatingActionButton;

    /**
     * Called when an autoFocus request ends; cancelAutoFocus runs only after a successful focus.
     */
    android.hardware.Camera.AutoFocusCallback autoFocusCallback = new android.hardware.Camera.AutoFocusCallback() {

    @Override
    public void onAutoFocus(boolean success, android.hardware.Camera focusedCamera) {
            if (success) focusedCamera.cancelAutoFocus();
        }
    };

    /**
     * Sets the rectangle, already in the camera's -1000..1000 coordinates, as the only focus and
     * metering area with the maximum weight 1000, then starts autofocus; any exception, including
     * one from a released camera, is only logged.
     */
    public void focar(Rect areas){
        try{
            List<android.hardware.Camera.Area> focus_areas = new ArrayList<android.hardware.Camera.Area>();
            focus_areas.add(new android.hardware.Camera.Area(areas, 1000));
            android.hardware.Camera.Parameters parametros = this.camera.getParameters();
            parametros.setFocusAreas(focus_areas);
            parametros.setMeteringAreas(focus_areas);
            this.camera.setParameters(parametros);
            this.camera.autoFocus(autoFocusCallback);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initCamera();
        FrameLayout preview = findViewById(R.id.cameraPreview);
        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    float x = event.getX();
                    float y = event.getY();

                    Rect touchRect = new Rect(
                            (int) (x - 100),
                            (int) (y - 100),
                            (int) (x + 100),
                            (int) (y + 100));

                    // Map the touch area to the camera's -1000..1000 coordinate space
                    final Rect targetFocusRect = new Rect(
                            touchRect.left * 2000/v.getWidth() - 1000,
                            touchRect.top * 2000/v.getHeight() - 1000,
                            touchRect.right * 2000/v.getWidth() - 1000,
                            touchRect.bottom * 2000/v.getHeight() - 1000);
                    // Example: on a 1000x2000 view a touch at (500, 1000) gives the square
                    // 400,900,600,1100, which maps to -200,-100,200,100; a touch at x=20 gives
                    // left=-1160, which this intersect clips to -1000.
                    targetFocusRect.intersect(-1000, -1000, 1000, 1000);
                    focar(targetFocusRect);
                    return  true;
                }
                return false;
            }
        });
        // Attaching the new SurfaceView triggers surfaceCreated, which starts the preview.
        preview.addView(surfaceView);


        floatingActionButton = findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the button stops a second tap while the picture is taken; the activity
                // finishes in the picture callback, so the button is not shown again.
                floatingActionButton.hide();
                capturar();
            }
        });
    }

    @Override
    protected void onStop() {
        // Releases the camera on every stop; onRestart reopens it.
        stopCamera();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        FrameLayout preview = findViewById(R.id.cameraPreview);
        // The old view is removed because initCamera replaces surfaceView with a new one, and
        // adding that one triggers a fresh surfaceCreated.
        preview.removeView(surfaceView);
        initCamera();
        preview.addView(surfaceView);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try
        {
            if(this.camera != null)
            {
                this.camera.setPreviewDisplay(this.surfaceHolder);
                this.camera.startPreview();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // After a size or format change the preview is stopped, bound to the holder again and
        // restarted, with each step's errors only logged.
        if (surfaceHolder == null) return;

        // Stop preview before making changes
        try
        {
            if(this.camera != null)
                this.camera.stopPreview();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Start preview with new settings
        try
        {
            this.camera.setPreviewDisplay(this.surfaceHolder);
            this.camera.startPreview();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if(this.camera != null)
            this.camera.release();
    }

    /**
     * Walks the cameras in index order and uses only the first back-facing one: it creates the
     * SurfaceView, registers this activity for its callbacks, opens the camera, turns the preview
     * by the sensor's mounting orientation and sets automatic flash. If open throws, camera stays
     * null and the activity ends with RESULT_ERROR; if a later step throws, the opened camera is
     * kept.
     */
    private void initCamera(){
        for (int cont=0; cont<android.hardware.Camera.getNumberOfCameras(); cont++){
            // cameraInfo is replaced for each index, so afterwards it holds the chosen camera's
            // info, or the last checked one when none faces back.
            android.hardware.Camera.getCameraInfo(cont, this.cameraInfo = new android.hardware.Camera.CameraInfo());
            if (this.cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK){
                this.surfaceView = new SurfaceView(this);
                this.surfaceHolder = this.surfaceView.getHolder();
                this.surfaceHolder.addCallback(this);

                try {
                    this.camera = android.hardware.Camera.open(cont);
                    this.camera.setDisplayOrientation(this.cameraInfo.orientation);
                    android.hardware.Camera.Parameters parameters = this.camera.getParameters();
                    parameters.setFlashMode(android.hardware.Camera.Parameters.FLASH_MODE_AUTO);
                    this.camera.setParameters(parameters);
                }catch (Exception e){
                    e.printStackTrace();
                    if (this.camera == null) {
                        setResult(RESULT_ERROR);
                        finish();
                    }
                }
                break;
            }
        }
    }

    private void stopCamera(){
        if (this.camera != null) {
            try {
                this.camera.release();
            } catch (Exception e){
                e.printStackTrace();
            }
            this.camera = null;
        }
    }

    /**
     * Reports only whether the device declares a camera feature; it does not check which way the
     * camera faces.
     */
    public boolean hasCamera() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public void capturar(){
        // Only the JPEG callback, the third argument, is given, so data holds compressed JPEG
        // bytes. Every path sets a result and finishes: a null or empty picture or an IOException
        // gives RESULT_ERROR, and success gives RESULT_OK with the path.
        this.camera.takePicture(null, null, new android.hardware.Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, android.hardware.Camera pictureCamera) {
                if (data != null){
                    if (data.length > 0) {
                        try {
                            // The name uses the current time in milliseconds, so each shot gets
                            // its own file.
                            File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/triatokey_" + (new Date()).getTime() + ".jpg");
                            FileOutputStream fos = new FileOutputStream(outputFile);
                            try {
                                fos.write(data);
                            } finally {
                                fos.close();
                            }

                            // With a rotated sensor the JPEG is decoded, rotated by that angle
                            // only if wider than tall, and rewritten over the same file at quality
                            // 100; a taller-than-wide image is re-encoded without rotation.
                            if (cameraInfo.orientation != 0){
                                Matrix matrix = new Matrix();
                                matrix.postRotate(cameraInfo.orientation);
                                Bitmap imagem = BitmapFactory.decodeFile(outputFile.getPath());
                                if (imagem.getWidth() > imagem.getHeight()){
                                    imagem = Bitmap.createBitmap(imagem, 0, 0, imagem.getWidth(), imagem.getHeight(), matrix, true);
                                }
                                fos = new FileOutputStream(outputFile);
                                imagem.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                            }

                            Uri file = Uri.fromFile(outputFile);
                            // Has the media scanner index the new file so it shows up in
                            // galleries.
                            Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScan.setData(file);
                            Camera.this.sendBroadcast(mediaScan);


                            Intent intent = new Intent();
                            intent.putExtra(FOTO, outputFile.getAbsolutePath());
                            Camera.this.setResult(Camera.RESULT_OK, intent);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Camera.this.setResult(Camera.RESULT_ERROR);
                        }
                    } else {
                        Camera.this.setResult(Camera.RESULT_ERROR);
                    }
                } else {
                    Camera.this.setResult(Camera.RESULT_ERROR);
                }

                Camera.this.finish();
            }
        });
    }
}
