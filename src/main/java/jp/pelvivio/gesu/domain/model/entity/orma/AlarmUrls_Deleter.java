/*
 * Narrows which AlarmUrls rows a delete through the RxDeleter base will remove, using comparison,
 * IN and range helpers on character_id, number and id. Each helper boxes its int argument and
 * hands the schema's column and an operator to the base where, in or whereBetween, returning the
 * deleter type so calls chain. Instances are built from an Rx connection and schema, copied from
 * another deleter, or derived from a relation, and clone uses the copy constructor.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AlarmUrls_Deleter extends RxDeleter<AlarmUrls, AlarmUrls_Deleter> {
    /**
     * Every helper reads its column from this schema, so a null schema would make each of them
     * throw a NullPointerException.
     */
    final AlarmUrls_Schema schema;

    public AlarmUrls_Deleter(RxOrmaConnection conn, AlarmUrls_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AlarmUrls_Deleter(AlarmUrls_Deleter another) {
        // Copies the base state and reuses the other deleter's schema, so clone yields a deleter
        // over the same columns.
        super(another);
        this.schema = another.getSchema();
    }

    public AlarmUrls_Deleter(AlarmUrls_Relation relation) {
        // Takes its state and schema from a relation, so a delete works on the columns the
        // relation was built with.
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public AlarmUrls_Deleter clone() {
        // Returns a separate deleter built by the copy constructor, not this one.
        return new AlarmUrls_Deleter(this);
    }

    @Override
    public AlarmUrls_Schema getSchema() {
        return this.schema;
    }

    public AlarmUrls_Deleter character_idEq(int value) {
        // For example, character_idEq(2) calls where with schema.character_id, "=" and Integer 2.
        // The sibling helpers swap in "<>", "<", "<=", ">" or ">=".
        return where(this.schema.character_id, "=", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter character_idNotEq(int value) {
        return where(this.schema.character_id, "<>", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter character_idIn(Collection<Integer> values) {
        // Passing false to in gives the plain form, and the NotIn helper passes true for the
        // negated one.
        return in(false, this.schema.character_id, values);
    }

    public AlarmUrls_Deleter character_idNotIn(Collection<Integer> values) {
        return in(true, this.schema.character_id, values);
    }

    public final AlarmUrls_Deleter character_idIn(Integer... values) {
        // A varargs call such as character_idIn(4, 7) is wrapped by Arrays.asList and sent to the
        // Collection overload, so both entry points behave alike.
        return character_idIn(Arrays.asList(values));
    }

    public final AlarmUrls_Deleter character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    public AlarmUrls_Deleter character_idLt(int value) {
        return where(this.schema.character_id, "<", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter character_idLe(int value) {
        return where(this.schema.character_id, "<=", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter character_idGt(int value) {
        return where(this.schema.character_id, ">", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter character_idGe(int value) {
        return where(this.schema.character_id, ">=", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter character_idBetween(int min, int max) {
        // Passes min, then max, unchanged; nothing checks that min is no greater than max.
        return whereBetween(this.schema.character_id, Integer.valueOf(min), Integer.valueOf(max));
    }

    public AlarmUrls_Deleter numberEq(int value) {
        // The number and id helpers below repeat this pattern with schema.number and schema.id.
        return where(this.schema.number, "=", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter numberNotEq(int value) {
        return where(this.schema.number, "<>", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter numberIn(Collection<Integer> values) {
        return in(false, this.schema.number, values);
    }

    public AlarmUrls_Deleter numberNotIn(Collection<Integer> values) {
        return in(true, this.schema.number, values);
    }

    public final AlarmUrls_Deleter numberIn(Integer... values) {
        return numberIn(Arrays.asList(values));
    }

    public final AlarmUrls_Deleter numberNotIn(Integer... values) {
        return numberNotIn(Arrays.asList(values));
    }

    public AlarmUrls_Deleter numberLt(int value) {
        return where(this.schema.number, "<", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter numberLe(int value) {
        return where(this.schema.number, "<=", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter numberGt(int value) {
        return where(this.schema.number, ">", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter numberGe(int value) {
        return where(this.schema.number, ">=", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter numberBetween(int min, int max) {
        return whereBetween(this.schema.number, Integer.valueOf(min), Integer.valueOf(max));
    }

    public AlarmUrls_Deleter idEq(int value) {
        return where(this.schema.id, "=", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter idNotEq(int value) {
        return where(this.schema.id, "<>", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter idIn(Collection<Integer> values) {
        return in(false, this.schema.id, values);
    }

    public AlarmUrls_Deleter idNotIn(Collection<Integer> values) {
        return in(true, this.schema.id, values);
    }

    public final AlarmUrls_Deleter idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    public final AlarmUrls_Deleter idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    public AlarmUrls_Deleter idLt(int value) {
        return where(this.schema.id, "<", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter idLe(int value) {
        return where(this.schema.id, "<=", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter idGt(int value) {
        return where(this.schema.id, ">", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter idGe(int value) {
        return where(this.schema.id, ">=", Integer.valueOf(value));
    }

    public AlarmUrls_Deleter idBetween(int min, int max) {
        return whereBetween(this.schema.id, Integer.valueOf(min), Integer.valueOf(max));
    }
}
