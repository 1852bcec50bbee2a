/*
 * Builds filter conditions on VoiceUrls rows for Orma association queries, keyed on the
 * character_id, episode, tel_stage and id columns. Every filter method turns its arguments into a
 * column, an SQL operator and a value. It hands them to the base class's where, in or whereBetween
 * and returns this type, so calls can be chained. The schema field supplies the column objects and
 * is the only state this class adds. Each constructor sets it, either directly or from the
 * condition or relation it is built from.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class VoiceUrls_AssociationCondition extends AssociationCondition<VoiceUrls, VoiceUrls_AssociationCondition> {

    /**
     * Column descriptors that every filter method reads its column from; final, and set by each
     * constructor from its argument or from the source object's getSchema().
     */
    final VoiceUrls_Schema schema;

    /**
     * Starts a condition from nothing but a connection; the caller provides the schema whose
     * columns the filters will name.
     */
    public VoiceUrls_AssociationCondition(OrmaConnection conn, VoiceUrls_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /**
     * Copy constructor: the base class copies what it keeps from another, and the same schema
     * reference is shared, since it is final and only read here.
     */
    public VoiceUrls_AssociationCondition(VoiceUrls_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Derives a condition from a relation, letting the base class take what it needs from the
     * relation and sharing the relation's schema.
     */
    public VoiceUrls_AssociationCondition(VoiceUrls_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public VoiceUrls_AssociationCondition clone() {
        return new VoiceUrls_AssociationCondition(this);
    }


    @Override
    public VoiceUrls_Schema getSchema() {
        return schema;
    }




    /**
     * Equality filter: the int goes to where() with the '=' operator against the character_id
     * column, and the returned condition allows further chaining.
     */
    public VoiceUrls_AssociationCondition character_idEq(int character_id) {
        return where(schema.character_id, "=", character_id);
    }

    /**
     * '<>' is SQL's not-equal; for example character_idNotEq(3) keeps rows whose character_id is
     * any value other than 3.
     */
    public VoiceUrls_AssociationCondition character_idNotEq(int character_id) {
        return where(schema.character_id, "<>", character_id);
    }

    
    /**
     * The leading false flag asks the base in() for a plain IN list; the NotIn variant below
     * differs only by passing true for NOT IN.
     */
    public VoiceUrls_AssociationCondition character_idIn(Collection<Integer> character_ids) {
        return in(false, schema.character_id, character_ids);
    }

    public VoiceUrls_AssociationCondition character_idNotIn(Collection<Integer> character_ids) {
        return in(true, schema.character_id, character_ids);
     }

    /**
     * Varargs convenience: Arrays.asList wraps the array and forwards to the Collection overload,
     * so character_idIn(1, 2) matches the same rows as character_idIn(Arrays.asList(1, 2)). A null
     * array makes Arrays.asList throw NullPointerException.
     */
    public final VoiceUrls_AssociationCondition character_idIn(Integer... character_ids) {
      	return character_idIn(Arrays.asList(character_ids));
    }

    public final VoiceUrls_AssociationCondition character_idNotIn(Integer... character_ids) {
      	return character_idNotIn(Arrays.asList(character_ids));
    }
    

    /**
     * Strict bound: character_idLt(5) excludes 5, while character_idLe(5) below includes it.
     */
    public VoiceUrls_AssociationCondition character_idLt(int character_id) {
        return where(schema.character_id, "<", character_id);
    }

    public VoiceUrls_AssociationCondition character_idLe(int character_id) {
        return where(schema.character_id, "<=", character_id);
    }

    public VoiceUrls_AssociationCondition character_idGt(int character_id) {
        return where(schema.character_id, ">", character_id);
    }

    public VoiceUrls_AssociationCondition character_idGe(int character_id) {
        return where(schema.character_id, ">=", character_id);
    }

    /**
     * Both bounds go to whereBetween in the order given, begin first, so swapping them changes the
     * range requested.
     */
    public VoiceUrls_AssociationCondition character_idBetween(int begin, int end) {
        return whereBetween(schema.character_id, begin, end);
    }



    /**
     * Episode filters follow the same pattern as the character_id ones, each mapping to one
     * operator on the episode column.
     */
    public VoiceUrls_AssociationCondition episodeEq(int episode) {
        return where(schema.episode, "=", episode);
    }

    public VoiceUrls_AssociationCondition episodeNotEq(int episode) {
        return where(schema.episode, "<>", episode);
    }

    
    public VoiceUrls_AssociationCondition episodeIn(Collection<Integer> episodes) {
        return in(false, schema.episode, episodes);
    }

    public VoiceUrls_AssociationCondition episodeNotIn(Collection<Integer> episodes) {
        return in(true, schema.episode, episodes);
     }

    public final VoiceUrls_AssociationCondition episodeIn(Integer... episodes) {
      	return episodeIn(Arrays.asList(episodes));
    }

    public final VoiceUrls_AssociationCondition episodeNotIn(Integer... episodes) {
      	return episodeNotIn(Arrays.asList(episodes));
    }
    

    public VoiceUrls_AssociationCondition episodeLt(int episode) {
        return where(schema.episode, "<", episode);
    }

    public VoiceUrls_AssociationCondition episodeLe(int episode) {
        return where(schema.episode, "<=", episode);
    }

    public VoiceUrls_AssociationCondition episodeGt(int episode) {
        return where(schema.episode, ">", episode);
    }

    public VoiceUrls_AssociationCondition episodeGe(int episode) {
        return where(schema.episode, ">=", episode);
    }

    public VoiceUrls_AssociationCondition episodeBetween(int begin, int end) {
        return whereBetween(schema.episode, begin, end);
    }



    /**
     * tel_stage filters repeat the pattern; with '>' tel_stageGt(2) keeps 3 and above but not 2,
     * while tel_stageGe(2) also keeps 2.
     */
    public VoiceUrls_AssociationCondition tel_stageEq(int tel_stage) {
        return where(schema.tel_stage, "=", tel_stage);
    }

    public VoiceUrls_AssociationCondition tel_stageNotEq(int tel_stage) {
        return where(schema.tel_stage, "<>", tel_stage);
    }

    
    public VoiceUrls_AssociationCondition tel_stageIn(Collection<Integer> tel_stages) {
        return in(false, schema.tel_stage, tel_stages);
    }

    public VoiceUrls_AssociationCondition tel_stageNotIn(Collection<Integer> tel_stages) {
        return in(true, schema.tel_stage, tel_stages);
     }

    public final VoiceUrls_AssociationCondition tel_stageIn(Integer... tel_stages) {
      	return tel_stageIn(Arrays.asList(tel_stages));
    }

    public final VoiceUrls_AssociationCondition tel_stageNotIn(Integer... tel_stages) {
      	return tel_stageNotIn(Arrays.asList(tel_stages));
    }
    

    public VoiceUrls_AssociationCondition tel_stageLt(int tel_stage) {
        return where(schema.tel_stage, "<", tel_stage);
    }

    public VoiceUrls_AssociationCondition tel_stageLe(int tel_stage) {
        return where(schema.tel_stage, "<=", tel_stage);
    }

    public VoiceUrls_AssociationCondition tel_stageGt(int tel_stage) {
        return where(schema.tel_stage, ">", tel_stage);
    }

    public VoiceUrls_AssociationCondition tel_stageGe(int tel_stage) {
        return where(schema.tel_stage, ">=", tel_stage);
    }

    public VoiceUrls_AssociationCondition tel_stageBetween(int begin, int end) {
        return whereBetween(schema.tel_stage, begin, end);
    }



    /**
     * Compares against the id column, the same column VoiceUrls_Relation uses to look rows up in
     * reload and upsert.
     */
    public VoiceUrls_AssociationCondition idEq(int id) {
        return where(schema.id, "=", id);
    }

    public VoiceUrls_AssociationCondition idNotEq(int id) {
        return where(schema.id, "<>", id);
    }

    
    public VoiceUrls_AssociationCondition idIn(Collection<Integer> ids) {
        return in(false, schema.id, ids);
    }

    public VoiceUrls_AssociationCondition idNotIn(Collection<Integer> ids) {
        return in(true, schema.id, ids);
     }

    public final VoiceUrls_AssociationCondition idIn(Integer... ids) {
      	return idIn(Arrays.asList(ids));
    }

    public final VoiceUrls_AssociationCondition idNotIn(Integer... ids) {
      	return idNotIn(Arrays.asList(ids));
    }
    

    public VoiceUrls_AssociationCondition idLt(int id) {
        return where(schema.id, "<", id);
    }

    public VoiceUrls_AssociationCondition idLe(int id) {
        return where(schema.id, "<=", id);
    }

    public VoiceUrls_AssociationCondition idGt(int id) {
        return where(schema.id, ">", id);
    }

    public VoiceUrls_AssociationCondition idGe(int id) {
        return where(schema.id, ">=", id);
    }

    public VoiceUrls_AssociationCondition idBetween(int begin, int end) {
        return whereBetween(schema.id, begin, end);
    }


}
