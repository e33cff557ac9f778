/*
 * Handles an insect sighting report in two ways: salvarInsetoTemporario stores it in the local
 * TempFotos table for later, and the enviarInseto overloads upload it to a PostgreSQL table over
 * JDBC. The overloads chain from file paths to File objects to byte arrays, and only the
 * byte-array version touches the server. Each upload opens its own connection in the shared
 * connection field and closes it in a finally block, so no connection outlives one call.
 */
package br.vellaro.cpqrr.triatokey;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import org.postgresql.util.PSQLException;

public class Transmissao {

    private Context context;
    /**
     * Set by openConnection and used only between it and closeConnection within one upload.
     */
    private Connection connection;

    public Transmissao(Context context){
        this.context = context;
    }

    private boolean openConnection(){
        // The host can be overridden with the triatokey.servidor system property; port, database
        // name and login are fixed.
        String server = System.getProperty("triatokey.servidor", "triatokey.example");
        String port = "3331";
        String dbName = "litera_triatokey";
        String dbDriver = "org.postgresql.Driver";
        String dbUser = "triatokey_android";
        String dbPass = "DB_PASSWORD_PLACEHOLDER";
        String url = "jdbc:postgresql://"+server+":"+port+"/"+dbName;		// path de acesso a base

        try{
            // Loading the driver class registers it with DriverManager before getConnection is
            // called.
            Class.forName(dbDriver);
            connection = DriverManager.getConnection(url, dbUser, dbPass);	// efetua a conexao com a base de dados
        }
        catch(PSQLException e){
            e.printStackTrace();
            return false;
        }
        catch(SQLException exception) {
            exception.printStackTrace();
            return false;
        } catch (ClassNotFoundException exception) {
            exception.printStackTrace();
            return false;
        }

        return true;
    }

    private boolean closeConnection(){
        try{
            if (connection != null) {
                connection.close();
            }
        } catch(SQLException e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Stores one report locally; booleans go in as 1 or 0 and the moment as epoch milliseconds,
     * the forms TransmissaoFotosOffline reads back. insert returns the new row id, or -1 on
     * failure, so only a result above 0 counts as saved.
     */
    public boolean salvarInsetoTemporario(String provider, boolean providerLive, double latitude, double longitude, String pictureFileName, String picture2FileName, Date moment, String nome, String email, String telefone, String achadoEm, boolean especialista) {
        Database banco = new Database(context);
        SQLiteDatabase writableDatabase = banco.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Database.TempFotos.PROVIDER, provider);
        values.put(Database.TempFotos.PROVIDERLIVE, providerLive);
        values.put(Database.TempFotos.LATITUDE, latitude);
        values.put(Database.TempFotos.LONGITUDE, longitude);
        values.put(Database.TempFotos.PICTURE, pictureFileName);
        values.put(Database.TempFotos.PICTURE2, picture2FileName);
        values.put(Database.TempFotos.DATA, moment.getTime());
        values.put(Database.TempFotos.NOME, nome);
        values.put(Database.TempFotos.EMAIL, email);
        values.put(Database.TempFotos.TELEFONE, telefone);
        values.put(Database.TempFotos.ACHADOEM, achadoEm);
        values.put(Database.TempFotos.ESPECIALISTA, especialista);

        boolean salvo = writableDatabase.insert(Database.TempFotos.NOME_TABELA, null, values) > 0;
        banco.close();
        return salvo;
    }

    public boolean enviarInseto(String provider, boolean providerLive, double latitude, double longitude, String pictureFilePath, String picture2FilePath, Date moment, String nome, String email, String telefone, String achadoEm, boolean especialista){
        // Wraps both paths in File objects and delegates.
        return this.enviarInseto(provider, providerLive, latitude, longitude, new File(pictureFilePath), new File(picture2FilePath), moment, nome, email, telefone, achadoEm, especialista);

    }

    // envia uma linha de um Cursor(table temp) para o postgres(table user_picture)
    public boolean enviarInseto(String provider, boolean providerLive, double latitude, double longitude, File pictureFile, File picture2File, Date moment, String nome, String email, String telefone, String achadoEm, boolean especialista){
        try {
            FileInputStream fis = new FileInputStream(pictureFile);
            // Each buffer is sized from the file length and filled by repeated reads until it is
            // full or read returns -1; for a 10000-byte file, reads of 4096, 4096 and 1808 bytes
            // end with offset 10000.
            byte[] picture = new byte[(int) pictureFile.length()];

            int offset = 0;
            int numRead = 0;
            while (offset < picture.length
                    && (numRead = fis.read(picture, offset, picture.length - offset)) >= 0) {
                offset += numRead;
            }
            fis.close();
            fis = new FileInputStream(picture2File);
            byte[] picture2 = new byte[(int) picture2File.length()];

            offset = 0;
            numRead = 0;
            while (offset < picture2.length
                    && (numRead = fis.read(picture2, offset, picture2.length - offset)) >= 0) {
                offset += numRead;
            }
            fis.close();

            return this.enviarInseto(provider, providerLive, latitude, longitude, picture, picture2, moment, nome, email, telefone, achadoEm, especialista);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean enviarInseto(String provider, boolean providerLive, double latitude, double longitude, byte[] picture, byte[] picture2, Date moment, String nome, String email, String telefone, String achadoEm, boolean especialista) {
        // Returns false without trying the insert when no connection could be opened.
        if (openConnection()) {
            int sucesso = 0;
            try {
                PreparedStatement statement = connection.prepareStatement("INSERT INTO user_picture(" +
                        "provider_id, provider_live, latitude, longitude, " +
                        "picture, picture2, moment,nome,email,telefone, achado_em, specialist)" +
                        " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);");
                // provider_id is 1 for the GPS provider and 2 for any other provider name.
                if (provider.equals(LocationManager.GPS_PROVIDER)) {
                    statement.setInt(1, 1);
                } else {
                    statement.setInt(1, 2);
                }
                statement.setBoolean(2, providerLive);
                statement.setDouble(3, latitude);
                statement.setDouble(4, longitude);
                statement.setBytes(5, picture);
                statement.setBytes(6, picture2);
                statement.setTimestamp(7, new Timestamp(moment.getTime()));
                statement.setString(8, nome);
                statement.setString(9, email);
                statement.setString(10, telefone);
                statement.setString(11, achadoEm);
                statement.setBoolean(12, especialista);
                // executeUpdate returns the inserted row count; it stays 0 when an SQLException is
                // caught, so the method then returns false.
                sucesso = statement.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally frees the connection whether or not the insert succeeded.
                closeConnection();
            }

            if (sucesso > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
