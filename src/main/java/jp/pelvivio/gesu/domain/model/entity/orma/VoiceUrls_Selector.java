/*
 * Builds read queries on the VoiceUrls table on top of Orma's RxSelector. Chained calls add WHERE
 * conditions and ORDER BY terms for the character_id, episode, tel_stage and id columns. Each of
 * these methods looks up its column through the schema field, hands it to an inherited helper
 * (where, in, whereBetween or orderBy) and returns the result typed as VoiceUrls_Selector, so
 * calls can be chained. The aggregate methods end a chain: each runs MIN, MAX, SUM or AVG over the
 * matching rows at once, reads one value and closes the cursor. next_interval, version_code and
 * is_riajuvoice can be aggregated but have no filter or ordering methods here.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type parameter is this class itself, so inherited builder methods return
 * VoiceUrls_Selector rather than a plain RxSelector, and the column-specific methods below stay
 * reachable after any call in a chain.
 */
public class VoiceUrls_Selector extends RxSelector<VoiceUrls, VoiceUrls_Selector> {
    /**
     * Column descriptors come from here for every condition, ordering and aggregate; each
     * constructor sets it once and it is final.
     */
    final VoiceUrls_Schema schema;

    /**
     * Delegates to the copy constructor, so a clone gets its schema from this selector's
     * getSchema, and its query state from whatever RxSelector's copy constructor carries over.
     */
    @Override
    public VoiceUrls_Selector clone() {
        return new VoiceUrls_Selector(this);
    }

    /**
     * Starting point for a new query: the connection goes to the superclass, which later runs the
     * query and is passed as conn to getFromCursor in the MIN and MAX methods.
     */
    public VoiceUrls_Selector(RxOrmaConnection conn, VoiceUrls_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone; the schema is read through getSchema rather than the field, so a subclass
     * that overrides getSchema passes its own schema on.
     */
    public VoiceUrls_Selector(VoiceUrls_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Builds a selector from a relation, taking the relation's schema so both refer to the same
     * column descriptors.
     */
    public VoiceUrls_Selector(VoiceUrls_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public VoiceUrls_Schema getSchema() {
        return schema;
    }

    /** where `character_id` = value */
    public VoiceUrls_Selector character_idEq(int value) {
        // Under SQL comparison rules, a row whose character_id is NULL matches neither this
        // condition nor character_idNotEq.
        return where(schema.character_id, "=", value);
    }

    /** where `character_id` <> value */
    public VoiceUrls_Selector character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /** where `character_id` IN (...) */
    public VoiceUrls_Selector character_idIn(Collection<Integer> values) {
        // The first argument of in is the negation flag: false gives IN, while character_idNotIn
        // passes true to get NOT IN over the same list.
        return in(false, schema.character_id, values);
    }

    /** where `character_id` NOT IN (...) */
    public VoiceUrls_Selector character_idNotIn(Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /** where `character_id` IN (...) */
    public final VoiceUrls_Selector character_idIn(Integer... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list and forwards it to the
        // Collection overload, so both overloads build the same condition; these wrappers are
        // final and cannot be overridden.
        return character_idIn(Arrays.asList(values));
    }

    /** where `character_id` NOT IN (...) */
    public final VoiceUrls_Selector character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    /** where `character_id` < value */
    public VoiceUrls_Selector character_idLt(int value) {
        // Strict bound: character_idLt(5) keeps 4 but drops 5, while character_idLe(5) keeps both.
        return where(schema.character_id, "<", value);
    }

    /** where `character_id` <= value */
    public VoiceUrls_Selector character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    /** where `character_id` > value */
    public VoiceUrls_Selector character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    /** where `character_id` >= value */
    public VoiceUrls_Selector character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /** where `character_id` BETWEEN a AND b */
    public VoiceUrls_Selector character_idBetween(int a, int b) {
        // SQL BETWEEN includes both ends, so character_idBetween(2, 4) matches 2, 3 and 4; with a
        // greater than b, for example (4, 2), no row matches.
        return whereBetween(schema.character_id, a, b);
    }

    /** where `episode` = value */
    public VoiceUrls_Selector episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    /** where `episode` <> value */
    public VoiceUrls_Selector episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    /** where `episode` IN (...) */
    public VoiceUrls_Selector episodeIn(Collection<Integer> values) {
        return in(false, schema.episode, values);
    }

    /** where `episode` NOT IN (...) */
    public VoiceUrls_Selector episodeNotIn(Collection<Integer> values) {
        // Passes true as the negation flag, giving NOT IN; as with any SQL NOT IN, rows whose
        // episode is NULL are not returned.
        return in(true, schema.episode, values);
    }

    /** where `episode` IN (...) */
    public final VoiceUrls_Selector episodeIn(Integer... values) {
        return episodeIn(Arrays.asList(values));
    }

    /** where `episode` NOT IN (...) */
    public final VoiceUrls_Selector episodeNotIn(Integer... values) {
        return episodeNotIn(Arrays.asList(values));
    }

    /** where `episode` < value */
    public VoiceUrls_Selector episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    /** where `episode` <= value */
    public VoiceUrls_Selector episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    /** where `episode` > value */
    public VoiceUrls_Selector episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    /** where `episode` >= value */
    public VoiceUrls_Selector episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    /** where `episode` BETWEEN a AND b */
    public VoiceUrls_Selector episodeBetween(int a, int b) {
        // Inclusive range on episode: episodeBetween(1, 3) matches episodes 1, 2 and 3.
        return whereBetween(schema.episode, a, b);
    }

    /** where `tel_stage` = value */
    public VoiceUrls_Selector tel_stageEq(int value) {
        return where(schema.tel_stage, "=", value);
    }

    /** where `tel_stage` <> value */
    public VoiceUrls_Selector tel_stageNotEq(int value) {
        return where(schema.tel_stage, "<>", value);
    }

    /** where `tel_stage` IN (...) */
    public VoiceUrls_Selector tel_stageIn(Collection<Integer> values) {
        return in(false, schema.tel_stage, values);
    }

    /** where `tel_stage` NOT IN (...) */
    public VoiceUrls_Selector tel_stageNotIn(Collection<Integer> values) {
        return in(true, schema.tel_stage, values);
    }

    /** where `tel_stage` IN (...) */
    public final VoiceUrls_Selector tel_stageIn(Integer... values) {
        return tel_stageIn(Arrays.asList(values));
    }

    /** where `tel_stage` NOT IN (...) */
    public final VoiceUrls_Selector tel_stageNotIn(Integer... values) {
        return tel_stageNotIn(Arrays.asList(values));
    }

    /** where `tel_stage` < value */
    public VoiceUrls_Selector tel_stageLt(int value) {
        // tel_stageLt(3) matches 0, 1 and 2 but not 3; tel_stageLe(3) would match 3 as well.
        return where(schema.tel_stage, "<", value);
    }

    /** where `tel_stage` <= value */
    public VoiceUrls_Selector tel_stageLe(int value) {
        return where(schema.tel_stage, "<=", value);
    }

    /** where `tel_stage` > value */
    public VoiceUrls_Selector tel_stageGt(int value) {
        return where(schema.tel_stage, ">", value);
    }

    /** where `tel_stage` >= value */
    public VoiceUrls_Selector tel_stageGe(int value) {
        return where(schema.tel_stage, ">=", value);
    }

    /** where `tel_stage` BETWEEN a AND b */
    public VoiceUrls_Selector tel_stageBetween(int a, int b) {
        return whereBetween(schema.tel_stage, a, b);
    }

    /** where `id` = value */
    public VoiceUrls_Selector idEq(int value) {
        // Filters on the id column through the same where helper as the other columns.
        return where(schema.id, "=", value);
    }

    /** where `id` <> value */
    public VoiceUrls_Selector idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    /** where `id` IN (...) */
    public VoiceUrls_Selector idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    /** where `id` NOT IN (...) */
    public VoiceUrls_Selector idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    /** where `id` IN (...) */
    public final VoiceUrls_Selector idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    /** where `id` NOT IN (...) */
    public final VoiceUrls_Selector idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    /** where `id` < value */
    public VoiceUrls_Selector idLt(int value) {
        return where(schema.id, "<", value);
    }

    /** where `id` <= value */
    public VoiceUrls_Selector idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /** where `id` > value */
    public VoiceUrls_Selector idGt(int value) {
        return where(schema.id, ">", value);
    }

    /** where `id` >= value */
    public VoiceUrls_Selector idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /** where `id` BETWEEN a AND b */
    public VoiceUrls_Selector idBetween(int a, int b) {
        // Inclusive on both ends: idBetween(10, 12) matches ids 10, 11 and 12.
        return whereBetween(schema.id, a, b);
    }

    /** ORDER BY `character_id` ASC */
    public VoiceUrls_Selector orderByCharacter_idAsc() {
        // Ascending order puts the smallest character_id first; the term is built by the column
        // descriptor and passed to the inherited orderBy.
        return orderBy(schema.character_id.orderInAscending());
    }

    /** ORDER BY `character_id` DESC */
    public VoiceUrls_Selector orderByCharacter_idDesc() {
        // Descending order puts the largest character_id first.
        return orderBy(schema.character_id.orderInDescending());
    }

    /** ORDER BY `episode` ASC */
    public VoiceUrls_Selector orderByEpisodeAsc() {
        return orderBy(schema.episode.orderInAscending());
    }

    /** ORDER BY `episode` DESC */
    public VoiceUrls_Selector orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }

    /** ORDER BY `tel_stage` ASC */
    public VoiceUrls_Selector orderByTel_stageAsc() {
        return orderBy(schema.tel_stage.orderInAscending());
    }

    /** ORDER BY `tel_stage` DESC */
    public VoiceUrls_Selector orderByTel_stageDesc() {
        return orderBy(schema.tel_stage.orderInDescending());
    }

    /** ORDER BY `id` ASC */
    public VoiceUrls_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /** ORDER BY `id` DESC */
    public VoiceUrls_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /** SELECT MIN(`character_id`) */
    public Integer minByCharacter_id() {
        // The column's buildCallExpr wraps it in the named SQL function, and executeWithColumns
        // runs the query with that expression as its only result column, applying the conditions
        // set earlier in the chain.
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("MIN"));
        try {
            // The return value of moveToFirst is not checked, so reading column 0 relies on the
            // aggregate query yielding a row.
            cursor.moveToFirst();
            // SQL MIN returns NULL when no row matches or every value is NULL, and that case
            // becomes a Java null; otherwise the column descriptor converts the cursor value,
            // using the connection.
            return cursor.isNull(0) ? null : schema.character_id.getFromCursor(conn, cursor, 0);
        } finally {
            // The finally block closes the cursor even when reading or converting the value
            // throws.
            cursor.close();
        }
    }

    /** SELECT MAX(`character_id`) */
    public Integer maxByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.character_id.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT SUM(`character_id`) */
    public Long sumByCharacter_id() {
        // Read as a long rather than an int, so a total above Integer.MAX_VALUE (2147483647), such
        // as two rows of 2000000000 each summing to 4000000000, still fits; SQL SUM returns NULL
        // over zero rows, which becomes null here rather than 0.
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT AVG(`character_id`) */
    public Double avgByCharacter_id() {
        // AVG yields a floating-point value, read with getDouble: rows with 1 and 2 give 1.5,
        // which an Integer could not hold.
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT MIN(`episode`) */
    public Integer minByEpisode() {
        // Same pattern as minByCharacter_id: an empty match gives null, otherwise the episode
        // descriptor converts the value.
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.episode.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT MAX(`episode`) */
    public Integer maxByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.episode.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT SUM(`episode`) */
    public Long sumByEpisode() {
        // As with the other SUM methods, the result is read as a long, and null means no row
        // contributed a value.
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT AVG(`episode`) */
    public Double avgByEpisode() {
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT MIN(`tel_stage`) */
    public Integer minByTel_stage() {
        // Returns the smallest tel_stage among the matching rows, or null when there is none.
        Cursor cursor = executeWithColumns(schema.tel_stage.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.tel_stage.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT MAX(`tel_stage`) */
    public Integer maxByTel_stage() {
        Cursor cursor = executeWithColumns(schema.tel_stage.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.tel_stage.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT SUM(`tel_stage`) */
    public Long sumByTel_stage() {
        Cursor cursor = executeWithColumns(schema.tel_stage.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT AVG(`tel_stage`) */
    public Double avgByTel_stage() {
        Cursor cursor = executeWithColumns(schema.tel_stage.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT MIN(`next_interval`) */
    public Integer minByNext_interval() {
        // next_interval can be aggregated here, although this selector has no filter or ordering
        // method for that column.
        Cursor cursor = executeWithColumns(schema.next_interval.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.next_interval.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT MAX(`next_interval`) */
    public Integer maxByNext_interval() {
        Cursor cursor = executeWithColumns(schema.next_interval.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.next_interval.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT SUM(`next_interval`) */
    public Long sumByNext_interval() {
        // Rows with 100, 200 and 300 give 600; zero matching rows give null, not 0.
        Cursor cursor = executeWithColumns(schema.next_interval.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT AVG(`next_interval`) */
    public Double avgByNext_interval() {
        Cursor cursor = executeWithColumns(schema.next_interval.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT MIN(`version_code`) */
    public Integer minByVersion_code() {
        // version_code is aggregated through the same executeWithColumns and cursor pattern as the
        // other columns.
        Cursor cursor = executeWithColumns(schema.version_code.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.version_code.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT MAX(`version_code`) */
    public Integer maxByVersion_code() {
        Cursor cursor = executeWithColumns(schema.version_code.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.version_code.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT SUM(`version_code`) */
    public Long sumByVersion_code() {
        Cursor cursor = executeWithColumns(schema.version_code.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT AVG(`version_code`) */
    public Double avgByVersion_code() {
        Cursor cursor = executeWithColumns(schema.version_code.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT MIN(`is_riajuvoice`) */
    public Integer minByIs_riajuvoice() {
        // Converts the result through the is_riajuvoice column descriptor, the same way as the MIN
        // methods for the other columns.
        Cursor cursor = executeWithColumns(schema.is_riajuvoice.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.is_riajuvoice.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT MAX(`is_riajuvoice`) */
    public Integer maxByIs_riajuvoice() {
        Cursor cursor = executeWithColumns(schema.is_riajuvoice.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.is_riajuvoice.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT SUM(`is_riajuvoice`) */
    public Long sumByIs_riajuvoice() {
        Cursor cursor = executeWithColumns(schema.is_riajuvoice.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /** SELECT AVG(`is_riajuvoice`) */
    public Double avgByIs_riajuvoice() {
        // Averages is_riajuvoice over the matching rows: values 0, 0 and 1 give about 0.333, read
        // as a double; null means no row matched.
        Cursor cursor = executeWithColumns(schema.is_riajuvoice.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
