/*
 * Builds an update against the Episodes table on top of Orma's Rx updater. The setter methods
 * record new column values in the inherited contents map, while the Eq, In, Lt and Between methods
 * add WHERE conditions on character_id, episode or id through the column objects held in schema.
 * Setters and condition methods return an Episodes_Updater, so calls chain, and how the finished
 * update runs is left to RxUpdater. The three constructors differ only in where the connection and
 * schema come from: a connection plus schema, another updater, or a relation.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Episodes_Updater extends RxUpdater<Episodes, Episodes_Updater> {
    /**
     * Column objects that every condition method passes to where, in or whereBetween, so each
     * constructor must set it.
     */
    final Episodes_Schema schema;

    public Episodes_Updater(RxOrmaConnection conn, Episodes_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Episodes_Updater(Episodes_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    public Episodes_Updater(Episodes_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Episodes_Updater clone() {
        return new Episodes_Updater(this);
    }

    @Override
    public Episodes_Schema getSchema() {
        return schema;
    }

    public Episodes_Updater character_id(int value) {
        // Keys are backtick-quoted column names. Calling the same setter twice replaces the
        // earlier value, because put on the same key overwrites.
        contents.put("`character_id`", value);
        return this;
    }
    public Episodes_Updater episode(int value) {
        contents.put("`episode`", value);
        return this;
    }
    public Episodes_Updater total_score(int value) {
        contents.put("`total_score`", value);
        return this;
    }
    /**
     * clear_percent is the only double column and sns_string the only String column; the other
     * settable columns take int.
     */
    public Episodes_Updater clear_percent(double value) {
        contents.put("`clear_percent`", value);
        return this;
    }
    public Episodes_Updater sns_string(String value) {
        contents.put("`sns_string`", value);
        return this;
    }

    public Episodes_Updater character_idEq(int value) {
        // The operator goes in as SQL text, so "<>" is the SQL form of not-equal.
        return where(schema.character_id, "=", value);
    }

    public Episodes_Updater character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    public Episodes_Updater character_idIn(Collection<Integer> list) {
        // The boolean chooses the negated form, so true gives NOT IN and false gives IN.
        return in(false, schema.character_id, list);
    }

    public Episodes_Updater character_idNotIn(Collection<Integer> list) {
        return in(true, schema.character_id, list);
    }

    public final Episodes_Updater character_idIn(Integer... list) {
        // The varargs overloads wrap the array with Arrays.asList and reuse the Collection
        // overload, so both forms build the same condition.
        return character_idIn(Arrays.asList(list));
    }

    public final Episodes_Updater character_idNotIn(Integer... list) {
        return character_idNotIn(Arrays.asList(list));
    }

    public Episodes_Updater character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    public Episodes_Updater character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    public Episodes_Updater character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    public Episodes_Updater character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    public Episodes_Updater character_idBetween(int start, int end) {
        // Both bounds are passed in start, end order; with SQL BETWEEN semantics, start 1 and end
        // 3 match 1, 2 and 3.
        return whereBetween(schema.character_id, start, end);
    }

    public Episodes_Updater episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    public Episodes_Updater episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    public Episodes_Updater episodeIn(Collection<Integer> list) {
        return in(false, schema.episode, list);
    }

    public Episodes_Updater episodeNotIn(Collection<Integer> list) {
        return in(true, schema.episode, list);
    }

    public final Episodes_Updater episodeIn(Integer... list) {
        return episodeIn(Arrays.asList(list));
    }

    public final Episodes_Updater episodeNotIn(Integer... list) {
        return episodeNotIn(Arrays.asList(list));
    }

    public Episodes_Updater episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    public Episodes_Updater episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    public Episodes_Updater episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    public Episodes_Updater episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    public Episodes_Updater episodeBetween(int start, int end) {
        return whereBetween(schema.episode, start, end);
    }

    /**
     * id can be filtered on but has no setter here, so this class cannot change an episode's id.
     */
    public Episodes_Updater idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Episodes_Updater idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Episodes_Updater idIn(Collection<Integer> list) {
        return in(false, schema.id, list);
    }

    public Episodes_Updater idNotIn(Collection<Integer> list) {
        return in(true, schema.id, list);
    }

    public final Episodes_Updater idIn(Integer... list) {
        return idIn(Arrays.asList(list));
    }

    public final Episodes_Updater idNotIn(Integer... list) {
        return idNotIn(Arrays.asList(list));
    }

    public Episodes_Updater idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Episodes_Updater idLe(int value) {
        return where(schema.id, "<=", value);
    }

    public Episodes_Updater idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Episodes_Updater idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public Episodes_Updater idBetween(int start, int end) {
        return whereBetween(schema.id, start, end);
    }

}
