/*
 * Builds the row filter for a DELETE on the Characters table, one condition per call, through the
 * where, in and whereBetween helpers inherited from RxDeleter. An instance is created either from
 * a connection and schema or from an existing deleter or relation, and in every case it holds the
 * schema whose column objects the condition methods reference. Four int columns can be filtered
 * (chara_order, start_interval, is_woman and id), each with the same eleven methods. Running the
 * statement is left to the inherited methods.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** Characters's deleter: DELETE statement builder. */
public class Characters_Deleter extends RxDeleter<Characters, Characters_Deleter> {
    /**
     * Supplies the column objects that every condition method passes to the helpers; the copy
     * constructors take it from their source, so a derived deleter refers to the same columns.
     */
    final Characters_Schema schema;

    /**
     * Used when building straight from a connection: conn goes to RxDeleter and the schema is
     * stored here for the column lookups.
     */
    public Characters_Deleter(RxOrmaConnection conn, Characters_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /** Internal constructor for getting the condition. */
    public Characters_Deleter(Characters_Deleter builder) {
        super(builder);
        this.schema = builder.getSchema();
    }

    /** Internal constructor for sharing the condition. */
    public Characters_Deleter(Characters_Relation builder) {
        // Characters_Relation.deleter() builds its deleter through this constructor, passing
        // itself.
        super(builder);
        this.schema = builder.getSchema();
    }

    /**
     * Copies through the builder constructor, so the clone carries the same schema plus whatever
     * super(builder) takes over in RxDeleter.
     */
    @Override
    public Characters_Deleter clone() {
        return new Characters_Deleter(this);
    }

    @Override
    public Characters_Schema getSchema() {
        return schema;
    }

    public Characters_Deleter chara_orderEq(int value) {
        // Example: chara_orderEq(3) passes the chara_order column, the operator "=" and 3, giving
        // a condition of the form chara_order = 3; the other comparison methods differ only in the
        // operator string.
        return where(schema.chara_order, "=", value);
    }

    public Characters_Deleter chara_orderNotEq(int value) {
        // "<>" is the SQL not-equal operator.
        return where(schema.chara_order, "<>", value);
    }

    public Characters_Deleter chara_orderIn(Collection<Integer> in) {
        // The boolean flag picks the form: false for IN, true for NOT IN, as the paired NotIn
        // method shows.
        return in(false, schema.chara_order, in);
    }

    public Characters_Deleter chara_orderNotIn(Collection<Integer> notIn) {
        return in(true, schema.chara_order, notIn);
    }

    /**
     * Varargs form: Arrays.asList wraps the array without copying it and hands it to the
     * Collection overload. Calling with no arguments gives an empty list, and passing a null array
     * throws NullPointerException inside Arrays.asList.
     */
    public final Characters_Deleter chara_orderIn(Integer... in) {
        return chara_orderIn(Arrays.asList(in));
    }

    public final Characters_Deleter chara_orderNotIn(Integer... notIn) {
        return chara_orderNotIn(Arrays.asList(notIn));
    }

    public Characters_Deleter chara_orderLt(int value) {
        return where(schema.chara_order, "<", value);
    }

    public Characters_Deleter chara_orderLe(int value) {
        return where(schema.chara_order, "<=", value);
    }

    public Characters_Deleter chara_orderGt(int value) {
        return where(schema.chara_order, ">", value);
    }

    public Characters_Deleter chara_orderGe(int value) {
        return where(schema.chara_order, ">=", value);
    }

    public Characters_Deleter chara_orderBetween(int begin, int end) {
        // Begin and end are passed through unchanged; nothing here swaps them when begin is larger
        // than end.
        return whereBetween(schema.chara_order, begin, end);
    }

    public Characters_Deleter start_intervalEq(int value) {
        return where(schema.start_interval, "=", value);
    }

    public Characters_Deleter start_intervalNotEq(int value) {
        return where(schema.start_interval, "<>", value);
    }

    public Characters_Deleter start_intervalIn(Collection<Integer> in) {
        return in(false, schema.start_interval, in);
    }

    public Characters_Deleter start_intervalNotIn(Collection<Integer> notIn) {
        return in(true, schema.start_interval, notIn);
    }

    public final Characters_Deleter start_intervalIn(Integer... in) {
        return start_intervalIn(Arrays.asList(in));
    }

    public final Characters_Deleter start_intervalNotIn(Integer... notIn) {
        return start_intervalNotIn(Arrays.asList(notIn));
    }

    public Characters_Deleter start_intervalLt(int value) {
        return where(schema.start_interval, "<", value);
    }

    public Characters_Deleter start_intervalLe(int value) {
        return where(schema.start_interval, "<=", value);
    }

    public Characters_Deleter start_intervalGt(int value) {
        return where(schema.start_interval, ">", value);
    }

    public Characters_Deleter start_intervalGe(int value) {
        return where(schema.start_interval, ">=", value);
    }

    public Characters_Deleter start_intervalBetween(int begin, int end) {
        return whereBetween(schema.start_interval, begin, end);
    }

    /**
     * is_woman is filtered as a plain int, so these methods accept any int value, with the same
     * operators as the other columns.
     */
    public Characters_Deleter is_womanEq(int value) {
        return where(schema.is_woman, "=", value);
    }

    public Characters_Deleter is_womanNotEq(int value) {
        return where(schema.is_woman, "<>", value);
    }

    public Characters_Deleter is_womanIn(Collection<Integer> in) {
        return in(false, schema.is_woman, in);
    }

    public Characters_Deleter is_womanNotIn(Collection<Integer> notIn) {
        return in(true, schema.is_woman, notIn);
    }

    public final Characters_Deleter is_womanIn(Integer... in) {
        return is_womanIn(Arrays.asList(in));
    }

    public final Characters_Deleter is_womanNotIn(Integer... notIn) {
        return is_womanNotIn(Arrays.asList(notIn));
    }

    public Characters_Deleter is_womanLt(int value) {
        return where(schema.is_woman, "<", value);
    }

    public Characters_Deleter is_womanLe(int value) {
        return where(schema.is_woman, "<=", value);
    }

    public Characters_Deleter is_womanGt(int value) {
        return where(schema.is_woman, ">", value);
    }

    public Characters_Deleter is_womanGe(int value) {
        return where(schema.is_woman, ">=", value);
    }

    public Characters_Deleter is_womanBetween(int begin, int end) {
        return whereBetween(schema.is_woman, begin, end);
    }

    /**
     * idEq(7) restricts the delete to rows whose id equals 7, the same id match that
     * Characters_Relation uses for its lookups.
     */
    public Characters_Deleter idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Characters_Deleter idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Characters_Deleter idIn(Collection<Integer> in) {
        return in(false, schema.id, in);
    }

    public Characters_Deleter idNotIn(Collection<Integer> notIn) {
        return in(true, schema.id, notIn);
    }

    public final Characters_Deleter idIn(Integer... in) {
        return idIn(Arrays.asList(in));
    }

    public final Characters_Deleter idNotIn(Integer... notIn) {
        return idNotIn(Arrays.asList(notIn));
    }

    public Characters_Deleter idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Characters_Deleter idLe(int value) {
        return where(schema.id, "<=", value);
    }

    public Characters_Deleter idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Characters_Deleter idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Like every method here, it returns the inherited helper's result typed as
     * Characters_Deleter, so calls can be chained.
     */
    public Characters_Deleter idBetween(int begin, int end) {
        return whereBetween(schema.id, begin, end);
    }

}
