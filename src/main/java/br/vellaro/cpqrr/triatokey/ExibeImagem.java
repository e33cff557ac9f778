/*
 * Shows one bundled image full screen in a zoomable TouchImageView, titled by the TITULO extra;
 * the BITMAP extra is a path inside the app's assets, as FiltroInsetos passes it, not a file on
 * disk.
 */
package br.vellaro.cpqrr.triatokey;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

public class ExibeImagem extends AppCompatActivity {

    public static String BITMAP = "br.vellaro.cpqrr.triatokey.exibeImagem.bitmap";
    public static String TITULO = "br.vellaro.cpqrr.triatokey.exibeImagem.titulo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exibe_imagem);

        Intent intent = getIntent();
        String bitmapFileName = intent.getStringExtra(BITMAP);

        String titulo = intent.getStringExtra(TITULO);
        this.setTitle(titulo);

        AssetManager assetManager = getAssets();
        InputStream inputStream;
        try {
            // If the asset cannot be opened the error is only logged and the view stays empty.
            inputStream = assetManager.open(bitmapFileName);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            TouchImageView imagem = findViewById(R.id.touchImageViewImagem);
            imagem.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
