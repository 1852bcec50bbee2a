/*
 * Builds queries on the Scripts table through the Rx selector base class. For each integer column
 * there are comparison, IN/NOT IN, range and ordering methods, each of which turns its arguments
 * into a ColumnDef of the shared Scripts_Schema plus an operator and hands them to where, in,
 * whereBetween or orderBy in the base class, returning this selector type so calls chain. The MIN,
 * MAX, SUM and AVG methods run a one-column query through executeWithColumns, read a single value
 * at index 0 and always close the cursor. word has no condition or aggregate methods here.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Scripts_Selector extends RxSelector<Scripts, Scripts_Selector> {
    /* package */final Scripts_Schema schema;

    public Scripts_Selector(RxOrmaConnection conn, Scripts_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor that clone relies on; the base class copies its own state and the schema
     * comes from other.getSchema().
     */
    public Scripts_Selector(Scripts_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Lets a selector start from a relation, taking that relation's schema so both use the same
     * ColumnDefs.
     */
    public Scripts_Selector(Scripts_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Scripts_Selector clone() {
        return new Scripts_Selector(this);
    }

    @Override
    public Scripts_Schema getSchema() {
        return schema;
    }

    public Scripts_Selector character_idEq(int value) {
        // Boxes the int into an Integer for the generic where call; the other single-value methods
        // do the same with their own operator.
        return where(schema.character_id, "=", Integer.valueOf(value));
    }

    public Scripts_Selector character_idNotEq(int value) {
        return where(schema.character_id, "<>", Integer.valueOf(value));
    }

    public Scripts_Selector character_idIn(Collection<Integer> values) {
        // The first argument to in chooses the negated form: false here for IN, true in
        // character_idNotIn for NOT IN.
        return in(false, schema.character_id, (Collection<Integer>) values);
    }

    public Scripts_Selector character_idNotIn(Collection<Integer> values) {
        return in(true, schema.character_id, (Collection<Integer>) values);
    }

    public final Scripts_Selector character_idIn(Integer... values) {
        // Varargs form that wraps the array with Arrays.asList and calls the Collection overload,
        // e.g. character_idIn(1, 2, 3) acts as character_idIn([1, 2, 3]).
        return character_idIn(Arrays.asList(values));
    }

    public final Scripts_Selector character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    public Scripts_Selector character_idLt(int value) {
        return where(schema.character_id, "<", Integer.valueOf(value));
    }

    public Scripts_Selector character_idLe(int value) {
        return where(schema.character_id, "<=", Integer.valueOf(value));
    }

    public Scripts_Selector character_idGt(int value) {
        return where(schema.character_id, ">", Integer.valueOf(value));
    }

    public Scripts_Selector character_idGe(int value) {
        return where(schema.character_id, ">=", Integer.valueOf(value));
    }

    public Scripts_Selector character_idBetween(int lo, int hi) {
        // Passes lo and hi to whereBetween in that order, as the lower and upper bound.
        return whereBetween(schema.character_id, Integer.valueOf(lo), Integer.valueOf(hi));
    }

    public Scripts_Selector episodeEq(int value) {
        return where(schema.episode, "=", Integer.valueOf(value));
    }

    public Scripts_Selector episodeNotEq(int value) {
        return where(schema.episode, "<>", Integer.valueOf(value));
    }

    public Scripts_Selector episodeIn(Collection<Integer> values) {
        return in(false, schema.episode, (Collection<Integer>) values);
    }

    public Scripts_Selector episodeNotIn(Collection<Integer> values) {
        return in(true, schema.episode, (Collection<Integer>) values);
    }

    public final Scripts_Selector episodeIn(Integer... values) {
        return episodeIn(Arrays.asList(values));
    }

    public final Scripts_Selector episodeNotIn(Integer... values) {
        return episodeNotIn(Arrays.asList(values));
    }

    public Scripts_Selector episodeLt(int value) {
        return where(schema.episode, "<", Integer.valueOf(value));
    }

    public Scripts_Selector episodeLe(int value) {
        return where(schema.episode, "<=", Integer.valueOf(value));
    }

    public Scripts_Selector episodeGt(int value) {
        return where(schema.episode, ">", Integer.valueOf(value));
    }

    public Scripts_Selector episodeGe(int value) {
        return where(schema.episode, ">=", Integer.valueOf(value));
    }

    public Scripts_Selector episodeBetween(int lo, int hi) {
        return whereBetween(schema.episode, Integer.valueOf(lo), Integer.valueOf(hi));
    }

    public Scripts_Selector chat_countEq(int value) {
        return where(schema.chat_count, "=", Integer.valueOf(value));
    }

    public Scripts_Selector chat_countNotEq(int value) {
        return where(schema.chat_count, "<>", Integer.valueOf(value));
    }

    public Scripts_Selector chat_countIn(Collection<Integer> values) {
        return in(false, schema.chat_count, (Collection<Integer>) values);
    }

    public Scripts_Selector chat_countNotIn(Collection<Integer> values) {
        return in(true, schema.chat_count, (Collection<Integer>) values);
    }

    public final Scripts_Selector chat_countIn(Integer... values) {
        return chat_countIn(Arrays.asList(values));
    }

    public final Scripts_Selector chat_countNotIn(Integer... values) {
        return chat_countNotIn(Arrays.asList(values));
    }

    public Scripts_Selector chat_countLt(int value) {
        return where(schema.chat_count, "<", Integer.valueOf(value));
    }

    public Scripts_Selector chat_countLe(int value) {
        return where(schema.chat_count, "<=", Integer.valueOf(value));
    }

    public Scripts_Selector chat_countGt(int value) {
        return where(schema.chat_count, ">", Integer.valueOf(value));
    }

    public Scripts_Selector chat_countGe(int value) {
        return where(schema.chat_count, ">=", Integer.valueOf(value));
    }

    public Scripts_Selector chat_countBetween(int lo, int hi) {
        return whereBetween(schema.chat_count, Integer.valueOf(lo), Integer.valueOf(hi));
    }

    public Scripts_Selector idEq(int value) {
        // Filters on the AUTOINCREMENT primary key with the same comparison set as the other
        // integer columns.
        return where(schema.id, "=", Integer.valueOf(value));
    }

    public Scripts_Selector idNotEq(int value) {
        return where(schema.id, "<>", Integer.valueOf(value));
    }

    public Scripts_Selector idIn(Collection<Integer> values) {
        return in(false, schema.id, (Collection<Integer>) values);
    }

    public Scripts_Selector idNotIn(Collection<Integer> values) {
        return in(true, schema.id, (Collection<Integer>) values);
    }

    public final Scripts_Selector idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    public final Scripts_Selector idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Scripts_Selector idLt(int value) {
        return where(schema.id, "<", Integer.valueOf(value));
    }

    public Scripts_Selector idLe(int value) {
        return where(schema.id, "<=", Integer.valueOf(value));
    }

    public Scripts_Selector idGt(int value) {
        return where(schema.id, ">", Integer.valueOf(value));
    }

    public Scripts_Selector idGe(int value) {
        return where(schema.id, ">=", Integer.valueOf(value));
    }

    public Scripts_Selector idBetween(int lo, int hi) {
        return whereBetween(schema.id, Integer.valueOf(lo), Integer.valueOf(hi));
    }

    public Scripts_Selector orderByCharacter_idAsc() {
        // Passes the column's ascending order spec to orderBy; the Desc forms use
        // orderInDescending.
        return orderBy(schema.character_id.orderInAscending());
    }

    public Scripts_Selector orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }

    public Scripts_Selector orderByEpisodeAsc() {
        return orderBy(schema.episode.orderInAscending());
    }

    public Scripts_Selector orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }

    public Scripts_Selector orderByChat_countAsc() {
        return orderBy(schema.chat_count.orderInAscending());
    }

    public Scripts_Selector orderByChat_countDesc() {
        return orderBy(schema.chat_count.orderInDescending());
    }

    public Scripts_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Scripts_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    public Integer minByCharacter_id() {
        // Runs the query with the single column MIN over character_id, so the value to read is at
        // index 0.
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // The value is tested for SQL NULL before reading, because MIN over no rows yields
            // NULL; that case returns null rather than 0, and otherwise the column's getFromCursor
            // reads it with getInt.
            return cursor.isNull(0) ? null : schema.character_id.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally frees the cursor even when reading throws.
            cursor.close();
        }
    }

    public Integer maxByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.character_id.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The sum is read with getLong into a Long, since a sum of int values can exceed the
            // int range: two rows of 2,000,000,000 give 4,000,000,000, above 2,147,483,647. No
            // rows gives SQL NULL and so null.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    public Double avgByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG can be fractional, so it is read as a Double: episode values 1 and 2 average
            // 1.5. As with the other aggregates, NULL is returned as null.
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    public Integer minByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Same pattern as minByCharacter_id, applied to episode.
            return cursor.isNull(0) ? null : schema.episode.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.episode.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    public Double avgByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    public Integer minByChat_count() {
        Cursor cursor = executeWithColumns(schema.chat_count.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Same pattern as minByCharacter_id, applied to chat_count; maxByChat_count differs
            // only in the MAX call.
            return cursor.isNull(0) ? null : schema.chat_count.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByChat_count() {
        Cursor cursor = executeWithColumns(schema.chat_count.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.chat_count.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByChat_count() {
        Cursor cursor = executeWithColumns(schema.chat_count.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Read as a Long for the same overflow reason as sumByCharacter_id.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    public Double avgByChat_count() {
        Cursor cursor = executeWithColumns(schema.chat_count.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Read as a Double because the average of whole chat_count values can be fractional.
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }
}
