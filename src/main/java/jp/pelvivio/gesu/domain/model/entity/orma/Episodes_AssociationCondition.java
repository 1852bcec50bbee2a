/*
 * Builds filter conditions on the Episodes columns character_id, episode and id by pairing a
 * column from the schema with an operator and passing both to the inherited where, in or
 * whereBetween of Orma's AssociationCondition. Every filter returns its result typed as this
 * class, so calls chain, as in character_idEq(3).episodeGe(2). An instance starts from a
 * connection and schema, from another condition, or from an Episodes_Relation. In each case one
 * final schema field supplies the columns for all filters.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Episodes_AssociationCondition extends AssociationCondition<Episodes, Episodes_AssociationCondition> {

    /**
     * Column metadata that every filter reads its column from; a clone shares this same instance
     * rather than getting a new one.
     */
    final Episodes_Schema schema;

    public Episodes_AssociationCondition(OrmaConnection conn, Episodes_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone: super(other) carries the inherited state, and the schema
     * reference is reused as is.
     */
    public Episodes_AssociationCondition(Episodes_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Lets a condition start from an Episodes_Relation, taking that relation's schema so both
     * point at the same column metadata.
     */
    public Episodes_AssociationCondition(Episodes_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor so the result keeps this class's type and the same schema.
     */
    @Override
    public Episodes_AssociationCondition clone() {
        return new Episodes_AssociationCondition(this);
    }

    @Override
    public Episodes_Schema getSchema() {
        return schema;
    }

    /**
     * The int goes to where with "="; the companions below swap in <>, <, <=, > and >= in the same
     * way.
     */
    public Episodes_AssociationCondition character_idEq(int value) {
        return this.where(schema.character_id, "=", value);
    }

    public Episodes_AssociationCondition character_idNotEq(int value) {
        return this.where(schema.character_id, "<>", value);
    }

    /**
     * The boolean passed to in selects negation: false here and true in character_idNotIn, so both
     * share one inherited path.
     */
    public Episodes_AssociationCondition character_idIn(Collection<Integer> values) {
        return this.in(false, schema.character_id, values);
    }

    public Episodes_AssociationCondition character_idNotIn(Collection<Integer> values) {
        return this.in(true, schema.character_id, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and defers to the Collection overload, so
     * character_idIn(1, 2) filters on [1, 2]; a null array makes Arrays.asList throw before any
     * filter is added.
     */
    public final Episodes_AssociationCondition character_idIn(Integer... values) {
        return this.character_idIn(Arrays.asList(values));
    }

    public final Episodes_AssociationCondition character_idNotIn(Integer... values) {
        return this.character_idNotIn(Arrays.asList(values));
    }

    public Episodes_AssociationCondition character_idLt(int value) {
        return this.where(schema.character_id, "<", value);
    }

    public Episodes_AssociationCondition character_idLe(int value) {
        return this.where(schema.character_id, "<=", value);
    }

    public Episodes_AssociationCondition character_idGt(int value) {
        return this.where(schema.character_id, ">", value);
    }

    public Episodes_AssociationCondition character_idGe(int value) {
        return this.where(schema.character_id, ">=", value);
    }

    /**
     * Passes a as the lower and b as the upper bound; SQL BETWEEN includes both ends, so
     * character_idBetween(2, 4) keeps 2, 3 and 4, and a > b matches nothing.
     */
    public Episodes_AssociationCondition character_idBetween(int a, int b) {
        return this.whereBetween(schema.character_id, a, b);
    }

    public Episodes_AssociationCondition episodeEq(int value) {
        return this.where(schema.episode, "=", value);
    }

    public Episodes_AssociationCondition episodeNotEq(int value) {
        return this.where(schema.episode, "<>", value);
    }

    public Episodes_AssociationCondition episodeIn(Collection<Integer> values) {
        return this.in(false, schema.episode, values);
    }

    public Episodes_AssociationCondition episodeNotIn(Collection<Integer> values) {
        return this.in(true, schema.episode, values);
    }

    public final Episodes_AssociationCondition episodeIn(Integer... values) {
        return this.episodeIn(Arrays.asList(values));
    }

    public final Episodes_AssociationCondition episodeNotIn(Integer... values) {
        return this.episodeNotIn(Arrays.asList(values));
    }

    public Episodes_AssociationCondition episodeLt(int value) {
        return this.where(schema.episode, "<", value);
    }

    public Episodes_AssociationCondition episodeLe(int value) {
        return this.where(schema.episode, "<=", value);
    }

    public Episodes_AssociationCondition episodeGt(int value) {
        return this.where(schema.episode, ">", value);
    }

    public Episodes_AssociationCondition episodeGe(int value) {
        return this.where(schema.episode, ">=", value);
    }

    public Episodes_AssociationCondition episodeBetween(int a, int b) {
        return this.whereBetween(schema.episode, a, b);
    }

    /**
     * The id filters offer the same comparisons as the other two columns, so key lists and ranges
     * can be chained with them.
     */
    public Episodes_AssociationCondition idEq(int value) {
        return this.where(schema.id, "=", value);
    }

    public Episodes_AssociationCondition idNotEq(int value) {
        return this.where(schema.id, "<>", value);
    }

    public Episodes_AssociationCondition idIn(Collection<Integer> values) {
        return this.in(false, schema.id, values);
    }

    public Episodes_AssociationCondition idNotIn(Collection<Integer> values) {
        return this.in(true, schema.id, values);
    }

    public final Episodes_AssociationCondition idIn(Integer... values) {
        return this.idIn(Arrays.asList(values));
    }

    public final Episodes_AssociationCondition idNotIn(Integer... values) {
        return this.idNotIn(Arrays.asList(values));
    }

    public Episodes_AssociationCondition idLt(int value) {
        return this.where(schema.id, "<", value);
    }

    public Episodes_AssociationCondition idLe(int value) {
        return this.where(schema.id, "<=", value);
    }

    public Episodes_AssociationCondition idGt(int value) {
        return this.where(schema.id, ">", value);
    }

    public Episodes_AssociationCondition idGe(int value) {
        return this.where(schema.id, ">=", value);
    }

    public Episodes_AssociationCondition idBetween(int a, int b) {
        return this.whereBetween(schema.id, a, b);
    }

}
