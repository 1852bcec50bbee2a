package jp.pelvivio.gesu.domain.model.entity.orma;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Unchecked warnings are suppressed for the whole class, covering the generic where and in calls.
 */
@SuppressWarnings("unchecked")
public class Episodes_Selector
        extends RxSelector<Episodes, Episodes_Selector> {
    /**
     * Conditions and aggregates take their columns from this schema, so an aliased schema yields
     * alias-qualified names.
     */
    final Episodes_Schema schema;

    public Episodes_Selector(RxOrmaConnection conn, Episodes_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * clone goes through this constructor and keeps the same schema instance as the source
     * selector.
     */
    public Episodes_Selector(Episodes_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Starts a selector from a relation and takes over its schema.
     */
    public Episodes_Selector(Episodes_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Episodes_Selector clone() {
        return new Episodes_Selector(this);
    }

    @Override
    public Episodes_Schema getSchema() {
        return schema;
    }

    /**
     * Append `WHERE <b>`character_id` = ?`</b>` to the SQL statement.
     *
     * @param character_id Int => INTEGER
     */
    public Episodes_Selector character_idEq(int character_id) {
        // character_id is INDEXED in the schema, so equality and range conditions on it can use
        // index_character_id_on_Episodes. Each condition method returns a selector, so calls
        // chain.
        return where(schema.character_id, "=", character_id);
    }

    /**
     * Append `WHERE <b>`character_id` ≠ ?`</b>` to the SQL statement.
     *
     * @param character_id Int => INTEGER
     */
    public Episodes_Selector character_idNotEq(int character_id) {
        // "<>" is the SQL spelling of the not-equal shown as ≠ above.
        return where(schema.character_id, "<>", character_id);
    }

    /**
     * Append `WHERE <b>`character_id` IN (?,?...)`</b>` to the SQL statement.
     *
     * @param character_id Int => INTEGER
     */
    public Episodes_Selector character_idIn(Collection<Integer> character_id) {
        // The first argument picks the form: false gives IN, true gives NOT IN.
        return in(false, schema.character_id, character_id);
    }

    /**
     * Append `WHERE <b>`character_id` NOT IN (?,?...)`</b>` to the SQL statement.
     *
     * @param character_id Int => INTEGER
     */
    public Episodes_Selector character_idNotIn(Collection<Integer> character_id) {
        return in(true, schema.character_id, character_id);
    }

    /**
     * Append `WHERE <b>`character_id` IN (?,?...)`</b>` to the SQL statement.
     *
     * @param character_id Int => INTEGER
     * @throws NullPointerException If {@code 'character_id'} is null.
     */
    public final Episodes_Selector character_idIn(Integer... character_id) {
        // Arrays.asList wraps the varargs array, so a null array throws NullPointerException, as
        // documented above.
        return character_idIn(Arrays.asList(character_id));
    }

    /**
     * Append `WHERE <b>`character_id` NOT IN (?,?...)`</b>` to the SQL statement.
     *
     * @param character_id Int => INTEGER
     * @throws NullPointerException If {@code 'character_id'} is null.
     */
    public final Episodes_Selector character_idNotIn(Integer... character_id) {
        return character_idNotIn(Arrays.asList(character_id));
    }

    /**
     * Append `WHERE <b>`character_id` < ?`</b>` to the SQL statement.
     *
     * @param character_id Int => INTEGER
     */
    public Episodes_Selector character_idLt(int character_id) {
        return where(schema.character_id, "<", character_id);
    }

    /**
     * Append `WHERE <b>`character_id` <= ?`</b>` to the SQL statement.
     *
     * @param character_id Int => INTEGER
     */
    public Episodes_Selector character_idLe(int character_id) {
        return where(schema.character_id, "<=", character_id);
    }

    /**
     * Append `WHERE <b>`character_id` > ?`</b>` to the SQL statement.
     *
     * @param character_id Int => INTEGER
     */
    public Episodes_Selector character_idGt(int character_id) {
        return where(schema.character_id, ">", character_id);
    }

    /**
     * Append `WHERE <b>`character_id` >= ?`</b>` to the SQL statement.
     *
     * @param character_id Int => INTEGER
     */
    public Episodes_Selector character_idGe(int character_id) {
        return where(schema.character_id, ">=", character_id);
    }

    /**
     * Append `WHERE <b>`character_id` BETWEEN a AND b`</b>` to the SQL statement.
     *
     * @param character_id0 Int => INTEGER
     * @param character_id1 Int => INTEGER
     */
    public Episodes_Selector character_idBetween(int character_id0, int character_id1) {
        // SQL BETWEEN includes both ends, so character_idBetween(3, 5) matches 3, 4 and 5. With
        // the bounds reversed, nothing matches.
        return whereBetween(schema.character_id, character_id0, character_id1);
    }

    /**
     * Append `WHERE <b>`episode` = ?`</b>` to the SQL statement.
     *
     * @param episode Int => INTEGER
     */
    public Episodes_Selector episodeEq(int episode) {
        // episode is also INDEXED, backed by index_episode_on_Episodes.
        return where(schema.episode, "=", episode);
    }

    /**
     * Append `WHERE <b>`episode` ≠ ?`</b>` to the SQL statement.
     *
     * @param episode Int => INTEGER
     */
    public Episodes_Selector episodeNotEq(int episode) {
        return where(schema.episode, "<>", episode);
    }

    /**
     * Append `WHERE <b>`episode` IN (?,?...)`</b>` to the SQL statement.
     *
     * @param episode Int => INTEGER
     */
    public Episodes_Selector episodeIn(Collection<Integer> episode) {
        return in(false, schema.episode, episode);
    }

    /**
     * Append `WHERE <b>`episode` NOT IN (?,?...)`</b>` to the SQL statement.
     *
     * @param episode Int => INTEGER
     */
    public Episodes_Selector episodeNotIn(Collection<Integer> episode) {
        return in(true, schema.episode, episode);
    }

    /**
     * Append `WHERE <b>`episode` IN (?,?...)`</b>` to the SQL statement.
     *
     * @param episode Int => INTEGER
     * @throws NullPointerException If {@code 'episode'} is null.
     */
    public final Episodes_Selector episodeIn(Integer... episode) {
        return episodeIn(Arrays.asList(episode));
    }

    /**
     * Append `WHERE <b>`episode` NOT IN (?,?...)`</b>` to the SQL statement.
     *
     * @param episode Int => INTEGER
     * @throws NullPointerException If {@code 'episode'} is null.
     */
    public final Episodes_Selector episodeNotIn(Integer... episode) {
        return episodeNotIn(Arrays.asList(episode));
    }

    /**
     * Append `WHERE <b>`episode` < ?`</b>` to the SQL statement.
     *
     * @param episode Int => INTEGER
     */
    public Episodes_Selector episodeLt(int episode) {
        return where(schema.episode, "<", episode);
    }

    /**
     * Append `WHERE <b>`episode` <= ?`</b>` to the SQL statement.
     *
     * @param episode Int => INTEGER
     */
    public Episodes_Selector episodeLe(int episode) {
        return where(schema.episode, "<=", episode);
    }

    /**
     * Append `WHERE <b>`episode` > ?`</b>` to the SQL statement.
     *
     * @param episode Int => INTEGER
     */
    public Episodes_Selector episodeGt(int episode) {
        return where(schema.episode, ">", episode);
    }

    /**
     * Append `WHERE <b>`episode` >= ?`</b>` to the SQL statement.
     *
     * @param episode Int => INTEGER
     */
    public Episodes_Selector episodeGe(int episode) {
        return where(schema.episode, ">=", episode);
    }

    /**
     * Append `WHERE <b>`episode` BETWEEN a AND b`</b>` to the SQL statement.
     *
     * @param episode0 Int => INTEGER
     * @param episode1 Int => INTEGER
     */
    public Episodes_Selector episodeBetween(int episode0, int episode1) {
        return whereBetween(schema.episode, episode0, episode1);
    }

    /**
     * Append `WHERE <b>`id` = ?`</b>` to the SQL statement.
     *
     * @param id Int => INTEGER
     */
    public Episodes_Selector idEq(int id) {
        // id is the primary key, so an equality condition matches at most one row.
        return where(schema.id, "=", id);
    }

    /**
     * Append `WHERE <b>`id` ≠ ?`</b>` to the SQL statement.
     *
     * @param id Int => INTEGER
     */
    public Episodes_Selector idNotEq(int id) {
        return where(schema.id, "<>", id);
    }

    /**
     * Append `WHERE <b>`id` IN (?,?...)`</b>` to the SQL statement.
     *
     * @param id Int => INTEGER
     */
    public Episodes_Selector idIn(Collection<Integer> id) {
        // Each id in the collection matches at most one row, so the result has no more rows than
        // distinct ids given.
        return in(false, schema.id, id);
    }

    /**
     * Append `WHERE <b>`id` NOT IN (?,?...)`</b>` to the SQL statement.
     *
     * @param id Int => INTEGER
     */
    public Episodes_Selector idNotIn(Collection<Integer> id) {
        return in(true, schema.id, id);
    }

    /**
     * Append `WHERE <b>`id` IN (?,?...)`</b>` to the SQL statement.
     *
     * @param id Int => INTEGER
     * @throws NullPointerException If {@code 'id'} is null.
     */
    public final Episodes_Selector idIn(Integer... id) {
        return idIn(Arrays.asList(id));
    }

    /**
     * Append `WHERE <b>`id` NOT IN (?,?...)`</b>` to the SQL statement.
     *
     * @param id Int => INTEGER
     * @throws NullPointerException If {@code 'id'} is null.
     */
    public final Episodes_Selector idNotIn(Integer... id) {
        return idNotIn(Arrays.asList(id));
    }

    /**
     * Append `WHERE <b>`id` < ?`</b>` to the SQL statement.
     *
     * @param id Int => INTEGER
     */
    public Episodes_Selector idLt(int id) {
        return where(schema.id, "<", id);
    }

    /**
     * Append `WHERE <b>`id` <= ?`</b>` to the SQL statement.
     *
     * @param id Int => INTEGER
     */
    public Episodes_Selector idLe(int id) {
        return where(schema.id, "<=", id);
    }

    /**
     * Append `WHERE <b>`id` > ?`</b>` to the SQL statement.
     *
     * @param id Int => INTEGER
     */
    public Episodes_Selector idGt(int id) {
        return where(schema.id, ">", id);
    }

    /**
     * Append `WHERE <b>`id` >= ?`</b>` to the SQL statement.
     *
     * @param id Int => INTEGER
     */
    public Episodes_Selector idGe(int id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Append `WHERE <b>`id` BETWEEN a AND b`</b>` to the SQL statement.
     *
     * @param id0 Int => INTEGER
     * @param id1 Int => INTEGER
     */
    public Episodes_Selector idBetween(int id0, int id1) {
        return whereBetween(schema.id, id0, id1);
    }

    /**
     * Append `ORDER BY <b>`character_id` ASC</b>` to the SQL statement.
     */
    public Episodes_Selector orderByCharacter_idAsc() {
        return orderBy(schema.character_id.orderInAscending());
    }

    /**
     * Append `ORDER BY <b>`character_id` DESC</b>` to the SQL statement.
     */
    public Episodes_Selector orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }

    /**
     * Append `ORDER BY <b>`episode` ASC</b>` to the SQL statement.
     */
    public Episodes_Selector orderByEpisodeAsc() {
        return orderBy(schema.episode.orderInAscending());
    }

    /**
     * Append `ORDER BY <b>`episode` DESC</b>` to the SQL statement.
     */
    public Episodes_Selector orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }

    /**
     * Append `ORDER BY <b>`id` ASC</b>` to the SQL statement.
     */
    public Episodes_Selector orderByIdAsc() {
        // For rows whose id SQLite assigned, ascending id follows insertion order, since
        // AUTOINCREMENT never reuses or lowers ids.
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * Append `ORDER BY <b>`id` DESC</b>` to the SQL statement.
     */
    public Episodes_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Executes {@code SELECT min(`character_id`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Integer minByCharacter_id() {
        // An aggregate without GROUP BY returns exactly one row even when nothing matches, so
        // moveToFirst always lands on it. MIN is NULL for an empty match, and null is returned.
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // The column's own getFromCursor reads the value, so the result keeps the column's
            // Integer type.
            return cursor.isNull(0) ? null : schema.character_id.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT max(`character_id`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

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
     * Executes {@code SELECT sum(`character_id`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Long sumByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong rather than as the column's int. Two rows of 2,000,000,000
            // sum to 4,000,000,000, above Integer.MAX_VALUE of 2,147,483,647.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT avg(`character_id`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Double avgByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double because a mean of integers can be fractional: rows 1 and 2
            // average 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT min(`episode`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Integer minByEpisode() {
        // Same single-row pattern as minByCharacter_id. A null result means no row matched the
        // conditions.
        Cursor cursor = executeWithColumns(schema.episode.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.episode.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT max(`episode`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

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
     * Executes {@code SELECT sum(`episode`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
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

    /**
     * Executes {@code SELECT avg(`episode`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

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
     * Executes {@code SELECT min(`total_score`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Integer minByTotal_score() {
        // MIN over total_score returns null, not 0, when no row matches. Callers must tell the two
        // apart.
        Cursor cursor = executeWithColumns(schema.total_score.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.total_score.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT max(`total_score`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Integer maxByTotal_score() {
        Cursor cursor = executeWithColumns(schema.total_score.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.total_score.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT sum(`total_score`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Long sumByTotal_score() {
        Cursor cursor = executeWithColumns(schema.total_score.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Totals over many scores can pass the int range, which is why this returns Long.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT avg(`total_score`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Double avgByTotal_score() {
        Cursor cursor = executeWithColumns(schema.total_score.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT min(`clear_percent`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Double minByClear_percent() {
        Cursor cursor = executeWithColumns(schema.clear_percent.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN and MAX of the REAL column come back as Double through the column's
            // getFromCursor.
            return cursor.isNull(0) ? null : schema.clear_percent.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT max(`clear_percent`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Double maxByClear_percent() {
        Cursor cursor = executeWithColumns(schema.clear_percent.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.clear_percent.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT sum(`clear_percent`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Double sumByClear_percent() {
        Cursor cursor = executeWithColumns(schema.clear_percent.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // clear_percent is REAL, so its SUM is read as a double rather than a long.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT avg(`clear_percent`) FROM &lt;table&gt; WHERE ...}
     *
     * @return Null if no rows found
     */

    public Double avgByClear_percent() {
        Cursor cursor = executeWithColumns(schema.clear_percent.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // The average of a REAL column is read the same way as its sum. Null again means no
            // matching rows.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
