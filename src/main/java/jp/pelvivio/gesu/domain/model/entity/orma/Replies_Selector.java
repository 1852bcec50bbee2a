package jp.pelvivio.gesu.domain.model.entity.orma;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query for [[Replies]].
 */
public class Replies_Selector extends RxSelector<Replies, Replies_Selector> {
    /**
     * The schema supplies every column reference used by the filters, orderings and aggregates
     * below. It is set once in each constructor and never reassigned.
     */
    final Replies_Schema schema;

    public Replies_Selector(RxOrmaConnection conn, Replies_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * This copy constructor backs clone(). The schema is taken from the source, so the copy
     * queries the same table.
     */
    public Replies_Selector(Replies_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Builds a selector from a relation and reuses that relation's schema.
     */
    public Replies_Selector(Replies_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Replies_Selector clone() {
        // Going through the copy constructor keeps this selector's schema on the copy.
        return new Replies_Selector(this);
    }

    @Override
    public Replies_Schema getSchema() {
        return schema;
    }

    /**
     * Adds "WHERE `character_id` = ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector character_idEq(int value) {
        return where(schema.character_id, "=", value);
    }

    /**
     * Adds "WHERE `character_id` != ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector character_idNotEq(int value) {
        // "<>" is SQL's standard inequality operator, and SQLite treats it the same as the "!="
        // named above.
        return where(schema.character_id, "<>", value);
    }

    /**
     * Adds WHERE .. IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Selector character_idIn(Collection<Integer> collection) {
        // The boolean picks the operator: false gives IN and true gives NOT IN, as the NotIn
        // variant below shows.
        return in(false, schema.character_id, collection);
    }

    /**
     * Adds WHERE .. NOT IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Selector character_idNotIn(Collection<Integer> collection) {
        return in(true, schema.character_id, collection);
    }

    /**
     * The varargs forms are final and delegate to the Collection overloads, so an override of
     * those overloads also covers calls like character_idIn(1, 2, 3). Arrays.asList wraps the
     * array as a fixed-size list, and a null array reference throws NullPointerException there.
     */
    public final Replies_Selector character_idIn(Integer... set) {
        return character_idIn(Arrays.asList(set));
    }

    public final Replies_Selector character_idNotIn(Integer... set) {
        return character_idNotIn(Arrays.asList(set));
    }

    /**
     * Adds "WHERE `character_id` < ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    /**
     * Adds "WHERE `character_id` <= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    /**
     * Adds "WHERE `character_id` > ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    /**
     * Adds "WHERE `character_id` >= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /**
     * Adds "WHERE `character_id` BETWEEN ? AND ?".
     * @return this
     * @param lower a lower value
     * @param upper a upper value
     */
    public Replies_Selector character_idBetween(int lower, int upper) {
        // BETWEEN includes both ends: lower 3 and upper 5 matches 3, 4 and 5. If lower is greater
        // than upper, no row matches.
        return whereBetween(schema.character_id, lower, upper);
    }

    /**
     * Adds "WHERE `episode` = ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    /**
     * Adds "WHERE `episode` != ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    /**
     * Adds WHERE .. IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Selector episodeIn(Collection<Integer> collection) {
        return in(false, schema.episode, collection);
    }

    /**
     * Adds WHERE .. NOT IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Selector episodeNotIn(Collection<Integer> collection) {
        return in(true, schema.episode, collection);
    }

    public final Replies_Selector episodeIn(Integer... set) {
        return episodeIn(Arrays.asList(set));
    }

    public final Replies_Selector episodeNotIn(Integer... set) {
        return episodeNotIn(Arrays.asList(set));
    }

    /**
     * Adds "WHERE `episode` < ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    /**
     * Adds "WHERE `episode` <= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    /**
     * Adds "WHERE `episode` > ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    /**
     * Adds "WHERE `episode` >= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    /**
     * Adds "WHERE `episode` BETWEEN ? AND ?".
     * @return this
     * @param lower a lower value
     * @param upper a upper value
     */
    public Replies_Selector episodeBetween(int lower, int upper) {
        // Inclusive at both ends, as in character_idBetween.
        return whereBetween(schema.episode, lower, upper);
    }

    /**
     * Adds "WHERE `chat_count` = ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector chat_countEq(int value) {
        return where(schema.chat_count, "=", value);
    }

    /**
     * Adds "WHERE `chat_count` != ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector chat_countNotEq(int value) {
        return where(schema.chat_count, "<>", value);
    }

    /**
     * Adds WHERE .. IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Selector chat_countIn(Collection<Integer> collection) {
        return in(false, schema.chat_count, collection);
    }

    /**
     * Adds WHERE .. NOT IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Selector chat_countNotIn(Collection<Integer> collection) {
        return in(true, schema.chat_count, collection);
    }

    public final Replies_Selector chat_countIn(Integer... set) {
        return chat_countIn(Arrays.asList(set));
    }

    public final Replies_Selector chat_countNotIn(Integer... set) {
        return chat_countNotIn(Arrays.asList(set));
    }

    /**
     * Adds "WHERE `chat_count` < ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector chat_countLt(int value) {
        return where(schema.chat_count, "<", value);
    }

    /**
     * Adds "WHERE `chat_count` <= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector chat_countLe(int value) {
        return where(schema.chat_count, "<=", value);
    }

    /**
     * Adds "WHERE `chat_count` > ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector chat_countGt(int value) {
        return where(schema.chat_count, ">", value);
    }

    /**
     * Adds "WHERE `chat_count` >= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector chat_countGe(int value) {
        return where(schema.chat_count, ">=", value);
    }

    /**
     * Adds "WHERE `chat_count` BETWEEN ? AND ?".
     * @return this
     * @param lower a lower value
     * @param upper a upper value
     */
    public Replies_Selector chat_countBetween(int lower, int upper) {
        // Inclusive at both ends, as in character_idBetween.
        return whereBetween(schema.chat_count, lower, upper);
    }

    /**
     * Adds "WHERE `id` = ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector idEq(int value) {
        return where(schema.id, "=", value);
    }

    /**
     * Adds "WHERE `id` != ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    /**
     * Adds WHERE .. IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Selector idIn(Collection<Integer> collection) {
        return in(false, schema.id, collection);
    }

    /**
     * Adds WHERE .. NOT IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Selector idNotIn(Collection<Integer> collection) {
        return in(true, schema.id, collection);
    }

    public final Replies_Selector idIn(Integer... set) {
        return idIn(Arrays.asList(set));
    }

    public final Replies_Selector idNotIn(Integer... set) {
        return idNotIn(Arrays.asList(set));
    }

    /**
     * Adds "WHERE `id` < ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector idLt(int value) {
        return where(schema.id, "<", value);
    }

    /**
     * Adds "WHERE `id` <= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Adds "WHERE `id` > ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector idGt(int value) {
        return where(schema.id, ">", value);
    }

    /**
     * Adds "WHERE `id` >= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Selector idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Adds "WHERE `id` BETWEEN ? AND ?".
     * @return this
     * @param lower a lower value
     * @param upper a upper value
     */
    public Replies_Selector idBetween(int lower, int upper) {
        // Inclusive at both ends, as in character_idBetween.
        return whereBetween(schema.id, lower, upper);
    }


    /**
     * Adds "ORDER BY `character_id` ASC".
     * @return this
     */
    public Replies_Selector orderByCharacter_idAsc() {
        return orderBy(schema.character_id.orderInAscending());
    }

    /**
     * Adds "ORDER BY `character_id` DESC".
     * @return this
     */
    public Replies_Selector orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }

    /**
     * Adds "ORDER BY `episode` ASC".
     * @return this
     */
    public Replies_Selector orderByEpisodeAsc() {
        return orderBy(schema.episode.orderInAscending());
    }

    /**
     * Adds "ORDER BY `episode` DESC".
     * @return this
     */
    public Replies_Selector orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }

    /**
     * Adds "ORDER BY `chat_count` ASC".
     * @return this
     */
    public Replies_Selector orderByChat_countAsc() {
        return orderBy(schema.chat_count.orderInAscending());
    }

    /**
     * Adds "ORDER BY `chat_count` DESC".
     * @return this
     */
    public Replies_Selector orderByChat_countDesc() {
        return orderBy(schema.chat_count.orderInDescending());
    }

    /**
     * Adds "ORDER BY `id` ASC".
     * @return this
     */
    public Replies_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * Adds "ORDER BY `id` DESC".
     * @return this
     */
    public Replies_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Computes MIN(`character_id`).
     * @return a minimum value, or null if there is not matched row
     */
    public Integer minByCharacter_id() {
        // The aggregate is the only selected column, so its value is read at index 0.
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("MIN"));
        try {
            // An aggregate without GROUP BY always yields exactly one row, even when no row
            // matches. So the result of moveToFirst is not checked.
            cursor.moveToFirst();

            // MIN over zero rows is SQL NULL and comes back as null, not 0. The column's own
            // getter returns the result in the column's type.
            return cursor.isNull(0) ? null : schema.character_id.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Computes MAX(`character_id`).
     * @return a maximum value, or null if there is not matched row
     */
    public Integer maxByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();

            // Same single-row read as minByCharacter_id. Null means no row matched.
            return cursor.isNull(0) ? null : schema.character_id.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes SUM(`character_id`).
     * @return a sum value, or null if there is not matched row
     */
    public Long sumByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();

            // SUM over zero rows is NULL, not 0. The total is read as a long rather than through
            // the int column getter, because a sum of ints can leave the int range. For example,
            // two rows of 2,000,000,000 add up to 4,000,000,000, above Integer.MAX_VALUE of
            // 2,147,483,647.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes AVG(`character_id`).
     * @return a average value, or null if there is not matched row
     */
    public Double avgByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();

            // AVG gives a floating-point result, so it is read as a double. Values 1 and 2 average
            // to 1.5, which an int read would cut to 1. Zero matching rows give null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes MIN(`episode`).
     * @return a minimum value, or null if there is not matched row
     */
    public Integer minByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();

            // Same single-row read as minByCharacter_id. Null means no row matched.
            return cursor.isNull(0) ? null : schema.episode.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes MAX(`episode`).
     * @return a maximum value, or null if there is not matched row
     */
    public Integer maxByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();

            // Same single-row read as minByCharacter_id. Null means no row matched.
            return cursor.isNull(0) ? null : schema.episode.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes SUM(`episode`).
     * @return a sum value, or null if there is not matched row
     */
    public Long sumByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();

            // Read as a long so a total beyond the int range is kept. Null means no row matched.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes AVG(`episode`).
     * @return a average value, or null if there is not matched row
     */
    public Double avgByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();

            // Read as a double so the fractional part is kept. Null means no row matched.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes MIN(`chat_count`).
     * @return a minimum value, or null if there is not matched row
     */
    public Integer minByChat_count() {
        Cursor cursor = executeWithColumns(schema.chat_count.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();

            // Same single-row read as minByCharacter_id. Null means no row matched.
            return cursor.isNull(0) ? null : schema.chat_count.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes MAX(`chat_count`).
     * @return a maximum value, or null if there is not matched row
     */
    public Integer maxByChat_count() {
        Cursor cursor = executeWithColumns(schema.chat_count.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();

            // Same single-row read as minByCharacter_id. Null means no row matched.
            return cursor.isNull(0) ? null : schema.chat_count.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes SUM(`chat_count`).
     * @return a sum value, or null if there is not matched row
     */
    public Long sumByChat_count() {
        Cursor cursor = executeWithColumns(schema.chat_count.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();

            // Read as a long so a total beyond the int range is kept. Null means no row matched.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes AVG(`chat_count`).
     * @return a average value, or null if there is not matched row
     */
    public Double avgByChat_count() {
        Cursor cursor = executeWithColumns(schema.chat_count.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();

            // Read as a double so the fractional part is kept. Null means no row matched.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes MIN(`next_interval`).
     * @return a minimum value, or null if there is not matched row
     */
    public Integer minByNext_interval() {
        // Aggregates on next_interval, read_interval and score follow the same pattern. This
        // selector offers no where or order methods for these columns.
        Cursor cursor = executeWithColumns(schema.next_interval.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null : schema.next_interval.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes MAX(`next_interval`).
     * @return a maximum value, or null if there is not matched row
     */
    public Integer maxByNext_interval() {
        Cursor cursor = executeWithColumns(schema.next_interval.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null : schema.next_interval.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes SUM(`next_interval`).
     * @return a sum value, or null if there is not matched row
     */
    public Long sumByNext_interval() {
        Cursor cursor = executeWithColumns(schema.next_interval.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();

            // Read as a long so a total beyond the int range is kept. Null means no row matched.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes AVG(`next_interval`).
     * @return a average value, or null if there is not matched row
     */
    public Double avgByNext_interval() {
        Cursor cursor = executeWithColumns(schema.next_interval.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();

            // Read as a double so the fractional part is kept. Null means no row matched.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes MIN(`read_interval`).
     * @return a minimum value, or null if there is not matched row
     */
    public Integer minByRead_interval() {
        Cursor cursor = executeWithColumns(schema.read_interval.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null : schema.read_interval.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes MAX(`read_interval`).
     * @return a maximum value, or null if there is not matched row
     */
    public Integer maxByRead_interval() {
        Cursor cursor = executeWithColumns(schema.read_interval.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null : schema.read_interval.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes SUM(`read_interval`).
     * @return a sum value, or null if there is not matched row
     */
    public Long sumByRead_interval() {
        Cursor cursor = executeWithColumns(schema.read_interval.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();

            // Read as a long so a total beyond the int range is kept. Null means no row matched.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes AVG(`read_interval`).
     * @return a average value, or null if there is not matched row
     */
    public Double avgByRead_interval() {
        Cursor cursor = executeWithColumns(schema.read_interval.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();

            // Read as a double so the fractional part is kept. Null means no row matched.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes MIN(`score`).
     * @return a minimum value, or null if there is not matched row
     */
    public Integer minByScore() {
        Cursor cursor = executeWithColumns(schema.score.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null : schema.score.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes MAX(`score`).
     * @return a maximum value, or null if there is not matched row
     */
    public Integer maxByScore() {
        Cursor cursor = executeWithColumns(schema.score.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null : schema.score.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes SUM(`score`).
     * @return a sum value, or null if there is not matched row
     */
    public Long sumByScore() {
        Cursor cursor = executeWithColumns(schema.score.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();

            // Read as a long so a total beyond the int range is kept. Null means no row matched.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes AVG(`score`).
     * @return a average value, or null if there is not matched row
     */
    public Double avgByScore() {
        Cursor cursor = executeWithColumns(schema.score.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();

            // Read as a double so the fractional part is kept. Null means no row matched.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
