/*
 * Builds WHERE conditions on the character_id, number and id columns for association queries,
 * returning this class so calls can chain. Each int is boxed and passed, with a column object from
 * the stored schema, to the base where, in or whereBetween. Instances come from a connection plus
 * schema, from another condition, or from a relation, and clone goes through the copy constructor
 * so a copy keeps the schema. The entity's url and version_code fields get no helpers here.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AlarmUrls_AssociationCondition extends AssociationCondition<AlarmUrls, AlarmUrls_AssociationCondition> {
    /**
     * Supplies the column references to every helper and is returned by getSchema. A null schema
     * would make each helper throw a NullPointerException when it reads a column from it.
     */
    final AlarmUrls_Schema schema;

    public AlarmUrls_AssociationCondition(OrmaConnection connection, AlarmUrls_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * The base state is copied by super(another), and the schema is read through getSchema, so the
     * copy filters on the same columns.
     */
    public AlarmUrls_AssociationCondition(AlarmUrls_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Takes both its base state and its schema from the relation, so conditions use the relation's
     * columns.
     */
    public AlarmUrls_AssociationCondition(AlarmUrls_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public AlarmUrls_AssociationCondition clone() {
        // Always returns a new object built by the copy constructor, never this.
        return new AlarmUrls_AssociationCondition(this);
    }

    @Override
    public AlarmUrls_Schema getSchema() {
        return this.schema;
    }

    public AlarmUrls_AssociationCondition character_idEq(int value) {
        // For example, character_idEq(5) passes the column, "=" and Integer 5 to where. The NotEq,
        // Lt, Le, Gt and Ge helpers differ only in the operator string.
        return where(this.schema.character_id, "=", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition character_idNotEq(int value) {
        return where(this.schema.character_id, "<>", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition character_idIn(Collection<Integer> values) {
        // The boolean given to in selects the negated form: false here, true in the NotIn helpers.
        return in(false, this.schema.character_id, values);
    }

    public AlarmUrls_AssociationCondition character_idNotIn(Collection<Integer> values) {
        return in(true, this.schema.character_id, values);
    }

    public final AlarmUrls_AssociationCondition character_idIn(Integer... values) {
        // A varargs call such as character_idIn(1, 2, 3) is wrapped by Arrays.asList and routed to
        // the Collection overload, so both entry points build the same condition.
        return character_idIn(Arrays.asList(values));
    }

    public final AlarmUrls_AssociationCondition character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    public AlarmUrls_AssociationCondition character_idLt(int value) {
        return where(this.schema.character_id, "<", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition character_idLe(int value) {
        return where(this.schema.character_id, "<=", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition character_idGt(int value) {
        return where(this.schema.character_id, ">", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition character_idGe(int value) {
        return where(this.schema.character_id, ">=", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition character_idBetween(int min, int max) {
        // Boxes both bounds and passes them in min, max order; swapped bounds are not reordered
        // here.
        return whereBetween(this.schema.character_id, Integer.valueOf(min), Integer.valueOf(max));
    }

    public AlarmUrls_AssociationCondition numberEq(int value) {
        // The number helpers repeat the character_id pattern, changing only the column to
        // schema.number.
        return where(this.schema.number, "=", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition numberNotEq(int value) {
        return where(this.schema.number, "<>", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition numberIn(Collection<Integer> values) {
        return in(false, this.schema.number, values);
    }

    public AlarmUrls_AssociationCondition numberNotIn(Collection<Integer> values) {
        return in(true, this.schema.number, values);
    }

    public final AlarmUrls_AssociationCondition numberIn(Integer... values) {
        return numberIn(Arrays.asList(values));
    }

    public final AlarmUrls_AssociationCondition numberNotIn(Integer... values) {
        return numberNotIn(Arrays.asList(values));
    }

    public AlarmUrls_AssociationCondition numberLt(int value) {
        return where(this.schema.number, "<", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition numberLe(int value) {
        return where(this.schema.number, "<=", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition numberGt(int value) {
        return where(this.schema.number, ">", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition numberGe(int value) {
        return where(this.schema.number, ">=", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition numberBetween(int min, int max) {
        return whereBetween(this.schema.number, Integer.valueOf(min), Integer.valueOf(max));
    }

    public AlarmUrls_AssociationCondition idEq(int value) {
        // The id helpers repeat the same pattern on schema.id.
        return where(this.schema.id, "=", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition idNotEq(int value) {
        return where(this.schema.id, "<>", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition idIn(Collection<Integer> values) {
        return in(false, this.schema.id, values);
    }

    public AlarmUrls_AssociationCondition idNotIn(Collection<Integer> values) {
        return in(true, this.schema.id, values);
    }

    public final AlarmUrls_AssociationCondition idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    public final AlarmUrls_AssociationCondition idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    public AlarmUrls_AssociationCondition idLt(int value) {
        return where(this.schema.id, "<", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition idLe(int value) {
        return where(this.schema.id, "<=", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition idGt(int value) {
        return where(this.schema.id, ">", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition idGe(int value) {
        return where(this.schema.id, ">=", Integer.valueOf(value));
    }

    public AlarmUrls_AssociationCondition idBetween(int min, int max) {
        return whereBetween(this.schema.id, Integer.valueOf(min), Integer.valueOf(max));
    }
}
