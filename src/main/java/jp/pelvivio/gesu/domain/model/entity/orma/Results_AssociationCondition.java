/*
 * Builds typed filter conditions on Results rows for the three int columns character_id, episode
 * and id. Each filter method passes a column from the held Results_Schema and a SQL operator to
 * the inherited where, in or whereBetween, and returns Results_AssociationCondition so that calls
 * can be chained. A condition starts from a connection and a schema, from another condition, or
 * from a Results_Relation, and each of these routes sets the schema that every filter reads.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition for Results
 */
public class Results_AssociationCondition extends AssociationCondition<Results, Results_AssociationCondition> {

    /**
     * Source of the column objects used by every filter. It is final, so it is fixed at
     * construction, and copies made through getSchema hold the same reference.
     */
    final Results_Schema schema;

    public Results_AssociationCondition(OrmaConnection conn, Results_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Results_AssociationCondition(Results_AssociationCondition rhs) {
        super(rhs);
        this.schema = rhs.getSchema();
    }

    /**
     * Lets a condition start from a relation: the relation goes to the base constructor, and its
     * schema is reused here.
     */
    public Results_AssociationCondition(Results_Relation rhs) {
        super(rhs);
        this.schema = rhs.getSchema();
    }

    /**
     * Builds the copy with the copy constructor rather than Object.clone. The narrowed return type
     * lets callers keep the typed filter methods.
     */
    @Override
    public Results_AssociationCondition clone() {
        return new Results_AssociationCondition(this);
    }

    @Override
    public Results_Schema getSchema() {
        return schema;
    }


    /**
     * Compares character_id with "=". NotEq, Lt, Le, Gt and Ge below differ only in the operator,
     * where "<>" means not equal.
     */
    public  Results_AssociationCondition character_idEq(int _character_id) {
        return where(schema.character_id, "=", _character_id);
    }

    public  Results_AssociationCondition character_idNotEq(int _character_id) {
        return where(schema.character_id, "<>", _character_id);
    }

    /**
     * The first argument to in is false here and true in character_idNotIn, which is the only
     * difference between the two.
     */
    public  Results_AssociationCondition character_idIn(Collection<Integer> _character_id) {
        return in(false, schema.character_id, _character_id);
    }

    public  Results_AssociationCondition character_idNotIn(Collection<Integer> _character_id) {
        return in(true, schema.character_id, _character_id);
    }
    /**
     * Arrays.asList wraps the varargs array as a list for the Collection overload, so
     * character_idIn(1, 2, 3) filters the same way as character_idIn(Arrays.asList(1, 2, 3)).
     * Because it is final, this form always goes through that overload.
     */
    public  final Results_AssociationCondition character_idIn(Integer... _character_id) {
        return character_idIn(Arrays.asList(_character_id));
    }
    public  final Results_AssociationCondition character_idNotIn(Integer... _character_id) {
        return character_idNotIn(Arrays.asList(_character_id));
    }

    public  Results_AssociationCondition character_idLt(int _character_id) {
        return where(schema.character_id, "<", _character_id);
    }

    public  Results_AssociationCondition character_idLe(int _character_id) {
        return where(schema.character_id, "<=", _character_id);
    }

    public  Results_AssociationCondition character_idGt(int _character_id) {
        return where(schema.character_id, ">", _character_id);
    }

    public  Results_AssociationCondition character_idGe(int _character_id) {
        return where(schema.character_id, ">=", _character_id);
    }

    /**
     * Both bounds go to whereBetween unchanged and in the order given. Nothing swaps them, so
     * character_idBetween(10, 1) passes 10 first.
     */
    public  Results_AssociationCondition character_idBetween(int _character_id0, int _character_id1) {
        return whereBetween(schema.character_id, _character_id0, _character_id1);
    }

    /**
     * The episode filters repeat the character_id pattern exactly, using schema.episode in place
     * of schema.character_id.
     */
    public  Results_AssociationCondition episodeEq(int _episode) {
        return where(schema.episode, "=", _episode);
    }

    public  Results_AssociationCondition episodeNotEq(int _episode) {
        return where(schema.episode, "<>", _episode);
    }

    public  Results_AssociationCondition episodeIn(Collection<Integer> _episode) {
        return in(false, schema.episode, _episode);
    }

    public  Results_AssociationCondition episodeNotIn(Collection<Integer> _episode) {
        return in(true, schema.episode, _episode);
    }
    public  final Results_AssociationCondition episodeIn(Integer... _episode) {
        return episodeIn(Arrays.asList(_episode));
    }
    public  final Results_AssociationCondition episodeNotIn(Integer... _episode) {
        return episodeNotIn(Arrays.asList(_episode));
    }

    public  Results_AssociationCondition episodeLt(int _episode) {
        return where(schema.episode, "<", _episode);
    }

    public  Results_AssociationCondition episodeLe(int _episode) {
        return where(schema.episode, "<=", _episode);
    }

    public  Results_AssociationCondition episodeGt(int _episode) {
        return where(schema.episode, ">", _episode);
    }

    public  Results_AssociationCondition episodeGe(int _episode) {
        return where(schema.episode, ">=", _episode);
    }

    public  Results_AssociationCondition episodeBetween(int _episode0, int _episode1) {
        return whereBetween(schema.episode, _episode0, _episode1);
    }

    /**
     * The id filters follow the same pattern on schema.id, with the same operators, the same in
     * flags and the same varargs wrappers.
     */
    public  Results_AssociationCondition idEq(int _id) {
        return where(schema.id, "=", _id);
    }

    public  Results_AssociationCondition idNotEq(int _id) {
        return where(schema.id, "<>", _id);
    }

    public  Results_AssociationCondition idIn(Collection<Integer> _id) {
        return in(false, schema.id, _id);
    }

    public  Results_AssociationCondition idNotIn(Collection<Integer> _id) {
        return in(true, schema.id, _id);
    }
    public  final Results_AssociationCondition idIn(Integer... _id) {
        return idIn(Arrays.asList(_id));
    }
    public  final Results_AssociationCondition idNotIn(Integer... _id) {
        return idNotIn(Arrays.asList(_id));
    }

    public  Results_AssociationCondition idLt(int _id) {
        return where(schema.id, "<", _id);
    }

    public  Results_AssociationCondition idLe(int _id) {
        return where(schema.id, "<=", _id);
    }

    public  Results_AssociationCondition idGt(int _id) {
        return where(schema.id, ">", _id);
    }

    public  Results_AssociationCondition idGe(int _id) {
        return where(schema.id, ">=", _id);
    }

    public  Results_AssociationCondition idBetween(int _id0, int _id1) {
        return whereBetween(schema.id, _id0, _id1);
    }


}
