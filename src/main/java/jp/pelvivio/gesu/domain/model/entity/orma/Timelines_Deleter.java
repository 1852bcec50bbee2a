/*
 * Builds a DELETE on the Timelines table on top of Orma's RxDeleter. Its predicate methods add
 * WHERE conditions by passing a column object from schema, plus an SQL operator, a negation flag
 * or a pair of bounds, to the inherited where, in and whereBetween helpers. Each returns the
 * helper's result, typed as this deleter, so conditions chain. Only id, character_id, episode and
 * chat_count can be filtered here, and no column values are recorded.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Timelines_Deleter extends RxDeleter<Timelines, Timelines_Deleter> {
    /**
     * Timelines column descriptors that every predicate uses. Copies and deleters built from a
     * relation reuse an existing instance instead of making their own.
     */
    final Timelines_Schema schema;
    /**
     * Creates a deleter on the Rx connection. schema must be non-null, since every predicate reads
     * a column from it.
     */
    public Timelines_Deleter(RxOrmaConnection conn, Timelines_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    /**
     * Copy constructor behind clone(). The base copy constructor handles the inherited state, and
     * the schema is taken from the source.
     */
    public Timelines_Deleter(Timelines_Deleter clone) {
        super(clone);
        schema = clone.getSchema();
    }
    /**
     * Starts from a relation by handing it to the base constructor and adopting the relation's
     * schema.
     */
    public Timelines_Deleter(Timelines_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    @Override
    public Timelines_Deleter clone() {
        return new Timelines_Deleter(this);
    }
    @Override
    public Timelines_Schema getSchema() {
        return schema;
    }

    /**
     * The operators go to where as SQL text: = for Eq and <> for NotEq. For example,
     * character_idEq(3) limits the delete to rows whose character_id is 3.
     */
    public Timelines_Deleter character_idEq(int character_id) {
        return where(schema.character_id, "=", character_id);
    }

    public Timelines_Deleter character_idNotEq(int character_id) {
        return where(schema.character_id, "<>", character_id);
    }

    /**
     * The first argument of in is the negation flag: false here, and true in character_idNotIn.
     */
    public Timelines_Deleter character_idIn(Collection<Integer> character_ids) {
        return in(false, schema.character_id, character_ids);
    }

    public Timelines_Deleter character_idNotIn(Collection<Integer> character_ids) {
        return in(true, schema.character_id, character_ids);
    }

    /**
     * These final varargs overloads wrap the array with Arrays.asList, a fixed-size list over the
     * same array, and delegate to the Collection form. For example, character_idNotIn(1, 2)
     * becomes character_idNotIn([1, 2]).
     */
    public final Timelines_Deleter character_idIn(Integer... character_ids) {
        return character_idIn(Arrays.asList(character_ids));
    }

    public final Timelines_Deleter character_idNotIn(Integer... character_ids) {
        return character_idNotIn(Arrays.asList(character_ids));
    }

    /**
     * Lt, Le, Gt and Ge map to <, <=, > and >=, with the argument as the right operand.
     */
    public Timelines_Deleter character_idLt(int character_id) {
        return where(schema.character_id, "<", character_id);
    }

    public Timelines_Deleter character_idLe(int character_id) {
        return where(schema.character_id, "<=", character_id);
    }

    public Timelines_Deleter character_idGt(int character_id) {
        return where(schema.character_id, ">", character_id);
    }

    public Timelines_Deleter character_idGe(int character_id) {
        return where(schema.character_id, ">=", character_id);
    }

    /**
     * The bounds are forwarded in min, max order, with no check that min <= max.
     */
    public Timelines_Deleter character_idBetween(int min, int max) {
        return whereBetween(schema.character_id, min, max);
    }

    /**
     * The episode predicates repeat the same mapping on schema.episode.
     */
    public Timelines_Deleter episodeEq(int episode) {
        return where(schema.episode, "=", episode);
    }

    public Timelines_Deleter episodeNotEq(int episode) {
        return where(schema.episode, "<>", episode);
    }

    public Timelines_Deleter episodeIn(Collection<Integer> episodes) {
        return in(false, schema.episode, episodes);
    }

    public Timelines_Deleter episodeNotIn(Collection<Integer> episodes) {
        return in(true, schema.episode, episodes);
    }

    public final Timelines_Deleter episodeIn(Integer... episodes) {
        return episodeIn(Arrays.asList(episodes));
    }

    public final Timelines_Deleter episodeNotIn(Integer... episodes) {
        return episodeNotIn(Arrays.asList(episodes));
    }

    public Timelines_Deleter episodeLt(int episode) {
        return where(schema.episode, "<", episode);
    }

    public Timelines_Deleter episodeLe(int episode) {
        return where(schema.episode, "<=", episode);
    }

    public Timelines_Deleter episodeGt(int episode) {
        return where(schema.episode, ">", episode);
    }

    public Timelines_Deleter episodeGe(int episode) {
        return where(schema.episode, ">=", episode);
    }

    public Timelines_Deleter episodeBetween(int min, int max) {
        return whereBetween(schema.episode, min, max);
    }

    /**
     * The chat_count predicates repeat it on schema.chat_count.
     */
    public Timelines_Deleter chat_countEq(int chat_count) {
        return where(schema.chat_count, "=", chat_count);
    }

    public Timelines_Deleter chat_countNotEq(int chat_count) {
        return where(schema.chat_count, "<>", chat_count);
    }

    public Timelines_Deleter chat_countIn(Collection<Integer> chat_counts) {
        return in(false, schema.chat_count, chat_counts);
    }

    public Timelines_Deleter chat_countNotIn(Collection<Integer> chat_counts) {
        return in(true, schema.chat_count, chat_counts);
    }

    public final Timelines_Deleter chat_countIn(Integer... chat_counts) {
        return chat_countIn(Arrays.asList(chat_counts));
    }

    public final Timelines_Deleter chat_countNotIn(Integer... chat_counts) {
        return chat_countNotIn(Arrays.asList(chat_counts));
    }

    public Timelines_Deleter chat_countLt(int chat_count) {
        return where(schema.chat_count, "<", chat_count);
    }

    public Timelines_Deleter chat_countLe(int chat_count) {
        return where(schema.chat_count, "<=", chat_count);
    }

    public Timelines_Deleter chat_countGt(int chat_count) {
        return where(schema.chat_count, ">", chat_count);
    }

    public Timelines_Deleter chat_countGe(int chat_count) {
        return where(schema.chat_count, ">=", chat_count);
    }

    public Timelines_Deleter chat_countBetween(int min, int max) {
        return whereBetween(schema.chat_count, min, max);
    }

    /**
     * The id predicates let a delete target specific rows; for example, idIn(4, 8) narrows the
     * delete to rows whose id is 4 or 8.
     */
    public Timelines_Deleter idEq(int id) {
        return where(schema.id, "=", id);
    }

    public Timelines_Deleter idNotEq(int id) {
        return where(schema.id, "<>", id);
    }

    public Timelines_Deleter idIn(Collection<Integer> ids) {
        return in(false, schema.id, ids);
    }

    public Timelines_Deleter idNotIn(Collection<Integer> ids) {
        return in(true, schema.id, ids);
    }

    public final Timelines_Deleter idIn(Integer... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final Timelines_Deleter idNotIn(Integer... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public Timelines_Deleter idLt(int id) {
        return where(schema.id, "<", id);
    }

    public Timelines_Deleter idLe(int id) {
        return where(schema.id, "<=", id);
    }

    public Timelines_Deleter idGt(int id) {
        return where(schema.id, ">", id);
    }

    public Timelines_Deleter idGe(int id) {
        return where(schema.id, ">=", id);
    }

    public Timelines_Deleter idBetween(int min, int max) {
        return whereBetween(schema.id, min, max);
    }

}
