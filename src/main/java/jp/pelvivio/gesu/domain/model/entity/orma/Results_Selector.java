/*
 * Builds SELECT queries over Results with typed conditions, ordering and aggregates, on top of
 * Orma's Rx selector. Condition and ordering methods exist only for character_id, episode and id.
 * Each one passes the matching ColumnDef from the held schema to where, in, whereBetween or
 * orderBy. Each aggregate method runs a one-column query, reads its single row and closes the
 * cursor before returning. The schema comes from the first constructor; copies and relation-based
 * selectors take it from their source.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Results_Selector extends RxSelector<Results, Results_Selector> {

    /**
     * Supplies the ColumnDefs that every condition, ordering and aggregate method passes to the
     * base class.
     */
    final Results_Schema schema;

    public Results_Selector(RxOrmaConnection conn, Results_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it holds the same schema object as the source selector.
     */
    public Results_Selector(Results_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts a selector from a relation and takes the relation's schema.
     */
    public Results_Selector(Results_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Covariant override, so chained calls on a copy keep the Results_Selector type.
     */
    @Override
    public Results_Selector clone() {
        return new Results_Selector(this);
    }

    @Override
    public Results_Schema getSchema() {
        return schema;
    }

    /**
     * Conditions go through where with an SQL operator string; "<>" is SQL's not-equal.
     */
    public Results_Selector character_idEq(int value) {
        return where(schema.character_id, "=", value);
    }

    public Results_Selector character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /**
     * The boolean passed to in chooses the negated form: false builds IN and true builds NOT IN,
     * as the paired NotIn method shows.
     */
    public Results_Selector character_idIn(Collection<Integer> values) {
        return in(false, schema.character_id, values);
    }

    public Results_Selector character_idNotIn(Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and calls the Collection overload,
     * so both forms build the same clause; it is final and cannot be overridden.
     */
    public final Results_Selector character_idIn(Integer... values) {
        return character_idIn(Arrays.asList(values));
    }

    public final Results_Selector character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    public Results_Selector character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    public Results_Selector character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    public Results_Selector character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    public Results_Selector character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /**
     * The lower bound comes first; both values go to whereBetween unchanged, without swapping if
     * lowerValue exceeds upperValue.
     */
    public Results_Selector character_idBetween(int lowerValue, int upperValue) {
        return whereBetween(schema.character_id, lowerValue, upperValue);
    }

    public Results_Selector episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    public Results_Selector episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    public Results_Selector episodeIn(Collection<Integer> values) {
        return in(false, schema.episode, values);
    }

    public Results_Selector episodeNotIn(Collection<Integer> values) {
        return in(true, schema.episode, values);
    }

    public final Results_Selector episodeIn(Integer... values) {
        return episodeIn(Arrays.asList(values));
    }

    public final Results_Selector episodeNotIn(Integer... values) {
        return episodeNotIn(Arrays.asList(values));
    }

    public Results_Selector episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    public Results_Selector episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    public Results_Selector episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    public Results_Selector episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    public Results_Selector episodeBetween(int lowerValue, int upperValue) {
        return whereBetween(schema.episode, lowerValue, upperValue);
    }

    /**
     * Conditions on id follow the same pattern; the four text columns have no condition or
     * ordering helpers.
     */
    public Results_Selector idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Results_Selector idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Results_Selector idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    public Results_Selector idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    public final Results_Selector idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    public final Results_Selector idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Results_Selector idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Results_Selector idLe(int value) {
        return where(schema.id, "<=", value);
    }

    public Results_Selector idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Results_Selector idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public Results_Selector idBetween(int lowerValue, int upperValue) {
        return whereBetween(schema.id, lowerValue, upperValue);
    }

    /**
     * Passes the column's ascending term to orderBy; the Desc variant passes the descending term.
     */
    public Results_Selector orderByCharacter_idAsc() {
        return orderBy(schema.character_id.orderInAscending());
    }

    public Results_Selector orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }

    public Results_Selector orderByEpisodeAsc() {
        return orderBy(schema.episode.orderInAscending());
    }

    public Results_Selector orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }

    public Results_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Results_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Queries with MIN(character_id) as the only result column and returns that one value.
     */
    public Integer minByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("MIN"));

        try {
            // An aggregate without GROUP BY yields exactly one row even when no row matches, so
            // the first row can always be read.
            cursor.moveToFirst();
            // MIN over no matching rows is NULL, which comes back as null; any other value is
            // decoded through the column's getFromCursor, which uses getInt.
            return cursor.isNull(0) ? null : schema.character_id.getFromCursor(conn, cursor, 0);
        }
        finally {
            // Closed in finally, so the cursor is released even if reading throws.
            cursor.close();
        }
    }

    public Integer maxByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.character_id.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Returned as Long because a sum of int values can exceed the int range; for example, three
     * rows of 2,000,000,000 sum to 6,000,000,000.
     */
    public Long sumByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            // Read with getLong directly rather than through the column, whose getFromCursor would
            // use getInt.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * AVG can be fractional, so it is read as Double; for values 1 and 2 it returns 1.5, and with
     * no matching rows it returns null.
     */
    public Double avgByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Same steps as the character_id aggregates, applied to the episode column.
     */
    public Integer minByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.episode.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    public Integer maxByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.episode.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    public Long sumByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    public Double avgByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
}
