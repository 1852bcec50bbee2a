/*
 * Merges bundled content into the app's Orma database once and then runs the Realm update. The
 * content comes from a zipped SQLite file in assets, which is unpacked into the databases
 * directory and opened through this helper. The Orma database file is attached to it, and eight
 * tables are copied over in a single transaction. The unpacked file's existence marks the merge as
 * done, so later calls return early. On failure the file is deleted so the next call tries again.
 */
package jp.pelvivio.gesu.infra.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import timber.log.Timber;

/**
 * Extends SQLiteOpenHelper only to open the unpacked data file. onCreate does nothing, so every
 * table it reads must come from the unpacked file.
 */
public class OrmaUpdater extends SQLiteOpenHelper {

    private static final int DB_VERSION = 2;
    public static final String ORMA_DB = "gesuju_orma.db";
    private static final String ZIP_ALL_DATA_DB_NAME = "gesuju_orma_data3.db.zip";
    private static final String ALL_DATA_DB_NAME = "gesuju_orma_data3.db";
    private final Context context;

    public OrmaUpdater(Context context) {
        // The helper opens the unpacked data file, not ORMA_DB; the Orma file is reached only
        // through ATTACH.
        super(context, ALL_DATA_DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * 全データDBの内容をormaDBにコピーし、Realmを更新する
     */
    public void ormaUpdate(OrmaDatabase ormaDatabase) {
        // This early return also skips RealmUpdater.firstUpdate, so the Realm update runs only on
        // calls that attempt a merge.
        if(allDataDBExists()){
            return;
        }
        SQLiteDatabase sqliteDatabase = null;
        boolean failed = false;
        try {
            // Must come before getWritableDatabase. Otherwise the helper would create an empty
            // file at that path, and the SELECTs would fail on missing tables.
            copyDb();
            Timber.i("\nDB更新します\nDB更新します\nDB更新します\nDB更新します");
            sqliteDatabase = this.getWritableDatabase();
            String orma_db_path = context.getDatabasePath(ORMA_DB).getPath();
            String attachDbName = "orma_db";
            // ATTACH runs before beginTransaction because SQLite does not allow attaching a
            // database inside a transaction. The alias must match the orma_db prefix used in each
            // INSERT.
            sqliteDatabase.execSQL("attach database '"+orma_db_path+"' as "+attachDbName);
            sqliteDatabase.beginTransaction();


            // AlarmUrls
            sqliteDatabase.execSQL("INSERT OR REPLACE INTO orma_db.AlarmUrls SELECT * FROM AlarmUrls");
            // Characters
            sqliteDatabase.execSQL("INSERT OR REPLACE INTO orma_db.Characters SELECT * FROM Characters");
            // Episodes
            sqliteDatabase.execSQL("INSERT OR REPLACE INTO orma_db.Episodes SELECT * FROM Episodes");
            // Replies
            sqliteDatabase.execSQL("INSERT OR REPLACE INTO orma_db.Replies SELECT * FROM Replies");
            // Results
            sqliteDatabase.execSQL("INSERT OR REPLACE INTO orma_db.Results SELECT * FROM Results");
            // Scripts
            sqliteDatabase.execSQL("INSERT OR REPLACE INTO orma_db.Scripts SELECT * FROM Scripts");
            // Timelines
            sqliteDatabase.execSQL("INSERT OR REPLACE INTO orma_db.Timelines SELECT * FROM Timelines");
            // VoiceUrls
            sqliteDatabase.execSQL("INSERT OR REPLACE INTO orma_db.VoiceUrls SELECT * FROM VoiceUrls");
            sqliteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            // Errors are logged and the unpacked file is removed so the merge runs again. Without
            // setTransactionSuccessful, endTransaction rolls the copies back.
            Timber.e(e);
            failed = true;
        } finally {
            // The inTransaction check covers failures in copyDb, open or ATTACH, which happen
            // before any transaction begins.
            if(sqliteDatabase != null && sqliteDatabase.inTransaction()) {
                sqliteDatabase.endTransaction();
            }
            if(failed) {
                // The helper is closed before deleting, so the open connection is released and the
                // next call finds no file and retries the merge.
                this.close();
                context.deleteDatabase(ALL_DATA_DB_NAME);
            }
            // Runs after every attempted merge, whether it succeeded or failed.
            RealmUpdater.firstUpdate(ormaDatabase);
        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only logs, so a file opened with an older version number is simply moved to DB_VERSION
        // with no schema change.
        Timber.d("oldVersion = %d newVersion = %d", oldVersion, newVersion);
    }

    private boolean allDataDBExists(){
        // 全登場人物のストーリーが組み込まれたDBがすでに構築されているか
        return context.getDatabasePath(ALL_DATA_DB_NAME).exists();
    }

    /**
     * assetsのzipから全データDBを展開する
     * @throws IOException
     */
    private void copyDb() throws IOException {
        File dir = new File(context.getFilesDir().getParent() + "/databases/");
        if(!dir.exists()) {
            // Creates the parent and the databases directory when missing, so FileOutputStream can
            // create the output file.
            dir.getParentFile().mkdirs();
            dir.mkdir();
        }
        InputStream is = context.getAssets().open(ZIP_ALL_DATA_DB_NAME, AssetManager.ACCESS_STREAMING);
        ZipInputStream zis = new ZipInputStream(is);
        try {
            // Only the first zip entry is extracted. An empty archive writes nothing, and the
            // later open then creates an empty file.
            ZipEntry ze = zis.getNextEntry();
            if(ze != null) {
                Source source = Okio.source(zis);
                BufferedSink sink = Okio.buffer(Okio.sink(new FileOutputStream(context.getDatabasePath(ALL_DATA_DB_NAME))));
                try {
                    sink.writeAll(source);
                    source.close();
                } finally {
                    sink.close();
                }
            }
        } finally {
            zis.close();
        }
    }
}
