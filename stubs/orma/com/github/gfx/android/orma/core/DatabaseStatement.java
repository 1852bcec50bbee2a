// Replacement of the Orma runtime for this build: a compiled statement that Schema.bindArgs binds values to.
package com.github.gfx.android.orma.core;

import android.database.sqlite.SQLiteStatement;

public class DatabaseStatement {
    final SQLiteStatement statement;

    public DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }
}
