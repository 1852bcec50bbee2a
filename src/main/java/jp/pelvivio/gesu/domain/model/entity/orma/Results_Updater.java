/*
 * Builds UPDATE statements on Results. Setter methods record new values in the inherited contents
 * under backtick-quoted column names and return this, so several columns can be set in one chain.
 * Condition methods, which match those of the selector, limit which rows change. id has no setter,
 * so an update built here never changes a row's key.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Results_Updater extends RxUpdater<Results, Results_Updater> {

    /**
     * Source of the ColumnDefs used by the condition methods; the setters use literal column names
     * instead.
     */
    final Results_Schema schema;

    /**
     * The schema passed here is what every condition method filters against.
     */
    public Results_Updater(RxOrmaConnection conn, Results_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it holds the same schema object as the source updater.
     */
    public Results_Updater(Results_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts an updater from a relation and takes the relation's schema.
     */
    public Results_Updater(Results_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Results_Updater clone() {
        return new Results_Updater(this);
    }

    @Override
    public Results_Schema getSchema() {
        return schema;
    }

    /**
     * The key is quoted with backticks in the same way as the column names in the CREATE TABLE
     * statement.
     */
    public Results_Updater character_id(int character_id) {
        contents.put("`character_id`", character_id);
        return this;
    }

    public Results_Updater episode(int episode) {
        contents.put("`episode`", episode);
        return this;
    }

    /**
     * Text setters pass the string through unchanged, with no null check.
     */
    public Results_Updater bad_end_word(String bad_end_word) {
        contents.put("`bad_end_word`", bad_end_word);
        return this;
    }

    public Results_Updater bad_end_title(String bad_end_title) {
        contents.put("`bad_end_title`", bad_end_title);
        return this;
    }

    public Results_Updater good_end_word(String good_end_word) {
        contents.put("`good_end_word`", good_end_word);
        return this;
    }

    public Results_Updater good_end_title(String good_end_title) {
        contents.put("`good_end_title`", good_end_title);
        return this;
    }

    /**
     * Each condition narrows the set of rows the update touches; "<>" is SQL's not-equal.
     */
    public Results_Updater character_idEq(int value) {
        return where(schema.character_id, "=", value);
    }

    public Results_Updater character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /**
     * false builds IN and true builds NOT IN, the same flag convention as the selector.
     */
    public Results_Updater character_idIn(Collection<Integer> values) {
        return in(false, schema.character_id, values);
    }

    public Results_Updater character_idNotIn(Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /**
     * The varargs forms wrap their values with Arrays.asList and call the Collection overloads.
     */
    public final Results_Updater character_idIn(Integer... values) {
        return character_idIn(Arrays.asList(values));
    }

    public final Results_Updater character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    public Results_Updater character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    public Results_Updater character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    public Results_Updater character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    public Results_Updater character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /**
     * The bounds go to whereBetween in the order given.
     */
    public Results_Updater character_idBetween(int lowerValue, int upperValue) {
        return whereBetween(schema.character_id, lowerValue, upperValue);
    }

    public Results_Updater episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    public Results_Updater episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    public Results_Updater episodeIn(Collection<Integer> values) {
        return in(false, schema.episode, values);
    }

    public Results_Updater episodeNotIn(Collection<Integer> values) {
        return in(true, schema.episode, values);
    }

    public final Results_Updater episodeIn(Integer... values) {
        return episodeIn(Arrays.asList(values));
    }

    public final Results_Updater episodeNotIn(Integer... values) {
        return episodeNotIn(Arrays.asList(values));
    }

    public Results_Updater episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    public Results_Updater episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    public Results_Updater episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    public Results_Updater episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    public Results_Updater episodeBetween(int lowerValue, int upperValue) {
        return whereBetween(schema.episode, lowerValue, upperValue);
    }

    /**
     * id can be used in conditions even though it has no setter, so a single row can be targeted
     * by its key.
     */
    public Results_Updater idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Results_Updater idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Results_Updater idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    public Results_Updater idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    public final Results_Updater idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    public final Results_Updater idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Results_Updater idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Results_Updater idLe(int value) {
        return where(schema.id, "<=", value);
    }

    public Results_Updater idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Results_Updater idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public Results_Updater idBetween(int lowerValue, int upperValue) {
        return whereBetween(schema.id, lowerValue, upperValue);
    }
}
