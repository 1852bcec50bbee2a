/*
 * Copies a zipped SQLite data database bundled in the app assets into the app's databases
 * directory, then merges its rows into the ORMA database file. A single instance is kept, created
 * under getInstance's lock. The constructor runs copy-then-migrate only when the data file is
 * absent, and deletes that file on any failure so the next construction retries from scratch. The
 * merge attaches the ORMA file to the data database and replaces rows table by table inside one
 * transaction. onCreate and onUpgrade change no schema, because the tables come from the copied
 * file.
 */
package jp.pelvivio.gesu.infra.sqlite;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import hugo.weaving.DebugLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import timber.log.Timber;

public class SQLiteOpenHelperExtended extends SQLiteOpenHelper {
    /**
     * Passed to the superclass; a version change would only reach onUpgrade, which just logs.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATA_DATABASE_NAME = "gesuju_orma_data.db";
    private static final String DATA_ZIP_NAME = "gesuju_orma_data.db.zip";
    public static final String ORMA_DATABASE_NAME = "gesuju_orma.db";

    /**
     * Shared helper, written once inside the synchronized getInstance; volatile makes the assigned
     * reference visible to other threads.
     */
    private static volatile SQLiteOpenHelperExtended instance = null;

    private Context context = null;

    @DebugLog
    private SQLiteOpenHelperExtended(final Context context) {
        super(context, DATA_DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        try {
            // The data file's presence marks that copy and migration have already run, so a later
            // construction skips both.
            if (!dataDatabaseExists()) {
                copyDataDatabase();
                migrateOrmaData();
            }
        } catch (final Exception e) {
            e.printStackTrace();
            // Closing and deleting the partly written data file makes dataDatabaseExists false
            // again, so the next construction redoes the copy and the merge.
            close();
            context.deleteDatabase(DATA_DATABASE_NAME);
        }
    }

    /**
     * Synchronized so concurrent first calls cannot build two helpers; orma is used only for the
     * count logged below.
     */
    public synchronized static SQLiteOpenHelperExtended getInstance(final Context context, final OrmaDatabase orma) {
        Timber.c("キャラ数 = %d", orma.selectFromCharacters().count());
        if (instance == null) {
            instance = new SQLiteOpenHelperExtended(context);
        }
        return instance;
    }

    /**
     * ORMAのDBのテーブルに、データ用DBのデータをINSERT OR REPLACE する。
     *
     * @throws Exception
     */
    public void migrateOrmaData() throws Exception {
        Timber.c("\nDB更新します\nDB更新します\nDB更新します\nDB更新します");
        SQLiteDatabase db = null;
        try {
            // Opens the copied data file as the main schema, so the unqualified table names below
            // refer to it.
            db = getWritableDatabase();
            // SQLite rejects ATTACH inside an open transaction, so the ORMA file is attached under
            // the alias orma_db before the transaction begins.
            db.execSQL("attach database '" + context.getDatabasePath(ORMA_DATABASE_NAME).getPath() + "' as orma_db");
            // All eight copies share this transaction: if any statement throws, endTransaction in
            // the finally block rolls back every earlier copy.
            db.beginTransaction();
            // InsertReplaceで全て置き換え

            db.execSQL("INSERT OR REPLACE INTO orma_db.AlarmUrls SELECT * FROM AlarmUrls");
            // SELECT * copies columns by position, so each pair of same-named tables must have
            // matching column count and order; rows whose key already exists in ORMA are replaced
            // rather than duplicated.
            db.execSQL("INSERT OR REPLACE INTO orma_db.Characters SELECT * FROM Characters");
            db.execSQL("INSERT OR REPLACE INTO orma_db.Episodes SELECT * FROM Episodes");
            db.execSQL("INSERT OR REPLACE INTO orma_db.Replies SELECT * FROM Replies");
            db.execSQL("INSERT OR REPLACE INTO orma_db.Results SELECT * FROM Results");
            db.execSQL("INSERT OR REPLACE INTO orma_db.Scripts SELECT * FROM Scripts");
            db.execSQL("INSERT OR REPLACE INTO orma_db.Timelines SELECT * FROM Timelines");
            db.execSQL("INSERT OR REPLACE INTO orma_db.VoiceUrls SELECT * FROM VoiceUrls");
            // Without this mark, endTransaction would roll back the whole merge even after every
            // statement succeeded.
            db.setTransactionSuccessful();

        } catch (final Exception e) {
            e.printStackTrace();
            // Rethrowing lets the constructor's catch delete the data file so the merge is retried
            // later.
            throw new Exception();
        } finally {
            // inTransaction is checked because the failure may come before beginTransaction, for
            // example from getWritableDatabase or the ATTACH.
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    @Override
    public void onCreate(final SQLiteDatabase sqLiteDatabase) {
        // 何もしない
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        Timber.b("oldVersion = %d newVersion = %d", oldVersion, newVersion);
    }

    private boolean dataDatabaseExists() {
        final File database = context.getDatabasePath(DATA_DATABASE_NAME);
        if (database.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Reads only the first entry of the asset zip; if the archive has no entry, nothing is written
     * and no exception is raised.
     */
    private void copyDataDatabase() throws IOException {
        // アプリケーションからデータベースフォルダへのパス
        final File dir = new File(context.getFilesDir().getParent() + "/databases/");
        if (!dir.exists()) {
            dir.getParentFile().mkdirs();
            dir.mkdir();
        }

        // アプリケーションから最初から持っているたデータベースファイルを読み込み
        final InputStream is = context.getAssets().open(DATA_ZIP_NAME, AssetManager.ACCESS_STREAMING);
        final ZipInputStream zis = new ZipInputStream(is);
        try {
            if (zis.getNextEntry() != null) {
                // 作成した空のデータベースファイルに書き込み
                final Source source = Okio.source(zis);
                // Writes to the path that dataDatabaseExists checks, replacing any file already
                // there.
                final BufferedSink sink = Okio.buffer(Okio.sink(new FileOutputStream(context.getDatabasePath(DATA_DATABASE_NAME))));
                try {
                    sink.writeAll(source);
                    source.close();
                } finally {
                    // The sink is closed in finally so the output file handle is released even
                    // when writeAll fails.
                    sink.close();
                }
            }
        } finally {
            zis.close();
        }
    }
}
