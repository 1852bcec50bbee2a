/*
 * Holds conditions and ordering for queries on the Characters table, and hands them to selector,
 * updater and deleter builders that are each created from this relation. The condition methods
 * mirror those of Characters_Deleter for chara_order, start_interval, is_woman and id. This class
 * adds ascending and descending ordering on the same four columns. upsertWithoutTransaction writes
 * a model by first trying an update keyed on its id, falling back to an insert, and reading the
 * stored row back either way; reload also reads by id through a selector.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import android.content.ContentValues;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Characters's relation: SELECT/UPDATE/DELETE statement builder.
 */
public class Characters_Relation extends RxRelation<Characters, Characters_Relation> {
    /**
     * Source of the column objects for every where, in, whereBetween and orderBy call here; the
     * copy constructor takes it from the source relation.
     */
    final Characters_Schema schema;

    /**
     * Used when building from a connection directly: conn goes to RxRelation and the schema is
     * kept for the column lookups.
     */
    public Characters_Relation(RxOrmaConnection conn, Characters_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /** Internal constructor for sharing the condition. */
    public Characters_Relation(Characters_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copies through the relation constructor, so the clone shares the schema and whatever
     * super(relation) takes over.
     */
    @Override
    public Characters_Relation clone() {
        return new Characters_Relation(this);
    }

    @Override
    public Characters_Schema getSchema() {
        return schema;
    }
    
    /** Reloads the given model by its id. */
    public Characters reload(Characters model) {
        // Only model.id is read; the result is whatever value() yields for a new selector filtered
        // on that id, and a null model fails with NullPointerException on the field access.
        return selector().idEq(model.id).value();
    }
    
    /**
     * Runs the update, the read-back and the insert as separate statements, with no transaction
     * opened in this method.
     */
    @Override
    public Characters upsertWithoutTransaction(Characters model) {
        // Every stored column except id goes into values, with names in backticks as quoted SQL
        // identifiers; the same map serves both the update and the insert.
        ContentValues values = new ContentValues();
        values.put("`chara_order`", model.chara_order);
        values.put("`start_interval`", model.start_interval);
        values.put("`is_woman`", model.is_woman);
        values.put("`age`", model.age);
        values.put("`height`", model.height);
        values.put("`name`", model.name);
        values.put("`last_name1`", model.last_name1);
        values.put("`last_name2`", model.last_name2);
        values.put("`first_name1`", model.first_name1);
        values.put("`first_name2`", model.first_name2);
        values.put("`blood_type`", model.blood_type);
        values.put("`occupation`", model.occupation);
        values.put("`introduction`", model.introduction);
        values.put("`img_icon`", model.img_icon);
        values.put("`img_full`", model.img_full);
        values.put("`img_bg`", model.img_bg);
        values.put("`img_share`", model.img_share);
        values.put("`img_still_icon`", model.img_still_icon);
        values.put("`img_still_full`", model.img_still_full);
    
        // Starting at 0 lets a model with id 0 skip the update and fall through to the insert.
        // Example: id 0 gives no update and then an insert; id 5 with an existing row gives one
        // updated row, which is then selected back; id 5 with no such row gives 0 updated and then
        // an insert.
        int updatedRows = 0;
        if (model.id != 0) {
            updatedRows = updater().idEq(model.id).putAll(values).execute();
        }
        // A non-zero count means a row with this id was written, so it is read back by id to
        // return the stored state.
        if (updatedRows != 0) {
            return selector().idEq(model.id).value();
        }
        else {
                    // values carry no id, so the insert does not take model.id; the row id it
                    // returns is then used to fetch the newly stored row.
                    long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        }
    }
    
    /**
     * A new selector is built from this relation on every call; reload and the upsert read-back
     * both go through here.
     */
    @Override
    public Characters_Selector selector() {
        return new Characters_Selector(this);
    }
    
    /**
     * Supplies the updater that upsertWithoutTransaction uses for its update by id.
     */
    @Override
    public Characters_Updater updater() {
        return new Characters_Updater(this);
    }
    
    /**
     * Uses the Characters_Deleter constructor that takes a relation.
     */
    @Override
    public Characters_Deleter deleter() {
        return new Characters_Deleter(this);
    }

    /**
     * Same filters as Characters_Deleter but returning the relation, so they can be chained before
     * selector(), updater() or deleter(); chara_orderEq(3), for instance, adds chara_order = 3.
     */
    public Characters_Relation chara_orderEq(int value) {
        return where(schema.chara_order, "=", value);
    }

    public Characters_Relation chara_orderNotEq(int value) {
        return where(schema.chara_order, "<>", value);
    }

    public Characters_Relation chara_orderIn(Collection<Integer> in) {
        // Flag false gives IN, true gives NOT IN, matching the paired NotIn method.
        return in(false, schema.chara_order, in);
    }

    public Characters_Relation chara_orderNotIn(Collection<Integer> notIn) {
        return in(true, schema.chara_order, notIn);
    }

    /**
     * Varargs forms wrap the array with Arrays.asList and delegate; no arguments gives an empty
     * list, and a null array throws NullPointerException.
     */
    public final Characters_Relation chara_orderIn(Integer... in) {
        return chara_orderIn(Arrays.asList(in));
    }

    public final Characters_Relation chara_orderNotIn(Integer... notin) {
        return chara_orderNotIn(Arrays.asList(notin));
    }

    public Characters_Relation chara_orderLt(int value) {
        return where(schema.chara_order, "<", value);
    }

    public Characters_Relation chara_orderLe(int value) {
        return where(schema.chara_order, "<=", value);
    }

    public Characters_Relation chara_orderGt(int value) {
        return where(schema.chara_order, ">", value);
    }

    public Characters_Relation chara_orderGe(int value) {
        return where(schema.chara_order, ">=", value);
    }

    public Characters_Relation chara_orderBetween(int begin, int end) {
        // Begin and end reach whereBetween in the order given, with no swapping here.
        return whereBetween(schema.chara_order, begin, end);
    }

    public Characters_Relation start_intervalEq(int value) {
        return where(schema.start_interval, "=", value);
    }

    public Characters_Relation start_intervalNotEq(int value) {
        return where(schema.start_interval, "<>", value);
    }

    public Characters_Relation start_intervalIn(Collection<Integer> in) {
        return in(false, schema.start_interval, in);
    }

    public Characters_Relation start_intervalNotIn(Collection<Integer> notIn) {
        return in(true, schema.start_interval, notIn);
    }

    public final Characters_Relation start_intervalIn(Integer... in) {
        return start_intervalIn(Arrays.asList(in));
    }

    public final Characters_Relation start_intervalNotIn(Integer... notin) {
        return start_intervalNotIn(Arrays.asList(notin));
    }

    public Characters_Relation start_intervalLt(int value) {
        return where(schema.start_interval, "<", value);
    }

    public Characters_Relation start_intervalLe(int value) {
        return where(schema.start_interval, "<=", value);
    }

    public Characters_Relation start_intervalGt(int value) {
        return where(schema.start_interval, ">", value);
    }

    public Characters_Relation start_intervalGe(int value) {
        return where(schema.start_interval, ">=", value);
    }

    public Characters_Relation start_intervalBetween(int begin, int end) {
        return whereBetween(schema.start_interval, begin, end);
    }

    /**
     * is_woman is compared as an int, so any int value is accepted.
     */
    public Characters_Relation is_womanEq(int value) {
        return where(schema.is_woman, "=", value);
    }

    public Characters_Relation is_womanNotEq(int value) {
        return where(schema.is_woman, "<>", value);
    }

    public Characters_Relation is_womanIn(Collection<Integer> in) {
        return in(false, schema.is_woman, in);
    }

    public Characters_Relation is_womanNotIn(Collection<Integer> notIn) {
        return in(true, schema.is_woman, notIn);
    }

    public final Characters_Relation is_womanIn(Integer... in) {
        return is_womanIn(Arrays.asList(in));
    }

    public final Characters_Relation is_womanNotIn(Integer... notin) {
        return is_womanNotIn(Arrays.asList(notin));
    }

    public Characters_Relation is_womanLt(int value) {
        return where(schema.is_woman, "<", value);
    }

    public Characters_Relation is_womanLe(int value) {
        return where(schema.is_woman, "<=", value);
    }

    public Characters_Relation is_womanGt(int value) {
        return where(schema.is_woman, ">", value);
    }

    public Characters_Relation is_womanGe(int value) {
        return where(schema.is_woman, ">=", value);
    }

    public Characters_Relation is_womanBetween(int begin, int end) {
        return whereBetween(schema.is_woman, begin, end);
    }

    public Characters_Relation idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Characters_Relation idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Characters_Relation idIn(Collection<Integer> in) {
        return in(false, schema.id, in);
    }

    public Characters_Relation idNotIn(Collection<Integer> notIn) {
        return in(true, schema.id, notIn);
    }

    public final Characters_Relation idIn(Integer... in) {
        return idIn(Arrays.asList(in));
    }

    public final Characters_Relation idNotIn(Integer... notin) {
        return idNotIn(Arrays.asList(notin));
    }

    public Characters_Relation idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Characters_Relation idLe(int value) {
        return where(schema.id, "<=", value);
    }

    public Characters_Relation idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Characters_Relation idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public Characters_Relation idBetween(int begin, int end) {
        return whereBetween(schema.id, begin, end);
    }

    public Characters_Relation orderByChara_orderAsc() {
        // Passes the column's ascending order term to orderBy; because each call returns the
        // relation, orderings can be chained, e.g. orderByChara_orderAsc().orderByIdDesc().
        return orderBy(schema.chara_order.orderInAscending());
    }

    public Characters_Relation orderByChara_orderDesc() {
        return orderBy(schema.chara_order.orderInDescending());
    }

    public Characters_Relation orderByStart_intervalAsc() {
        return orderBy(schema.start_interval.orderInAscending());
    }

    public Characters_Relation orderByStart_intervalDesc() {
        return orderBy(schema.start_interval.orderInDescending());
    }

    public Characters_Relation orderByIs_womanAsc() {
        return orderBy(schema.is_woman.orderInAscending());
    }

    public Characters_Relation orderByIs_womanDesc() {
        return orderBy(schema.is_woman.orderInDescending());
    }

    public Characters_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Characters_Relation orderByIdDesc() {
        // Descending id order lists the highest ids first.
        return orderBy(schema.id.orderInDescending());
    }
    
    
}
