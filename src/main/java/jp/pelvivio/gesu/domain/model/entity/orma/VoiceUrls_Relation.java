/*
 * Represents a filterable, orderable set of VoiceUrls rows on a reactive Orma connection, and
 * creates the selectors, updaters and deleters for that table. The filter and ordering methods
 * hand a column from the shared schema to the RxRelation base class and return this type for
 * chaining. selector(), updater() and deleter() each build a new object from this relation.
 * upsertWithoutTransaction combines an updater, a selector and a raw insert to write a model and
 * return the stored row. reload also goes through selector() to read a row back by id.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import android.content.ContentValues;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class VoiceUrls_Relation extends RxRelation<VoiceUrls, VoiceUrls_Relation> {

    /**
     * Column descriptors used by filters, orderings and the insert in upsertWithoutTransaction;
     * final, and set by both constructors.
     */
    final VoiceUrls_Schema schema;

    /**
     * Creates a relation from a reactive connection and the schema whose columns every method here
     * names.
     */
    public VoiceUrls_Relation(RxOrmaConnection conn, VoiceUrls_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the base class copies another's state, and the same schema reference is
     * shared.
     */
    public VoiceUrls_Relation(VoiceUrls_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public VoiceUrls_Relation clone() {
        return new VoiceUrls_Relation(this);
    }

    @Override
    public VoiceUrls_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the row whose id equals model.id through a selector built from this relation; the
     * passed model is only read for its id.
     */
    public VoiceUrls reload(VoiceUrls model) {
        return selector().idEq(model.id).value();
    }

    @Override
    public VoiceUrls upsertWithoutTransaction(VoiceUrls model) {
        // Keys are backtick-quoted column names. id is left out, so an update never rewrites the
        // key and an insert does not carry the model's id.
        ContentValues values = new ContentValues();
        
        values.put("`character_id`", model.character_id);
        values.put("`episode`", model.episode);
        values.put("`tel_stage`", model.tel_stage);
        values.put("`next_interval`", model.next_interval);
        values.put("`version_code`", model.version_code);
        values.put("`is_riajuvoice`", model.is_riajuvoice);
        // url is read through getUrl() while the other fields are read directly, so that getter
        // decides what is stored.
        values.put("`url`", model.getUrl());
        // An id of 0 goes straight to insert, and a nonzero id is first tried as an update.
        if (model.id != 0L) {
            // execute() returns the number of rows updated; nonzero means the row existed, so it
            // is reselected. Example: id 5 with a stored row 5 updates one row and returns row 5
            // as now stored.
            if (updater().idEq(model.id).putAll(values).execute() != 0) {
                return selector().idEq(model.id).value();
            }
        }

        // Reached when id is 0 or the update touched no rows, such as id 5 whose row no longer
        // exists; a new row is inserted with the values built above.
        long rowId = conn.insert(
            schema,
            values,
            0);
        // Reads the inserted row back by the rowid that insert returned, so the result reflects
        // what the database stored rather than the model passed in.
        return conn.findByRowId(schema, rowId);
    }

    @Override
    public VoiceUrls_Selector selector() {
        return new VoiceUrls_Selector(this);
    }

    @Override
    public VoiceUrls_Updater updater() {
        return new VoiceUrls_Updater(this);
    }

    @Override
    public VoiceUrls_Deleter deleter() {
        return new VoiceUrls_Deleter(this);
    }


    /**
     * Equality filter on character_id: the int goes to where() with '=' and the relation is
     * returned for chaining.
     */
    public VoiceUrls_Relation character_idEq(int character_id) {
        return where(schema.character_id, "=", character_id);
    }

    public VoiceUrls_Relation character_idNotEq(int character_id) {
        return where(schema.character_id, "<>", character_id);
    }

    
    /**
     * The false flag gives IN, and character_idNotIn below passes true for NOT IN; the varargs
     * overloads forward here through Arrays.asList.
     */
    public VoiceUrls_Relation character_idIn(Collection<Integer> character_ids) {
        return in(false, schema.character_id, character_ids);
    }

    public VoiceUrls_Relation character_idNotIn(Collection<Integer> character_ids) {
        return in(true, schema.character_id, character_ids);
     }

    public final VoiceUrls_Relation character_idIn(Integer... character_ids) {
      	return character_idIn(Arrays.asList(character_ids));
    }

    public final VoiceUrls_Relation character_idNotIn(Integer... character_ids) {
      	return character_idNotIn(Arrays.asList(character_ids));
    }
    

    public VoiceUrls_Relation character_idLt(int character_id) {
        return where(schema.character_id, "<", character_id);
    }

    public VoiceUrls_Relation character_idLe(int character_id) {
        return where(schema.character_id, "<=", character_id);
    }

    public VoiceUrls_Relation character_idGt(int character_id) {
        return where(schema.character_id, ">", character_id);
    }

    public VoiceUrls_Relation character_idGe(int character_id) {
        return where(schema.character_id, ">=", character_id);
    }

    public VoiceUrls_Relation character_idBetween(int begin, int end) {
        return whereBetween(schema.character_id, begin, end);
    }



    /**
     * Episode filters repeat the character_id pattern on the episode column.
     */
    public VoiceUrls_Relation episodeEq(int episode) {
        return where(schema.episode, "=", episode);
    }

    public VoiceUrls_Relation episodeNotEq(int episode) {
        return where(schema.episode, "<>", episode);
    }

    
    public VoiceUrls_Relation episodeIn(Collection<Integer> episodes) {
        return in(false, schema.episode, episodes);
    }

    public VoiceUrls_Relation episodeNotIn(Collection<Integer> episodes) {
        return in(true, schema.episode, episodes);
     }

    public final VoiceUrls_Relation episodeIn(Integer... episodes) {
      	return episodeIn(Arrays.asList(episodes));
    }

    public final VoiceUrls_Relation episodeNotIn(Integer... episodes) {
      	return episodeNotIn(Arrays.asList(episodes));
    }
    

    public VoiceUrls_Relation episodeLt(int episode) {
        return where(schema.episode, "<", episode);
    }

    public VoiceUrls_Relation episodeLe(int episode) {
        return where(schema.episode, "<=", episode);
    }

    public VoiceUrls_Relation episodeGt(int episode) {
        return where(schema.episode, ">", episode);
    }

    public VoiceUrls_Relation episodeGe(int episode) {
        return where(schema.episode, ">=", episode);
    }

    public VoiceUrls_Relation episodeBetween(int begin, int end) {
        return whereBetween(schema.episode, begin, end);
    }



    /**
     * tel_stage filters repeat the pattern; tel_stageLe(2) keeps 2 and below, while tel_stageLt(2)
     * drops rows equal to 2.
     */
    public VoiceUrls_Relation tel_stageEq(int tel_stage) {
        return where(schema.tel_stage, "=", tel_stage);
    }

    public VoiceUrls_Relation tel_stageNotEq(int tel_stage) {
        return where(schema.tel_stage, "<>", tel_stage);
    }

    
    public VoiceUrls_Relation tel_stageIn(Collection<Integer> tel_stages) {
        return in(false, schema.tel_stage, tel_stages);
    }

    public VoiceUrls_Relation tel_stageNotIn(Collection<Integer> tel_stages) {
        return in(true, schema.tel_stage, tel_stages);
     }

    public final VoiceUrls_Relation tel_stageIn(Integer... tel_stages) {
      	return tel_stageIn(Arrays.asList(tel_stages));
    }

    public final VoiceUrls_Relation tel_stageNotIn(Integer... tel_stages) {
      	return tel_stageNotIn(Arrays.asList(tel_stages));
    }
    

    public VoiceUrls_Relation tel_stageLt(int tel_stage) {
        return where(schema.tel_stage, "<", tel_stage);
    }

    public VoiceUrls_Relation tel_stageLe(int tel_stage) {
        return where(schema.tel_stage, "<=", tel_stage);
    }

    public VoiceUrls_Relation tel_stageGt(int tel_stage) {
        return where(schema.tel_stage, ">", tel_stage);
    }

    public VoiceUrls_Relation tel_stageGe(int tel_stage) {
        return where(schema.tel_stage, ">=", tel_stage);
    }

    public VoiceUrls_Relation tel_stageBetween(int begin, int end) {
        return whereBetween(schema.tel_stage, begin, end);
    }



    /**
     * reload and upsertWithoutTransaction use this same equality filter on id through the selector
     * and updater.
     */
    public VoiceUrls_Relation idEq(int id) {
        return where(schema.id, "=", id);
    }

    public VoiceUrls_Relation idNotEq(int id) {
        return where(schema.id, "<>", id);
    }

    
    public VoiceUrls_Relation idIn(Collection<Integer> ids) {
        return in(false, schema.id, ids);
    }

    public VoiceUrls_Relation idNotIn(Collection<Integer> ids) {
        return in(true, schema.id, ids);
     }

    public final VoiceUrls_Relation idIn(Integer... ids) {
      	return idIn(Arrays.asList(ids));
    }

    public final VoiceUrls_Relation idNotIn(Integer... ids) {
      	return idNotIn(Arrays.asList(ids));
    }
    

    public VoiceUrls_Relation idLt(int id) {
        return where(schema.id, "<", id);
    }

    public VoiceUrls_Relation idLe(int id) {
        return where(schema.id, "<=", id);
    }

    public VoiceUrls_Relation idGt(int id) {
        return where(schema.id, ">", id);
    }

    public VoiceUrls_Relation idGe(int id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Range on id, with begin and end passed to whereBetween in the order given.
     */
    public VoiceUrls_Relation idBetween(int begin, int end) {
        return whereBetween(schema.id, begin, end);
    }



    /**
     * The annotation only silences an IDE constant-conditions inspection and has no runtime
     * effect; the ascending character_id ordering goes through the base orderBy.
     */
    @SuppressWarnings("ConstantConditions")
    public VoiceUrls_Relation orderByCharacter_idAsc() {
        return orderBy(schema.character_id.orderInAscending());
    }

    @SuppressWarnings("ConstantConditions")
    public VoiceUrls_Relation orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }



    @SuppressWarnings("ConstantConditions")
    public VoiceUrls_Relation orderByEpisodeAsc() {
        return orderBy(schema.episode.orderInAscending());
    }

    @SuppressWarnings("ConstantConditions")
    public VoiceUrls_Relation orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }



    @SuppressWarnings("ConstantConditions")
    public VoiceUrls_Relation orderByTel_stageAsc() {
        return orderBy(schema.tel_stage.orderInAscending());
    }

    @SuppressWarnings("ConstantConditions")
    public VoiceUrls_Relation orderByTel_stageDesc() {
        return orderBy(schema.tel_stage.orderInDescending());
    }






    /**
     * Orders by id through the same base orderBy call; the descending variant below differs only
     * in direction.
     */
    @SuppressWarnings("ConstantConditions")
    public VoiceUrls_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    @SuppressWarnings("ConstantConditions")
    public VoiceUrls_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }



}
