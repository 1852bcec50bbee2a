// Replacement of the Orma runtime for this build: runs a SELECT over one table with the conditions and ordering
// that a generated *_Selector has collected; values are bound arguments.
package com.github.gfx.android.orma.rx;

import android.database.Cursor;
import android.text.TextUtils;

import com.github.gfx.android.orma.Conditions;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Only blocking reads are given here; Orma's RxSelector also has reactive reads such as
 * executeAsObservable, which this stub lacks.
 */
public abstract class RxSelector<Model, S extends RxSelector<Model, S>> extends Conditions<Model, S>
        implements Iterable<Model> {
    public RxSelector(OrmaConnection conn) {
        super(conn);
    }

    public RxSelector(Conditions<Model, ?> source) {
        super(source);
    }

    public Cursor executeWithColumns(String... columns) {
        return query(columns, "");
    }

    private Cursor query(String[] columns, String limit) {
        String where = getWhereClause();
        String sql = "SELECT " + TextUtils.join(", ", columns) + " FROM " + getSchema().getSelectFromTableClause()
                + (where != null ? " WHERE " + where : "") + (orderBy.length() > 0 ? " ORDER BY " + orderBy : "") + limit;
        return conn.getWritableDatabase().rawQuery(sql, getBindArgs());
    }

    public int count() {
        Cursor cursor = executeWithColumns("COUNT(*)");
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    public List<Model> toList() {
        return read(query(getSchema().getDefaultResultColumns(), ""));
    }

    // The first row; a query that matches no row throws.
    public Model value() {
        List<Model> rows = read(query(getSchema().getDefaultResultColumns(), " LIMIT 1"));
        if (rows.isEmpty()) {
            throw new NoSuchElementException("No row in " + getSchema().getTableName() + " where " + getWhereClause());
        }
        return rows.get(0);
    }

    @Override
    public Iterator<Model> iterator() {
        return toList().iterator();
    }

    private List<Model> read(Cursor cursor) {
        List<Model> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(getSchema().newModelFromCursor(conn, cursor, 0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
