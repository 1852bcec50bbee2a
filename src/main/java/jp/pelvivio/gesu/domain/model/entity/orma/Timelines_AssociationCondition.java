/*
 * Builds a set of WHERE conditions over Timelines columns on top of Orma's AssociationCondition,
 * using a plain OrmaConnection rather than an Rx one. Each predicate method reads its column
 * object from schema and hands it to the base where, in or whereBetween helper with an SQL
 * operator, a negation flag or a pair of bounds. Every predicate returns that helper's result,
 * typed as this class, so calls chain. No column values are recorded here. Only id, character_id,
 * episode and chat_count get predicate helpers; word, image_name and has_image have none.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Timelines_AssociationCondition extends AssociationCondition<Timelines, Timelines_AssociationCondition> {
    /**
     * Column descriptors for Timelines. Copies share this object by reference, and a builder made
     * from a relation takes the relation's instance, so every condition names the same column
     * objects.
     */
    final Timelines_Schema schema;
    /**
     * Creates a condition builder on the given connection. schema must be non-null, because every
     * predicate dereferences it.
     */
    public Timelines_AssociationCondition(OrmaConnection conn, Timelines_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    /**
     * Copy constructor behind clone(). The base class copies its own state, and the schema
     * reference is reused.
     */
    public Timelines_AssociationCondition(Timelines_AssociationCondition clone) {
        super(clone);
        schema = clone.getSchema();
    }
    /**
     * Builds from a relation by passing the relation to the base constructor and adopting its
     * schema.
     */
    public Timelines_AssociationCondition(Timelines_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    /**
     * Returns a separate builder made by the copy constructor. Apart from schema, what it carries
     * over is decided by the base copy constructor.
     */
    @Override
    public Timelines_AssociationCondition clone() {
        return new Timelines_AssociationCondition(this);
    }
    @Override
    public Timelines_Schema getSchema() {
        return schema;
    }

    /**
     * = and <> are passed to where as text along with the column and the value. For example,
     * character_idNotEq(4) asks for rows whose character_id differs from 4.
     */
    public Timelines_AssociationCondition character_idEq(int character_id) {
        return where(schema.character_id, "=", character_id);
    }

    public Timelines_AssociationCondition character_idNotEq(int character_id) {
        return where(schema.character_id, "<>", character_id);
    }

    /**
     * in takes a negation flag first: false yields the IN form over the given ids, and true, used
     * by the NotIn variant, yields NOT IN.
     */
    public Timelines_AssociationCondition character_idIn(Collection<Integer> character_ids) {
        return in(false, schema.character_id, character_ids);
    }

    public Timelines_AssociationCondition character_idNotIn(Collection<Integer> character_ids) {
        return in(true, schema.character_id, character_ids);
    }

    /**
     * The final varargs wrappers turn the array into a fixed-size list with Arrays.asList and
     * delegate to the Collection overload. Overriding that overload therefore changes both forms.
     */
    public final Timelines_AssociationCondition character_idIn(Integer... character_ids) {
        return character_idIn(Arrays.asList(character_ids));
    }

    public final Timelines_AssociationCondition character_idNotIn(Integer... character_ids) {
        return character_idNotIn(Arrays.asList(character_ids));
    }

    /**
     * The range helpers put the argument on the right of the operator, so character_idGe(2) means
     * character_id >= 2.
     */
    public Timelines_AssociationCondition character_idLt(int character_id) {
        return where(schema.character_id, "<", character_id);
    }

    public Timelines_AssociationCondition character_idLe(int character_id) {
        return where(schema.character_id, "<=", character_id);
    }

    public Timelines_AssociationCondition character_idGt(int character_id) {
        return where(schema.character_id, ">", character_id);
    }

    public Timelines_AssociationCondition character_idGe(int character_id) {
        return where(schema.character_id, ">=", character_id);
    }

    /**
     * min and max go to whereBetween unchanged and in that order, with no swap or check when min
     * exceeds max.
     */
    public Timelines_AssociationCondition character_idBetween(int min, int max) {
        return whereBetween(schema.character_id, min, max);
    }

    /**
     * The episode group mirrors the character_id group against schema.episode.
     */
    public Timelines_AssociationCondition episodeEq(int episode) {
        return where(schema.episode, "=", episode);
    }

    public Timelines_AssociationCondition episodeNotEq(int episode) {
        return where(schema.episode, "<>", episode);
    }

    public Timelines_AssociationCondition episodeIn(Collection<Integer> episodes) {
        return in(false, schema.episode, episodes);
    }

    public Timelines_AssociationCondition episodeNotIn(Collection<Integer> episodes) {
        return in(true, schema.episode, episodes);
    }

    public final Timelines_AssociationCondition episodeIn(Integer... episodes) {
        return episodeIn(Arrays.asList(episodes));
    }

    public final Timelines_AssociationCondition episodeNotIn(Integer... episodes) {
        return episodeNotIn(Arrays.asList(episodes));
    }

    public Timelines_AssociationCondition episodeLt(int episode) {
        return where(schema.episode, "<", episode);
    }

    public Timelines_AssociationCondition episodeLe(int episode) {
        return where(schema.episode, "<=", episode);
    }

    public Timelines_AssociationCondition episodeGt(int episode) {
        return where(schema.episode, ">", episode);
    }

    public Timelines_AssociationCondition episodeGe(int episode) {
        return where(schema.episode, ">=", episode);
    }

    public Timelines_AssociationCondition episodeBetween(int min, int max) {
        return whereBetween(schema.episode, min, max);
    }

    /**
     * The chat_count group uses the same operator and negation mapping on schema.chat_count.
     */
    public Timelines_AssociationCondition chat_countEq(int chat_count) {
        return where(schema.chat_count, "=", chat_count);
    }

    public Timelines_AssociationCondition chat_countNotEq(int chat_count) {
        return where(schema.chat_count, "<>", chat_count);
    }

    public Timelines_AssociationCondition chat_countIn(Collection<Integer> chat_counts) {
        return in(false, schema.chat_count, chat_counts);
    }

    public Timelines_AssociationCondition chat_countNotIn(Collection<Integer> chat_counts) {
        return in(true, schema.chat_count, chat_counts);
    }

    public final Timelines_AssociationCondition chat_countIn(Integer... chat_counts) {
        return chat_countIn(Arrays.asList(chat_counts));
    }

    public final Timelines_AssociationCondition chat_countNotIn(Integer... chat_counts) {
        return chat_countNotIn(Arrays.asList(chat_counts));
    }

    public Timelines_AssociationCondition chat_countLt(int chat_count) {
        return where(schema.chat_count, "<", chat_count);
    }

    public Timelines_AssociationCondition chat_countLe(int chat_count) {
        return where(schema.chat_count, "<=", chat_count);
    }

    public Timelines_AssociationCondition chat_countGt(int chat_count) {
        return where(schema.chat_count, ">", chat_count);
    }

    public Timelines_AssociationCondition chat_countGe(int chat_count) {
        return where(schema.chat_count, ">=", chat_count);
    }

    public Timelines_AssociationCondition chat_countBetween(int min, int max) {
        return whereBetween(schema.chat_count, min, max);
    }

    /**
     * The id predicates use the same helpers on schema.id; for example, idBetween(1, 5) sends 1
     * and 5 as the bounds.
     */
    public Timelines_AssociationCondition idEq(int id) {
        return where(schema.id, "=", id);
    }

    public Timelines_AssociationCondition idNotEq(int id) {
        return where(schema.id, "<>", id);
    }

    public Timelines_AssociationCondition idIn(Collection<Integer> ids) {
        return in(false, schema.id, ids);
    }

    public Timelines_AssociationCondition idNotIn(Collection<Integer> ids) {
        return in(true, schema.id, ids);
    }

    public final Timelines_AssociationCondition idIn(Integer... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final Timelines_AssociationCondition idNotIn(Integer... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public Timelines_AssociationCondition idLt(int id) {
        return where(schema.id, "<", id);
    }

    public Timelines_AssociationCondition idLe(int id) {
        return where(schema.id, "<=", id);
    }

    public Timelines_AssociationCondition idGt(int id) {
        return where(schema.id, ">", id);
    }

    public Timelines_AssociationCondition idGe(int id) {
        return where(schema.id, ">=", id);
    }

    public Timelines_AssociationCondition idBetween(int min, int max) {
        return whereBetween(schema.id, min, max);
    }

}
