/*
 * Builds a delete on Results rows, narrowed by typed filters on the character_id, episode and id
 * columns. Each filter hands a column from the held Results_Schema and a SQL operator to the
 * inherited where, in or whereBetween, and returns Results_Deleter for chaining. The RxDeleter
 * base runs the delete itself. A deleter is made from an RxOrmaConnection and a schema, from
 * another deleter, or from a Results_Relation, which is the route Results_Relation.deleter()
 * takes.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter for Results
 */
public class Results_Deleter extends RxDeleter<Results, Results_Deleter> {

    /**
     * Supplies the column objects that every filter passes on. Each constructor sets it, either
     * directly or from the source's getSchema.
     */
    final Results_Schema schema;

    public Results_Deleter(RxOrmaConnection conn, Results_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Results_Deleter(Results_Deleter rhs) {
        super(rhs);
        this.schema = rhs.getSchema();
    }

    /**
     * Results_Relation.deleter() calls this with the relation itself, so the deleter uses the
     * relation's schema.
     */
    public Results_Deleter(Results_Relation rhs) {
        super(rhs);
        this.schema = rhs.getSchema();
    }

    /**
     * Copies through the copy constructor, with the return type narrowed so the typed filters stay
     * available on the copy.
     */
    @Override
    public Results_Deleter clone() {
        return new Results_Deleter(this);
    }

    @Override
    public Results_Schema getSchema() {
        return schema;
    }


    /**
     * Compares character_id with "="; the methods that follow change only the operator, and "<>"
     * means not equal.
     */
    public  Results_Deleter character_idEq(int _character_id) {
        return where(schema.character_id, "=", _character_id);
    }

    public  Results_Deleter character_idNotEq(int _character_id) {
        return where(schema.character_id, "<>", _character_id);
    }

    /**
     * The first argument to in is false here and true in character_idNotIn, and nothing else
     * differs between the two.
     */
    public  Results_Deleter character_idIn(Collection<Integer> _character_id) {
        return in(false, schema.character_id, _character_id);
    }

    public  Results_Deleter character_idNotIn(Collection<Integer> _character_id) {
        return in(true, schema.character_id, _character_id);
    }
    /**
     * Wraps the varargs array with Arrays.asList and forwards it, so idIn(4, 5) and
     * idIn(Arrays.asList(4, 5)) narrow the delete in the same way. Being final, it cannot bypass
     * the Collection overload.
     */
    public  final Results_Deleter character_idIn(Integer... _character_id) {
        return character_idIn(Arrays.asList(_character_id));
    }
    public  final Results_Deleter character_idNotIn(Integer... _character_id) {
        return character_idNotIn(Arrays.asList(_character_id));
    }

    public  Results_Deleter character_idLt(int _character_id) {
        return where(schema.character_id, "<", _character_id);
    }

    public  Results_Deleter character_idLe(int _character_id) {
        return where(schema.character_id, "<=", _character_id);
    }

    public  Results_Deleter character_idGt(int _character_id) {
        return where(schema.character_id, ">", _character_id);
    }

    public  Results_Deleter character_idGe(int _character_id) {
        return where(schema.character_id, ">=", _character_id);
    }

    /**
     * Both bounds reach whereBetween unchanged and in the order given.
     */
    public  Results_Deleter character_idBetween(int _character_id0, int _character_id1) {
        return whereBetween(schema.character_id, _character_id0, _character_id1);
    }

    /**
     * The episode filters mirror the character_id ones, using schema.episode in their place.
     */
    public  Results_Deleter episodeEq(int _episode) {
        return where(schema.episode, "=", _episode);
    }

    public  Results_Deleter episodeNotEq(int _episode) {
        return where(schema.episode, "<>", _episode);
    }

    public  Results_Deleter episodeIn(Collection<Integer> _episode) {
        return in(false, schema.episode, _episode);
    }

    public  Results_Deleter episodeNotIn(Collection<Integer> _episode) {
        return in(true, schema.episode, _episode);
    }
    public  final Results_Deleter episodeIn(Integer... _episode) {
        return episodeIn(Arrays.asList(_episode));
    }
    public  final Results_Deleter episodeNotIn(Integer... _episode) {
        return episodeNotIn(Arrays.asList(_episode));
    }

    public  Results_Deleter episodeLt(int _episode) {
        return where(schema.episode, "<", _episode);
    }

    public  Results_Deleter episodeLe(int _episode) {
        return where(schema.episode, "<=", _episode);
    }

    public  Results_Deleter episodeGt(int _episode) {
        return where(schema.episode, ">", _episode);
    }

    public  Results_Deleter episodeGe(int _episode) {
        return where(schema.episode, ">=", _episode);
    }

    public  Results_Deleter episodeBetween(int _episode0, int _episode1) {
        return whereBetween(schema.episode, _episode0, _episode1);
    }

    /**
     * The id filters mirror them on schema.id, so a single row can be targeted with idEq.
     */
    public  Results_Deleter idEq(int _id) {
        return where(schema.id, "=", _id);
    }

    public  Results_Deleter idNotEq(int _id) {
        return where(schema.id, "<>", _id);
    }

    public  Results_Deleter idIn(Collection<Integer> _id) {
        return in(false, schema.id, _id);
    }

    public  Results_Deleter idNotIn(Collection<Integer> _id) {
        return in(true, schema.id, _id);
    }
    public  final Results_Deleter idIn(Integer... _id) {
        return idIn(Arrays.asList(_id));
    }
    public  final Results_Deleter idNotIn(Integer... _id) {
        return idNotIn(Arrays.asList(_id));
    }

    public  Results_Deleter idLt(int _id) {
        return where(schema.id, "<", _id);
    }

    public  Results_Deleter idLe(int _id) {
        return where(schema.id, "<=", _id);
    }

    public  Results_Deleter idGt(int _id) {
        return where(schema.id, ">", _id);
    }

    public  Results_Deleter idGe(int _id) {
        return where(schema.id, ">=", _id);
    }

    public  Results_Deleter idBetween(int _id0, int _id1) {
        return whereBetween(schema.id, _id0, _id1);
    }


}
