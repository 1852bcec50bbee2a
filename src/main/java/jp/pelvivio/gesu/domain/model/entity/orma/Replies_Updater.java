package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater for [[Replies]].
 */
public class Replies_Updater extends RxUpdater<Replies, Replies_Updater> {
    /**
     * The schema supplies the column references used by the where methods. It is set once in each
     * constructor and never reassigned.
     */
    final Replies_Schema schema;

    public Replies_Updater(RxOrmaConnection conn, Replies_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * This copy constructor backs clone(). The schema comes from the source, so the copy targets
     * the same table.
     */
    public Replies_Updater(Replies_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Builds an updater from a relation and reuses that relation's schema.
     */
    public Replies_Updater(Replies_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Replies_Updater clone() {
        // Going through the copy constructor keeps this updater's schema on the copy.
        return new Replies_Updater(this);
    }

    @Override
    public Replies_Schema getSchema() {
        return schema;
    }

    /**
     * To set a value of the column [`character_id`].
     * @param value a target value
     * @return this
     */
    public Replies_Updater character_id(int value) {
        // This only records the new value in contents, keyed by the backquoted column name. No SQL
        // runs in this method, and each setter returns this for chaining.
        contents.put("`character_id`", value);
        return this;
    }

    /**
     * To set a value of the column [`episode`].
     * @param value a target value
     * @return this
     */
    public Replies_Updater episode(int value) {
        contents.put("`episode`", value);
        return this;
    }

    /**
     * To set a value of the column [`chat_count`].
     * @param value a target value
     * @return this
     */
    public Replies_Updater chat_count(int value) {
        contents.put("`chat_count`", value);
        return this;
    }

    /**
     * To set a value of the column [`next_interval`].
     * @param value a target value
     * @return this
     */
    public Replies_Updater next_interval(int value) {
        contents.put("`next_interval`", value);
        return this;
    }

    /**
     * To set a value of the column [`read_interval`].
     * @param value a target value
     * @return this
     */
    public Replies_Updater read_interval(int value) {
        contents.put("`read_interval`", value);
        return this;
    }

    /**
     * To set a value of the column [`score`].
     * @param value a target value
     * @return this
     */
    public Replies_Updater score(int value) {
        contents.put("`score`", value);
        return this;
    }

    /**
     * To set a value of the column [`reply_word`].
     * @param replyWord a target value
     * @return this
     */
    public Replies_Updater reply_word(String replyWord) {
        // Unlike the int setters, this one accepts a null reference, which is stored as given.
        contents.put("`reply_word`", replyWord);
        return this;
    }

    /**
     * Adds "WHERE `character_id` = ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater character_idEq(int value) {
        // The where methods decide which rows receive the values recorded by the setters. They use
        // the same column references as Replies_Selector.
        return where(schema.character_id, "=", value);
    }

    /**
     * Adds "WHERE `character_id` != ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater character_idNotEq(int value) {
        // "<>" is SQL's standard inequality operator, equal to the "!=" named above.
        return where(schema.character_id, "<>", value);
    }

    /**
     * Adds WHERE .. IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Updater character_idIn(Collection<Integer> collection) {
        // The boolean picks the operator: false gives IN and true gives NOT IN.
        return in(false, schema.character_id, collection);
    }

    /**
     * Adds WHERE .. NOT IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Updater character_idNotIn(Collection<Integer> collection) {
        return in(true, schema.character_id, collection);
    }

    /**
     * The final varargs forms delegate to the Collection overloads, so an override of those
     * overloads covers both forms. A null array reference throws NullPointerException in
     * Arrays.asList.
     */
    public final Replies_Updater character_idIn(Integer... set) {
        return character_idIn(Arrays.asList(set));
    }

    public final Replies_Updater character_idNotIn(Integer... set) {
        return character_idNotIn(Arrays.asList(set));
    }

    /**
     * Adds "WHERE `character_id` < ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    /**
     * Adds "WHERE `character_id` <= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    /**
     * Adds "WHERE `character_id` > ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    /**
     * Adds "WHERE `character_id` >= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /**
     * Adds "WHERE `character_id` BETWEEN ? AND ?".
     * @return this
     * @param lower a lower value
     * @param upper a upper value
     */
    public Replies_Updater character_idBetween(int lower, int upper) {
        // BETWEEN includes both ends: lower 3 and upper 5 matches 3, 4 and 5. Lower greater than
        // upper matches no row.
        return whereBetween(schema.character_id, lower, upper);
    }

    /**
     * Adds "WHERE `episode` = ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    /**
     * Adds "WHERE `episode` != ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    /**
     * Adds WHERE .. IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Updater episodeIn(Collection<Integer> collection) {
        return in(false, schema.episode, collection);
    }

    /**
     * Adds WHERE .. NOT IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Updater episodeNotIn(Collection<Integer> collection) {
        return in(true, schema.episode, collection);
    }

    public final Replies_Updater episodeIn(Integer... set) {
        return episodeIn(Arrays.asList(set));
    }

    public final Replies_Updater episodeNotIn(Integer... set) {
        return episodeNotIn(Arrays.asList(set));
    }

    /**
     * Adds "WHERE `episode` < ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    /**
     * Adds "WHERE `episode` <= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    /**
     * Adds "WHERE `episode` > ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    /**
     * Adds "WHERE `episode` >= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    /**
     * Adds "WHERE `episode` BETWEEN ? AND ?".
     * @return this
     * @param lower a lower value
     * @param upper a upper value
     */
    public Replies_Updater episodeBetween(int lower, int upper) {
        return whereBetween(schema.episode, lower, upper);
    }

    /**
     * Adds "WHERE `chat_count` = ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater chat_countEq(int value) {
        return where(schema.chat_count, "=", value);
    }

    /**
     * Adds "WHERE `chat_count` != ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater chat_countNotEq(int value) {
        return where(schema.chat_count, "<>", value);
    }

    /**
     * Adds WHERE .. IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Updater chat_countIn(Collection<Integer> collection) {
        return in(false, schema.chat_count, collection);
    }

    /**
     * Adds WHERE .. NOT IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Updater chat_countNotIn(Collection<Integer> collection) {
        return in(true, schema.chat_count, collection);
    }

    public final Replies_Updater chat_countIn(Integer... set) {
        return chat_countIn(Arrays.asList(set));
    }

    public final Replies_Updater chat_countNotIn(Integer... set) {
        return chat_countNotIn(Arrays.asList(set));
    }

    /**
     * Adds "WHERE `chat_count` < ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater chat_countLt(int value) {
        return where(schema.chat_count, "<", value);
    }

    /**
     * Adds "WHERE `chat_count` <= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater chat_countLe(int value) {
        return where(schema.chat_count, "<=", value);
    }

    /**
     * Adds "WHERE `chat_count` > ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater chat_countGt(int value) {
        return where(schema.chat_count, ">", value);
    }

    /**
     * Adds "WHERE `chat_count` >= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater chat_countGe(int value) {
        return where(schema.chat_count, ">=", value);
    }

    /**
     * Adds "WHERE `chat_count` BETWEEN ? AND ?".
     * @return this
     * @param lower a lower value
     * @param upper a upper value
     */
    public Replies_Updater chat_countBetween(int lower, int upper) {
        return whereBetween(schema.chat_count, lower, upper);
    }

    /**
     * Adds "WHERE `id` = ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater idEq(int value) {
        // Rows can be filtered by id, but this class offers no setter for the id column.
        return where(schema.id, "=", value);
    }

    /**
     * Adds "WHERE `id` != ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    /**
     * Adds WHERE .. IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Updater idIn(Collection<Integer> collection) {
        return in(false, schema.id, collection);
    }

    /**
     * Adds WHERE .. NOT IN clause.
     * @return this
     * @param collection a collection of values
     */
    public Replies_Updater idNotIn(Collection<Integer> collection) {
        return in(true, schema.id, collection);
    }

    public final Replies_Updater idIn(Integer... set) {
        return idIn(Arrays.asList(set));
    }

    public final Replies_Updater idNotIn(Integer... set) {
        return idNotIn(Arrays.asList(set));
    }

    /**
     * Adds "WHERE `id` < ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater idLt(int value) {
        return where(schema.id, "<", value);
    }

    /**
     * Adds "WHERE `id` <= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Adds "WHERE `id` > ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater idGt(int value) {
        return where(schema.id, ">", value);
    }

    /**
     * Adds "WHERE `id` >= ?".
     * @return this
     * @param value a int value
     */
    public Replies_Updater idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Adds "WHERE `id` BETWEEN ? AND ?".
     * @return this
     * @param lower a lower value
     * @param upper a upper value
     */
    public Replies_Updater idBetween(int lower, int upper) {
        return whereBetween(schema.id, lower, upper);
    }

}
