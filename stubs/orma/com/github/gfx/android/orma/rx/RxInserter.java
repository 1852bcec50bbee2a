// Replacement of the Orma runtime for this build: a compiled INSERT of one table; the Schema binds a model's values.
package com.github.gfx.android.orma.rx;

import android.database.sqlite.SQLiteStatement;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;

public class RxInserter<Model> {
    final OrmaConnection conn;
    final Schema<Model> schema;
    final boolean withoutAutoId;
    final SQLiteStatement statement;

    public RxInserter(OrmaConnection conn, Schema<Model> schema, int onConflictAlgorithm, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.withoutAutoId = withoutAutoId;
        statement = conn.getWritableDatabase().compileStatement(schema.getInsertStatement(onConflictAlgorithm, withoutAutoId));
    }

    // Inserts the model, closes the statement and returns the new row's id.
    public long executeAndClose(Model model) {
        try {
            schema.bindArgs(conn, new DatabaseStatement(statement), model, withoutAutoId);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
