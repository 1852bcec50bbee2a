/*
 * Narrows which VoiceUrls rows a reactive Orma delete will remove, using the same column filters
 * as the association condition. Each filter method passes a column from the schema field, an SQL
 * operator and a value to the RxDeleter base class, and returns this type for chaining.
 * VoiceUrls_Relation.deleter() builds one through the relation constructor, so the relation's
 * schema is shared.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class VoiceUrls_Deleter extends RxDeleter<VoiceUrls, VoiceUrls_Deleter> {

    /**
     * Column descriptors read by every filter; final, and set by each constructor either from the
     * argument or from the source object's getSchema().
     */
    final VoiceUrls_Schema schema;

    /**
     * Creates a deleter from a reactive connection and an explicit schema, with no relation to
     * derive from.
     */
    public VoiceUrls_Deleter(RxOrmaConnection conn, VoiceUrls_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /**
     * Copy constructor: the base class copies another's state, and the schema reference is shared
     * because it is final and only read.
     */
    public VoiceUrls_Deleter(VoiceUrls_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Used by VoiceUrls_Relation.deleter(): the base class takes what it needs from the relation,
     * and the relation's schema is reused.
     */
    public VoiceUrls_Deleter(VoiceUrls_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public VoiceUrls_Deleter clone() {
        return new VoiceUrls_Deleter(this);
    }

    @Override
    public VoiceUrls_Schema getSchema() {
        return schema;
    }




    /**
     * Deletes are destructive, so an equality filter on character_id limits removal to rows
     * holding exactly that value.
     */
    public VoiceUrls_Deleter character_idEq(int character_id) {
        return where(schema.character_id, "=", character_id);
    }

    public VoiceUrls_Deleter character_idNotEq(int character_id) {
        return where(schema.character_id, "<>", character_id);
    }

    
    public VoiceUrls_Deleter character_idIn(Collection<Integer> character_ids) {
        return in(false, schema.character_id, character_ids);
    }

    /**
     * The true flag selects NOT IN: character_idNotIn of a list holding 1 and 2 leaves rows with 1
     * or 2 in place and targets the rest.
     */
    public VoiceUrls_Deleter character_idNotIn(Collection<Integer> character_ids) {
        return in(true, schema.character_id, character_ids);
     }

    public final VoiceUrls_Deleter character_idIn(Integer... character_ids) {
      	return character_idIn(Arrays.asList(character_ids));
    }

    /**
     * Wraps the varargs with Arrays.asList and forwards to the Collection overload; passing a null
     * array throws NullPointerException from Arrays.asList.
     */
    public final VoiceUrls_Deleter character_idNotIn(Integer... character_ids) {
      	return character_idNotIn(Arrays.asList(character_ids));
    }
    

    public VoiceUrls_Deleter character_idLt(int character_id) {
        return where(schema.character_id, "<", character_id);
    }

    public VoiceUrls_Deleter character_idLe(int character_id) {
        return where(schema.character_id, "<=", character_id);
    }

    public VoiceUrls_Deleter character_idGt(int character_id) {
        return where(schema.character_id, ">", character_id);
    }

    /**
     * Inclusive lower bound: character_idGe(4) targets 4 and above, whereas character_idGt(4)
     * would spare rows equal to 4.
     */
    public VoiceUrls_Deleter character_idGe(int character_id) {
        return where(schema.character_id, ">=", character_id);
    }

    public VoiceUrls_Deleter character_idBetween(int begin, int end) {
        return whereBetween(schema.character_id, begin, end);
    }



    /**
     * Episode filters follow the character_id pattern, each placing one operator on the episode
     * column.
     */
    public VoiceUrls_Deleter episodeEq(int episode) {
        return where(schema.episode, "=", episode);
    }

    public VoiceUrls_Deleter episodeNotEq(int episode) {
        return where(schema.episode, "<>", episode);
    }

    
    public VoiceUrls_Deleter episodeIn(Collection<Integer> episodes) {
        return in(false, schema.episode, episodes);
    }

    public VoiceUrls_Deleter episodeNotIn(Collection<Integer> episodes) {
        return in(true, schema.episode, episodes);
     }

    public final VoiceUrls_Deleter episodeIn(Integer... episodes) {
      	return episodeIn(Arrays.asList(episodes));
    }

    public final VoiceUrls_Deleter episodeNotIn(Integer... episodes) {
      	return episodeNotIn(Arrays.asList(episodes));
    }
    

    public VoiceUrls_Deleter episodeLt(int episode) {
        return where(schema.episode, "<", episode);
    }

    public VoiceUrls_Deleter episodeLe(int episode) {
        return where(schema.episode, "<=", episode);
    }

    public VoiceUrls_Deleter episodeGt(int episode) {
        return where(schema.episode, ">", episode);
    }

    public VoiceUrls_Deleter episodeGe(int episode) {
        return where(schema.episode, ">=", episode);
    }

    /**
     * Bounds reach whereBetween in the order given, begin first.
     */
    public VoiceUrls_Deleter episodeBetween(int begin, int end) {
        return whereBetween(schema.episode, begin, end);
    }



    /**
     * tel_stage filters follow the same pattern on the tel_stage column.
     */
    public VoiceUrls_Deleter tel_stageEq(int tel_stage) {
        return where(schema.tel_stage, "=", tel_stage);
    }

    public VoiceUrls_Deleter tel_stageNotEq(int tel_stage) {
        return where(schema.tel_stage, "<>", tel_stage);
    }

    
    public VoiceUrls_Deleter tel_stageIn(Collection<Integer> tel_stages) {
        return in(false, schema.tel_stage, tel_stages);
    }

    public VoiceUrls_Deleter tel_stageNotIn(Collection<Integer> tel_stages) {
        return in(true, schema.tel_stage, tel_stages);
     }

    public final VoiceUrls_Deleter tel_stageIn(Integer... tel_stages) {
      	return tel_stageIn(Arrays.asList(tel_stages));
    }

    public final VoiceUrls_Deleter tel_stageNotIn(Integer... tel_stages) {
      	return tel_stageNotIn(Arrays.asList(tel_stages));
    }
    

    /**
     * Strict bound: tel_stageLt(3) targets 2 and below but spares rows equal to 3.
     */
    public VoiceUrls_Deleter tel_stageLt(int tel_stage) {
        return where(schema.tel_stage, "<", tel_stage);
    }

    public VoiceUrls_Deleter tel_stageLe(int tel_stage) {
        return where(schema.tel_stage, "<=", tel_stage);
    }

    public VoiceUrls_Deleter tel_stageGt(int tel_stage) {
        return where(schema.tel_stage, ">", tel_stage);
    }

    public VoiceUrls_Deleter tel_stageGe(int tel_stage) {
        return where(schema.tel_stage, ">=", tel_stage);
    }

    public VoiceUrls_Deleter tel_stageBetween(int begin, int end) {
        return whereBetween(schema.tel_stage, begin, end);
    }



    /**
     * Targets rows whose id equals the argument; the relation's reload and upsert look rows up
     * through the same idEq filter.
     */
    public VoiceUrls_Deleter idEq(int id) {
        return where(schema.id, "=", id);
    }

    public VoiceUrls_Deleter idNotEq(int id) {
        return where(schema.id, "<>", id);
    }

    
    public VoiceUrls_Deleter idIn(Collection<Integer> ids) {
        return in(false, schema.id, ids);
    }

    public VoiceUrls_Deleter idNotIn(Collection<Integer> ids) {
        return in(true, schema.id, ids);
     }

    public final VoiceUrls_Deleter idIn(Integer... ids) {
      	return idIn(Arrays.asList(ids));
    }

    public final VoiceUrls_Deleter idNotIn(Integer... ids) {
      	return idNotIn(Arrays.asList(ids));
    }
    

    public VoiceUrls_Deleter idLt(int id) {
        return where(schema.id, "<", id);
    }

    public VoiceUrls_Deleter idLe(int id) {
        return where(schema.id, "<=", id);
    }

    public VoiceUrls_Deleter idGt(int id) {
        return where(schema.id, ">", id);
    }

    public VoiceUrls_Deleter idGe(int id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Range on id, with begin and end passed to whereBetween in the order given.
     */
    public VoiceUrls_Deleter idBetween(int begin, int end) {
        return whereBetween(schema.id, begin, end);
    }


}
