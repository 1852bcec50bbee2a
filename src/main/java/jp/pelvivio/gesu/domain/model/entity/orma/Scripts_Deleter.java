package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deletes the Scripts rows matching the conditions built here. The filter methods mirror those in
 * Scripts_Relation and Scripts_AssociationCondition; keep the three in step when a column changes.
 */
public class Scripts_Deleter extends RxDeleter<Scripts, Scripts_Deleter> {
    /**
     * Used only to name columns in conditions; copies share this reference.
     */
    final Scripts_Schema schema;

    public Scripts_Deleter(RxOrmaConnection conn, Scripts_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(). The schema comes through getSchema(), so an override of
     * that method decides what the copy carries.
     */
    public Scripts_Deleter(Scripts_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Reached from Scripts_Relation.deleter(). It takes the relation's schema, so conditions here
     * name the same columns as the relation.
     */
    public Scripts_Deleter(Scripts_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The covariant return keeps the Scripts-specific filters on the copy, so a cloned deleter can
     * still be narrowed.
     */
    @Override
    public Scripts_Deleter clone() {
        return new Scripts_Deleter(this);
    }

    @Override
    public Scripts_Schema getSchema() {
        return schema;
    }

    /** {@code character_id = value} */
    public Scripts_Deleter character_idEq(int value) {
        // Each call adds one comparison. Nothing in this class limits the rows hit by a deleter
        // that received no condition at all.
        return where(schema.character_id, "=", value);
    }

    /** {@code character_id <> value} */
    public Scripts_Deleter character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /** {@code character_id IN values} */
    public Scripts_Deleter character_idIn(Collection<Integer> values) {
        // false gives IN and true gives NOT IN; each column uses the same flag.
        return in(false, schema.character_id, values);
    }

    /** {@code character_id NOT IN values} */
    public Scripts_Deleter character_idNotIn(Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /** {@code character_id IN values} */
    public final Scripts_Deleter character_idIn(Integer... values) {
        // Arrays.asList views the array without copying it. No arguments gives an empty list, and
        // a null array throws NullPointerException. Because this form is final, it always goes
        // through the Collection overload.
        return character_idIn(Arrays.asList(values));
    }

    /** {@code character_id NOT IN values} */
    public final Scripts_Deleter character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    /** {@code character_id < value} */
    public Scripts_Deleter character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    /** {@code character_id <= value} */
    public Scripts_Deleter character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    /** {@code character_id > value} */
    public Scripts_Deleter character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    /** {@code character_id >= value} */
    public Scripts_Deleter character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /** {@code character_id BETWEEN a and b} (a &lt;= character_id &lt;= b) */
    public Scripts_Deleter character_idBetween(int a, int b) {
        // Inclusive on both ends. If a exceeds b, SQL BETWEEN matches no row, so nothing is
        // deleted.
        return whereBetween(schema.character_id, a, b);
    }

    /** {@code episode = value} */
    public Scripts_Deleter episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    /** {@code episode <> value} */
    public Scripts_Deleter episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    /** {@code episode IN values} */
    public Scripts_Deleter episodeIn(Collection<Integer> values) {
        return in(false, schema.episode, values);
    }

    /** {@code episode NOT IN values} */
    public Scripts_Deleter episodeNotIn(Collection<Integer> values) {
        return in(true, schema.episode, values);
    }

    /** {@code episode IN values} */
    public final Scripts_Deleter episodeIn(Integer... values) {
        return episodeIn(Arrays.asList(values));
    }

    /** {@code episode NOT IN values} */
    public final Scripts_Deleter episodeNotIn(Integer... values) {
        return episodeNotIn(Arrays.asList(values));
    }

    /** {@code episode < value} */
    public Scripts_Deleter episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    /** {@code episode <= value} */
    public Scripts_Deleter episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    /** {@code episode > value} */
    public Scripts_Deleter episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    /** {@code episode >= value} */
    public Scripts_Deleter episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    /** {@code episode BETWEEN a and b} (a &lt;= episode &lt;= b) */
    public Scripts_Deleter episodeBetween(int a, int b) {
        return whereBetween(schema.episode, a, b);
    }

    /** {@code chat_count = value} */
    public Scripts_Deleter chat_countEq(int value) {
        return where(schema.chat_count, "=", value);
    }

    /** {@code chat_count <> value} */
    public Scripts_Deleter chat_countNotEq(int value) {
        return where(schema.chat_count, "<>", value);
    }

    /** {@code chat_count IN values} */
    public Scripts_Deleter chat_countIn(Collection<Integer> values) {
        return in(false, schema.chat_count, values);
    }

    /** {@code chat_count NOT IN values} */
    public Scripts_Deleter chat_countNotIn(Collection<Integer> values) {
        return in(true, schema.chat_count, values);
    }

    /** {@code chat_count IN values} */
    public final Scripts_Deleter chat_countIn(Integer... values) {
        return chat_countIn(Arrays.asList(values));
    }

    /** {@code chat_count NOT IN values} */
    public final Scripts_Deleter chat_countNotIn(Integer... values) {
        return chat_countNotIn(Arrays.asList(values));
    }

    /** {@code chat_count < value} */
    public Scripts_Deleter chat_countLt(int value) {
        return where(schema.chat_count, "<", value);
    }

    /** {@code chat_count <= value} */
    public Scripts_Deleter chat_countLe(int value) {
        return where(schema.chat_count, "<=", value);
    }

    /** {@code chat_count > value} */
    public Scripts_Deleter chat_countGt(int value) {
        return where(schema.chat_count, ">", value);
    }

    /** {@code chat_count >= value} */
    public Scripts_Deleter chat_countGe(int value) {
        return where(schema.chat_count, ">=", value);
    }

    /** {@code chat_count BETWEEN a and b} (a &lt;= chat_count &lt;= b) */
    public Scripts_Deleter chat_countBetween(int a, int b) {
        return whereBetween(schema.chat_count, a, b);
    }

    /** {@code id = value} */
    public Scripts_Deleter idEq(int value) {
        // Pairs with model.id: idEq(model.id) on a saved model aims at that model's row.
        return where(schema.id, "=", value);
    }

    /** {@code id <> value} */
    public Scripts_Deleter idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    /** {@code id IN values} */
    public Scripts_Deleter idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    /** {@code id NOT IN values} */
    public Scripts_Deleter idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    /** {@code id IN values} */
    public final Scripts_Deleter idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    /** {@code id NOT IN values} */
    public final Scripts_Deleter idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    /** {@code id < value} */
    public Scripts_Deleter idLt(int value) {
        return where(schema.id, "<", value);
    }

    /** {@code id <= value} */
    public Scripts_Deleter idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /** {@code id > value} */
    public Scripts_Deleter idGt(int value) {
        return where(schema.id, ">", value);
    }

    /** {@code id >= value} */
    public Scripts_Deleter idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /** {@code id BETWEEN a and b} (a &lt;= id &lt;= b) */
    public Scripts_Deleter idBetween(int a, int b) {
        return whereBetween(schema.id, a, b);
    }
}
