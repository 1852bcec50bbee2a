/*
 * Builds an UPDATE on the Scripts table through chained calls on the inherited RxUpdater. The
 * column methods record new values in the inherited contents under backquoted column names, and
 * each returns this so calls chain. The predicate methods read a column object from schema and
 * pass it to the base where, in and whereBetween helpers with an SQL operator, a negation flag or
 * a pair of bounds, returning that helper's result. The id column can be filtered on, but no
 * method here assigns it a value.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Scripts_Updater extends RxUpdater<Scripts, Scripts_Updater> {
    /**
     * Column descriptors for Scripts, which every predicate below reads. The copy constructor and
     * the relation constructor take this object from their source rather than building a new one.
     */
    final Scripts_Schema schema;

    /**
     * Creates an updater on the given connection. schema must be non-null, because every predicate
     * dereferences it.
     */
    public Scripts_Updater(RxOrmaConnection conn, Scripts_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    /**
     * Copy constructor behind clone(). The base constructor copies its own state from the source,
     * and the schema reference is shared, not rebuilt.
     */
    public Scripts_Updater(Scripts_Updater clone) {
        super(clone);
        schema = clone.getSchema();
    }
    /**
     * Starts an updater from a relation by passing the relation to the base constructor and
     * reusing the relation's schema, so the column objects match.
     */
    public Scripts_Updater(Scripts_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    /**
     * Returns a new updater made by the copy constructor, so it shares this updater's schema
     * object.
     */
    @Override
    public Scripts_Updater clone() {
        return new Scripts_Updater(this);
    }
    @Override
    public Scripts_Schema getSchema() {
        return schema;
    }

    /**
     * Each setter stores its value in contents, keyed by the column name wrapped in backquotes,
     * which SQLite accepts as identifier quoting. These entries supply the assigned columns of the
     * update.
     */
    public Scripts_Updater character_id(int val) {
        contents.put("`character_id`", val);
        return this;
    }

    public Scripts_Updater episode(int val) {
        contents.put("`episode`", val);
        return this;
    }

    public Scripts_Updater chat_count(int val) {
        contents.put("`chat_count`", val);
        return this;
    }

    /**
     * word is the only String column that gets a setter, and val is handed to contents as given.
     */
    public Scripts_Updater word(String val) {
        contents.put("`word`", val);
        return this;
    }

    /**
     * Eq and NotEq pass the SQL operators = and <> to where as text, together with the column and
     * the value.
     */
    public Scripts_Updater character_idEq(int character_id) {
        return where(schema.character_id, "=", character_id);
    }

    public Scripts_Updater character_idNotEq(int character_id) {
        return where(schema.character_id, "<>", character_id);
    }

    /**
     * The boolean first argument of in selects negation: false here gives the IN form, and true in
     * the NotIn variant gives NOT IN.
     */
    public Scripts_Updater character_idIn(Collection<Integer> character_ids) {
        return in(false, schema.character_id, character_ids);
    }

    public Scripts_Updater character_idNotIn(Collection<Integer> character_ids) {
        return in(true, schema.character_id, character_ids);
    }

    /**
     * The varargs forms are final and wrap the array with Arrays.asList, a fixed-size list backed
     * by the array, so they always route through the Collection overload. For example,
     * character_idIn(3, 5) becomes character_idIn([3, 5]).
     */
    public final Scripts_Updater character_idIn(Integer... character_ids) {
        return character_idIn(Arrays.asList(character_ids));
    }

    public final Scripts_Updater character_idNotIn(Integer... character_ids) {
        return character_idNotIn(Arrays.asList(character_ids));
    }

    /**
     * Lt, Le, Gt and Ge map to <, <=, > and >=, with the argument on the right. So
     * character_idLt(10) targets rows whose character_id is below 10.
     */
    public Scripts_Updater character_idLt(int character_id) {
        return where(schema.character_id, "<", character_id);
    }

    public Scripts_Updater character_idLe(int character_id) {
        return where(schema.character_id, "<=", character_id);
    }

    public Scripts_Updater character_idGt(int character_id) {
        return where(schema.character_id, ">", character_id);
    }

    public Scripts_Updater character_idGe(int character_id) {
        return where(schema.character_id, ">=", character_id);
    }

    /**
     * The bounds go to whereBetween in min, max order, and nothing here checks that min <= max.
     */
    public Scripts_Updater character_idBetween(int min, int max) {
        return whereBetween(schema.character_id, min, max);
    }

    /**
     * The episode and chat_count groups repeat the character_id pattern against their own schema
     * columns.
     */
    public Scripts_Updater episodeEq(int episode) {
        return where(schema.episode, "=", episode);
    }

    public Scripts_Updater episodeNotEq(int episode) {
        return where(schema.episode, "<>", episode);
    }

    public Scripts_Updater episodeIn(Collection<Integer> episodes) {
        return in(false, schema.episode, episodes);
    }

    public Scripts_Updater episodeNotIn(Collection<Integer> episodes) {
        return in(true, schema.episode, episodes);
    }

    public final Scripts_Updater episodeIn(Integer... episodes) {
        return episodeIn(Arrays.asList(episodes));
    }

    public final Scripts_Updater episodeNotIn(Integer... episodes) {
        return episodeNotIn(Arrays.asList(episodes));
    }

    public Scripts_Updater episodeLt(int episode) {
        return where(schema.episode, "<", episode);
    }

    public Scripts_Updater episodeLe(int episode) {
        return where(schema.episode, "<=", episode);
    }

    public Scripts_Updater episodeGt(int episode) {
        return where(schema.episode, ">", episode);
    }

    public Scripts_Updater episodeGe(int episode) {
        return where(schema.episode, ">=", episode);
    }

    public Scripts_Updater episodeBetween(int min, int max) {
        return whereBetween(schema.episode, min, max);
    }

    public Scripts_Updater chat_countEq(int chat_count) {
        return where(schema.chat_count, "=", chat_count);
    }

    public Scripts_Updater chat_countNotEq(int chat_count) {
        return where(schema.chat_count, "<>", chat_count);
    }

    public Scripts_Updater chat_countIn(Collection<Integer> chat_counts) {
        return in(false, schema.chat_count, chat_counts);
    }

    public Scripts_Updater chat_countNotIn(Collection<Integer> chat_counts) {
        return in(true, schema.chat_count, chat_counts);
    }

    public final Scripts_Updater chat_countIn(Integer... chat_counts) {
        return chat_countIn(Arrays.asList(chat_counts));
    }

    public final Scripts_Updater chat_countNotIn(Integer... chat_counts) {
        return chat_countNotIn(Arrays.asList(chat_counts));
    }

    public Scripts_Updater chat_countLt(int chat_count) {
        return where(schema.chat_count, "<", chat_count);
    }

    public Scripts_Updater chat_countLe(int chat_count) {
        return where(schema.chat_count, "<=", chat_count);
    }

    public Scripts_Updater chat_countGt(int chat_count) {
        return where(schema.chat_count, ">", chat_count);
    }

    public Scripts_Updater chat_countGe(int chat_count) {
        return where(schema.chat_count, ">=", chat_count);
    }

    public Scripts_Updater chat_countBetween(int min, int max) {
        return whereBetween(schema.chat_count, min, max);
    }

    /**
     * Predicates on id let an update target specific rows even though no method here assigns id.
     * For example, idIn(7, 9) narrows the update to rows whose id is 7 or 9.
     */
    public Scripts_Updater idEq(int id) {
        return where(schema.id, "=", id);
    }

    public Scripts_Updater idNotEq(int id) {
        return where(schema.id, "<>", id);
    }

    public Scripts_Updater idIn(Collection<Integer> ids) {
        return in(false, schema.id, ids);
    }

    public Scripts_Updater idNotIn(Collection<Integer> ids) {
        return in(true, schema.id, ids);
    }

    public final Scripts_Updater idIn(Integer... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final Scripts_Updater idNotIn(Integer... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public Scripts_Updater idLt(int id) {
        return where(schema.id, "<", id);
    }

    public Scripts_Updater idLe(int id) {
        return where(schema.id, "<=", id);
    }

    public Scripts_Updater idGt(int id) {
        return where(schema.id, ">", id);
    }

    public Scripts_Updater idGe(int id) {
        return where(schema.id, ">=", id);
    }

    public Scripts_Updater idBetween(int min, int max) {
        return whereBetween(schema.id, min, max);
    }

}
