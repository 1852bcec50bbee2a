package jp.pelvivio.gesu.domain.model.entity.orma;

import android.content.ContentValues;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query root for Scripts rows. Filters and ordering chain here, and selector(), updater() and
 * deleter() each start from this relation.
 */
public class Scripts_Relation extends RxRelation<Scripts, Scripts_Relation> {
    final Scripts_Schema schema;

    public Scripts_Relation(RxOrmaConnection conn, Scripts_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Scripts_Relation(Scripts_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Scripts_Relation clone() {
        return new Scripts_Relation(this);
    }

    @Override
    public Scripts_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the row again by model.id, so model.id must be the stored id. The result holds the
     * stored values, not the fields of the model passed in.
     */
    public Scripts reload(Scripts model) {
        return selector().idEq(model.id).value();
    }

    /**
     * Writes every column except id, so this method never changes a row's id. It opens no
     * transaction of its own; a caller that needs the update-then-insert pair to be atomic must
     * wrap it in one.
     */
    @Override
    public Scripts upsertWithoutTransaction(Scripts model) {
        // The keys carry backquotes, the SQL identifier quoting used by the ORDER BY forms below.
        ContentValues values = new ContentValues();
        values.put("`character_id`", model.character_id);
        values.put("`episode`", model.episode);
        values.put("`chat_count`", model.chat_count);
        values.put("`word`", model.word);
        // id 0 marks an unsaved model and goes straight to insert; the && stops the update from
        // running. An update count of 0 means no row had that id, and the code falls through to
        // insert. Because id is not in values, the new row gets whatever id the insert assigns.
        // For example, upserting a model with id 7 when no row 7 exists returns a model whose id
        // is not 7.
        if (model.id != 0 && updater().idEq(model.id).putAll(values).execute() != 0) {
            // Reads the row back instead of returning the argument, so the caller gets what the
            // database stored.
            return selector().idEq(model.id).value();
        }
        // The row id returned by the insert is used only to read that row back as the result.
        long rawId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rawId);
    }

    @Override
    public Scripts_Selector selector() {
        return new Scripts_Selector(this);
    }

    @Override
    public Scripts_Updater updater() {
        return new Scripts_Updater(this);
    }

    @Override
    public Scripts_Deleter deleter() {
        return new Scripts_Deleter(this);
    }

    /** {@code character_id = value} */
    public Scripts_Relation character_idEq(int value) {
        // Returns this relation's type, so filters and ordering calls chain in any order.
        return where(schema.character_id, "=", value);
    }

    /** {@code character_id <> value} */
    public Scripts_Relation character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /** {@code character_id IN values} */
    public Scripts_Relation character_idIn(Collection<Integer> values) {
        // false gives IN and true gives NOT IN, the same flag as for every other column.
        return in(false, schema.character_id, values);
    }

    /** {@code character_id NOT IN values} */
    public Scripts_Relation character_idNotIn(Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /** {@code character_id IN values} */
    public final Scripts_Relation character_idIn(Integer... values) {
        // No arguments passes an empty list and a null array throws NullPointerException, both
        // from Arrays.asList. The final varargs form always goes through the Collection overload.
        return character_idIn(Arrays.asList(values));
    }

    /** {@code character_id NOT IN values} */
    public final Scripts_Relation character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    /** {@code character_id < value} */
    public Scripts_Relation character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    /** {@code character_id <= value} */
    public Scripts_Relation character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    /** {@code character_id > value} */
    public Scripts_Relation character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    /** {@code character_id >= value} */
    public Scripts_Relation character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /** {@code character_id BETWEEN a and b} (a &lt;= character_id &lt;= b) */
    public Scripts_Relation character_idBetween(int a, int b) {
        // Inclusive on both ends; with a greater than b no row matches.
        return whereBetween(schema.character_id, a, b);
    }

    /** {@code episode = value} */
    public Scripts_Relation episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    /** {@code episode <> value} */
    public Scripts_Relation episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    /** {@code episode IN values} */
    public Scripts_Relation episodeIn(Collection<Integer> values) {
        return in(false, schema.episode, values);
    }

    /** {@code episode NOT IN values} */
    public Scripts_Relation episodeNotIn(Collection<Integer> values) {
        return in(true, schema.episode, values);
    }

    /** {@code episode IN values} */
    public final Scripts_Relation episodeIn(Integer... values) {
        return episodeIn(Arrays.asList(values));
    }

    /** {@code episode NOT IN values} */
    public final Scripts_Relation episodeNotIn(Integer... values) {
        return episodeNotIn(Arrays.asList(values));
    }

    /** {@code episode < value} */
    public Scripts_Relation episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    /** {@code episode <= value} */
    public Scripts_Relation episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    /** {@code episode > value} */
    public Scripts_Relation episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    /** {@code episode >= value} */
    public Scripts_Relation episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    /** {@code episode BETWEEN a and b} (a &lt;= episode &lt;= b) */
    public Scripts_Relation episodeBetween(int a, int b) {
        return whereBetween(schema.episode, a, b);
    }

    /** {@code chat_count = value} */
    public Scripts_Relation chat_countEq(int value) {
        return where(schema.chat_count, "=", value);
    }

    /** {@code chat_count <> value} */
    public Scripts_Relation chat_countNotEq(int value) {
        return where(schema.chat_count, "<>", value);
    }

    /** {@code chat_count IN values} */
    public Scripts_Relation chat_countIn(Collection<Integer> values) {
        return in(false, schema.chat_count, values);
    }

    /** {@code chat_count NOT IN values} */
    public Scripts_Relation chat_countNotIn(Collection<Integer> values) {
        return in(true, schema.chat_count, values);
    }

    /** {@code chat_count IN values} */
    public final Scripts_Relation chat_countIn(Integer... values) {
        return chat_countIn(Arrays.asList(values));
    }

    /** {@code chat_count NOT IN values} */
    public final Scripts_Relation chat_countNotIn(Integer... values) {
        return chat_countNotIn(Arrays.asList(values));
    }

    /** {@code chat_count < value} */
    public Scripts_Relation chat_countLt(int value) {
        return where(schema.chat_count, "<", value);
    }

    /** {@code chat_count <= value} */
    public Scripts_Relation chat_countLe(int value) {
        return where(schema.chat_count, "<=", value);
    }

    /** {@code chat_count > value} */
    public Scripts_Relation chat_countGt(int value) {
        return where(schema.chat_count, ">", value);
    }

    /** {@code chat_count >= value} */
    public Scripts_Relation chat_countGe(int value) {
        return where(schema.chat_count, ">=", value);
    }

    /** {@code chat_count BETWEEN a and b} (a &lt;= chat_count &lt;= b) */
    public Scripts_Relation chat_countBetween(int a, int b) {
        return whereBetween(schema.chat_count, a, b);
    }

    /** {@code id = value} */
    public Scripts_Relation idEq(int value) {
        return where(schema.id, "=", value);
    }

    /** {@code id <> value} */
    public Scripts_Relation idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    /** {@code id IN values} */
    public Scripts_Relation idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    /** {@code id NOT IN values} */
    public Scripts_Relation idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    /** {@code id IN values} */
    public final Scripts_Relation idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    /** {@code id NOT IN values} */
    public final Scripts_Relation idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    /** {@code id < value} */
    public Scripts_Relation idLt(int value) {
        return where(schema.id, "<", value);
    }

    /** {@code id <= value} */
    public Scripts_Relation idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /** {@code id > value} */
    public Scripts_Relation idGt(int value) {
        return where(schema.id, ">", value);
    }

    /** {@code id >= value} */
    public Scripts_Relation idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /** {@code id BETWEEN a and b} (a &lt;= id &lt;= b) */
    public Scripts_Relation idBetween(int a, int b) {
        return whereBetween(schema.id, a, b);
    }

    /** {@code ORDER BY `character_id` ASC} */
    public Scripts_Relation orderByCharacter_idAsc() {
        // The sort term comes from the schema column, so conditions already added to the relation
        // stay as they were.
        return orderBy(schema.character_id.orderInAscending());
    }

    /** {@code ORDER BY `character_id` DESC} */
    public Scripts_Relation orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }

    /** {@code ORDER BY `episode` ASC} */
    public Scripts_Relation orderByEpisodeAsc() {
        return orderBy(schema.episode.orderInAscending());
    }

    /** {@code ORDER BY `episode` DESC} */
    public Scripts_Relation orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }

    /** {@code ORDER BY `chat_count` ASC} */
    public Scripts_Relation orderByChat_countAsc() {
        return orderBy(schema.chat_count.orderInAscending());
    }

    /** {@code ORDER BY `chat_count` DESC} */
    public Scripts_Relation orderByChat_countDesc() {
        return orderBy(schema.chat_count.orderInDescending());
    }

    /** {@code ORDER BY `id` ASC} */
    public Scripts_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /** {@code ORDER BY `id` DESC} */
    public Scripts_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
