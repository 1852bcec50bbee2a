package jp.pelvivio.gesu.domain.model.entity.orma;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selects records from schema {@link Characters} that matches conditions.
 */
public class Characters_Selector extends RxSelector<Characters, Characters_Selector> {

    /**
     * Column descriptors read by every condition, ordering and aggregate method below; being
     * final, it is fixed when the selector is built and shared with any clone.
     */
    final Characters_Schema schema;

    /**
     * The connection goes to RxSelector; the schema is kept here because the column-specific
     * methods read their columns from it.
     */
    public Characters_Selector(RxOrmaConnection conn, Characters_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * Used by clone(); reading the schema through getSchema() gives the copy the same column
     * objects as the source.
     */
    public Characters_Selector(Characters_Selector source) {
        super(source);

        this.schema = source.getSchema();
    }

    /**
     * Lets a relation start a selector over the same table, taking the relation's schema so column
     * conditions refer to the same columns.
     */
    public Characters_Selector(Characters_Relation source) {
        super(source);

        this.schema = source.getSchema();
    }

    @Override
    public Characters_Selector clone() {
        // Returns the concrete type so the copy still exposes the column-specific conditions and
        // aggregates.
        return new Characters_Selector(this);
    }

    /**
     * @return the {@link Characters_Schema} object.
     */
    @Override
    public Characters_Schema getSchema() {
        return schema;
    }

    /**
     * Equal (=) to the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be equal to.
     */
    public Characters_Selector chara_orderEq(int value) {
        // The operator goes to where() as SQL text alongside the column and the value; the
        // comparison methods differ only in that string.
        return where(schema.chara_order, "=", value);
    }

    /**
     * Not equal (&lt;&gt;) to the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be not equal to.
     */
    public Characters_Selector chara_orderNotEq(int value) {
        // Under SQL comparison rules a NULL chara_order matches neither Eq nor NotEq.
        return where(schema.chara_order, "<>", value);
    }

    /**
     * Containing in the values in the {@code chara_order} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Selector chara_orderIn(Collection<Integer> values) {
        // The first argument of in() selects negation: false gives the plain membership test, and
        // the NotIn variant passes true.
        return in(false, schema.chara_order, values);
    }

    /**
     * Not containing in the values in the {@code chara_order} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Selector chara_orderNotIn(Collection<Integer> values) {
        // Passing true negates the test, so records whose chara_order appears in values are left
        // out.
        return in(true, schema.chara_order, values);
    }


    /**
     * Containing in the values in the {@code chara_order} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Selector chara_orderIn(Integer... values) {
        // Final, so the varargs form cannot be overridden and always routes through the Collection
        // overload. Arrays.asList wraps the array without copying, and a call with no arguments
        // passes an empty list.
        return chara_orderIn(Arrays.asList(values));
    }

    /**
     * Not containing in the values in the {@code chara_order} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Selector chara_orderNotIn(Integer... values) {
        // Same routing as the In variant, into the negated Collection overload.
        return chara_orderNotIn(Arrays.asList(values));
    }

    /**
     * Less thane (&lt;) the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector chara_orderLt(int value) {
        return where(schema.chara_order, "<", value);
    }

    /**
     * Less than or equals to (&lt;=) the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector chara_orderLe(int value) {
        return where(schema.chara_order, "<=", value);
    }

    /**
     * Greater than (&gt;) the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector chara_orderGt(int value) {
        return where(schema.chara_order, ">", value);
    }

    /**
     * Greater than or equals to (&gt;=) the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector chara_orderGe(int value) {
        return where(schema.chara_order, ">=", value);
    }

    /**
     * Between {@code minimum} and {@code maximum} in the {@code chara_order} column.
     *
     * @param minimum Minimum value to filter.
     * @param maximum Maximum value to filter.
     */
    public Characters_Selector chara_orderBetween(int minimum, int maximum) {
        // Arguments go minimum first, then maximum; nothing here reorders them, so swapping them
        // changes the condition.
        return whereBetween(schema.chara_order, minimum, maximum);
    }

    /**
     * Equal (=) to the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be equal to.
     */
    public Characters_Selector start_intervalEq(int value) {
        // start_interval conditions mirror the chara_order ones: the same operator strings and the
        // same negation flag for in().
        return where(schema.start_interval, "=", value);
    }

    /**
     * Not equal (&lt;&gt;) to the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be not equal to.
     */
    public Characters_Selector start_intervalNotEq(int value) {
        return where(schema.start_interval, "<>", value);
    }

    /**
     * Containing in the values in the {@code start_interval} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Selector start_intervalIn(Collection<Integer> values) {
        return in(false, schema.start_interval, values);
    }

    /**
     * Not containing in the values in the {@code start_interval} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Selector start_intervalNotIn(Collection<Integer> values) {
        return in(true, schema.start_interval, values);
    }


    /**
     * Containing in the values in the {@code start_interval} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Selector start_intervalIn(Integer... values) {
        return start_intervalIn(Arrays.asList(values));
    }

    /**
     * Not containing in the values in the {@code start_interval} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Selector start_intervalNotIn(Integer... values) {
        return start_intervalNotIn(Arrays.asList(values));
    }

    /**
     * Less thane (&lt;) the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector start_intervalLt(int value) {
        return where(schema.start_interval, "<", value);
    }

    /**
     * Less than or equals to (&lt;=) the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector start_intervalLe(int value) {
        return where(schema.start_interval, "<=", value);
    }

    /**
     * Greater than (&gt;) the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector start_intervalGt(int value) {
        return where(schema.start_interval, ">", value);
    }

    /**
     * Greater than or equals to (&gt;=) the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector start_intervalGe(int value) {
        return where(schema.start_interval, ">=", value);
    }

    /**
     * Between {@code minimum} and {@code maximum} in the {@code start_interval} column.
     *
     * @param minimum Minimum value to filter.
     * @param maximum Maximum value to filter.
     */
    public Characters_Selector start_intervalBetween(int minimum, int maximum) {
        // As with chara_orderBetween, the bounds are passed in the order given.
        return whereBetween(schema.start_interval, minimum, maximum);
    }

    /**
     * Equal (=) to the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be equal to.
     */
    public Characters_Selector is_womanEq(int value) {
        return where(schema.is_woman, "=", value);
    }

    /**
     * Not equal (&lt;&gt;) to the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be not equal to.
     */
    public Characters_Selector is_womanNotEq(int value) {
        return where(schema.is_woman, "<>", value);
    }

    /**
     * Containing in the values in the {@code is_woman} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Selector is_womanIn(Collection<Integer> values) {
        return in(false, schema.is_woman, values);
    }

    /**
     * Not containing in the values in the {@code is_woman} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Selector is_womanNotIn(Collection<Integer> values) {
        return in(true, schema.is_woman, values);
    }


    /**
     * Containing in the values in the {@code is_woman} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Selector is_womanIn(Integer... values) {
        return is_womanIn(Arrays.asList(values));
    }

    /**
     * Not containing in the values in the {@code is_woman} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Selector is_womanNotIn(Integer... values) {
        return is_womanNotIn(Arrays.asList(values));
    }

    /**
     * Less thane (&lt;) the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector is_womanLt(int value) {
        return where(schema.is_woman, "<", value);
    }

    /**
     * Less than or equals to (&lt;=) the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector is_womanLe(int value) {
        return where(schema.is_woman, "<=", value);
    }

    /**
     * Greater than (&gt;) the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector is_womanGt(int value) {
        return where(schema.is_woman, ">", value);
    }

    /**
     * Greater than or equals to (&gt;=) the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector is_womanGe(int value) {
        return where(schema.is_woman, ">=", value);
    }

    /**
     * Between {@code minimum} and {@code maximum} in the {@code is_woman} column.
     *
     * @param minimum Minimum value to filter.
     * @param maximum Maximum value to filter.
     */
    public Characters_Selector is_womanBetween(int minimum, int maximum) {
        return whereBetween(schema.is_woman, minimum, maximum);
    }

    /**
     * Equal (=) to the value in the {@code id} column.
     *
     * @param value The condition column value to be equal to.
     */
    public Characters_Selector idEq(int value) {
        return where(schema.id, "=", value);
    }

    /**
     * Not equal (&lt;&gt;) to the value in the {@code id} column.
     *
     * @param value The condition column value to be not equal to.
     */
    public Characters_Selector idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    /**
     * Containing in the values in the {@code id} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Selector idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    /**
     * Not containing in the values in the {@code id} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Selector idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }


    /**
     * Containing in the values in the {@code id} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Selector idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    /**
     * Not containing in the values in the {@code id} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Selector idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Less thane (&lt;) the value in the {@code id} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector idLt(int value) {
        return where(schema.id, "<", value);
    }

    /**
     * Less than or equals to (&lt;=) the value in the {@code id} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Greater than (&gt;) the value in the {@code id} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector idGt(int value) {
        return where(schema.id, ">", value);
    }

    /**
     * Greater than or equals to (&gt;=) the value in the {@code id} column.
     *
     * @param value The condition column value to be compared with.
     */
    public Characters_Selector idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Between {@code minimum} and {@code maximum} in the {@code id} column.
     *
     * @param minimum Minimum value to filter.
     * @param maximum Maximum value to filter.
     */
    public Characters_Selector idBetween(int minimum, int maximum) {
        return whereBetween(schema.id, minimum, maximum);
    }

    /**
     * Order by the column {@code chara_order} in asc order.
     * <p>You can chain more order conditions.</p>
     */
    public Characters_Selector orderByChara_orderAsc() {
        return orderBy(schema.chara_order.orderInAscending());
    }

    /**
     * Order by the column {@code chara_order} in desc order.
     * <p>You can chain more order conditions.</p>
     */
    public Characters_Selector orderByChara_orderDesc() {
        return orderBy(schema.chara_order.orderInDescending());
    }

    /**
     * Order by the column {@code start_interval} in asc order.
     * <p>You can chain more order conditions.</p>
     */
    public Characters_Selector orderByStart_intervalAsc() {
        return orderBy(schema.start_interval.orderInAscending());
    }

    /**
     * Order by the column {@code start_interval} in desc order.
     * <p>You can chain more order conditions.</p>
     */
    public Characters_Selector orderByStart_intervalDesc() {
        return orderBy(schema.start_interval.orderInDescending());
    }

    /**
     * Order by the column {@code is_woman} in asc order.
     * <p>You can chain more order conditions.</p>
     */
    public Characters_Selector orderByIs_womanAsc() {
        return orderBy(schema.is_woman.orderInAscending());
    }

    /**
     * Order by the column {@code is_woman} in desc order.
     * <p>You can chain more order conditions.</p>
     */
    public Characters_Selector orderByIs_womanDesc() {
        return orderBy(schema.is_woman.orderInDescending());
    }

    /**
     * Order by the column {@code id} in asc order.
     * <p>You can chain more order conditions.</p>
     */
    public Characters_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * Order by the column {@code id} in desc order.
     * <p>You can chain more order conditions.</p>
     */
    public Characters_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * MIN(chara_order) in the filtered records.
     */
    public Integer minByChara_order() {
        // The query's only result column is MIN(chara_order), built from the column descriptor. It
        // runs with the conditions already set on this selector.
        Cursor cursor = executeWithColumns(schema.chara_order.buildCallExpr("MIN"));
        try {
            // The boolean from moveToFirst is not checked; reading index 0 relies on the aggregate
            // producing one row.
            cursor.moveToFirst();
            // SQL MIN gives NULL when no record matches, so an empty selection returns null rather
            // than 0. Non-null values are read through the column's getFromCursor, which keeps the
            // column's Integer type.
            return cursor.isNull(0) ? null : schema.chara_order.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading it throws.
            cursor.close();
        }
    }

    /**
     * MAX(chara_order) in the filtered records.
     */
    public Integer maxByChara_order() {
        // Same shape as the MIN query; only the SQL function name differs.
        Cursor cursor = executeWithColumns(schema.chara_order.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // No matching records gives NULL, and so null here.
            return cursor.isNull(0) ? null : schema.chara_order.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM(chara_order) in the filtered records.
     */
    public Long sumByChara_order() {
        // SUM is built from the same column descriptor as MIN and MAX, but its result is read as a
        // plain long.
        Cursor cursor = executeWithColumns(schema.chara_order.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // getLong is used because a sum of int values can leave int range: two rows of
            // 2,000,000,000 total 4,000,000,000. SUM over no rows is NULL in SQL, so this returns
            // null, not 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG(chara_order) in the filtered records.
     */
    public Double avgByChara_order() {
        Cursor cursor = executeWithColumns(schema.chara_order.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // getDouble keeps the fraction: values 1 and 2 average to 1.5, where an int read would
            // give 1. No rows gives NULL, and so null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN(start_interval) in the filtered records.
     */
    public Integer minByStart_interval() {
        Cursor cursor = executeWithColumns(schema.start_interval.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // An empty selection gives null; otherwise the value comes back through the
            // start_interval column's getFromCursor.
            return cursor.isNull(0) ? null : schema.start_interval.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MAX(start_interval) in the filtered records.
     */
    public Integer maxByStart_interval() {
        Cursor cursor = executeWithColumns(schema.start_interval.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Null when nothing matches, as with the MIN query.
            return cursor.isNull(0) ? null : schema.start_interval.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM(start_interval) in the filtered records.
     */
    public Long sumByStart_interval() {
        Cursor cursor = executeWithColumns(schema.start_interval.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Long for the same reason as sumByChara_order, since the total of int values may
            // exceed int range. No rows gives null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG(start_interval) in the filtered records.
     */
    public Double avgByStart_interval() {
        Cursor cursor = executeWithColumns(schema.start_interval.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Double, so a mean such as 1.5 is not truncated. No rows gives null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN(is_woman) in the filtered records.
     */
    public Integer minByIs_woman() {
        Cursor cursor = executeWithColumns(schema.is_woman.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Null when nothing matches; otherwise the value is read through the is_woman column
            // descriptor.
            return cursor.isNull(0) ? null : schema.is_woman.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MAX(is_woman) in the filtered records.
     */
    public Integer maxByIs_woman() {
        Cursor cursor = executeWithColumns(schema.is_woman.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Null when nothing matches, as with the MIN query.
            return cursor.isNull(0) ? null : schema.is_woman.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM(is_woman) in the filtered records.
     */
    public Long sumByIs_woman() {
        Cursor cursor = executeWithColumns(schema.is_woman.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // is_woman is summed as a long like the other int columns. Null when no record
            // matches.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG(is_woman) in the filtered records.
     */
    public Double avgByIs_woman() {
        Cursor cursor = executeWithColumns(schema.is_woman.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double: values 0 and 1 give 0.5. No rows gives null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
