/*
 * Chainable Results query that narrows rows by character_id, episode or id and orders them by
 * those columns. From a relation, selector(), updater() and deleter() each build a new
 * Results_Selector, Results_Updater or Results_Deleter from this relation. reload and
 * upsertWithoutTransaction are built on selector and updater. One Results_Schema supplies the
 * columns for every filter and ordering, and the table for the insert in the upsert.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import android.content.ContentValues;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation for Results
 */
public class Results_Relation extends RxRelation<Results, Results_Relation> {

    /**
     * Column and table source for filters, orderings and the upsert insert. It is final and set by
     * both constructors.
     */
    final Results_Schema schema;

    public Results_Relation(RxOrmaConnection conn, Results_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone. The base state goes to super(rhs), and the schema reference is taken from
     * rhs.
     */
    public Results_Relation(Results_Relation rhs) {
        super(rhs);
        this.schema = rhs.getSchema();
    }

    @Override
    public Results_Relation clone() {
        return new Results_Relation(this);
    }

    @Override
    public Results_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the row again by model.id through a new selector and returns it. The passed model
     * object is not changed.
     */
    public Results reload(Results model) {
        return selector().idEq(model.id).value();
    }

    /**
     * Updates the row with the model's id, or inserts a new row when there is none,
     * and returns the stored row.
     */
    @Override
    public Results upsertWithoutTransaction(Results model) {
        // Only the six data columns are put, never id, so an insert leaves id to the database and
        // an update keeps the row's id. The column names are quoted with backticks as SQL
        // identifiers.
        ContentValues values = new ContentValues();

        values.put("`character_id`", model.character_id);
        values.put("`episode`", model.episode);
        values.put("`bad_end_word`", model.bad_end_word);
        values.put("`bad_end_title`", model.bad_end_title);
        values.put("`good_end_word`", model.good_end_word);
        values.put("`good_end_title`", model.good_end_title);

        // The update runs only for a non-zero model.id, because && skips building the updater when
        // it is 0. A non-zero count means the row existed, so it is read back by id. For example,
        // id 7 with a stored row 7 is updated and row 7 is returned.
        if (model.id != 0 && updater().idEq(model.id).putAll(values).execute() != 0) {
            return selector().idEq(model.id).value();
        }

        // Reached when the id is 0 or the update touched no rows. For example, id 7 with no row 7
        // gives an update count of 0 and lands here. Because id is not in the values, the new
        // row's id comes from the database and need not be 7. The result is then looked up by the
        // row id that insert returns.
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Builds a new selector from this relation on each call; reload and the upsert read back
     * through it.
     */
    @Override
    public Results_Selector selector() {
        return new Results_Selector(this);
    }

    /**
     * The upsert uses the updater for its update-by-id attempt.
     */
    @Override
    public Results_Updater updater() {
        return new Results_Updater(this);
    }

    @Override
    public Results_Deleter deleter() {
        return new Results_Deleter(this);
    }

    /**
     * Compares character_id with "="; the methods that follow change only the operator, and "<>"
     * means not equal.
     */
    public  Results_Relation character_idEq(int _character_id) {
        return where(schema.character_id, "=", _character_id);
    }

    public  Results_Relation character_idNotEq(int _character_id) {
        return where(schema.character_id, "<>", _character_id);
    }

    /**
     * The first argument to in is false for In and true for NotIn on every column here.
     */
    public  Results_Relation character_idIn(Collection<Integer> _character_id) {
        return in(false, schema.character_id, _character_id);
    }

    public  Results_Relation character_idNotIn(Collection<Integer> _character_id) {
        return in(true, schema.character_id, _character_id);
    }
    /**
     * Wraps the varargs with Arrays.asList and forwards them to the final Collection overload.
     */
    public  final Results_Relation character_idIn(Integer... _character_id) {
        return character_idIn(Arrays.asList(_character_id));
    }
    public  final Results_Relation character_idNotIn(Integer... _character_id) {
        return character_idNotIn(Arrays.asList(_character_id));
    }

    public  Results_Relation character_idLt(int _character_id) {
        return where(schema.character_id, "<", _character_id);
    }

    public  Results_Relation character_idLe(int _character_id) {
        return where(schema.character_id, "<=", _character_id);
    }

    public  Results_Relation character_idGt(int _character_id) {
        return where(schema.character_id, ">", _character_id);
    }

    public  Results_Relation character_idGe(int _character_id) {
        return where(schema.character_id, ">=", _character_id);
    }

    /**
     * Hands both bounds to whereBetween in the order given, without swapping them.
     */
    public  Results_Relation character_idBetween(int _character_id0, int _character_id1) {
        return whereBetween(schema.character_id, _character_id0, _character_id1);
    }

    public  Results_Relation episodeEq(int _episode) {
        return where(schema.episode, "=", _episode);
    }

    public  Results_Relation episodeNotEq(int _episode) {
        return where(schema.episode, "<>", _episode);
    }

    public  Results_Relation episodeIn(Collection<Integer> _episode) {
        return in(false, schema.episode, _episode);
    }

    public  Results_Relation episodeNotIn(Collection<Integer> _episode) {
        return in(true, schema.episode, _episode);
    }
    public  final Results_Relation episodeIn(Integer... _episode) {
        return episodeIn(Arrays.asList(_episode));
    }
    public  final Results_Relation episodeNotIn(Integer... _episode) {
        return episodeNotIn(Arrays.asList(_episode));
    }

    public  Results_Relation episodeLt(int _episode) {
        return where(schema.episode, "<", _episode);
    }

    public  Results_Relation episodeLe(int _episode) {
        return where(schema.episode, "<=", _episode);
    }

    public  Results_Relation episodeGt(int _episode) {
        return where(schema.episode, ">", _episode);
    }

    public  Results_Relation episodeGe(int _episode) {
        return where(schema.episode, ">=", _episode);
    }

    public  Results_Relation episodeBetween(int _episode0, int _episode1) {
        return whereBetween(schema.episode, _episode0, _episode1);
    }

    public  Results_Relation idEq(int _id) {
        return where(schema.id, "=", _id);
    }

    public  Results_Relation idNotEq(int _id) {
        return where(schema.id, "<>", _id);
    }

    public  Results_Relation idIn(Collection<Integer> _id) {
        return in(false, schema.id, _id);
    }

    public  Results_Relation idNotIn(Collection<Integer> _id) {
        return in(true, schema.id, _id);
    }
    public  final Results_Relation idIn(Integer... _id) {
        return idIn(Arrays.asList(_id));
    }
    public  final Results_Relation idNotIn(Integer... _id) {
        return idNotIn(Arrays.asList(_id));
    }

    public  Results_Relation idLt(int _id) {
        return where(schema.id, "<", _id);
    }

    public  Results_Relation idLe(int _id) {
        return where(schema.id, "<=", _id);
    }

    public  Results_Relation idGt(int _id) {
        return where(schema.id, ">", _id);
    }

    public  Results_Relation idGe(int _id) {
        return where(schema.id, ">=", _id);
    }

    public  Results_Relation idBetween(int _id0, int _id1) {
        return whereBetween(schema.id, _id0, _id1);
    }

    //region Order By for column `character_id`

    public  Results_Relation orderByCharacter_idAsc() {
        // Passes the column's ascending order term to the inherited orderBy; the Desc variant
        // passes the descending term instead.
        return orderBy(schema.character_id.orderInAscending());
    }

    public  Results_Relation orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }

    //endregion

    //region Order By for column `episode`

    public  Results_Relation orderByEpisodeAsc() {
        // Same pair of ordering methods, applied to the episode column.
        return orderBy(schema.episode.orderInAscending());
    }

    public  Results_Relation orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }

    //endregion

    //region Order By for column `id`

    public  Results_Relation orderByIdAsc() {
        // Same pair of ordering methods, applied to the id column.
        return orderBy(schema.id.orderInAscending());
    }

    public  Results_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    //endregion


}
