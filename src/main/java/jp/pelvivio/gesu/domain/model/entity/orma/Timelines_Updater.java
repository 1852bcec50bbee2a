/*
 * Builds updates on Timelines rows through Orma's RxUpdater. Setter methods record new column
 * values in the inherited contents under backtick-quoted column names, and filter methods narrow
 * the rows to change using the same where, in and whereBetween helpers as the selector. Setters
 * cover six columns and filters cover four: character_id, episode, chat_count and id. Both kinds
 * return the updater, so values and conditions chain in one expression.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Timelines_Updater
        extends RxUpdater<Timelines, Timelines_Updater> {


    /**
     * Supplies the column objects for the filter methods; the setters do not use it and write
     * column names as literal strings.
     */
    final Timelines_Schema schema;

    public Timelines_Updater(RxOrmaConnection conn, Timelines_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone: the inherited state goes through RxUpdater's copy
     * constructor, and the schema comes from the other updater.
     */
    public Timelines_Updater(Timelines_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    public Timelines_Updater(Timelines_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Timelines_Updater clone() {
        return new Timelines_Updater(this);
    }

    @Override
    public Timelines_Schema getSchema() {
        return schema;
    }

    /**
     * Setters write into this updater's contents and return this. The keys include backticks, so
     * any new setter must use the same quoted spelling.
     */
    public Timelines_Updater character_id(int value) {
        contents.put("`character_id`", value);
        return this;
    }

    public Timelines_Updater episode(int value) {
        contents.put("`episode`", value);
        return this;
    }

    public Timelines_Updater chat_count(int value) {
        contents.put("`chat_count`", value);
        return this;
    }

    public Timelines_Updater has_image(int value) {
        contents.put("`has_image`", value);
        return this;
    }

    /**
     * image_name is the only setter that branches on null: a null argument stores an explicit NULL
     * through putNull, and any other value is stored as text.
     */
    public Timelines_Updater image_name(String value) {
        if (value == null) {
            contents.putNull("`image_name`");
        } else {
            contents.put("`image_name`", value);
        }
        return this;
    }

    /**
     * word passes its argument to put unchanged, with no separate null branch.
     */
    public Timelines_Updater word(String value) {
        contents.put("`word`", value);
        return this;
    }

    /**
     * Filters use the same operator mapping as Timelines_Selector and limit which rows receive the
     * values set above; for example, character_idEq(5).word(w) targets only rows whose
     * character_id is 5.
     */
    public Timelines_Updater character_idEq(int value) {
        return where(schema.character_id, "=", value);
    }

    public Timelines_Updater character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /**
     * in() gets false here and true in character_idNotIn; that flag alone picks IN or NOT IN.
     */
    public Timelines_Updater character_idIn(Collection<Integer> values) {
        return in(false, schema.character_id, values);
    }


    public Timelines_Updater character_idNotIn(Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload.
     */
    final public Timelines_Updater character_idIn(Integer... values) {
        return character_idIn(Arrays.asList(values));
    }

    final public Timelines_Updater character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    public Timelines_Updater character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    public Timelines_Updater character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    public Timelines_Updater character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    public Timelines_Updater character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    public Timelines_Updater character_idBetween(int min, int max) {
        return whereBetween(schema.character_id, min, max);
    }

    public Timelines_Updater episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    public Timelines_Updater episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    public Timelines_Updater episodeIn(Collection<Integer> values) {
        return in(false, schema.episode, values);
    }


    public Timelines_Updater episodeNotIn(Collection<Integer> values) {
        return in(true, schema.episode, values);
    }

    final public Timelines_Updater episodeIn(Integer... values) {
        return episodeIn(Arrays.asList(values));
    }

    final public Timelines_Updater episodeNotIn(Integer... values) {
        return episodeNotIn(Arrays.asList(values));
    }

    public Timelines_Updater episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    public Timelines_Updater episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    public Timelines_Updater episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    public Timelines_Updater episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    public Timelines_Updater episodeBetween(int min, int max) {
        return whereBetween(schema.episode, min, max);
    }

    public Timelines_Updater chat_countEq(int value) {
        return where(schema.chat_count, "=", value);
    }

    public Timelines_Updater chat_countNotEq(int value) {
        return where(schema.chat_count, "<>", value);
    }

    public Timelines_Updater chat_countIn(Collection<Integer> values) {
        return in(false, schema.chat_count, values);
    }


    public Timelines_Updater chat_countNotIn(Collection<Integer> values) {
        return in(true, schema.chat_count, values);
    }

    final public Timelines_Updater chat_countIn(Integer... values) {
        return chat_countIn(Arrays.asList(values));
    }

    final public Timelines_Updater chat_countNotIn(Integer... values) {
        return chat_countNotIn(Arrays.asList(values));
    }

    public Timelines_Updater chat_countLt(int value) {
        return where(schema.chat_count, "<", value);
    }

    public Timelines_Updater chat_countLe(int value) {
        return where(schema.chat_count, "<=", value);
    }

    public Timelines_Updater chat_countGt(int value) {
        return where(schema.chat_count, ">", value);
    }

    public Timelines_Updater chat_countGe(int value) {
        return where(schema.chat_count, ">=", value);
    }

    public Timelines_Updater chat_countBetween(int min, int max) {
        return whereBetween(schema.chat_count, min, max);
    }

    /**
     * id can be filtered, but this class has no setter for it, so these updates leave a row's id
     * as it is.
     */
    public Timelines_Updater idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Timelines_Updater idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Timelines_Updater idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }


    public Timelines_Updater idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    final public Timelines_Updater idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    final public Timelines_Updater idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Timelines_Updater idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Timelines_Updater idLe(int value) {
        return where(schema.id, "<=", value);
    }

    public Timelines_Updater idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Timelines_Updater idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public Timelines_Updater idBetween(int min, int max) {
        return whereBetween(schema.id, min, max);
    }

}
