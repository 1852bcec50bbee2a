/*
 * Serves as the entry point for queries and writes on the Episodes table over a reactive Orma
 * connection. It holds the schema and passes itself to Episodes_Selector, Episodes_Updater and
 * Episodes_Deleter so they share it. It also offers the same column filters as those classes, plus
 * ordering on each column. upsertWithoutTransaction tries an update keyed on id, falls back to an
 * insert, then reads the stored row back.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import android.content.ContentValues;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class Episodes_Relation extends RxRelation<Episodes, Episodes_Relation> {

    /**
     * Column metadata handed on to every selector, updater and deleter this relation creates, and
     * to clones.
     */
    final Episodes_Schema schema;

    public Episodes_Relation(RxOrmaConnection conn, Episodes_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; super(other) carries the inherited state and the schema
     * reference is reused.
     */
    public Episodes_Relation(Episodes_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Episodes_Relation clone() {
        return new Episodes_Relation(this);
    }

    @Override
    public Episodes_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the row again by the model's id through a fresh selector and returns the database
     * copy, leaving the passed model untouched.
     */
    public Episodes reload(Episodes model) {
        return selector().idEq(model.id).value();
    }

    @Override
    public Episodes upsertWithoutTransaction(Episodes model) {
        // Every mapped column except id goes in, under backtick-quoted names, so an inserted row's
        // id comes from the table rather than from model.id.
        ContentValues values = new ContentValues();
        values.put("`character_id`", model.character_id);
        values.put("`episode`", model.episode);
        values.put("`total_score`", model.total_score);
        values.put("`clear_percent`", model.clear_percent);
        values.put("`sns_string`", model.sns_string);

        // An id of 0 skips the update; otherwise only a nonzero affected-row count counts as
        // success. If model.id is 5 and row 5 exists, the update succeeds and row 5 is reread. If
        // model.id is 7 and no row 7 exists, nothing is updated and the code falls through to
        // insert.
        if (model.id != 0 && updater().idEq(model.id).putAll(values).execute() != 0) {
            return selector().idEq(model.id).value();
        }

        // 0: no conflict algorithm
        long rowId = conn.insert(schema, values, 0);
        // The row id returned by the insert fetches the new row, so the caller gets the values as
        // stored, including the table-assigned id.
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Like updater and deleter, builds a new object from this relation, so it starts with the same
     * schema.
     */
    @Override
    public Episodes_Selector selector() {
        return new Episodes_Selector(this);
    }

    @Override
    public Episodes_Updater updater() {
        return new Episodes_Updater(this);
    }

    @Override
    public Episodes_Deleter deleter() {
        return new Episodes_Deleter(this);
    }
    /**
     * The column filters follow the other Episodes condition classes: where for single
     * comparisons, in with a negation flag for lists, and whereBetween for ranges.
     */
    public Episodes_Relation character_idEq(int value) {
        return this.where(schema.character_id, "=", value);
    }

    public Episodes_Relation character_idNotEq(int value) {
        return this.where(schema.character_id, "<>", value);
    }

    public Episodes_Relation character_idIn(Collection<Integer> values) {
        return this.in(false, schema.character_id, values);
    }

    public Episodes_Relation character_idNotIn(Collection<Integer> values) {
        return this.in(true, schema.character_id, values);
    }

    /**
     * Wraps the array with Arrays.asList, so character_idIn(1, 2, 3) ends up in the Collection
     * overload above.
     */
    public final Episodes_Relation character_idIn(Integer... values) {
        return this.character_idIn(Arrays.asList(values));
    }

    public final Episodes_Relation character_idNotIn(Integer... values) {
        return this.character_idNotIn(Arrays.asList(values));
    }

    public Episodes_Relation character_idLt(int value) {
        return this.where(schema.character_id, "<", value);
    }

    public Episodes_Relation character_idLe(int value) {
        return this.where(schema.character_id, "<=", value);
    }

    public Episodes_Relation character_idGt(int value) {
        return this.where(schema.character_id, ">", value);
    }

    public Episodes_Relation character_idGe(int value) {
        return this.where(schema.character_id, ">=", value);
    }

    public Episodes_Relation character_idBetween(int a, int b) {
        return this.whereBetween(schema.character_id, a, b);
    }

    public Episodes_Relation episodeEq(int value) {
        return this.where(schema.episode, "=", value);
    }

    public Episodes_Relation episodeNotEq(int value) {
        return this.where(schema.episode, "<>", value);
    }

    public Episodes_Relation episodeIn(Collection<Integer> values) {
        return this.in(false, schema.episode, values);
    }

    public Episodes_Relation episodeNotIn(Collection<Integer> values) {
        return this.in(true, schema.episode, values);
    }

    public final Episodes_Relation episodeIn(Integer... values) {
        return this.episodeIn(Arrays.asList(values));
    }

    public final Episodes_Relation episodeNotIn(Integer... values) {
        return this.episodeNotIn(Arrays.asList(values));
    }

    public Episodes_Relation episodeLt(int value) {
        return this.where(schema.episode, "<", value);
    }

    public Episodes_Relation episodeLe(int value) {
        return this.where(schema.episode, "<=", value);
    }

    public Episodes_Relation episodeGt(int value) {
        return this.where(schema.episode, ">", value);
    }

    public Episodes_Relation episodeGe(int value) {
        return this.where(schema.episode, ">=", value);
    }

    /**
     * Both ends are included under SQL BETWEEN, so episodeBetween(3, 5) keeps episodes 3, 4 and 5.
     */
    public Episodes_Relation episodeBetween(int a, int b) {
        return this.whereBetween(schema.episode, a, b);
    }

    public Episodes_Relation idEq(int value) {
        return this.where(schema.id, "=", value);
    }

    public Episodes_Relation idNotEq(int value) {
        return this.where(schema.id, "<>", value);
    }

    public Episodes_Relation idIn(Collection<Integer> values) {
        return this.in(false, schema.id, values);
    }

    public Episodes_Relation idNotIn(Collection<Integer> values) {
        return this.in(true, schema.id, values);
    }

    public final Episodes_Relation idIn(Integer... values) {
        return this.idIn(Arrays.asList(values));
    }

    public final Episodes_Relation idNotIn(Integer... values) {
        return this.idNotIn(Arrays.asList(values));
    }

    public Episodes_Relation idLt(int value) {
        return this.where(schema.id, "<", value);
    }

    public Episodes_Relation idLe(int value) {
        return this.where(schema.id, "<=", value);
    }

    public Episodes_Relation idGt(int value) {
        return this.where(schema.id, ">", value);
    }

    public Episodes_Relation idGe(int value) {
        return this.where(schema.id, ">=", value);
    }

    public Episodes_Relation idBetween(int a, int b) {
        return this.whereBetween(schema.id, a, b);
    }

    /**
     * Passes the column's ascending or descending term to orderBy;
     * orderByCharacter_idAsc().orderByEpisodeDesc() makes two orderBy calls in that sequence.
     */
    public Episodes_Relation orderByCharacter_idAsc() {
        return orderBy(schema.character_id.orderInAscending());
    }

    public Episodes_Relation orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }

    public Episodes_Relation orderByEpisodeAsc() {
        return orderBy(schema.episode.orderInAscending());
    }

    public Episodes_Relation orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }

    public Episodes_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Episodes_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

}
