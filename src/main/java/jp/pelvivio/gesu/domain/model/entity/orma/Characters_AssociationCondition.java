/*
 * Builds row conditions on the Characters table for use as an association condition, using a plain
 * OrmaConnection rather than the Rx connection the AlarmUrls builders take. Every method maps a
 * column from the schema and an int argument onto the inherited where, in or whereBetween helper
 * and returns the builder type. Conditions therefore chain, e.g. chara_orderGe(1).is_womanEq(0).
 * It holds conditions only, with no ordering, aggregate or value-setting methods; it only narrows
 * which rows match.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** An Association Condition of {@link Characters} for {@link Characters_Schema}. */
public class Characters_AssociationCondition
        extends AssociationCondition<Characters, Characters_AssociationCondition> {

    /**
     * Column objects for chara_order, start_interval, is_woman and id; final, so they are fixed
     * once a constructor runs.
     */
    final Characters_Schema schema;

    /**
     * The schema must be non-null, because each condition method dereferences one of its columns.
     */
    public Characters_AssociationCondition(OrmaConnection conn, Characters_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the superclass copies from the source condition and the schema is read
     * through its getSchema.
     */
    public Characters_AssociationCondition(Characters_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    /**
     * Creates a condition from a relation, taking over the relation's schema so the same table's
     * columns are used.
     */
    public Characters_AssociationCondition(Characters_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Cloning uses the copy constructor, so the clone has the same schema and this subclass type.
     */
    @Override
    public Characters_AssociationCondition clone() {
        return new Characters_AssociationCondition(this);
    }

    @Override
    public Characters_Schema getSchema() {
        return schema;
    }

    /**
     * The operator is passed as SQL text to where together with the value; the other comparisons
     * differ only in that text, e.g. "<>" for NotEq.
     */
    public Characters_AssociationCondition chara_orderEq(int value) {
        return where(schema.chara_order, "=", value);
    }

    public Characters_AssociationCondition chara_orderNotEq(int value) {
        return where(schema.chara_order, "<>", value);
    }

    /**
     * The first argument to in is false for membership and true in the NotIn variant for
     * exclusion.
     */
    public Characters_AssociationCondition chara_orderIn(Collection<Integer> value) {
        return in(false, schema.chara_order, value);
    }

    public Characters_AssociationCondition chara_orderNotIn(Collection<Integer> value) {
        return in(true, schema.chara_order, value);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and calls the Collection overload; a
     * null array throws NullPointerException there.
     */
    public final Characters_AssociationCondition chara_orderIn(Integer... value) {
        return chara_orderIn(Arrays.asList(value));
    }

    public final Characters_AssociationCondition chara_orderNotIn(Integer... value) {
        return chara_orderNotIn(Arrays.asList(value));
    }

    public Characters_AssociationCondition chara_orderLt(int value) {
        return where(schema.chara_order, "<", value);
    }

    public Characters_AssociationCondition chara_orderLe(int value) {
        return where(schema.chara_order, "<=", value);
    }

    public Characters_AssociationCondition chara_orderGt(int value) {
        return where(schema.chara_order, ">", value);
    }

    public Characters_AssociationCondition chara_orderGe(int value) {
        return where(schema.chara_order, ">=", value);
    }

    /**
     * low and high reach whereBetween in that order and are not swapped if given reversed.
     */
    public Characters_AssociationCondition chara_orderBetween(int low, int high) {
        return whereBetween(schema.chara_order, low, high);
    }

    /**
     * The start_interval conditions mirror the chara_order ones, with only the column object
     * changed.
     */
    public Characters_AssociationCondition start_intervalEq(int value) {
        return where(schema.start_interval, "=", value);
    }

    public Characters_AssociationCondition start_intervalNotEq(int value) {
        return where(schema.start_interval, "<>", value);
    }

    public Characters_AssociationCondition start_intervalIn(Collection<Integer> value) {
        return in(false, schema.start_interval, value);
    }

    public Characters_AssociationCondition start_intervalNotIn(Collection<Integer> value) {
        return in(true, schema.start_interval, value);
    }

    public final Characters_AssociationCondition start_intervalIn(Integer... value) {
        return start_intervalIn(Arrays.asList(value));
    }

    public final Characters_AssociationCondition start_intervalNotIn(Integer... value) {
        return start_intervalNotIn(Arrays.asList(value));
    }

    public Characters_AssociationCondition start_intervalLt(int value) {
        return where(schema.start_interval, "<", value);
    }

    public Characters_AssociationCondition start_intervalLe(int value) {
        return where(schema.start_interval, "<=", value);
    }

    public Characters_AssociationCondition start_intervalGt(int value) {
        return where(schema.start_interval, ">", value);
    }

    public Characters_AssociationCondition start_intervalGe(int value) {
        return where(schema.start_interval, ">=", value);
    }

    public Characters_AssociationCondition start_intervalBetween(int low, int high) {
        return whereBetween(schema.start_interval, low, high);
    }

    /**
     * is_woman is compared as an int with the same operators as the other columns, so ranges such
     * as is_womanBetween apply too; the argument is passed through unchanged.
     */
    public Characters_AssociationCondition is_womanEq(int value) {
        return where(schema.is_woman, "=", value);
    }

    public Characters_AssociationCondition is_womanNotEq(int value) {
        return where(schema.is_woman, "<>", value);
    }

    /**
     * Membership on is_woman, e.g. is_womanIn(0, 1) with varargs delegates here after
     * Arrays.asList.
     */
    public Characters_AssociationCondition is_womanIn(Collection<Integer> value) {
        return in(false, schema.is_woman, value);
    }

    public Characters_AssociationCondition is_womanNotIn(Collection<Integer> value) {
        return in(true, schema.is_woman, value);
    }

    public final Characters_AssociationCondition is_womanIn(Integer... value) {
        return is_womanIn(Arrays.asList(value));
    }

    public final Characters_AssociationCondition is_womanNotIn(Integer... value) {
        return is_womanNotIn(Arrays.asList(value));
    }

    public Characters_AssociationCondition is_womanLt(int value) {
        return where(schema.is_woman, "<", value);
    }

    public Characters_AssociationCondition is_womanLe(int value) {
        return where(schema.is_woman, "<=", value);
    }

    public Characters_AssociationCondition is_womanGt(int value) {
        return where(schema.is_woman, ">", value);
    }

    public Characters_AssociationCondition is_womanGe(int value) {
        return where(schema.is_woman, ">=", value);
    }

    public Characters_AssociationCondition is_womanBetween(int low, int high) {
        return whereBetween(schema.is_woman, low, high);
    }

    /**
     * The id conditions follow the same pattern, e.g. idIn(2, 3) matches rows whose id is 2 or 3.
     */
    public Characters_AssociationCondition idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Characters_AssociationCondition idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Characters_AssociationCondition idIn(Collection<Integer> value) {
        return in(false, schema.id, value);
    }

    public Characters_AssociationCondition idNotIn(Collection<Integer> value) {
        return in(true, schema.id, value);
    }

    public final Characters_AssociationCondition idIn(Integer... value) {
        return idIn(Arrays.asList(value));
    }

    public final Characters_AssociationCondition idNotIn(Integer... value) {
        return idNotIn(Arrays.asList(value));
    }

    public Characters_AssociationCondition idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Characters_AssociationCondition idLe(int value) {
        return where(schema.id, "<=", value);
    }

    public Characters_AssociationCondition idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Characters_AssociationCondition idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /**
     * The last range condition, like the others, forwards both bounds unchanged to whereBetween.
     */
    public Characters_AssociationCondition idBetween(int low, int high) {
        return whereBetween(schema.id, low, high);
    }
}
