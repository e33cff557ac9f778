/*
 * Shows one insect species from the id in the launching intent. carregarInseto reads the species'
 * classe and especie from the inseto table and builds the title from them. It then uses that pair
 * to fetch the description and state from the table Principal picks and to open the species
 * picture from the assets. It opens its own Database and closes it when done. If no inseto row
 * matches, the screen keeps its default title and empty views.
 */
package br.vellaro.cpqrr.triatokey;

import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

public class VisualizaInseto extends AppCompatActivity {

    /**
     * Intent extra key under which callers put the inseto row id as an int.
     */
    public static String ID = "br.vellaro.cpqrr.triatokey.visualizaInseto.id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualiza_inseto);

        Intent intent = getIntent();
        // A missing extra loads id 0.
        carregarInseto(intent.getIntExtra(VisualizaInseto.ID, 0));
    }

    private void carregarInseto(int id) {
        Database database = new Database(getApplicationContext());
        SQLiteDatabase readableDatabase = database.getReadableDatabase();

        // The id is the inseto table's. The description tables number their rows on their own, so
        // the description is found by classe and especie.
        String[] columns = {Database.Inseto.COLUNA_CLASSE, Database.Inseto.COLUNA_ESPECIE};
        Cursor cursor = readableDatabase.query(Database.Inseto.NOME_TABELA, columns, Database.Inseto._ID + " = ?", new String[]{String.valueOf(id)}, null, null, null);
        if (cursor.moveToNext()) {
            String classe = cursor.getString(cursor.getColumnIndex(Database.Inseto.COLUNA_CLASSE));
            String especie = cursor.getString(cursor.getColumnIndex(Database.Inseto.COLUNA_ESPECIE));
            // Only the first letter of classe is upper-cased, so a classe stored as
            // "panstrongylus" with especie "diasi" gives "Panstrongylus diasi"; an empty classe
            // would make substring throw.
            this.setTitle(classe.substring(0, 1).toUpperCase() + classe.substring(1) + " " + especie);

            String[] columnsDescription = {Database.InsetoDescription.COLUNA_DESCRICAO, Database.InsetoDescription.COLUNA_ESTADO};
            // LIKE with no wildcards matches the whole value, case-insensitively for ASCII in
            // SQLite; only the first matching row is read.
            Cursor cursorInsetoDescription = readableDatabase.query(Principal.tabelaInsetoDescription(), columnsDescription, "classe LIKE ? AND especie LIKE ?", new String[]{classe, especie}, null, null, null);
            if (cursorInsetoDescription.moveToNext()) {
                TextView descricao = findViewById(R.id.textViewVisualizaInsetoDescricao);
                // getString(0) and getString(1) read by position in columnsDescription, so that
                // array's order must stay description then state.
                descricao.setText(cursorInsetoDescription.getString(0));
                TextView estado = findViewById(R.id.textViewVisualizaInsetoEstado);
                estado.setText(cursorInsetoDescription.getString(1));
            }
            cursorInsetoDescription.close();

            AssetManager assetManager = getAssets();
            try {
                // The asset name is the first letter of classe, a dot and especie, as in
                // pictures/t.arthurneivai.jpg; a missing asset throws IOException, which is
                // printed and leaves the image view empty.
                InputStream inputStream = assetManager.open("pictures/" + classe.substring(0, 1) + "." + especie + ".jpg");
                ImageView imagem = findViewById(R.id.imageViewVisualizaInseto);
                imagem.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        database.close();
    }
}
