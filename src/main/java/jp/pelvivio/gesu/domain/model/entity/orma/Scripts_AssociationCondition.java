package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Filters one Scripts association by column. Every method adds one condition through the base
 * class and returns this type, so calls chain without casts.
 */
public class Scripts_AssociationCondition extends AssociationCondition<Scripts, Scripts_AssociationCondition> {
    /**
     * Passed on by reference to every copy made by the constructors below, so all copies name the
     * same columns.
     */
    final Scripts_Schema schema;

    /**
     * Nothing here checks that the schema belongs to the table this connection reads; the caller
     * must pair them.
     */
    public Scripts_AssociationCondition(OrmaConnection conn, Scripts_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(). The schema is read through getSchema(), so an override of
     * that method decides what the copy carries.
     */
    public Scripts_AssociationCondition(Scripts_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Takes the relation's schema, so conditions built here name the same columns as the relation
     * they start from.
     */
    public Scripts_AssociationCondition(Scripts_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The covariant return keeps the Scripts-specific filter methods available on the copy.
     */
    @Override
    public Scripts_AssociationCondition clone() {
        return new Scripts_AssociationCondition(this);
    }

    @Override
    public Scripts_Schema getSchema() {
        return schema;
    }

    /** {@code character_id = value} */
    public Scripts_AssociationCondition character_idEq(int value) {
        // The operator string is fixed in each method, so callers choose only the value, never the
        // comparison text.
        return where(schema.character_id, "=", value);
    }

    /** {@code character_id <> value} */
    public Scripts_AssociationCondition character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /** {@code character_id IN values} */
    public Scripts_AssociationCondition character_idIn(Collection<Integer> values) {
        // The boolean selects negation: false gives IN, true gives NOT IN. Every column below uses
        // the same flag.
        return in(false, schema.character_id, values);
    }

    /** {@code character_id NOT IN values} */
    public Scripts_AssociationCondition character_idNotIn(Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /** {@code character_id IN values} */
    public final Scripts_AssociationCondition character_idIn(Integer... values) {
        // Arrays.asList wraps the array without copying it. A call with no arguments passes an
        // empty list, and a null array throws NullPointerException. This form is final and always
        // delegates, so overriding the Collection overload changes both.
        return character_idIn(Arrays.asList(values));
    }

    /** {@code character_id NOT IN values} */
    public final Scripts_AssociationCondition character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    /** {@code character_id < value} */
    public Scripts_AssociationCondition character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    /** {@code character_id <= value} */
    public Scripts_AssociationCondition character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    /** {@code character_id > value} */
    public Scripts_AssociationCondition character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    /** {@code character_id >= value} */
    public Scripts_AssociationCondition character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /** {@code character_id BETWEEN a and b} (a &lt;= character_id &lt;= b) */
    public Scripts_AssociationCondition character_idBetween(int a, int b) {
        // Both ends are inclusive. With a greater than b no row matches, because SQL BETWEEN does
        // not swap its bounds; for example, between(5, 2) selects nothing.
        return whereBetween(schema.character_id, a, b);
    }

    /** {@code episode = value} */
    public Scripts_AssociationCondition episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    /** {@code episode <> value} */
    public Scripts_AssociationCondition episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    /** {@code episode IN values} */
    public Scripts_AssociationCondition episodeIn(Collection<Integer> values) {
        return in(false, schema.episode, values);
    }

    /** {@code episode NOT IN values} */
    public Scripts_AssociationCondition episodeNotIn(Collection<Integer> values) {
        return in(true, schema.episode, values);
    }

    /** {@code episode IN values} */
    public final Scripts_AssociationCondition episodeIn(Integer... values) {
        return episodeIn(Arrays.asList(values));
    }

    /** {@code episode NOT IN values} */
    public final Scripts_AssociationCondition episodeNotIn(Integer... values) {
        return episodeNotIn(Arrays.asList(values));
    }

    /** {@code episode < value} */
    public Scripts_AssociationCondition episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    /** {@code episode <= value} */
    public Scripts_AssociationCondition episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    /** {@code episode > value} */
    public Scripts_AssociationCondition episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    /** {@code episode >= value} */
    public Scripts_AssociationCondition episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    /** {@code episode BETWEEN a and b} (a &lt;= episode &lt;= b) */
    public Scripts_AssociationCondition episodeBetween(int a, int b) {
        return whereBetween(schema.episode, a, b);
    }

    /** {@code chat_count = value} */
    public Scripts_AssociationCondition chat_countEq(int value) {
        return where(schema.chat_count, "=", value);
    }

    /** {@code chat_count <> value} */
    public Scripts_AssociationCondition chat_countNotEq(int value) {
        return where(schema.chat_count, "<>", value);
    }

    /** {@code chat_count IN values} */
    public Scripts_AssociationCondition chat_countIn(Collection<Integer> values) {
        return in(false, schema.chat_count, values);
    }

    /** {@code chat_count NOT IN values} */
    public Scripts_AssociationCondition chat_countNotIn(Collection<Integer> values) {
        return in(true, schema.chat_count, values);
    }

    /** {@code chat_count IN values} */
    public final Scripts_AssociationCondition chat_countIn(Integer... values) {
        return chat_countIn(Arrays.asList(values));
    }

    /** {@code chat_count NOT IN values} */
    public final Scripts_AssociationCondition chat_countNotIn(Integer... values) {
        return chat_countNotIn(Arrays.asList(values));
    }

    /** {@code chat_count < value} */
    public Scripts_AssociationCondition chat_countLt(int value) {
        return where(schema.chat_count, "<", value);
    }

    /** {@code chat_count <= value} */
    public Scripts_AssociationCondition chat_countLe(int value) {
        return where(schema.chat_count, "<=", value);
    }

    /** {@code chat_count > value} */
    public Scripts_AssociationCondition chat_countGt(int value) {
        return where(schema.chat_count, ">", value);
    }

    /** {@code chat_count >= value} */
    public Scripts_AssociationCondition chat_countGe(int value) {
        return where(schema.chat_count, ">=", value);
    }

    /** {@code chat_count BETWEEN a and b} (a &lt;= chat_count &lt;= b) */
    public Scripts_AssociationCondition chat_countBetween(int a, int b) {
        return whereBetween(schema.chat_count, a, b);
    }

    /** {@code id = value} */
    public Scripts_AssociationCondition idEq(int value) {
        // id is a plain int like the other columns. Scripts_Relation treats id 0 as an unsaved
        // model, so idEq(0) finds no row that upsert wrote by id.
        return where(schema.id, "=", value);
    }

    /** {@code id <> value} */
    public Scripts_AssociationCondition idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    /** {@code id IN values} */
    public Scripts_AssociationCondition idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    /** {@code id NOT IN values} */
    public Scripts_AssociationCondition idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    /** {@code id IN values} */
    public final Scripts_AssociationCondition idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    /** {@code id NOT IN values} */
    public final Scripts_AssociationCondition idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    /** {@code id < value} */
    public Scripts_AssociationCondition idLt(int value) {
        return where(schema.id, "<", value);
    }

    /** {@code id <= value} */
    public Scripts_AssociationCondition idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /** {@code id > value} */
    public Scripts_AssociationCondition idGt(int value) {
        return where(schema.id, ">", value);
    }

    /** {@code id >= value} */
    public Scripts_AssociationCondition idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /** {@code id BETWEEN a and b} (a &lt;= id &lt;= b) */
    public Scripts_AssociationCondition idBetween(int a, int b) {
        return whereBetween(schema.id, a, b);
    }
}
