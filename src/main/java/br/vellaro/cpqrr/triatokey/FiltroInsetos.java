/*
 * Builds a scrolling list of insects from the local SQLite database, optionally limited to the
 * classe passed in the FILTRO extra. For each insect it reads a description and state from a table
 * chosen by the device language, loads a thumbnail from the assets and lays out a white row with
 * the thumbnail and an HTML summary. Tapping the thumbnail opens the full image in ExibeImagem,
 * and tapping the summary opens VisualizaInseto with the insect's _id. All rows are built in
 * onCreate and attached to the ScrollView at once.
 */
package br.vellaro.cpqrr.triatokey;

import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class FiltroInsetos extends AppCompatActivity {

    public static String FILTRO = "br.vellaro.cpqrr.triatokey.filtroInsetos.filtro";
    public static String TITULO = "br.vellaro.cpqrr.triatokey.filtroInsetos.titulo";

    /**
     * Description table name: the Portuguese one when the device language is pt, otherwise the
     * English one.
     */
    private String nomeTabelaInsetoDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lista_insetos);

        nomeTabelaInsetoDescription = "inseto_description_en";
        if (Locale.getDefault().getLanguage().equals("pt")){
            nomeTabelaInsetoDescription = "inseto_description_pt";
        }

        Intent intent = getIntent();
        String titulo = intent.getStringExtra(FiltroInsetos.TITULO);
        if (titulo != null) {
            this.setTitle(titulo);
        } else {
            this.setTitle(getString(R.string.app_name));
        }

        // A missing FILTRO extra leaves classe null, which carregarInsetos treats as no filter.
        String classe = intent.getStringExtra(FiltroInsetos.FILTRO);

        carregarInsetos(classe);
    }

    private void carregarInsetos(String filtro){
        final LinearLayout scrollLayout = new LinearLayout(getApplicationContext());
        scrollLayout.setOrientation(LinearLayout.VERTICAL);

        Database database = new Database(getApplicationContext());
        SQLiteDatabase readableDatabase = database.getReadableDatabase();

        String[] columns = {"_id", "classe", "especie"};
        String where = "classe LIKE ?";
        // Without a filter the pattern is %, which LIKE matches against every classe; a given
        // filter gets no wildcards added, so it must match the whole classe, though SQLite's LIKE
        // ignores ASCII case.
        String[] whereParameters = filtro == null ? new String[]{"%"} : new String[]{filtro};
        String orderBy =  "classe ASC, especie ASC";

        final Cursor cursor = readableDatabase.query("inseto", columns, where, whereParameters, null, null, orderBy);
        while (cursor.moveToNext()){
            final int id = cursor.getInt(cursor.getColumnIndex("_id"));
            final String classe = cursor.getString(cursor.getColumnIndex("classe"));
            final String especie = cursor.getString(cursor.getColumnIndex("especie"));

            String[] columnsDescription = {"_id", "descricao", "estado"};
            String whereDescription = "classe LIKE ? AND especie LIKE ?";
            String[] whereParametersDescription = {classe, especie};
            String orderByDescription =  "classe ASC, especie ASC";

            // Looked up by the current insect's classe and especie; only the first matching row is
            // read.
            Cursor cursorInsetoDescription = readableDatabase.query(nomeTabelaInsetoDescription, columnsDescription, whereDescription, whereParametersDescription, null, null, orderByDescription);
            cursorInsetoDescription.moveToNext();

            // Built from the first letter of classe plus especie: classe alpha, especie beta gives
            // pictures/a.beta_thumb.jpg; the click handler opens the same name without _thumb.
            String urlImagem = "pictures/" + classe.substring(0, 1) + "." + especie + "_thumb.jpg";
            AssetManager assetManager = getAssets();
            InputStream inputStream = null;
            try {
                // A missing asset is only logged and leaves inputStream null, which is why its
                // close below is guarded.
                inputStream = assetManager.open(urlImagem);
            } catch (IOException e) {
                e.printStackTrace();
            }

            String descricao = cursorInsetoDescription.getString(cursorInsetoDescription.getColumnIndex("descricao"));
            String estado = cursorInsetoDescription.getString(cursorInsetoDescription.getColumnIndex("estado"));
            cursorInsetoDescription.close();


            // Capitalises only the first letter of classe: alpha and beta give Alpha beta.
            String header = classe.substring(0, 1).toUpperCase() + classe.substring(1) + " " + especie;

            WebView webView = new WebView(getApplicationContext());

            // nowrap with hidden overflow and an ellipsis keeps each line on one row, cutting off
            // long text.
            String data = "<p align='justify' style='white-space:nowrap;overflow:hidden;text-overflow:ellipsis;'>" +
                    "<big><b><i>" + header + "</i></b></big><br/>" +
                    descricao + "<br/>" +
                    "<small><b>" + estado + "</b></small>" +
                    "</p>";
            webView.loadData(data, "text/html; charset=utf-8", "utf-8");

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setImageBitmap(bitmap);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String imagem = "pictures/" + classe.substring(0, 1) + "." + especie + ".jpg";
                    Intent intent = new Intent(FiltroInsetos.this.getApplicationContext(), ExibeImagem.class);
                    intent.putExtra(ExibeImagem.BITMAP, imagem);
                    intent.putExtra(ExibeImagem.TITULO, header);
                    startActivity(intent);
                }
            });

            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Opens VisualizaInseto on ACTION_UP; returning false leaves the event to the
                    // WebView itself.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        Intent intent = new Intent(FiltroInsetos.this.getApplicationContext(), VisualizaInseto.class);
                        intent.putExtra(VisualizaInseto.ID, id);
                        startActivity(intent);
                    }
                    return false;
                }
            });


            LinearLayout insetoLayout = new LinearLayout(getApplicationContext());
            insetoLayout.setOrientation(LinearLayout.HORIZONTAL);
            insetoLayout.setBackgroundColor(Color.WHITE);

            insetoLayout.addView(imageView);
            insetoLayout.addView(webView);

            LinearLayout separator = new LinearLayout(getApplicationContext());
            // An empty 3-pixel-high layout with no background, leaving a gap between the white
            // rows.
            separator.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3));


            scrollLayout.addView(insetoLayout);
            scrollLayout.addView(separator);
        }

        ScrollView scrollView = findViewById(R.id.scrollViewListaInsetos);
        scrollView.addView(scrollLayout);

        // Closed only after every row is built, since the loop reads from both the cursor and the
        // database.
        cursor.close();
        database.close();
    }
}
