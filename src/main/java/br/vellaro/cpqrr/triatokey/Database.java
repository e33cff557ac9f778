/*
 * Defines and seeds a local SQLite database through Android's SQLiteOpenHelper. Nested abstract
 * classes hold the table and column names and the CREATE and DROP statements for five tables: a
 * species list, three per-language description tables and a table of photo records. On first open,
 * onCreate creates all five tables and fills the species and description tables with fixed rows.
 * On a version change, onUpgrade drops all five and rebuilds them by calling onCreate. onOpen
 * turns write-ahead logging off on every open on API 16 and up, and callers read the public name
 * constants to build their queries.
 */
package br.vellaro.cpqrr.triatokey;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.provider.BaseColumns;

/**
 * The helper does nothing until getReadableDatabase or getWritableDatabase is called.
 * SQLiteOpenHelper then opens the file and compares its stored user_version with VERSAO_BANCO. It
 * calls onCreate for a new file or onUpgrade for an older one, and then onOpen. The framework runs
 * onCreate and onUpgrade inside a transaction, so an exception from any execSQL rolls that whole
 * step back and the new version number is not written. The nested classes only hold names and SQL;
 * they are abstract, so they cannot be instantiated directly.
 */
public class Database extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper stores this as the database's user_version. Raising it, for example from 5
     * to 6, makes the next open on an existing install run onUpgrade, which here wipes and reseeds
     * every table. Lowering it makes the inherited onDowngrade throw, because this class does not
     * override it. A change to a CREATE statement or to the seed rows reaches existing installs
     * only if this number goes up; new installs always get the current statements through
     * onCreate.
     */
    private static final int VERSAO_BANCO = 5;

    /**
     * File name handed to SQLiteOpenHelper, resolved inside the app's private databases directory.
     * Renaming it makes the helper create a fresh, freshly seeded database under the new name, and
     * the file under the old name stays on disk untouched.
     */
    private static final String NOME_BANCO = "Triatokey.db";

    /**
     * SQLite type names spliced into the DDL strings below. SQLite treats a declared type as a
     * column affinity, not a strict type. A value of another type is converted where possible
     * rather than rejected: a TEXT column stores a number as text, and an INTEGER or REAL column
     * turns numeric text into a number.
     */
    private static final String TIPO_TEXTO = "TEXT";
    private static final String TIPO_INTEIRO = "INTEGER";
    private static final String TIPO_REAL = "REAL";
    private static final String TIPO_BLOB = "BLOB";
    /**
     * Placed right after the type of each _ID column. In SQLite, a column declared exactly INTEGER
     * PRIMARY KEY becomes an alias of the rowid. An insert that omits _ID gets the largest
     * existing id plus one. An insert that gives an id already present fails on the key.
     */
    private static final String CHAVE_PRIMARIA = "PRIMARY KEY";

    /**
     * Prefix of every SQL_DELETE. The IF EXISTS part lets onUpgrade drop all five tables even when
     * an older file lacks some of them, so the drop step does not fail on a missing table.
     */
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS";


    /**
     * Holder for the species table. Implementing BaseColumns brings in _ID, whose value is "_id",
     * and _COUNT. Every nested subclass inherits these names along with the two column names
     * declared here.
     */
    public abstract static class Inseto implements BaseColumns {
        /**
         * Through inheritance this is also reachable as InsetoDescription.NOME_TABELA, where it
         * still reads "inseto". Each concrete language class hides it with its own name, so
         * queries must name the language class, not the abstract one.
         */
        public static final String NOME_TABELA = "inseto";
        public static final String COLUNA_CLASSE = "classe";
        /**
         * Neither column is unique on its own. In the seed rows, especie "lenti" appears under
         * panstrongylus (id 10) and under triatoma (id 30). A lookup by species therefore needs
         * both classe and especie, and no constraint stops the same pair from being inserted twice
         * with different ids.
         */
        public static final String COLUNA_ESPECIE = "especie";

        /**
         * Expands to CREATE TABLE inseto (_id INTEGER PRIMARY KEY, classe TEXT NOT NULL, especie
         * TEXT NOT NULL  ); so an insert that leaves out classe or especie fails instead of
         * storing null. The field is private, yet onCreate can read it, because Java lets an
         * enclosing class reach the private members of its nested classes.
         */
        private static final String SQL_CREATE =
                "CREATE TABLE "+NOME_TABELA+" (" +
                        Inseto._ID+" "+TIPO_INTEIRO+" "+CHAVE_PRIMARIA+", " +
                        Inseto.COLUNA_CLASSE+" "+TIPO_TEXTO+" NOT NULL"+", "+
                        Inseto.COLUNA_ESPECIE+" "+TIPO_TEXTO+" NOT NULL  "+
                        ");";
        /**
         * Expands to DROP TABLE IF EXISTS inseto; and is run only from onUpgrade.
         */
        private static final String SQL_DELETE = DROP_TABLE +" "+NOME_TABELA+";";
    }

    /**
     * Declares no table name and no SQL of its own. It only adds the two text column names shared
     * by the English, Spanish and Portuguese tables. Through Inseto it also carries _ID, classe
     * and especie, so each language table repeats those three columns and adds descricao and
     * estado.
     */
    public abstract static class InsetoDescription extends Inseto {
        /**
         * In the seed rows, descricao holds the longer descriptive text and estado a short text
         * naming places. Both are NOT NULL in every language table.
         */
        public static final String COLUNA_DESCRICAO = "descricao";
        public static final String COLUNA_ESTADO = "estado";

    }

    /**
     * Holder for the English description table. Its SQL_CREATE and SQL_DELETE hide the private
     * fields of the same names in Inseto, so InsetoDescriptionEN.SQL_CREATE builds
     * inseto_description_en and not inseto. The three language classes build the same column list
     * and differ only in NOME_TABELA.
     */
    public abstract static class InsetoDescriptionEN extends InsetoDescription  {
        /**
         * Hides Inseto.NOME_TABELA. Every reference through this class, including the one inside
         * SQL_CREATE below, resolves to this value.
         */
        public static final String NOME_TABELA = "inseto_description_en";

        /**
         * Expands to CREATE TABLE inseto_description_en (_id INTEGER PRIMARY KEY, classe TEXT NOT
         * NULL, especie TEXT NOT NULL, descricao TEXT NOT NULL, estado TEXT NOT NULL  ); so every
         * row must supply all four text values or the insert fails.
         */
        private static final String SQL_CREATE =
                "CREATE TABLE "+NOME_TABELA+" (" +
                        InsetoDescriptionEN._ID+" "+TIPO_INTEIRO+" "+CHAVE_PRIMARIA+", "+
                        InsetoDescriptionEN.COLUNA_CLASSE+" "+TIPO_TEXTO+" NOT NULL, "+
                        InsetoDescriptionEN.COLUNA_ESPECIE+" "+TIPO_TEXTO+" NOT NULL, "+
                        InsetoDescriptionEN.COLUNA_DESCRICAO+" "+TIPO_TEXTO+" NOT NULL, "+
                        InsetoDescriptionEN.COLUNA_ESTADO+" "+TIPO_TEXTO+" NOT NULL  "+
                        ");";
        /**
         * Drops only the English table. onUpgrade runs it before calling onCreate, which builds
         * the table again.
         */
        private static final String SQL_DELETE = DROP_TABLE +" "+ NOME_TABELA+";";
    }

    /**
     * Holder for the Spanish description table. It has the same columns as InsetoDescriptionEN,
     * hides Inseto's SQL fields the same way, and has its own table name.
     */
    public abstract static class InsetoDescriptionES extends InsetoDescription  {
        public static final String NOME_TABELA = "inseto_description_es";

        /**
         * Same statement as the English one, but for inseto_description_es. Because the three
         * column lists are identical, one query shape works against any language table once the
         * table name is swapped.
         */
        private static final String SQL_CREATE =
                "CREATE TABLE "+NOME_TABELA+" (" +
                        InsetoDescriptionES._ID+" "+TIPO_INTEIRO+" "+CHAVE_PRIMARIA+", "+
                        InsetoDescriptionES.COLUNA_CLASSE+" "+TIPO_TEXTO+" NOT NULL, "+
                        InsetoDescriptionES.COLUNA_ESPECIE+" "+TIPO_TEXTO+" NOT NULL, "+
                        InsetoDescriptionES.COLUNA_DESCRICAO+" "+TIPO_TEXTO+" NOT NULL, "+
                        InsetoDescriptionES.COLUNA_ESTADO+" "+TIPO_TEXTO+" NOT NULL  "+
                        ");";
        /**
         * Drop statement for inseto_description_es, run from onUpgrade.
         */
        private static final String SQL_DELETE = DROP_TABLE +" "+ NOME_TABELA+";";
    }

    /**
     * Holder for the Portuguese description table, laid out exactly like the English and Spanish
     * ones.
     */
    public abstract static class InsetoDescriptionPT extends InsetoDescription  {
        public static final String NOME_TABELA = "inseto_description_pt";

        /**
         * Builds inseto_description_pt with the same five columns and NOT NULL rules as the other
         * two language tables.
         */
        private static final String SQL_CREATE =
                "CREATE TABLE "+NOME_TABELA+" (" +
                        InsetoDescriptionPT._ID+" "+TIPO_INTEIRO+" "+CHAVE_PRIMARIA+", "+
                        InsetoDescriptionPT.COLUNA_CLASSE+" "+TIPO_TEXTO+" NOT NULL, "+
                        InsetoDescriptionPT.COLUNA_ESPECIE+" "+TIPO_TEXTO+" NOT NULL, "+
                        InsetoDescriptionPT.COLUNA_DESCRICAO+" "+TIPO_TEXTO+" NOT NULL, "+
                        InsetoDescriptionPT.COLUNA_ESTADO+" "+TIPO_TEXTO+" NOT NULL  "+
                        ");";
        /**
         * Drop statement for inseto_description_pt, run from onUpgrade.
         */
        private static final String SQL_DELETE = DROP_TABLE +" "+ NOME_TABELA+";";
    }

    /**
     * Holder for a table that onCreate creates empty, so its rows come only from writes at run
     * time. Its name fields are plain public static fields, not final. SQL_CREATE and SQL_DELETE
     * are built once, when the class is initialized, from whatever these fields hold at that
     * moment. A later assignment to any of these fields changes what callers read, but not the DDL
     * already built.
     */
    public abstract static class TempFotos implements BaseColumns {
        /**
         * Static fields are initialized in textual order, so this value is set before SQL_CREATE
         * and SQL_DELETE read it further down.
         */
        public static String NOME_TABELA = "temporaria_fotos";

        /**
         * Each column's SQL type is set in SQL_CREATE, not here. PROVIDER, PROVIDERLIVE, DATA and
         * ESPECIALISTA are INTEGER, LATITUDE and LONGITUDE are REAL, and the rest are TEXT.
         */
        public static String PROVIDER = "provider";
        public static String PROVIDERLIVE = "provider_live";
        public static String LATITUDE = "latitude";
        public static String LONGITUDE = "longitude";
        public static String PICTURE = "picture";
        public static String PICTURE2 = "picture2";
        public static String DATA = "data";

        /**
         * These five come after DATA in the table. ACHADOEM comes before ESPECIALISTA in
         * SQL_CREATE, although it is declared after it here. The table's column order follows
         * SQL_CREATE, which matters only to code that reads columns by index.
         */
        public static String NOME = "nome";
        public static String EMAIL = "email";
        public static String TELEFONE = "telefone";
        public static String ESPECIALISTA = "especialista";
        public static String ACHADOEM = "achado_em";


        /**
         * Expands to CREATE TABLE temporaria_fotos (_id INTEGER PRIMARY KEY, provider INTEGER,
         * provider_live INTEGER, latitude REAL, longitude REAL, picture TEXT, picture2 TEXT, data
         * INTEGER, nome TEXT, email TEXT, telefone TEXT, achado_em TEXT, especialista INTEGER); No
         * column has NOT NULL, so an insert may leave every field but the id null. An omitted id
         * is taken from the rowid.
         */
        private static final String SQL_CREATE =
                "CREATE TABLE "+NOME_TABELA+" (" +
                        TempFotos._ID+" "+TIPO_INTEIRO+" "+CHAVE_PRIMARIA+", "+
                        TempFotos.PROVIDER+" "+TIPO_INTEIRO+", "+
                        TempFotos.PROVIDERLIVE+" "+TIPO_INTEIRO+", "+
                        TempFotos.LATITUDE+" "+TIPO_REAL+", "+
                        TempFotos.LONGITUDE+" "+TIPO_REAL+", "+
                        TempFotos.PICTURE+" "+TIPO_TEXTO+", "+
                        TempFotos.PICTURE2+" "+TIPO_TEXTO+", "+
                        TempFotos.DATA+" "+TIPO_INTEIRO+", "+

                        TempFotos.NOME+" "+TIPO_TEXTO+", "+
                        TempFotos.EMAIL+" "+TIPO_TEXTO+", "+
                        TempFotos.TELEFONE+" "+TIPO_TEXTO+", "+
                        TempFotos.ACHADOEM+" "+TIPO_TEXTO+", "+
                        TempFotos.ESPECIALISTA+" "+TIPO_INTEIRO+");";
        /**
         * onUpgrade runs this, so any rows saved in temporaria_fotos are gone after every raise of
         * VERSAO_BANCO.
         */
        private static final String SQL_DELETE = DROP_TABLE +" "+ NOME_TABELA+";";
    }


    /**
     * Only records the name, the version and the default cursor factory (the null argument). No
     * file is opened here, so disk or SQL errors surface at the first getReadableDatabase or
     * getWritableDatabase, not at construction.
     */
    public Database(Context context) {
        super(context, NOME_BANCO, null, VERSAO_BANCO);
    }

    /**
     * SQLiteOpenHelper calls this after onCreate or onUpgrade when either runs, and on every plain
     * open of an existing file.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // disableWriteAheadLogging exists only from API 16 (JELLY_BEAN), so the check keeps older
        // devices from calling a missing method; on those the journal mode is left as the platform
        // set it. Running it in onOpen applies the setting to every open of the file, not just the
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            db.disableWriteAheadLogging();
    }

    /**
     * Runs only when the file has no schema yet, inside the framework's transaction. It creates
     * all five tables, then seeds four of them with fixed rows. The creations must come before the
     * inserts, but their order among themselves does not matter, because no table references
     * another. onUpgrade reuses this method, so it must also work on a database whose five tables
     * were just dropped.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // execSQL takes a single statement, which is why each table and each seed block gets its
        // own call.
        db.execSQL(Inseto.SQL_CREATE);
        db.execSQL(InsetoDescriptionEN.SQL_CREATE);
        db.execSQL(InsetoDescriptionES.SQL_CREATE);
        db.execSQL(InsetoDescriptionPT.SQL_CREATE);
        // Created empty; no seed data goes into temporaria_fotos.
        db.execSQL(TempFotos.SQL_CREATE);

        // A single multi-row INSERT with explicit ids 1 to 42. Ids must stay unique within the
        // statement: one duplicate fails the whole INSERT on the primary key, and through the
        // enclosing transaction the whole onCreate. Values are single-quoted SQL literals, so an
        // apostrophe inside a value must be written twice. A new species added at the end takes id
        // 43. The row before it must then end with a comma, and the closing semicolon moves to the
        // new last row.
        db.execSQL("INSERT INTO " + Inseto.NOME_TABELA +
                " ("+Inseto._ID+", "+
                Inseto.COLUNA_CLASSE+", "+
                Inseto.COLUNA_ESPECIE+") VALUES "+

                "(1,'rhodnius','brethesi'),"+
                "(2,'rhodnius','domesticus'),"+
                "(3,'rhodnius','nasutus'),"+
                "(4,'rhodnius','neglectus'),"+
                "(5,'rhodnius','paraensis'),"+
                "(6,'rhodnius','pictipes'),"+
                "(7,'rhodnius','robustus'),"+

                "(8,'panstrongylus','diasi'),"+
                "(9,'panstrongylus','geniculatus'),"+
                "(10,'panstrongylus','lenti'),"+
                "(11,'panstrongylus','lignarius'),"+
                "(12,'panstrongylus','lutzi'),"+
                "(13,'panstrongylus','megistus'),"+
                "(14,'panstrongylus','rufotuberculatus'),"+

                "(15,'triatoma','tibiamaculata'),"+
                "(16,'triatoma','matogrossensis'),"+
                "(17,'triatoma','sordida'),"+
                "(18,'triatoma','brasiliensis'),"+
                "(19,'triatoma','infestans'),"+
                "(20,'triatoma','deaneorum'),"+
                "(21,'triatoma','circummaculata'),"+
                "(22,'triatoma','carcavalloi'),"+
                "(23,'triatoma','petrochii'),"+
                "(24,'triatoma','costalimai'),"+
                "(25,'triatoma','jurbergi'),"+
                "(26,'triatoma','williami'),"+
                "(27,'triatoma','baratai'),"+
                "(28,'triatoma','guazu'),"+
                "(29,'triatoma','oliveirai'),"+
                "(30,'triatoma','lenti'),"+
                "(31,'triatoma','rubrovaria'),"+
                "(32,'triatoma','vitticeps'),"+
                "(33,'triatoma','melanocephala'),"+
                "(34,'triatoma','maculata'),"+
                "(35,'triatoma','pseudomaculata'),"+
                "(36,'triatoma','arthurneivai'),"+
                "(37,'triatoma','wygodzinskyi'),"+
                "(38,'triatoma','melanica'),"+

                "(39,'rhodnius','milesi'),"+
                "(40,'triatoma','jatai'),"+
                "(41,'triatoma','juazeirensis'),"+
                "(42,'triatoma','rubrofasciata');"
        );


        db.execSQL("INSERT INTO " + InsetoDescriptionEN.NOME_TABELA +
                " ("+InsetoDescriptionEN._ID+", "+
                InsetoDescriptionEN.COLUNA_CLASSE+", "+
                InsetoDescriptionEN.COLUNA_ESPECIE+", "+
                InsetoDescriptionEN.COLUNA_DESCRICAO+", "+
                InsetoDescriptionEN.COLUNA_ESTADO+") VALUES "+

                "(1,'triatoma','maculata','Overall color from dark brown to black, with light yellow, orange-yellow or light red marks on head, neck, thorax, corium and connexivum. Head with stain orange-red dorsal more or less extended in the form of Y. Scutellum entirely dark. Legs uniformly dark. ','Roraima.'),"+
                "(5,'triatoma','jurbergi','Head longer than pronotum; the third segment rostral shorter than the second; yellowish or orange corium with dark veins; pronotum reddish brown; reddish brown legs with yellow trochanters; small tubers present in all femurs; dark brown connexivum with a triangular orange stain in each segment.','Mato Grosso.'),"+
                "(7,'triatoma','baratai','Connexivum completely pale yellow. Yellow membrane dirty smoky. Anteocular area 5 times greater than the post-ocular.','Mato Grosso do Sul.'),"+
                "(8,'triatoma','jatai','General brown colour. Brown head, elongate and slightly rugose. Pronotum brown and rugose. Connexivum predominantly brown with basal clear triangular spots of variable width, near the intersegmental suture. ','Tocantins.'),"+
                "(9,'triatoma','juazeirensis','Overall color black. Pronotum and head are entirely black.  Connexivum with yellow rectangular or subtriangular yellow spot. Wide black spot enclosing intersegmental sutures. Dark legs with light markings on trochantera.','Bahia.'),"+
                "(14,'rhodnius','milesi','General dark brown colour. Scutellum with two yellow spot drawn \u201cY\u201d form. Longitudinal central region of the head is clear and yellowish.','Par\u00e1.'),"+
                "(16,'triatoma','matogrossensis','Colored uniform course tibia except the apex. Predominantly clear femurs. Connexivum with narrow dark spot on the intersegmental sutures, then expanding to the inner and outer edges. Pronotum brown with yellowish spots on the humeral region. Ante-ocular region nearly five times as long as the post-ocular.','Mato Grosso.'),"+
                "(20,'triatoma','deaneorum','Base of femora yellow, pronotum entirely black. Head longer than pronotum.  Transversal dark marks with the approximate shape of musical notes.','Mato Grosso, Goi\u00e1s.'),"+
                "(19,'triatoma','wygodzinskyi','Pronotum black, with distinct reddish spot on each humeral region, and, in some specimens, with large sport on disc between carinae posteriorly. Corium dark brown, with extensive areas subbasally, subapically and at center reddish.','Minas Gerais and S\u00e3o Paulo.'),"+
                "(12,'rhodnius','brethesi','General color black, with light brown spots and stripes on dorsal surface of head and neck, on pronotum, scutellum, hemelytra, connexivum, and ventral surface of abdomen. Head granulose, black, with narrow dorsal longitudinal stripe yellowish. Pronotum black, with 1 + 1 submedian longitudinal light brown stripes extending from collar over submedian carinae to hind border of pronotum; stripes thus dividing pronotum into three black areas.','Amazonas.'),"+
                "(11,'panstrongylus','geniculatus','Overall color light brown or light orange brown, with dark brown or black pattern elements on various body parts. Head uniformly light colored, or, in some specimens, dorsum with 1+1 narrow dark submedian stripes extending from base of jugae to space between ocelli. Femora and tibiae dark brown or black, femora with short orange apical annulus.','Acre, Amazonas, Roraima, Rond\u00f4nia, Par\u00e1, Amap\u00e1, Tocantins, Mato Grosso, Goi\u00e1s, Mato Grosso do Sul, Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Bahia, Minas Gerais, Esp\u00edrito Santo, Rio de Janeiro, S\u00e3o Paulo and Paran\u00e1.'),"+
                "(13,'rhodnius','domesticus','General color light orange-brown, with dark brown markings on several areas of body and appendages. Head dark, as long as or only slightly longer than pronotum. Pronotum with submedian carinae and lateral ridges bright yellow. General color of fore lobe reddish brown.','Bahia, Minas Gerais, Esp\u00edrito Santo, Rio de Janeiro, S\u00e3o Paulo, Santa Catarina and Paran\u00e1.'),"+
                "(3,'triatoma','arthurneivai','Overall color black. Head black. Connexivum with orange-red subsemicircular spots in central portion of each segment and adjacent to outer margin. Legs uniformly black, very slender. ','Minas Gerais.'),"+
                "(18,'triatoma','brasiliensis','Overall color from dark brown to black, in some cases lighter brown dorsally, brownish yellow markings. Head dark brown or black. Pronotum very sparsely granulose, from dark brown to black, in some cases entirely dark, more frequently with some or all of the following yellow. Legs dark, with light markings on trochantera, on middle and rarely also at base of femora, as well as apically on tibiae. ','Goi\u00e1s, Tocantins, Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Rio Grande do Norte, Para\u00edba, Pernambuco, Alagoas, Sergipe and Bahia.'),"+
                "(10,'triatoma','rubrofasciata','Overall color brown. Pronotum and connexivum with orange or red spots. Legs with all segments, except tarsi, uniformly dark. Pronotum strongly granulose, its color black with lateral margins entirely red.','Par\u00e1, Maranh\u00e3o, Rio Grande do Norte, Para\u00edba, Pernambuco, Alagoas, Sergipe, Bahia, S\u00e3o Paulo and Rio de Janeiro.'),"+
                "(15,'triatoma','tibiamaculata','Overall color black, with red and light Orange-brown markinsg on neck pronotoum, scutellum, corium, legs and conexivum. Pronotum black, with bright red markings on tubercles and forming narrow stripes. Scutellum black, apex of process posterior contrastingly red.','Santa Catarina, Paran\u00e1, S\u00e3o Paulo, Minas Gerais, Rio de Janeiro, Esp\u00edrito Santo, Bahia, Sergipe, Alagoas, and Pernambuco.'),"+
                "(2,'triatoma','pseudomaculata','Overall color from dark brown to black, with yellow or orange-red marks on neck, thorax, corium and connexivum. Head uniformly dark, brown or black. Pronotum not distinctly granulose, its overall color from dark brown to black, with variable yellowish or orange-red pattern elements. Posterior lobe dark, with three pairs of yellow or reddish spots. ','Mato Grosso do Sul, Mato Grosso, Goi\u00e1s, Tocantins, Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Rio Grande do Norte, Para\u00edba, Pernambuco, Alagoas, Sergipe, Bahia and Minas Gerais.'),"+
                "(17,'triatoma','sordida','Color of scutellum dark brown except apical portion of posterior scutellar process yellow. Legs with coxae and trochantera pale yellow. Femora yellow with subapical annulus dark. Connexivum dorsally with transverse black marks, a narrow black line along intersegmental sutures, expanded on connexival margin into a large spot.','Rio Grande do Sul, Santa Catarina, Mato Grosso do Sul, Mato Grosso, Goi\u00e1s, S\u00e3o Paulo, Minas Gerais, Bahia, Tocantins, Maranh\u00e3o, Piau\u00ed and Pernambuco.'),"+
                "(4,'triatoma','infestans','Overall color black, with yellow markings on corium, legs and connexivum. Head black. Pronotum uniformly shining black. Anterior lobe with 1+1 small discal tubercles. Scutellum entirely black. Connexivum black, each segment with large yellow spot.','Residual foci of <i>T. infestans</i> remains in Bahia and Rio Grande do Sul.'),"+
                "(21,'triatoma','circummaculata','Overall color dark brown or black, with bright red markings on pronotum, corium, and connexivum; extension of markings variable. Small species. Pronotum with anterior lobe from dark brown to black, posterior lobe pigmented as anterior lobe, or from partially to entirely bright red. Legs uniformly dark, comparatively short. ','Rio Grande do Sul.'),"+
                "(22,'triatoma','carcavalloi','Connexivum reddish Orange with black lines on both sides of each segment. General color reddish. Femora entirely dark. Big species and large abdomen.','Rio Grande do Sul.'),"+
                "(26,'triatoma','guazu','Overall color black, with yellow markings on neck, corium and connexivum. Head black. Pronotum entirely black.  Anterior lobe weakly sculptured, without discal or lateral tubercles. Scutellum black, strongly rugose, median depression shallow, small. Legs entirely black.','Mato Grosso.'),"+
                "(27,'triatoma','oliveirai','Overall color black, with orange or yellow markings on neck, in some cases on pronotum and connexivum, hemelytra largely yellow. Head black. Pronotum black, with 1+1 large humeral spots yellow. Legs uniformly black, slender. Abdomen very wide. Scutellum black.','Rio Grande do Sul.'),"+
                "(37,'panstrongylus','rufotuberculatus','Connexivum with dark spot at center of segments as well as with narrow transverse dark band adjacent to anterior border of segment; body integument dorsally with numerous adpressed golden colored setae; overall color of hemelytra pale green.','Amazonas, Par\u00e1, Mato Grosso. '),"+
                "(6,'triatoma','melanica','Black general color with yellowish areas. Black head and generally equal length to the length of pronotum. Pronotum with triangular strips, starting from the posterior edge of the posterior lobe, without reaching the anterior lobe. Rostrum thick, as black as the capsule of the head, with hair on the bottom of the second and third segment. Dark neck with a pair of side spots. The legs are black with light yellow markings on the trochanters; femurs black with yellow spots; apex of tibia slightly yellow.','Minas Gerais and Bahia.'),"+
                "(35,'panstrongylus','lutzi','Overall color yellowish brown with dark brown markings on head, pronotum, pleura, scutellum, corium and connexivum. Head uniformly dark yellowish brown. Connexivum yellowish brown, anterior third of half of each connexival segment with dark brown or black irregularly subrectangular spot adjacent to intersegmental suture. ','Minas Gerais, Bahia, Sergipe, Alagoas, Pernambuco, Para\u00edba, Rio Grande do Norte, Cear\u00e1 and Piau\u00ed.'),"+
                "(33,'panstrongylus','lenti','Overall color very light reddish brown, with dark markings on pronotum, hemelytra, pleura and abd\u00f4men with connexivum. Pronotum of general body color. Legs uniformly light yellowish brown. Head light yellowish brown. Length ~20mm.','Goi\u00e1s and Bahia.'),"+
                "(38,'rhodnius','nasutus','Length 12,5 ~17,00 mm. General color pale yellowish Brown. Head about two and one-half times as long as wide across eyes, distinctly longer than pronotum. Connexivum dorsally with not very proeminen darker spots on anterolateral angle of each segment. Third articles of antennae with apex darker.','Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Rio Grande do Norte, Para\u00edba, Pernambuco and Bahia.'),"+
                "(36,'panstrongylus','megistus','General color black with red markings. Third antennal segment distinctly smaller than the second. Posteiror lobe pronotum black with 4 red spots.','Rio Grande do Sul, Santa Catarina, Paran\u00e1, S\u00e3o Paulo, Rio de Janeiro, Minas Gerais, Esp\u00edrito Santo, Bahia, Sergipe, Alagoas, Pernambuco, Para\u00edba, Rio Grande do Norte, Cear\u00e1, Piau\u00ed, Maranh\u00e3o, Tocantins, Mato Grosso do Sul, Goi\u00e1s, Mato Grosso and Par\u00e1.'),"+
                "(42,'rhodnius','robustus','Length 20,5~26mm. Head very dark brown. General color yellowish with very dark brown markings on various regions of body and appendages. ','Acre, Amazonas, Rond\u00f4nia, Roraima, Par\u00e1, Amap\u00e1, Mato Grosso, Tocantins, Maranh\u00e3o and Piau\u00ed.'),"+
                "(40,'rhodnius','paraensis','Very small species. Head granulose, especially so on sides; its color light brown. Legs light yellowish brown. One large basal and one large apical annulus on femora.','Amazonas and Par\u00e1.'),"+
                "(41,'rhodnius','pictipes','General color yellowish brown, with dark brown spots on various body regions.  Anteocular region about three times as long as postocular. Legs yellowish. Coxa, trochantera, and especially femora spotted and mottled with dark brown. Dorsal surface of conexivum yellow.','Amazonas, Roraima, Rond\u00f4nia, Mato Grosso, Tocantins, Piau\u00ed, Maranh\u00e3o, Par\u00e1 and Amap\u00e1.'),"+
                "(30,'triatoma','vitticeps','Overall color very dark brown tending toward black, with reddish brown or orange-red markings on head, neck, pronotum, pleura, scutellum, hemelytra and connexivum. Head dark brown. Pronotum dark brown, with reddish pattern elements. ','Minas Gerais, Rio de Janeiro, Esp\u00edrito Santo and Bahia.'),"+
                "(24,'triatoma','costalimai','Pronotum entirely dark brown or black. Legs uniformly dark, slender.  Connexivum extensively dark brown, connexival segments each with orange-red marking of variable width extending along outer connexival border. Head black.','Mato Grosso, Goi\u00e1s, Tocantins and Bahia.'),"+
                "(28,'triatoma','lenti','Overall color black, with yellow or orange yellow markings on neck and connexivum, rarely on corium. Head black. Pronotum entirely black. Connexivum with clear yellow-orange spots. Scutellum with median depression shallow, its posterior process elongate. Legs uniformly black, slender. ','Bahia and Goi\u00e1s.'),"+
                "(31,'triatoma','melanocephala','Pronotum dark brown, with 1+1 yellowish brown oval markings on disco f anterior half of posterior lobe. Scutellum uniformly dark. Connexival segments with alternate black and light yellow transverse markings. ','Bahia, Sergipe, Pernambuco, Para\u00edba and Rio Grande do Norte.'),"+
                "(23,'triatoma','petrochii','Overall color dark brown, with yellowish markings on pronotum, scutellum, hemelytra and connexivum. Head uniformly dark, slightly rugose and granulose. Pronotum very sparsely granulose, dark brown, yellow on collar. Legs uniformly dark, femora in some species slightly lighter at middle.','Bahia, Pernambuco, Para\u00edba, Rio Grande do Norte and Cear\u00e1.'),"+
                "(29,'triatoma','rubrovaria','Overall color black, with red, orange, or rarely yellowish markings on neck, pronotum, corium and connexivum. Head long and slender, black. Pronotum with anterior lobe invariably black, posterior lobe rarely entirely black or entirely red. Scutellum entirely dark, convex. ','Rio Grande do Sul.'),"+
                "(25,'triatoma','williami','Scutellum uniformly dark. Legs uniformly dark, long and slender. Connexivum pale yellow, segments with small dark mark at inter-segmental suture along outer border of segment, and dorsally but not ventrally darkened along connexival suture. ','Mato Grosso do Sul, Goi\u00e1s and Mato Grosso.'),"+
                "(32,'panstrongylus','diasi','Overall color yellowish brown, with dark brown areas on pronotum, pleura, scutellum, corium and connexivum. Head uniformly brown. Pronotum light reddish brown, with the fllowing areas dark brown. Scutellum dark brown. Legs slender.','Mato Grosso do Sul, Goi\u00e1s, Tocantins, Maranh\u00e3o, S\u00e3o Paulo, Minas Gerais, Esp\u00edrito Santo and Bahia.'),"+
                "(34,'panstrongylus','lignarius','Overall color light brown dorsally, ferrugineous, dark brown or black ventrally. Markings of dorsal surface complex, from dark brown to black, present on head, neck, pronotum, scutellum, hemelytra and connexivum. Legs ferrugineous or black, with yellow markings. Body surface with very short inconspicuous golden setae. Pronotum with posterior lobe unusually wide. ','Amazonas, Par\u00e1, Tocantins and Maranh\u00e3o.'),"+
                "(39,'rhodnius','neglectus','Length 17,5 ~19 mm. General color light brown, with dark brown markings on connexivum, and yellowish areas on abdomen ventrally. Third articles of antennae dark on basal and light colored on apical half.','Paran\u00e1, Mato Grosso do Sul, Goi\u00e1s, Mato Grosso, Tocantins, Maranh\u00e3o, Piau\u00ed, S\u00e3o Paulo, Minas Gerais, Bahia, Pernambuco, Rio Grande do Norte and Para\u00edba.');"
        );

        // 42 Spanish rows. Here ids group by genus: rhodnius 3 to 10, panstrongylus 11 to 17, and
        // triatoma 1, 2 and 18 to 42. Row order inside the VALUES list does not matter, because
        // each row carries its own id. Any edit must keep ids unique and each text free of
        // unescaped single quotes, or the whole statement, and with it onCreate, fails.
        db.execSQL("INSERT INTO " + InsetoDescriptionES.NOME_TABELA +
                " ("+InsetoDescriptionES._ID+", "+
                InsetoDescriptionES.COLUNA_CLASSE+", "+
                InsetoDescriptionES.COLUNA_ESPECIE+", "+
                InsetoDescriptionES.COLUNA_DESCRICAO+", "+
                InsetoDescriptionES.COLUNA_ESTADO+") VALUES "+

                "(11,'panstrongylus','diasi','\u00c1ngulos antero-laterales del pronoto muy cortos, romos. Abdomen de coloraci\u00f3n diferente, sin series de manchas negras. Segundo segmento del rostro m\u00e1s largo que el primero. Faz superior de la cabeza recta, en su aspecto lateral. F\u00e9mures anteriores y medianos con dos o tres dent\u00edculos.','Mato Grosso do Sul, Goi\u00e1s, Tocantins, Maranh\u00e3o, S\u00e3o Paulo, Minas Gerais, Esp\u00edrito Santo y Bahia.'),"+
                "(12,'panstrongylus','geniculatus','M\u00e1s de 20mm de largo. Abdomen ventralmente de color claro, con series longitudinales de manchas negras. Todos los segmentos del conexivo con manchas negras y claras. F\u00e9mures con manchas negras conspicuas. ','Acre, Amazonas, Roraima, Rond\u00f4nia, Par\u00e1, Amap\u00e1, Tocantins, Mato Grosso, Goi\u00e1s, Mato Grosso do Sul, Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Bahia, Minas Gerais, Esp\u00edrito Santo, Rio de Janeiro, S\u00e3o Paulo y Paran\u00e1.'),"+
                "(13,'panstrongylus','lenti','Menos de 20mm de largo. Espec\u00edmenes de coloraci\u00f3n diferente. Abdomen ventralmente de color claro, con series longitudinales de manchas negras. Pronoto sin manchas distintas. Segmentos dorsales del conexivo de color claro, solamente el disco del tercer y cuarto segmentos con sendas manchitas negras. ','Goi\u00e1s y Bahia.'),"+
                "(14,'panstrongylus','lignarius','Insectos amarilleados o casta\u00f1o-amarilleados con manchas amarillas complejas. Escudete amarilleado con dos fajas medianas longitudinales negras. Tibias negras. ','Amazonas, Par\u00e1, Tocantins y Maranh\u00e3o.'),"+
                "(15,'panstrongylus','lutzi','Color casta\u00f1o claro con marcaciones casta\u00f1o oscuro, particularmente en el pronto y en el conexivo. L\u00f3bulo anterior del pronoto con tub\u00e9rculos discales bien desarrollados.','Minas Gerais, Bahia, Sergipe, Alagoas, Pernambuco, Para\u00edba, Rio Grande do Norte, Cear\u00e1 y Piau\u00ed.'),"+
                "(16,'panstrongylus','megistus','Insecto negro con manchas rojizas. Tercer segmento antenal n\u00edtidamente menor que el segundo. L\u00f3bulo posterior del pronto con 4 manchas rojas grandes. ','Rio Grande do Sul, Santa Catarina, Paran\u00e1, S\u00e3o Paulo, Rio de Janeiro, Minas Gerais, Esp\u00edrito Santo, Bahia, Sergipe, Alagoas, Pernambuco, Para\u00edba, Rio Grande do Norte, Cear\u00e1, Piau\u00ed, Maranh\u00e3o, Tocantins, Mato Grosso do Sul, Goi\u00e1s, Mato Grosso y Par\u00e1.'),"+
                "(17,'panstrongylus','rufotuberculatus','Proceso posterior del escudete corto, redondeado, c\u00f3nico o truncado apicalmente. Tub\u00e9rculos del l\u00f3bulo anterior del pronoto rojizos. Conexivo con mancha aislada oscura en el centro de cada segmento y con angosta faja transversal negra a lo largo del borde anterior del segmento. Integumento dorsal del cuerpo con numerosas cerdas doradas acostadas.','Amazonas, Par\u00e1, Mato Grosso. '),"+
                "(3,'rhodnius','brethesi','Cabeza y patas de color m\u00e1s uniforme. Pronoto casta\u00f1o amarillento, con regiones casta\u00f1o oscuras o negruzcas. Cabeza relativamente larga. L\u00f3bulo posterior del pronoto uniformemente negro entre las carenas submedianas y entre estas carenas y los bordes laterales. ','Amazonas.'),"+
                "(4,'rhodnius','domesticus','Pronoto casta\u00f1o amarillento, con regiones casta\u00f1o oscuras. Cabeza y patas de color uniforme sin las manchas y puntos no regulares sin aspecto jaspeado. Cabeza relativamente corta, tan larga o solo ligeramente m\u00e1s larga que el pronoto.','Bahia, Minas Gerais, Esp\u00edrito Santo, Rio de Janeiro, S\u00e3o Paulo, Santa Catarina y Paran\u00e1.'),"+
                "(10,'rhodnius','milesi','Color casta\u00f1o oscuro, casi negro. Dise\u00f1o del escudete en forma de dos \u201cY\u201d amarillos. Regi\u00f3n central longitudinal de la cabeza m\u00e1s clara y amarilleada.','Par\u00e1.'),"+
                "(5,'rhodnius','nasutus','Color general casta\u00f1o rojizo. Cabeza relativamente larga, m\u00e1s larga que el pronoto. Segmentos dorsales del conexivo con manchas oscuras esbozadas. Tercer segmento antenal con la regi\u00f3n basal clara y la apical oscura.','Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Rio Grande do Norte, Para\u00edba, Pernambuco y Bahia.'),"+
                "(6,'rhodnius','neglectus','Color general casta\u00f1o oscuro. F\u00e9mures oscuros. Segmentos dorsales y ventrales del conexivo con manchas oscuras bien delimitadas.  Tercer segmento antenal con la regi\u00f3n basal oscura, la apical clara.','Paran\u00e1, Mato Grosso do Sul, Goi\u00e1s, Mato Grosso, Tocantins, Maranh\u00e3o, Piau\u00ed, S\u00e3o Paulo, Minas Gerais, Bahia, Pernambuco, Rio Grande do Norte y Para\u00edba.'),"+
                "(7,'rhodnius','paraensis','Especie muy peque\u00f1a. Patas con anillos y f\u00e9mures con manchas. F\u00e9mures con mnos de cuatro veces de largo en relaci\u00f3n a su anchura.','Amazonas y Par\u00e1.'),"+
                "(8,'rhodnius','pictipes','Cabeza y patas von dibujo compuesto de manchitas y punto no regulares, el insecto conspicuamente jaspeado. Tibias con anillo submediano oscuro. Ojos m\u00e1s anchos que la distancia interocular dorsal. Mancha rectangular oscura de los segmentos conexivales con conspicua saliente puntiaguda posterior.','Amazonas, Roraima, Rond\u00f4nia, Mato Grosso, Tocantins, Piau\u00ed, Maranh\u00e3o, Par\u00e1 y Amap\u00e1.'),"+
                "(9,'rhodnius','robustus','Especie m\u00e1 grande. Insecto con 20,5 a 26mm. Regi\u00f3n anteocular alrededor de cuatro veces el largo de la postocular. ','Acre, Amazonas, Rond\u00f4nia, Roraima, Par\u00e1, Amap\u00e1, Mato Grosso, Tocantins, Maranh\u00e3o y Piau\u00ed.'),"+
                "(37,'triatoma','arthurneivai','Pronoto color oscuro, uniforme. Pronoto uniformemente negro Segundo y tercer segmentos del rostro con pelos muy cortos o solamente el tercer segmento con pelos largos.','Minas Gerais.'),"+
                "(28,'triatoma','baratai','Conexivo amarillo. Sutura oscura visible solamente ventralmente. Membrana amarilla con aspecto sucio. Regi\u00f3n anteocular 5 veces m\u00e1s grande que la regi\u00f3n postocular.','Mato Grosso do Sul.'),"+
                "(19,'triatoma','brasiliensis','F\u00e9mures oscuros con anillo de color claro. Pronoto todo oscuro con \u00e1rea claras. Manchas oscuras del conexivo situadas sobre las suturas intersegmentales. ','Goi\u00e1s, Tocantins, Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Rio Grande do Norte, Para\u00edba, Pernambuco, Alagoas, Sergipe y Bahia.'),"+
                "(23,'triatoma','carcavalloi','Conexivo color anaranjado rojizo con l\u00edneas negras sobre los segmentos. Color rojizo ventralmente. F\u00e9mures totalmente oscuros. Cabeza m\u00e1s grande que el pronoto. Especies grandes con abdomen ancho. ','Rio Grande do Sul.'),"+
                "(22,'triatoma','circummaculata','\u00c1reas claras del conexivo roja. Patas con todos los segmentos, excepto los tarsos, de color uniforme, en la mayor\u00eda de los casos oscuro. Ojos ligeramente mayores y cabeza m\u00e1s alta posteriormente, en el aspecto lateral.','Rio Grande do Sul.'),"+
                "(25,'triatoma','costalimai','Conexivo totalmente negro a lo largo de su porci\u00f3n interna, anaranjado en su mitad externa, interrumpido por fajas negras muy angostas sobre las suturas intersegmentales. Pronoto uniformemente negro o con manchas en el disco.','Mato Grosso, Goi\u00e1s, Tocantins y Bahia.'),"+
                "(21,'triatoma','deaneorum','Base de los f\u00e9mures amarillos. Pronto totalmente negro. Cabeza m\u00e1s larga que el pronoto. Manchas oscuras transversales del conexivo con forma similar a notas musicales.','Mato Grosso, Goi\u00e1s.'),"+
                "(29,'triatoma','guazu','Pronoto totalmente negro. Ojos relativamente grandes. F\u00e9mures totalmente oscuros. Elementos de dibujo oscuros del conexivo en forma de fajas transversales anchas.','Mato Grosso.'),"+
                "(20,'triatoma','infestans','Base de los f\u00e9mures amarillos. Pronoto totalmente negro. Manchas oscuras transversales del conexivo en forma de fajas anchas. ','Focos residuais na Bahia y Rio Grande do Sul.'),"+
                "(40,'triatoma','jatai','Color general casta\u00f1o. Cabeza casta\u00f1a y ligeramente rugosa. Conexivo casta\u00f1o con manchas claras cerca a las suturas intersegmentales.','Tocantins.'),"+
                "(41,'triatoma','juazeirensis','Color general negro. Cabeza y pronto totalmente negros. Conexivo con manchas amarillas rectangulares. Manchas negras sobre las suturas intersegmenales. Piernas negras con manchas claras en los troc\u00e1nteres. ','Bahia.'),"+
                "(26,'triatoma','jurbergi','Cabeza m\u00e1s larga que el pronoto. Tercer segmento del rostro m\u00e1s corto que el segundo. Pronoto y patas casta\u00f1o-anaranjado y con troc\u00e1nteres amarillos. Conexivo casta\u00f1o oscuro con una mancha triangular anaranjada en cada segmento.','Mato Grosso.'),"+
                "(31,'triatoma','lenti','Pronto totalmente negro. Manchas claras del conexivo amarillo-anaranjadas. Cabeza m\u00e1s larga que el pronoto. Corio totalmente negro.','Bahia y Goi\u00e1s.'),"+
                "(35,'triatoma','maculata','Cabeza con mancha roja-anaranjada de dorsal en forma de \u201cY\u201d. Cabeza muy alta posteriormente, en su aspecto lateral. Ojos grandes. Primer segmento del rostro tan largo o ligeramente m\u00e1s largo que el tercero, este \u00faltimo con pelos muy largos.','Roraima.'),"+
                "(1,'triatoma','matogrossensis','Pronoto casta\u00f1o con 2 manchas claras amarillas cerca de los \u00e1ngulos humerales. F\u00e9mures y tibias de color casta\u00f1o claro. Especie grande. Conexivo con manchas oscuras transversales muy angostas, sobre las suturas intersegmentales.','Mato Grosso.'),"+
                "(39,'triatoma','melanica','Color general negros con \u00e1reas amarillas. Cabeza negra. Pronoto con manchas en forma de fajas triangulares. Rostro grueso, negro y con pelos en la parte inferior del segundo y tercer segmento. Cuello oscuro con dos manchas laterales. Patas negras con manchas amarilla en los troc\u00e1nteres. F\u00e9mures negros con manchas amarillas. Tibias ligeramente amarillas. ','Minas Gerais y Bahia.'),"+
                "(34,'triatoma','melanocephala','Especie negra con dos manchitas amarillas en la parte del l\u00f3bulo posterior del pronoto, entre las carenas submedianas y los bordes laterales. Escudete negro. Faz inferior del t\u00f3rax y del abdomen muy pulido.','Bahia, Sergipe, Pernambuco, Para\u00edba y Rio Grande do Norte.'),"+
                "(30,'triatoma','oliveirai','Pronoto negro con elementos de dibujo claros diferentes (1 + 1 manchas amarillas sobre los h\u00fameros). Conexivo con suturas intersegmentales incluidas en las \u00e1reas negras. Rostro con gran parte de las cerdas del tercer segmento mayores que el di\u00e1metro respectivo.','Rio Grande do Sul.'),"+
                "(24,'triatoma','petrochii','Pronoto oscuro dibujos amarillos m\u00e1s o menos n\u00edtidos. Conexivo con suturas intersegmentales incluidas en las \u00e1reas negras. Rostro con pelos aislados cortos, pr\u00e1cticamente desnudo. ','Bahia, Pernambuco, Para\u00edba, Rio Grande do Norte y Cear\u00e1.'),"+
                "(36,'triatoma','pseudomaculata','Cabeza siempre totalmente negra dorsalmente y menos alta posteriormente. Ojos menores. Primer segmento del rostro ligeramente m\u00e1s corto que el tercero, este \u00faltimo con pelos m\u00e1s cortos. Segundo segmento del rostro m\u00e1s delgado en su aspecto lateral.','Mato Grosso do Sul, Mato Grosso, Goi\u00e1s, Tocantins, Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Rio Grande do Norte, Para\u00edba, Pernambuco, Alagoas, Sergipe, Bahia y Minas Gerais.'),"+
                "(42,'triatoma','rubrofasciata','Color general casta\u00f1o oscuro con manchas amarillas, anaranjadas o rojizas en el pronoto, corio y conexivo. Pronoto fuertemente granuloso, casta\u00f1o bordeado lateralmente con rojo. ','Par\u00e1, Maranh\u00e3o, Rio Grande do Norte, Para\u00edba, Pernambuco, Alagoas, Sergipe, Bahia, S\u00e3o Paulo y Rio de Janeiro.'),"+
                "(32,'triatoma','rubrovaria','F\u00e9mures totalmente negros, manchas del conexivo de color rojo o naranja o m\u00e1s raramente amarillo. Pronoto en pocos casos completamente negro, en la mayor\u00eda de los ejemplares con elementos de dibujo rojos. ','Rio Grande do Sul.'),"+
                "(18,'triatoma','sordida','F\u00e9mures con \u00e1reas claras y oscuras. Troc\u00e1nteres amarilleados. \u00c1pice del proceso del escudete y las coxas de color claro. Conexivo con manchas oscuras transversales muy angostas, estranguladas en su centro parecidas a notas musicales.','Rio Grande do Sul, Santa Catarina, Mato Grosso do Sul, Mato Grosso, Goi\u00e1s, S\u00e3o Paulo, Minas Gerais, Bahia, Tocantins, Maranh\u00e3o, Piau\u00ed y Pernambuco.'),"+
                "(2,'triatoma','tibiamaculata','Pronoto negro con los bordes laterales y carenas submedianas rojos. F\u00e9mures negros. Patas con \u00e1reas claras y oscuras n\u00edtidas. Manchas oscuras transversales del conexivo detr\u00e1s de las suturas intersegmentales. ','Santa Catarina, Paran\u00e1, S\u00e3o Paulo, Minas Gerais, Rio de Janeiro, Esp\u00edrito Santo, Sergipe, Alagoas, Pernambuco y Bahia.'),"+
                "(33,'triatoma','vitticeps','Especie negra con manchas rojas. Faja longitudinal roja en la faz dorsal de la cabeza. Faz inferior del t\u00f3rax y de abdomen hoscas. ','Minas Gerais, Rio de Janeiro, Esp\u00edrito Santo y Bahia.'),"+
                "(27,'triatoma','williami','Conexivo totalmente amarillo, excepto manchita negra sobre las suturas intersegmentales. Estos elementos de dibujo oscuros del conexivo son muy reducidos. Pronoto uniformemente negro. ','Mato Grosso do Sul, Goi\u00e1s y Mato Grosso.'),"+
                "(38,'triatoma','wygodzinskyi','Pronoto oscuro con dos manchas rojizas n\u00edtidas en los h\u00fameros. Superficie del cuerpo, corio y patas glabras. Conexivo diferente con marcas transversales negras en las suturas intersegmentales. ','Minas Gerais y S\u00e3o Paulo.');"
        );


        // 42 Portuguese rows, each species with the same id it has in the Spanish table; for
        // example, maculata is 35 and diasi is 11 in both. These two tables line up row for row on
        // _id. Joining either of them with inseto or with the English table on _id would pair
        // different species, so those joins need classe and especie.
        db.execSQL("INSERT INTO " + InsetoDescriptionPT.NOME_TABELA +
                " ("+InsetoDescriptionPT._ID+", "+
                InsetoDescriptionPT.COLUNA_CLASSE+", "+
                InsetoDescriptionPT.COLUNA_ESPECIE+", "+
                InsetoDescriptionPT.COLUNA_DESCRICAO+", "+
                InsetoDescriptionPT.COLUNA_ESTADO+") VALUES "+

                "(1,'triatoma','matogrossensis','T\u00edbias de colorido claro uniforme, exceto o \u00e1pice. F\u00eamures predominantemente claros. Conexivo com mancha escura estreita sobre as suturas intersegmentares, da\u00ed ampliando-se para os bordos interno e externo. Pronoto castanho com manchas amareladas na regi\u00e3o humeral. Regi\u00e3o ante-ocular quase cinco vezes t\u00e3o longa quanto \u00e0s p\u00f3s-ocular.','Mato Grosso.'),"+
                "(10,'rhodnius','milesi','Colora\u00e7\u00e3o geral marrom escuro, quase preto. Desenho do escutelo em forma de dois \u201cY\u201d amarelado. Regi\u00e3o central longitudinal da cabe\u00e7a \u00e9 mais clara e amarelada.','Par\u00e1.'),"+
                "(17,'panstrongylus','rufotuberculatus','Processo apical do escutelo curto, arredondado, c\u00f4nico ou truncado na ponta. Lobo anterior do pronoto com tub\u00e9rculos avermelhados; corpo com cerdas douradas na superf\u00edcie dorsal.Conexivo com manchas escuras isoladas no centro de cada segmento, bem como faixa transversal escura estreita adjacente ao bordo anterior do segmento. ','Amazonas, Par\u00e1, Mato Grosso. '),"+
                "(21,'triatoma','deaneorum','Base dos f\u00eamures amarelos, pronoto inteiramente preto. Cabe\u00e7a mais longa que o pronoto. Marcas escuras transversais do conexivo com a forma aproximada de notas musicais.','Mato Grosso, Goi\u00e1s.'),"+
                "(12,'panstrongylus','geniculatus','Comprimento do corpo maior que 20 mm. Abd\u00f4men com colora\u00e7\u00e3o diferente, sendo ventralmente de cor clara e com s\u00e9ries longitudinais de manchas pretas. Todos os segmentos do conexivo com manchas pretas e claras intercaladas. F\u00eamures escuros, avermelhados no \u00e1pice. Pronoto com manchas pretas consp\u00edcuas. ','Acre, Amazonas, Roraima, Rond\u00f4nia, Par\u00e1, Amap\u00e1, Tocantins, Mato Grosso, Goi\u00e1s, Mato Grosso do Sul, Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Bahia, Minas Gerais, Esp\u00edrito Santo, Rio de Janeiro, S\u00e3o Paulo e Paran\u00e1.'),"+
                "(13,'panstrongylus','lenti','Comprimento do corpo menor que 20 mm. Esp\u00e9cimes com colora\u00e7\u00e3o diferente, sendo ventralmente de cor clara e com s\u00e9ries longitudinais de manchas pretas. Pronoto sem manchas pretas distintas. Segmentos do conexivo dorsal de cor clara, apresentando pequena mancha preta somente no terceiro e quarto segmentos. ','Goi\u00e1s e Bahia.'),"+
                "(14,'panstrongylus','lignarius','Colora\u00e7\u00e3o geral amarelado a marrom amarelado com marca\u00e7\u00f5es escuras. Escutelo amarelado com duas faixas pretas submedianas longitudinais .T\u00edbias inteiramente pretas. ','Amazonas, Par\u00e1, Tocantins e Maranh\u00e3o.'),"+
                "(2,'triatoma','tibiamaculata','F\u00eamures predominantemente escuros; mancha escura do conexivo em faixa transversal larga imediatamente atr\u00e1s das suturas intersegmentares. Pronoto escuro com os bordos laterais, o bordo superior, os \u00e2ngulos Antero-laterais e as faixas centrais sobre as carenas e os tub\u00e9rculos discais de cor vermelho alaranjados. T\u00edbias de colorido claro uniforme, exceto no \u00e1pice escuro, contrastando acentuadamente com os f\u00eamures pretos.','Santa Catarina, Paran\u00e1, S\u00e3o Paulo, Minas Gerais, Rio de Janeiro, Esp\u00edrito Santo, Sergipe, Alagoas, Pernambuco e Bahia.'),"+
                "(3,'rhodnius','brethesi','Esp\u00e9cie com mais de 13 mm. Pernas sem manchas. Pronoto castanho ou amarelado, com \u00e1reas mais escuras. Cabe\u00e7a proporcionalmente longa. Lobos posteriores do pronoto uniformemente preto entre as carenas submedianas, que s\u00e3o claras, e entre estas e os bordos laterais, tamb\u00e9m claros.','Amazonas.'),"+
                "(16,'panstrongylus','megistus','Colora\u00e7\u00e3o geral preta com marca\u00e7\u00f5es vermelhas. Terceiro segmento antenal distintamente menor que o segundo. Lobo posteiror do pronoto preto com 4 manchas de cor vermelha. ','Rio Grande do Sul, Santa Catarina, Paran\u00e1, S\u00e3o Paulo, Rio de Janeiro, Minas Gerais, Esp\u00edrito Santo, Bahia, Sergipe, Alagoas, Pernambuco, Para\u00edba, Rio Grande do Norte, Cear\u00e1, Piau\u00ed, Maranh\u00e3o, Tocantins, Mato Grosso do Sul, Goi\u00e1s, Mato Grosso e Par\u00e1.'),"+
                "(4,'rhodnius','domesticus','Pronoto castanho ou amarelado, com \u00e1reas mais escuras. Colorido da cabe\u00e7a e pernas mais uniformes, sem as pequenas manchas irregulares causadoras do aspecto sarapintado. Cabe\u00e7a proporcionalmente curta, t\u00e3o comprida ou levemente maior que o pronoto.','Bahia, Minas Gerais, Esp\u00edrito Santo, Rio de Janeiro, S\u00e3o Paulo, Santa Catarina e Paran\u00e1.'),"+
                "(5,'rhodnius','nasutus','Inseto com 12,5 a 17,00 mm. Colorido geral castanho avermelhado. Cabe\u00e7a proporcionalmente longa, de comprimento sensivelmente maior que o pronoto. Conexivo dorsal com manchas escuras apenas esbo\u00e7adas; antena com o terceiro segmento com a parte basal clara e a apical escura.','Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Rio Grande do Norte, Para\u00edba, Pernambuco e Bahia.'),"+
                "(9,'rhodnius','robustus','Inseto com 20,5 a 26 mm. Regi\u00e3o ante-ocular quatro vezes mais longa que a p\u00f3s-ocular.','Acre, Amazonas, Rond\u00f4nia, Roraima, Par\u00e1, Amap\u00e1, Mato Grosso, Tocantins, Maranh\u00e3o e Piau\u00ed.'),"+
                "(7,'rhodnius','paraensis','Esp\u00e9cie muito pequena. Pernas nitidamente aneladas e manchas nos f\u00eamures. F\u00eamures anteriores grossos. Colorido da cabe\u00e7a e pernas mais uniforme, sem as pequenas manchas irregulares causadoras do aspecto sarapintado.','Amazonas e Par\u00e1.'),"+
                "(8,'rhodnius','pictipes','Conexivo dorsal com manchas retangulares. Regi\u00e3o anteocular maior que a p\u00f3s-ocular. Olhos invariavelmente mais largos que a dist\u00e2ncia interocular dorsal; conexivo dorsal com manchas retangulares escuras com forte proje\u00e7\u00e3o posterior em ponta, pelo menos nos segmentos 3 a 5.','Amazonas, Roraima, Rond\u00f4nia, Mato Grosso, Tocantins, Piau\u00ed, Maranh\u00e3o, Par\u00e1 e Amap\u00e1.'),"+
                "(15,'panstrongylus','lutzi','Colora\u00e7\u00e3o geral castanho claro com pequenas marca\u00e7\u00f5es castanho escuro, particularmente no pronoto e conexivo. Lobo anterior do pronoto com tub\u00e9rculos discais bem desenvolvidos. ','Minas Gerais, Bahia, Sergipe, Alagoas, Pernambuco, Para\u00edba, Rio Grande do Norte, Cear\u00e1 e Piau\u00ed.'),"+
                "(20,'triatoma','infestans','Base dos f\u00eamures amarelos; pronoto inteiramente preto; marcas escuras transversais do conexivo em forma de faixas largas e cabe\u00e7a t\u00e3o longa quanto o pronoto.','Focos residuais na Bahia e Rio Grande do Sul.'),"+
                "(6,'rhodnius','neglectus','Inseto com 17,5 a 50,5 mm. Colorido geral castanho escuro. F\u00eamures escuros. Antena com o terceiro segmento com a parte basal escura e a apical clara. Conexivo dorsal e ventral com manchas escuras muito bem delimitadas em cada segmento.','Paran\u00e1, Mato Grosso do Sul, Goi\u00e1s, Mato Grosso, Tocantins, Maranh\u00e3o, Piau\u00ed, S\u00e3o Paulo, Minas Gerais, Bahia, Pernambuco, Rio Grande do Norte e Para\u00edba.'),"+
                "(18,'triatoma','sordida','F\u00eamures com \u00e1reas claras e escuras; troc\u00e2nteres amarelados; coxas claras como a maior parte dos f\u00eamures. F\u00eamures com anel castanho subapical e manchas irregulares na superf\u00edcie dorsal. Lobo posterior do pronoto com 1 + 1 manchas claras na regi\u00e3o humeral.','Rio Grande do Sul, Santa Catarina, Mato Grosso do Sul, Mato Grosso, Goi\u00e1s, S\u00e3o Paulo, Minas Gerais, Bahia, Tocantins, Maranh\u00e3o, Piau\u00ed e Pernambuco.'),"+
                "(22,'triatoma','circummaculata','\u00c1reas claras do conexivo vermelhas. F\u00eamures inteiramente escuros, cabe\u00e7a de comprimento maior que o do pronoto. \u00c9sp\u00e9cie pequena com 15 a 17mm de comprimento. Olhos levemente menores e cabe\u00e7a, de perfil, menos elevada posteriormente.','Rio Grande do Sul.'),"+
                "(23,'triatoma','carcavalloi','Conexivo laranja avermelhado com linhas negras nas duas margens de cada segmento. Colora\u00e7\u00e3o avermelhada ventralmente. F\u00eamures inteiramente escuros, cabe\u00e7a de comprimento maior que o do pronoto, esp\u00e9cies maiores; abdome largo; comprimento da cabe\u00e7a 3 vezes a largura.','Rio Grande do Sul.'),"+
                "(26,'triatoma','jurbergi','Cabe\u00e7a mais longa que o pronoto; terceiro segmento do rostro mais curto que o segundo; c\u00f3rio amarelado ou alaranjado com veias escuras; pronoto marrom avermelhado; pernas marrom avermelhadas com troc\u00e2nteres amarelados; pequenos tub\u00e9rculos presentes em todos os f\u00eamures; conexivo marrom escuro com uma mancha aproximadamente triangular alaranjada em cada segmento.','Mato Grosso.'),"+
                "(28,'triatoma','baratai','Conexivo completamente amarelo p\u00e1lido, a sutura escura vis\u00edvel s\u00f3 ventralmente. Membrana amarelo sujo enfuma\u00e7ado. Regi\u00e3o anteocular 5 vezes maior que a p\u00f3s-ocular.','Mato Grosso do Sul.'),"+
                "(29,'triatoma','guazu','Cabe\u00e7a com o comprimento maior que o do pronoto. Esp\u00e9cies maiores com manchas de cor amarela, laranja ou vermelha. F\u00eamures inteiramente escuros. Pronoto inteiramente preto; hem\u00e9litros normais, cobrindo completamente os s\u00e9timo e oitavo urotergitos.','Mato Grosso.'),"+
                "(30,'triatoma','oliveirai','C\u00f3rio e membranas totalmente amarelados, com nervuras escuras e membrana sem mancha central sobre as c\u00e9lulas. Pronoto preto, com 1+1 manchas amarelas nos h\u00fameros; hem\u00e9litros curtos, pelo menos na f\u00eamea, com o s\u00e9timo urotergito completamente exposto; processo do escutelo muito curto, obl\u00edquo.','Rio Grande do Sul.'),"+
                "(35,'triatoma','maculata','Cabe\u00e7a com mancha vermelho-alaranjada dorsal mais ou menos extensa em forma de Y. Cabe\u00e7a muito elevada atr\u00e1s, na vista lateral. Olhos grandes. Rostro com primeiro segmento levemente maior que o terceiro, este com p\u00ealos muito longos.','Roraima.'),"+
                "(39,'triatoma','melanica','Cor geral negra com \u00e1reas amareladas. Cabe\u00e7a preta e de comprimento geralmente igual ao comprimento do pronoto. Pronoto com faixas triangulares, partindo da margem posterior do lobo posterior, sem atingir o lobo anterior. Rostro espesso, t\u00e3o preto quanto a c\u00e1psula da cabe\u00e7a, com p\u00ealos na parte inferior do segundo e terceiro segmento. Pesco\u00e7o escuro com um par de manchas laterais. As pernas s\u00e3o negras com leves marca\u00e7\u00f5es amarelas nos troc\u00e2nteres; f\u00eamures pretos com manchas amareladas; \u00e1pice da t\u00edbia levemente amarela.','Minas Gerais e Bahia.'),"+
                "(40,'triatoma','jatai','Cor geral marrom. Cabe\u00e7a castanha, alongada e levemente rugosa. Pronoto marrom e rugoso. Conexivo predominantemente castanho com manchas claras basais triangulares de largura vari\u00e1vel e pr\u00f3xima \u00e0 suturas intersegmentares.','Tocantins.'),"+
                "(41,'triatoma','juazeirensis','Cor geral negra. Cabe\u00e7a e pronoto inteiramente negros. Conexivo com manchas amareladas retangulares ou subretangulares. Mancha negra sobre as suturas intersegmentares. Pernas negras com manchas claras nos tronc\u00e2nteres.','Bahia.'),"+
                "(37,'triatoma','arthurneivai','Pronoto de colorido escuro uniforme. Segundo e terceiro segmentos do rostro com p\u00ealos muito curtos ou somente o terceiro com p\u00ealos longos; comprimento 22 mm ou menos.','Minas Gerais.'),"+
                "(25,'triatoma','costalimai','Conexivo inteiramente preto ao longo de sua parte interna, alaranjado na metade externa e interrompido por estreitas faixas negras sobre as suturas intersegmentares que \u00e9 mais n\u00edtida na face ventral. Pronoto de cor uniforme, escuro ou marrom avermelhado.','Mato Grosso, Goi\u00e1s, Tocantins e Bahia.'),"+
                "(31,'triatoma','lenti','C\u00f3rio dos hemi\u00e9litros em geral totalmente preto; pronoto totalmente preto; manchas claras do conexivo amarelo-alaranjadas. Rostro com terceiro segmento sempre menor que o segundo.','Bahia e Goi\u00e1s.'),"+
                "(34,'triatoma','melanocephala','Preto com 1+1 manchas amarelas na metade anterior do lobo posterior do pronotoentre as carenas e os bordos laterais; pleuras e face interior do t\u00f3rax e abd\u00f4men muito polidas. Preto na metade restante do pronoto e no escutelo. F\u00eamures inteiramente escuros. Cabe\u00e7a de comprimento igual ou menor que o do pronoto.','Bahia, Sergipe, Pernambuco, Para\u00edba e Rio Grande do Norte.'),"+
                "(32,'triatoma','rubrovaria','Rostro delgado, poucos p\u00ealos no segundo e terceiro segmentos; pronoto com lobo anterior totalmente preto e o posterior manchado de vermelho em exten\u00e7\u00e3o vari\u00e1vel a totalmente preto, manhas do conexivo vermelhas.','Rio Grande do Sul.'),"+
                "(36,'triatoma','pseudomaculata','Cabe\u00e7a de colorido preto uniforme dorsalmente, sem mancha vermelha dorsal e menos alta atr\u00e1s, na vista lateral; manchas claras pleurais ausentes ou s\u00f3 presentes na propleura. Olhos menores. Rostro com primeiro segmento levemente mais curto que o terceiro, sendo o segundo segmento do rostro mais delgado de perfil.','Mato Grosso do Sul, Mato Grosso, Goi\u00e1s, Tocantins, Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Rio Grande do Norte, Para\u00edba, Pernambuco, Alagoas, Sergipe, Bahia e Minas Gerais.'),"+
                "(42,'triatoma','rubrofasciata','Colora\u00e7\u00e3o geral castanho escuro com manchas amarelas, alaranjadas ou avermelhadas no pronoto, c\u00f3rio e conexivo. Pernas com todos os seguimentos, exceto tarso, uniformemente escuras. Pronoto marcadamente granuloso em cor castanho escuro ou negro e margens laterais vermelhas.','Par\u00e1, Maranh\u00e3o, Rio Grande do Norte, Para\u00edba, Pernambuco, Alagoas, Sergipe, Bahia, S\u00e3o Paulo e Rio de Janeiro.'),"+
                "(33,'triatoma','vitticeps','Preto com manchas de tom avermelhadas. Faixa longitudinal dorsal na cabe\u00e7a desde atr\u00e1s do cl\u00edpeo at\u00e9 o sulco interocular. Face interior do t\u00f3rax e abd\u00f4men foscos. Segundo e terceiro segmentos do rostro com p\u00ealos longos abundantes; comprimento total de 25 mm ou mais.','Minas Gerais, Rio de Janeiro, Esp\u00edrito Santo e Bahia.'),"+
                "(27,'triatoma','williami','Pronoto de cor uniforme, escuro ou marrom avermelhado. Conexivo amarelo p\u00e1lido com pequenas marca\u00e7\u00f5es escuras nas suturas intersegmentares ao longo da borda externa e linha escura ao longo da sutura conexival. Membrana marrom acinzentado, enfuma\u00e7ado. Regi\u00e3o anteocular 4 vezes maior que a p\u00f3s-ocular.','Mato Grosso do Sul, Goi\u00e1s e Mato Grosso.'),"+
                "(38,'triatoma','wygodzinskyi','Pronoto escuro com 1+1 manchas avermelhadas n\u00edtidas nos \u00e2ngulos humerais, e em alguns esp\u00e9cimes, com uma larga mancha avermelhada entre as carenas, perto do bordo superior. C\u00f3rio dos hemi\u00e9litros com manchas avermelhadas grandes e confluentes. Comprimento 22 mm ou menos.','Minas Gerais e S\u00e3o Paulo.'),"+
                "(11,'panstrongylus','diasi','Comprimento do corpo maior que 20 mm. \u00c2ngulos Antero-laterais do pronoto muito curtos ou obtuso. Abd\u00f4men com colora\u00e7\u00e3o diferente, sem s\u00e9rie longitudinal de manchas pretas. Rostro com segundo segmento mais longo que o primeiro. Superf\u00edcie superior da cabe\u00e7a reta, quando vista de perfil. F\u00eamures anteriores e medianos com dois a tr\u00eas dent\u00edculos cada um. ','Mato Grosso do Sul, Goi\u00e1s, Tocantins, Maranh\u00e3o, S\u00e3o Paulo, Minas Gerais, Esp\u00edrito Santo e Bahia.'),"+
                "(19,'triatoma','brasiliensis','F\u00eamures com \u00e1reas claras e escuras; s\u00e3o claros na regi\u00e3o sub-mediana, freq\u00fcentemente anelados. Pronoto castanho com manchas amareladas. Coxas escuras. Conexivo com manchas transversais escuras quase t\u00e3o largas quanto os espa\u00e7os claros intercalados.','Goi\u00e1s, Tocantins, Maranh\u00e3o, Piau\u00ed, Cear\u00e1, Rio Grande do Norte, Para\u00edba, Pernambuco, Alagoas, Sergipe e Bahia.'),"+
                "(24,'triatoma','petrochii','Pronoto escuro com manhas claras; manchas claras e escuras do conexivo em forma de largas faixas transversais ocupando toda a largura do segmento; membrana com mancha escura sobre a nervura que separa as duas c\u00e9lulas.','Bahia, Pernambuco, Para\u00edba, Rio Grande do Norte e Cear\u00e1.');"
        );


    }

    /**
     * Ignores oldVersion and newVersion, so every upgrade, whether from 3 or from 4 to 5, drops
     * all five tables and calls onCreate. The seed tables come back with the rows written in this
     * file, and temporaria_fotos comes back empty. The framework runs this inside a transaction,
     * so if onCreate throws, the drops roll back as well and the file keeps its old version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop order does not matter, for the same reason creation order does not: no foreign keys
        // tie the tables together.
        db.execSQL(Inseto.SQL_DELETE);
        db.execSQL(InsetoDescriptionEN.SQL_DELETE);
        db.execSQL(InsetoDescriptionES.SQL_DELETE);
        db.execSQL(InsetoDescriptionPT.SQL_DELETE);
        db.execSQL(TempFotos.SQL_DELETE);
        // The CREATE TABLE statements in onCreate have no IF NOT EXISTS, so all five drops must
        // come first. Leaving out any one of them would make this call fail with a
        // table-already-exists error.
        onCreate(db);
    }
}
