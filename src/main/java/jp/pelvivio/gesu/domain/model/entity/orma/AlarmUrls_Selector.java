/*
 * Builds filtered, ordered reads over the AlarmUrls table and computes single-value aggregates
 * from them. Each condition method turns a typed argument into a call on the inherited where, in
 * or whereBetween helper against a column object held by the schema, and returns the selector type
 * so calls can be chained. The ordering methods feed orderBy the same way. Each aggregate method
 * runs one SQL function over a column through executeWithColumns, reads the first row of the
 * returned Cursor and closes it before returning. The schema field, set once by whichever
 * constructor is used, is the only state this class adds, and every column reference goes through
 * it.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/** A Selector of {@link AlarmUrls} for {@link AlarmUrls_Schema}. */
public class AlarmUrls_Selector
        extends RxSelector<AlarmUrls, AlarmUrls_Selector> {

    /**
     * Column definitions used by every condition, ordering and aggregate below; being final, a
     * selector never switches schema after construction.
     */
    final AlarmUrls_Schema schema;

    /**
     * The schema must be non-null, since every builder and aggregate method reads a column from it
     * and would otherwise throw NullPointerException at that point.
     */
    public AlarmUrls_Selector(RxOrmaConnection conn, AlarmUrls_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the superclass receives the source selector, and the schema is taken from
     * the source's getSchema so the copy queries the same columns.
     */
    public AlarmUrls_Selector(AlarmUrls_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Derives a selector from a relation, taking the relation's schema so conditions built here
     * name the same table's columns.
     */
    public AlarmUrls_Selector(AlarmUrls_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Cloning goes through the copy constructor, so the result keeps the schema and is typed as
     * AlarmUrls_Selector rather than the superclass.
     */
    @Override
    public AlarmUrls_Selector clone() {
        return new AlarmUrls_Selector(this);
    }

    @Override
    public AlarmUrls_Schema getSchema() {
        return schema;
    }

    /**
     * Like every condition below, this passes the SQL operator text and the value to the inherited
     * where and returns its result, so conditions chain, e.g. character_idEq(3).numberGt(0).
     */
    public AlarmUrls_Selector character_idEq(int value) {
        return where(schema.character_id, "=", value);
    }

    public AlarmUrls_Selector character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /**
     * The boolean passed to in chooses the form: false here for membership, true in the NotIn
     * variant for exclusion, with the same column and collection otherwise.
     */
    public AlarmUrls_Selector character_idIn(Collection<Integer> value) {
        return in(false, schema.character_id, value);
    }

    public AlarmUrls_Selector character_idNotIn(Collection<Integer> value) {
        return in(true, schema.character_id, value);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload; a null array makes Arrays.asList throw NullPointerException, while zero arguments
     * give an empty list.
     */
    public final AlarmUrls_Selector character_idIn(Integer... value) {
        return character_idIn(Arrays.asList(value));
    }

    public final AlarmUrls_Selector character_idNotIn(Integer... value) {
        return character_idNotIn(Arrays.asList(value));
    }

    public AlarmUrls_Selector character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    public AlarmUrls_Selector character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    public AlarmUrls_Selector character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    public AlarmUrls_Selector character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /**
     * Both bounds go to whereBetween in low, high order and are not reordered here.
     */
    public AlarmUrls_Selector character_idBetween(int low, int high) {
        return whereBetween(schema.character_id, low, high);
    }

    /**
     * The number conditions mirror the character_id ones one for one; only the column object
     * differs.
     */
    public AlarmUrls_Selector numberEq(int value) {
        return where(schema.number, "=", value);
    }

    public AlarmUrls_Selector numberNotEq(int value) {
        return where(schema.number, "<>", value);
    }

    public AlarmUrls_Selector numberIn(Collection<Integer> value) {
        return in(false, schema.number, value);
    }

    public AlarmUrls_Selector numberNotIn(Collection<Integer> value) {
        return in(true, schema.number, value);
    }

    public final AlarmUrls_Selector numberIn(Integer... value) {
        return numberIn(Arrays.asList(value));
    }

    public final AlarmUrls_Selector numberNotIn(Integer... value) {
        return numberNotIn(Arrays.asList(value));
    }

    public AlarmUrls_Selector numberLt(int value) {
        return where(schema.number, "<", value);
    }

    public AlarmUrls_Selector numberLe(int value) {
        return where(schema.number, "<=", value);
    }

    public AlarmUrls_Selector numberGt(int value) {
        return where(schema.number, ">", value);
    }

    public AlarmUrls_Selector numberGe(int value) {
        return where(schema.number, ">=", value);
    }

    public AlarmUrls_Selector numberBetween(int low, int high) {
        return whereBetween(schema.number, low, high);
    }

    /**
     * The id conditions follow the same pattern, e.g. idIn(1, 2) narrows the selector to rows
     * whose id is 1 or 2.
     */
    public AlarmUrls_Selector idEq(int value) {
        return where(schema.id, "=", value);
    }

    public AlarmUrls_Selector idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public AlarmUrls_Selector idIn(Collection<Integer> value) {
        return in(false, schema.id, value);
    }

    public AlarmUrls_Selector idNotIn(Collection<Integer> value) {
        return in(true, schema.id, value);
    }

    public final AlarmUrls_Selector idIn(Integer... value) {
        return idIn(Arrays.asList(value));
    }

    public final AlarmUrls_Selector idNotIn(Integer... value) {
        return idNotIn(Arrays.asList(value));
    }

    public AlarmUrls_Selector idLt(int value) {
        return where(schema.id, "<", value);
    }

    public AlarmUrls_Selector idLe(int value) {
        return where(schema.id, "<=", value);
    }

    public AlarmUrls_Selector idGt(int value) {
        return where(schema.id, ">", value);
    }

    public AlarmUrls_Selector idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public AlarmUrls_Selector idBetween(int low, int high) {
        return whereBetween(schema.id, low, high);
    }

    /**
     * Ordering terms come from the column object, so the ASC or DESC direction is never written
     * out as text in this class.
     */
    public AlarmUrls_Selector orderByCharacter_idAsc() {
        return orderBy(schema.character_id.orderInAscending());
    }

    public AlarmUrls_Selector orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }

    public AlarmUrls_Selector orderByNumberAsc() {
        return orderBy(schema.number.orderInAscending());
    }

    public AlarmUrls_Selector orderByNumberDesc() {
        return orderBy(schema.number.orderInDescending());
    }

    public AlarmUrls_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public AlarmUrls_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Returns the minimum value of the column {@code character_id}.
     *
     * @return Nullable
     */
    public Integer minByCharacter_id() {
        // The column builds the call expression from the function name, e.g. MIN over
        // character_id, and only that expression is selected, so the cursor's single column is at
        // index 0.
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("MIN"));
        try {
            // An aggregate over the filtered rows returns one row; when no rows match, its value
            // is SQL NULL, which the check below turns into a Java null rather than 0.
            cursor.moveToFirst();
            // A non-null result goes through the column's getFromCursor, so it is read the same
            // way as an ordinary character_id value.
            return cursor.isNull(0) ? null : schema.character_id.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Returns the maximum value of the column {@code character_id}.
     *
     * @return Nullable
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
     * Computes the sum of values of the column {@code character_id}.
     *
     * @return the sum. Nullable.
     */
    public Long sumByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong, not as an int: e.g. two rows of 2000000000 sum to
            // 4000000000, beyond Integer.MAX_VALUE but within a long.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes the average of values of the column {@code character_id}.
     *
     * @return the average. Nullable.
     */
    public Double avgByCharacter_id() {
        Cursor cursor = executeWithColumns(schema.character_id.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double because the mean of int values may be fractional, e.g. 1 and
            // 2 give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the minimum value of the column {@code number}.
     *
     * @return Nullable
     */
    public Integer minByNumber() {
        Cursor cursor = executeWithColumns(schema.number.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.number.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the maximum value of the column {@code number}.
     *
     * @return Nullable
     */
    public Integer maxByNumber() {
        Cursor cursor = executeWithColumns(schema.number.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.number.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes the sum of values of the column {@code number}.
     *
     * @return the sum. Nullable.
     */
    public Long sumByNumber() {
        Cursor cursor = executeWithColumns(schema.number.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // As with character_id, a sum of int number values is widened to Long.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes the average of values of the column {@code number}.
     *
     * @return the average. Nullable.
     */
    public Double avgByNumber() {
        Cursor cursor = executeWithColumns(schema.number.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // With no matching rows AVG is NULL, so callers receive null and must not unbox it
            // directly.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the minimum value of the column {@code version_code}.
     *
     * @return Nullable
     */
    public Integer minByVersion_code() {
        // Aggregates on version_code cover only the rows matched by conditions chained before the
        // call, e.g. after numberEq(2) the minimum is taken over rows with number 2.
        Cursor cursor = executeWithColumns(schema.version_code.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.version_code.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the maximum value of the column {@code version_code}.
     *
     * @return Nullable
     */
    public Integer maxByVersion_code() {
        Cursor cursor = executeWithColumns(schema.version_code.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.version_code.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes the sum of values of the column {@code version_code}.
     *
     * @return the sum. Nullable.
     */
    public Long sumByVersion_code() {
        Cursor cursor = executeWithColumns(schema.version_code.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The sum is returned as a Long for the same overflow reason as the other sums.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes the average of values of the column {@code version_code}.
     *
     * @return the average. Nullable.
     */
    public Double avgByVersion_code() {
        Cursor cursor = executeWithColumns(schema.version_code.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // The cursor is closed on every path, including when getDouble throws.
            cursor.close();
        }
    }
}
