// Replacement of the Orma runtime for this build: the WHERE and ORDER BY clauses that generated Selector, Relation,
// Updater, Deleter and AssociationCondition classes build. Every value goes to SQLite as a bound argument.
package com.github.gfx.android.orma;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class Conditions<Model, C extends Conditions<Model, C>> {
    protected final OrmaConnection conn;
    protected final StringBuilder where = new StringBuilder();
    protected final List<String> args = new ArrayList<>();
    protected final StringBuilder orderBy = new StringBuilder();

    public Conditions(OrmaConnection conn) {
        this.conn = conn;
    }

    // Starts from the conditions and ordering of another builder over the same table.
    public Conditions(Conditions<Model, ?> source) {
        this(source.conn);
        where.append(source.where);
        args.addAll(source.args);
        orderBy.append(source.orderBy);
    }

    public abstract Schema<Model> getSchema();

    @SuppressWarnings("unchecked")
    private C add(String clause, Object... values) {
        where.append(where.length() == 0 ? "" : " AND ").append('(').append(clause).append(')');
        for (Object value : values) {
            args.add(String.valueOf(value));
        }
        return (C) this;
    }

    protected C where(ColumnDef<Model, ?> column, String operator, Object value) {
        return add(column.getQualifiedName() + " " + operator + " ?", value);
    }

    protected C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        return add(column.getQualifiedName() + (not ? " NOT IN (" : " IN (") + marks + ")", values.toArray());
    }

    protected C whereBetween(ColumnDef<Model, ?> column, Object min, Object max) {
        return add(column.getQualifiedName() + " BETWEEN ? AND ?", min, max);
    }

    @SuppressWarnings("unchecked")
    protected C orderBy(String term) {
        orderBy.append(orderBy.length() == 0 ? "" : ", ").append(term);
        return (C) this;
    }

    protected String getWhereClause() {
        return where.length() == 0 ? null : where.toString();
    }

    protected String[] getBindArgs() {
        return args.toArray(new String[0]);
    }
}
