// Replacement of the Orma runtime for this build: the SQLite database behind an OrmaDatabase. Opening it creates
// every Schema's table and indexes in a new file, or runs the builder's migration steps on an older file.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.github.gfx.android.orma.migration.ManualStepMigration;
import com.github.gfx.android.orma.rx.RxInserter;

import java.util.List;

public class OrmaConnection {
    final List<Schema<?>> schemas;
    final SQLiteOpenHelper helper;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> builder, final List<Schema<?>> schemas) {
        this.schemas = schemas;
        final ManualStepMigration migration = builder.migration;
        helper = new SQLiteOpenHelper(builder.context, builder.name, null, migration.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Schema<?> schema : schemas) {
                    db.execSQL(schema.getCreateTableStatement());
                    for (String index : schema.getCreateIndexStatements()) {
                        db.execSQL(index);
                    }
                }
            }

            // Only the builder's manual steps run on upgrade; unlike Orma, whose default migration
            // also compares the schemas with the file's tables and alters them to match, this stub
            // creates or changes no table automatically.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migration.migrate(db, oldVersion, newVersion);
            }
        };
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public <T> long insert(Schema<T> schema, ContentValues values, int onConflictAlgorithm) {
        return getWritableDatabase().insertWithOnConflict(schema.getEscapedTableName(), null, values, onConflictAlgorithm);
    }

    public <T> T findByRowId(Schema<T> schema, long rowId) {
        Cursor cursor = getWritableDatabase().query(schema.getEscapedTableName(), schema.getDefaultResultColumns(),
                "_rowid_ = ?", new String[]{String.valueOf(rowId)}, null, null, null);
        try {
            return cursor.moveToFirst() ? schema.newModelFromCursor(this, cursor, 0) : null;
        } finally {
            cursor.close();
        }
    }

    // Inserts the model that the factory builds and returns it as stored, with its assigned id.
    public <T> T createModel(Schema<T> schema, ModelFactory<T> factory) {
        return findByRowId(schema, new RxInserter<>(this, schema, 0, true).executeAndClose(factory.call()));
    }

    public void transactionSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        runInTransaction(db, task);
    }

    public void transactionNonExclusiveSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        runInTransaction(db, task);
    }

    private void runInTransaction(SQLiteDatabase db, Runnable task) {
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAll() {
        transactionSync(new Runnable() {
            @Override
            public void run() {
                for (Schema<?> schema : schemas) {
                    getWritableDatabase().delete(schema.getEscapedTableName(), null, null);
                }
            }
        });
    }
}
