/*
 * Uploads pending reports from the local TempFotos table on a background thread while a modal
 * progress dialog is shown. The caller supplies the open database and a cursor over the rows, and
 * each row is sent through Transmissao. Only rows that uploaded are deleted, so failed ones stay
 * for a later attempt. A toast then reports success if at least one row was sent.
 */
package br.vellaro.cpqrr.triatokey;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

public class TransmissaoFotosOffline extends AsyncTask<Void, Void, Void> {

    /**
     * Held weakly so the running task does not keep the Principal activity alive.
     */
    private WeakReference<Principal> activityReference;
    private Cursor cursor;
    private SQLiteDatabase sqLiteDatabase;
    /**
     * Becomes true as soon as any one row uploads.
     */
    private boolean send = false;

    private ProgressDialog progressDialog;

    TransmissaoFotosOffline(Principal context, SQLiteDatabase sqLiteDatabase, Cursor cursor){
        this.activityReference = new WeakReference<>(context);
        this.sqLiteDatabase = sqLiteDatabase;
        this.cursor = cursor;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        Principal context = this.activityReference.get();

        this.progressDialog = new ProgressDialog(context);
        this.progressDialog.setIndeterminate(true);
        // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(context.getString(R.string.sending));

        this.progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Principal context = this.activityReference.get();

        ArrayList<Integer> keys = new ArrayList<>();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            String provider = cursor.getString(cursor.getColumnIndex(Database.TempFotos.PROVIDER));
            // Booleans come back as integers 1 or 0 and the date as epoch milliseconds, matching
            // how salvarInsetoTemporario stored them.
            boolean providerLive = cursor.getInt(cursor.getColumnIndex(Database.TempFotos.PROVIDERLIVE)) != 0;
            double latitude = cursor.getDouble(cursor.getColumnIndex(Database.TempFotos.LATITUDE));
            double longitude = cursor.getDouble(cursor.getColumnIndex(Database.TempFotos.LONGITUDE));
            // The picture columns hold file paths, so the path-based enviarInseto overload reads
            // the files.
            String picture = cursor.getString(cursor.getColumnIndex(Database.TempFotos.PICTURE));
            String picture2 = cursor.getString(cursor.getColumnIndex(Database.TempFotos.PICTURE2));
            Date moment = new Date(cursor.getLong(cursor.getColumnIndex(Database.TempFotos.DATA)));
            String nome = cursor.getString(cursor.getColumnIndex(Database.TempFotos.NOME));
            String email = cursor.getString(cursor.getColumnIndex(Database.TempFotos.EMAIL));
            String telefone = cursor.getString(cursor.getColumnIndex(Database.TempFotos.TELEFONE));
            String achadoEm = cursor.getString(cursor.getColumnIndex(Database.TempFotos.ACHADOEM));
            boolean especialista = cursor.getInt(cursor.getColumnIndex(Database.TempFotos.ESPECIALISTA)) != 0;

            Transmissao comunicacao = new Transmissao(context);

            if (comunicacao.enviarInseto(provider, providerLive, latitude, longitude, picture, picture2, moment, nome, email, telefone, achadoEm, especialista)) {
                send = true;
                keys.add(id);
            }
        }

        // Rows are deleted by _id only after the cursor has been read to the end, so the rows
        // under the cursor do not change while it is iterated.
        for (int cont=0; cont<keys.size(); cont++){
            this.sqLiteDatabase.delete(Database.TempFotos.NOME_TABELA, "_id=?", new String[]{String.valueOf(keys.get(cont))});
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        Principal context = this.activityReference.get();
        // Nothing is shown if the activity was collected or destroyed while the upload ran.
        if (context == null || context.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (this.send){
            this.progressDialog.dismiss();
            Toast.makeText(context, context.getString(R.string.send_success), Toast.LENGTH_LONG).show();
        } else {
            this.progressDialog.dismiss();
            Toast.makeText(context, context.getString(R.string.send_fail), Toast.LENGTH_LONG).show();
        }
    }
}
