// Replacement of the Orma runtime for this build: runs an UPDATE of the values in contents on the rows that match a
// generated *_Updater's conditions.
package com.github.gfx.android.orma.rx;

import android.content.ContentValues;

import com.github.gfx.android.orma.Conditions;
import com.github.gfx.android.orma.OrmaConnection;

@SuppressWarnings("unchecked")
public abstract class RxUpdater<Model, U extends RxUpdater<Model, U>> extends Conditions<Model, U> {
    protected final ContentValues contents = new ContentValues();

    public RxUpdater(OrmaConnection conn) {
        super(conn);
    }

    public RxUpdater(Conditions<Model, ?> source) {
        super(source);
        if (source instanceof RxUpdater) {
            contents.putAll(((RxUpdater<Model, ?>) source).contents);
        }
    }

    public U putAll(ContentValues values) {
        contents.putAll(values);
        return (U) this;
    }

    // Returns the number of rows changed.
    public int execute() {
        return conn.getWritableDatabase().update(getSchema().getEscapedTableName(), contents, getWhereClause(), getBindArgs());
    }
}
