package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * A writer object to update records in schema {@link Characters}.
 */
public class Characters_Updater extends RxUpdater<Characters, Characters_Updater> {

    /**
     * Column descriptors read by the condition methods. The setters do not use it and name their
     * columns as literal strings instead.
     */
    final Characters_Schema schema;

    /**
     * The connection goes to RxUpdater; the schema is kept for the column conditions.
     */
    public Characters_Updater(RxOrmaConnection conn, Characters_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * Used by clone(); the copy takes the source's schema through getSchema(), so both reference
     * the same column objects.
     */
    public Characters_Updater(Characters_Updater source) {
        super(source);

        this.schema = source.getSchema();
    }

    /**
     * Starts an updater from a relation, taking its schema so conditions refer to the same
     * columns.
     */
    public Characters_Updater(Characters_Relation source) {
        super(source);

        this.schema = source.getSchema();
    }

    @Override
    public Characters_Updater clone() {
        // Returning the concrete type keeps the column setters and conditions available on the
        // copy.
        return new Characters_Updater(this);
    }

    /**
     * @return the {@link Characters_Schema} object.
     */
    @Override
    public Characters_Schema getSchema() {
        return schema;
    }

    /**
     * Set a value to the column {@code chara_order}.
     */
    public Characters_Updater chara_order(int chara_order) {
        // Every setter writes its column name backquoted, as an SQL identifier, so all keys in
        // contents share one form. Returning this lets several setters chain before the update
        // runs.
        contents.put("`chara_order`", chara_order);
        return this;
    }

    /**
     * Set a value to the column {@code start_interval}.
     */
    public Characters_Updater start_interval(int start_interval) {
        // The int is stored unchanged; nothing here limits its range.
        contents.put("`start_interval`", start_interval);
        return this;
    }

    /**
     * Set a value to the column {@code is_woman}.
     */
    public Characters_Updater is_woman(int is_woman) {
        // is_woman is written as an int; this updater does not restrict it to particular values.
        contents.put("`is_woman`", is_woman);
        return this;
    }

    /**
     * Set a value to the column {@code age}.
     */
    public Characters_Updater age(String age) {
        // String setters pass the reference through, so a null argument goes into contents as
        // null.
        contents.put("`age`", age);
        return this;
    }

    /**
     * Set a value to the column {@code height}.
     */
    public Characters_Updater height(String height) {
        contents.put("`height`", height);
        return this;
    }

    /**
     * Set a value to the column {@code name}.
     */
    public Characters_Updater name(String name) {
        // name is set independently of last_name1, last_name2, first_name1 and first_name2; no
        // setter here changes any column but its own.
        contents.put("`name`", name);
        return this;
    }

    /**
     * Set a value to the column {@code last_name1}.
     */
    public Characters_Updater last_name1(String last_name1) {
        contents.put("`last_name1`", last_name1);
        return this;
    }

    /**
     * Set a value to the column {@code last_name2}.
     */
    public Characters_Updater last_name2(String last_name2) {
        contents.put("`last_name2`", last_name2);
        return this;
    }

    /**
     * Set a value to the column {@code first_name1}.
     */
    public Characters_Updater first_name1(String first_name1) {
        contents.put("`first_name1`", first_name1);
        return this;
    }

    /**
     * Set a value to the column {@code first_name2}.
     */
    public Characters_Updater first_name2(String first_name2) {
        contents.put("`first_name2`", first_name2);
        return this;
    }

    /**
     * Set a value to the column {@code blood_type}.
     */
    public Characters_Updater blood_type(String blood_type) {
        contents.put("`blood_type`", blood_type);
        return this;
    }

    /**
     * Set a value to the column {@code occupation}.
     */
    public Characters_Updater occupation(String occupation) {
        contents.put("`occupation`", occupation);
        return this;
    }

    /**
     * Set a value to the column {@code introduction}.
     */
    public Characters_Updater introduction(String introduction) {
        contents.put("`introduction`", introduction);
        return this;
    }

    /**
     * Set a value to the column {@code img_icon}.
     */
    public Characters_Updater img_icon(String img_icon) {
        // Each image column has its own setter. Setting img_icon leaves img_full, img_bg,
        // img_share and the img_still_ columns as they are.
        contents.put("`img_icon`", img_icon);
        return this;
    }

    /**
     * Set a value to the column {@code img_full}.
     */
    public Characters_Updater img_full(String img_full) {
        contents.put("`img_full`", img_full);
        return this;
    }

    /**
     * Set a value to the column {@code img_bg}.
     */
    public Characters_Updater img_bg(String img_bg) {
        contents.put("`img_bg`", img_bg);
        return this;
    }

    /**
     * Set a value to the column {@code img_share}.
     */
    public Characters_Updater img_share(String img_share) {
        contents.put("`img_share`", img_share);
        return this;
    }

    /**
     * Set a value to the column {@code img_still_icon}.
     */
    public Characters_Updater img_still_icon(String img_still_icon) {
        contents.put("`img_still_icon`", img_still_icon);
        return this;
    }

    /**
     * Set a value to the column {@code img_still_full}.
     */
    public Characters_Updater img_still_full(String img_still_full) {
        contents.put("`img_still_full`", img_still_full);
        // This is the last setter. None exists for id, which appears only in the conditions that
        // follow, so this updater never assigns it.
        return this;
    }

    /**
     * Equal (=) to the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be equal to.
     */
    // @formatter:off
    public Characters_Updater chara_orderEq(int value) {return where(schema.chara_order, "=", value); }
    // @formatter:on

    /**
     * Not equal (&lt;&gt;) to the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be not equal to.
     */
    // @formatter:off
    public Characters_Updater chara_orderNotEq(int value) {return where(schema.chara_order, "<>", value); }
    // @formatter:on

    /**
     * Containing in the values in the {@code chara_order} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Updater chara_orderIn(Collection<Integer> values) {
        // Conditions exist only for chara_order, start_interval, is_woman and id, so the String
        // columns set above cannot be filtered on through this class. false selects the plain
        // membership test.
        return in(false, schema.chara_order, values);
    }

    /**
     * Not containing in the values in the {@code chara_order} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Updater chara_orderNotIn(Collection<Integer> values) {
        // true negates the test, so rows whose chara_order is in values are not matched by the
        // update.
        return in(true, schema.chara_order, values);
    }


    /**
     * Containing in the values in the {@code chara_order} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Updater chara_orderIn(Integer... values) {
        // Final, so it always routes through the Collection overload. Arrays.asList wraps the
        // array without copying, and a call with no arguments passes an empty list.
        return chara_orderIn(Arrays.asList(values));
    }

    /**
     * Not containing in the values in the {@code chara_order} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Updater chara_orderNotIn(Integer... values) {
        // Routes to the negated Collection overload.
        return chara_orderNotIn(Arrays.asList(values));
    }

    /**
     * Less thane (&lt;) the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater chara_orderLt(int value) {return where(schema.chara_order, "<", value); }
    // @formatter:on

    /**
     * Less than or equals to (&lt;=) the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater chara_orderLe(int value) {return where(schema.chara_order, "<=", value); }
    // @formatter:on

    /**
     * Greater than (&gt;) the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater chara_orderGt(int value) {return where(schema.chara_order, ">", value); }
    // @formatter:on

    /**
     * Greater than or equals to (&gt;=) the value in the {@code chara_order} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater chara_orderGe(int value) {return where(schema.chara_order, ">=", value); }
    // @formatter:on

    /**
     * Between {@code minimum} and {@code maximum} in the {@code chara_order} column.
     *
     * @param minimum Minimum value to filter.
     * @param maximum Maximum value to filter.
     */
    public Characters_Updater chara_orderBetween(int minimum, int maximum) {
        // Bounds go minimum first, then maximum, and are not reordered, so swapping them changes
        // which rows the update matches.
        return whereBetween(schema.chara_order, minimum, maximum);
    }

    /**
     * Equal (=) to the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be equal to.
     */
    // @formatter:off
    public Characters_Updater start_intervalEq(int value) {return where(schema.start_interval, "=", value); }
    // @formatter:on

    /**
     * Not equal (&lt;&gt;) to the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be not equal to.
     */
    // @formatter:off
    public Characters_Updater start_intervalNotEq(int value) {return where(schema.start_interval, "<>", value); }
    // @formatter:on

    /**
     * Containing in the values in the {@code start_interval} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Updater start_intervalIn(Collection<Integer> values) {
        // Same flag convention as chara_orderIn: false for membership.
        return in(false, schema.start_interval, values);
    }

    /**
     * Not containing in the values in the {@code start_interval} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Updater start_intervalNotIn(Collection<Integer> values) {
        // true for exclusion, as in chara_orderNotIn.
        return in(true, schema.start_interval, values);
    }


    /**
     * Containing in the values in the {@code start_interval} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Updater start_intervalIn(Integer... values) {
        // Final varargs form that always delegates to the Collection overload.
        return start_intervalIn(Arrays.asList(values));
    }

    /**
     * Not containing in the values in the {@code start_interval} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Updater start_intervalNotIn(Integer... values) {
        return start_intervalNotIn(Arrays.asList(values));
    }

    /**
     * Less thane (&lt;) the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater start_intervalLt(int value) {return where(schema.start_interval, "<", value); }
    // @formatter:on

    /**
     * Less than or equals to (&lt;=) the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater start_intervalLe(int value) {return where(schema.start_interval, "<=", value); }
    // @formatter:on

    /**
     * Greater than (&gt;) the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater start_intervalGt(int value) {return where(schema.start_interval, ">", value); }
    // @formatter:on

    /**
     * Greater than or equals to (&gt;=) the value in the {@code start_interval} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater start_intervalGe(int value) {return where(schema.start_interval, ">=", value); }
    // @formatter:on

    /**
     * Between {@code minimum} and {@code maximum} in the {@code start_interval} column.
     *
     * @param minimum Minimum value to filter.
     * @param maximum Maximum value to filter.
     */
    public Characters_Updater start_intervalBetween(int minimum, int maximum) {
        // Bounds are passed in the order given, as in chara_orderBetween.
        return whereBetween(schema.start_interval, minimum, maximum);
    }

    /**
     * Equal (=) to the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be equal to.
     */
    // @formatter:off
    public Characters_Updater is_womanEq(int value) {return where(schema.is_woman, "=", value); }
    // @formatter:on

    /**
     * Not equal (&lt;&gt;) to the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be not equal to.
     */
    // @formatter:off
    public Characters_Updater is_womanNotEq(int value) {return where(schema.is_woman, "<>", value); }
    // @formatter:on

    /**
     * Containing in the values in the {@code is_woman} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Updater is_womanIn(Collection<Integer> values) {
        // false selects the plain membership test on is_woman.
        return in(false, schema.is_woman, values);
    }

    /**
     * Not containing in the values in the {@code is_woman} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Updater is_womanNotIn(Collection<Integer> values) {
        // true excludes rows whose is_woman is in values.
        return in(true, schema.is_woman, values);
    }


    /**
     * Containing in the values in the {@code is_woman} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Updater is_womanIn(Integer... values) {
        return is_womanIn(Arrays.asList(values));
    }

    /**
     * Not containing in the values in the {@code is_woman} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Updater is_womanNotIn(Integer... values) {
        return is_womanNotIn(Arrays.asList(values));
    }

    /**
     * Less thane (&lt;) the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater is_womanLt(int value) {return where(schema.is_woman, "<", value); }
    // @formatter:on

    /**
     * Less than or equals to (&lt;=) the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater is_womanLe(int value) {return where(schema.is_woman, "<=", value); }
    // @formatter:on

    /**
     * Greater than (&gt;) the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater is_womanGt(int value) {return where(schema.is_woman, ">", value); }
    // @formatter:on

    /**
     * Greater than or equals to (&gt;=) the value in the {@code is_woman} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater is_womanGe(int value) {return where(schema.is_woman, ">=", value); }
    // @formatter:on

    /**
     * Between {@code minimum} and {@code maximum} in the {@code is_woman} column.
     *
     * @param minimum Minimum value to filter.
     * @param maximum Maximum value to filter.
     */
    public Characters_Updater is_womanBetween(int minimum, int maximum) {
        // The bounds are not reordered here.
        return whereBetween(schema.is_woman, minimum, maximum);
    }

    /**
     * Equal (=) to the value in the {@code id} column.
     *
     * @param value The condition column value to be equal to.
     */
    // @formatter:off
    public Characters_Updater idEq(int value) {return where(schema.id, "=", value); }
    // @formatter:on

    /**
     * Not equal (&lt;&gt;) to the value in the {@code id} column.
     *
     * @param value The condition column value to be not equal to.
     */
    // @formatter:off
    public Characters_Updater idNotEq(int value) {return where(schema.id, "<>", value); }
    // @formatter:on

    /**
     * Containing in the values in the {@code id} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Updater idIn(Collection<Integer> values) {
        // Combined with the setters, this limits the update to rows whose id is listed; other rows
        // keep their values.
        return in(false, schema.id, values);
    }

    /**
     * Not containing in the values in the {@code id} column.
     *
     * @param values The condition column values to be compared with.
     */
    public Characters_Updater idNotIn(Collection<Integer> values) {
        // true excludes the listed ids, so every other row is matched.
        return in(true, schema.id, values);
    }


    /**
     * Containing in the values in the {@code id} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Updater idIn(Integer... values) {
        // Final varargs form that always delegates to the Collection overload.
        return idIn(Arrays.asList(values));
    }

    /**
     * Not containing in the values in the {@code id} column.
     *
     * @param values The condition column values to be compared with.
     */
    public final Characters_Updater idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Less thane (&lt;) the value in the {@code id} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater idLt(int value) {return where(schema.id, "<", value); }
    // @formatter:on

    /**
     * Less than or equals to (&lt;=) the value in the {@code id} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater idLe(int value) {return where(schema.id, "<=", value); }
    // @formatter:on

    /**
     * Greater than (&gt;) the value in the {@code id} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater idGt(int value) {return where(schema.id, ">", value); }
    // @formatter:on

    /**
     * Greater than or equals to (&gt;=) the value in the {@code id} column.
     *
     * @param value The condition column value to be compared with.
     */
    // @formatter:off
    public Characters_Updater idGe(int value) {return where(schema.id, ">=", value); }
    // @formatter:on

    /**
     * Between {@code minimum} and {@code maximum} in the {@code id} column.
     *
     * @param minimum Minimum value to filter.
     * @param maximum Maximum value to filter.
     */
    public Characters_Updater idBetween(int minimum, int maximum) {
        // Bounds go minimum first, then maximum, with no reordering.
        return whereBetween(schema.id, minimum, maximum);
    }
}
