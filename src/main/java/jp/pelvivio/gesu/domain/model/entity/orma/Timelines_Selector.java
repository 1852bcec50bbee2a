/*
 * Builds read queries on Timelines rows through Orma's RxSelector. Each filter method passes a
 * column object from the schema field to the inherited where, in or whereBetween helpers, and it
 * returns the selector typed as Timelines_Selector, so calls chain. Filters and ordering cover
 * character_id, episode, chat_count and id, while the aggregate methods also cover has_image. Each
 * aggregate runs the built query with a single MIN, MAX, SUM or AVG column, reads the first row of
 * the cursor and then closes it. The schema is the only state added here: it is set at
 * construction and carried over by clone.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Timelines_Selector
        extends RxSelector<Timelines, Timelines_Selector> {


    /**
     * Source of every column object used by the filters, ordering and aggregates; it is final and
     * set once in each constructor.
     */
    final Timelines_Schema schema;

    public Timelines_Selector(RxOrmaConnection conn, Timelines_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone: the inherited state is handled by the RxSelector copy
     * constructor, and the schema is taken from the other selector's getSchema, so both selectors
     * share one schema instance.
     */
    public Timelines_Selector(Timelines_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts a selector from a relation and takes the relation's schema, so the filters built here
     * use the column objects that the relation exposes.
     */
    public Timelines_Selector(Timelines_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Delegates to the copy constructor, so the result keeps this selector's schema.
     */
    @Override
    public Timelines_Selector clone() {
        return new Timelines_Selector(this);
    }

    @Override
    public Timelines_Schema getSchema() {
        return schema;
    }

    /**
     * Each column's filter family maps to one SQL operator: Eq is "=", NotEq is "<>", Lt is "<",
     * Le is "<=", Gt is ">" and Ge is ">=". For a stored value of 3, character_idLe(3) keeps the
     * row and character_idLt(3) drops it.
     */
    public Timelines_Selector character_idEq(int value) {
        return where(schema.character_id, "=", value);
    }

    public Timelines_Selector character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /**
     * The boolean passed to in() is false here and true in the NotIn form; that flag is the only
     * thing that separates inclusion from exclusion.
     */
    public Timelines_Selector character_idIn(Collection<Integer> values) {
        return in(false, schema.character_id, values);
    }


    public Timelines_Selector character_idNotIn(Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so character_idIn(1, 2, 3) builds the same condition as
     * character_idIn(Arrays.asList(1, 2, 3)).
     */
    final public Timelines_Selector character_idIn(Integer... values) {
        return character_idIn(Arrays.asList(values));
    }

    final public Timelines_Selector character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    public Timelines_Selector character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    public Timelines_Selector character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    public Timelines_Selector character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    public Timelines_Selector character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /**
     * The bounds go to whereBetween in the order given, min first and then max.
     */
    public Timelines_Selector character_idBetween(int min, int max) {
        return whereBetween(schema.character_id, min, max);
    }

    /**
     * Uses the same operator mapping as the character_id family, applied to episode; for example,
     * episodeGe(2) keeps episodes 2 and above.
     */
    public Timelines_Selector episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    public Timelines_Selector episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    public Timelines_Selector episodeIn(Collection<Integer> values) {
        return in(false, schema.episode, values);
    }


    public Timelines_Selector episodeNotIn(Collection<Integer> values) {
        return in(true, schema.episode, values);
    }

    final public Timelines_Selector episodeIn(Integer... values) {
        return episodeIn(Arrays.asList(values));
    }

    final public Timelines_Selector episodeNotIn(Integer... values) {
        return episodeNotIn(Arrays.asList(values));
    }

    public Timelines_Selector episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    public Timelines_Selector episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    public Timelines_Selector episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    public Timelines_Selector episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    public Timelines_Selector episodeBetween(int min, int max) {
        return whereBetween(schema.episode, min, max);
    }

    /**
     * Uses the same operator mapping again, this time on chat_count.
     */
    public Timelines_Selector chat_countEq(int value) {
        return where(schema.chat_count, "=", value);
    }

    public Timelines_Selector chat_countNotEq(int value) {
        return where(schema.chat_count, "<>", value);
    }

    public Timelines_Selector chat_countIn(Collection<Integer> values) {
        return in(false, schema.chat_count, values);
    }


    public Timelines_Selector chat_countNotIn(Collection<Integer> values) {
        return in(true, schema.chat_count, values);
    }

    final public Timelines_Selector chat_countIn(Integer... values) {
        return chat_countIn(Arrays.asList(values));
    }

    final public Timelines_Selector chat_countNotIn(Integer... values) {
        return chat_countNotIn(Arrays.asList(values));
    }

    public Timelines_Selector chat_countLt(int value) {
        return where(schema.chat_count, "<", value);
    }

    public Timelines_Selector chat_countLe(int value) {
        return where(schema.chat_count, "<=", value);
    }

    public Timelines_Selector chat_countGt(int value) {
        return where(schema.chat_count, ">", value);
    }

    public Timelines_Selector chat_countGe(int value) {
        return where(schema.chat_count, ">=", value);
    }

    public Timelines_Selector chat_countBetween(int min, int max) {
        return whereBetween(schema.chat_count, min, max);
    }

    /**
     * The id filters follow the same pattern and also chain with the other columns' filters.
     */
    public Timelines_Selector idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Timelines_Selector idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Timelines_Selector idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }


    public Timelines_Selector idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    final public Timelines_Selector idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    final public Timelines_Selector idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Timelines_Selector idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Timelines_Selector idLe(int value) {
        return where(schema.id, "<=", value);
    }

    public Timelines_Selector idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Timelines_Selector idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public Timelines_Selector idBetween(int min, int max) {
        return whereBetween(schema.id, min, max);
    }

    /**
     * Each ordering method adds one column's ascending or descending term through the inherited
     * orderBy and returns the selector for further chaining.
     */
    public Timelines_Selector orderByCharacter_idAsc() {
        return orderBy(schema.character_id.orderInAscending());
    }

    public Timelines_Selector orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }

    public Timelines_Selector orderByEpisodeAsc() {
        return orderBy(schema.episode.orderInAscending());
    }

    public Timelines_Selector orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }

    public Timelines_Selector orderByChat_countAsc() {
        return orderBy(schema.chat_count.orderInAscending());
    }

    public Timelines_Selector orderByChat_countDesc() {
        return orderBy(schema.chat_count.orderInDescending());
    }

    public Timelines_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Timelines_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Without grouping, an aggregate query yields one row, so moveToFirst lands on it even when no
     * rows match. In that case MIN is SQL NULL and the method returns null rather than a number. A
     * non-null value is read through the column's getFromCursor, so it comes back as Integer.
     */
    public Integer minByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.character_id.getFromCursor(conn, cursor, 0);
        } finally {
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

    /**
     * SUM is read with getLong rather than the column's int reader, because a sum of int values
     * can exceed the int range: two rows of 2,000,000,000 give 4,000,000,000, which fits only in a
     * long. When no rows match, the result is null, not 0.
     */
    public Long sumByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG is read as a double because the mean of int values can be fractional: character_id
     * values 3 and 4 give 3.5. When no rows match, the result is null.
     */
    public Double avgByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Follows the same one-row read as minByCharacter_id, applied to episode.
     */
    public Integer minByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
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

    /**
     * Like sumByCharacter_id, this reads a long so that large episode totals do not overflow.
     */
    public Long sumByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The chat_count aggregates repeat the same read pattern and the same null result on no match.
     */
    public Integer minByChat_count() {
        Cursor cursor = executeWithColumns(schema.chat_count.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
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
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByChat_count() {
        Cursor cursor = executeWithColumns(schema.chat_count.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * has_image has aggregates in this class but no filter or ordering methods; its MIN and MAX
     * are read through getFromCursor like those of the other columns.
     */
    public Integer minByHas_image() {
        Cursor cursor = executeWithColumns(schema.has_image.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.has_image.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByHas_image() {
        Cursor cursor = executeWithColumns(schema.has_image.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.has_image.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByHas_image() {
        Cursor cursor = executeWithColumns(schema.has_image.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * As with the other AVG methods, this returns null when no row matches and a double otherwise.
     */
    public Double avgByHas_image() {
        Cursor cursor = executeWithColumns(schema.has_image.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
