/*
 * Narrows a Replies deletion to matching rows over an Rx-based Orma connection. The helpers add
 * the same int-column filters as the other builders (equality, not-equal, IN and NOT IN lists,
 * comparisons and inclusive ranges on character_id, episode, chat_count and id). They do this by
 * calling the base where, in and whereBetween and returning this deleter for chaining. An instance
 * starts from a connection plus schema, from another deleter through clone, or from a
 * Replies_Relation through its deleter() method. Running the delete is left to the inherited
 * RxDeleter methods.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

/**
 * The type arguments make inherited methods return Replies_Deleter, so column helpers and
 * inherited calls can follow one another in one chain.
 */
public class Replies_Deleter extends com.github.gfx.android.orma.rx.RxDeleter<Replies, Replies_Deleter> {
    /**
     * Every helper reads its column objects from this field. Because it is final, a deleter never
     * switches tables after it is built.
     */
    final Replies_Schema schema;

    /**
     * Takes the Rx form of the connection, unlike the plain OrmaConnection taken by
     * Replies_AssociationCondition.
     */
    public Replies_Deleter(com.github.gfx.android.orma.rx.RxOrmaConnection conn, Replies_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Backs clone. Taking the schema from the parent keeps the copy aimed at the same table.
     */
    public Replies_Deleter(Replies_Deleter parent) {
        super(parent);
        this.schema = parent.getSchema();
    }

    /**
     * Replies_Relation.deleter() calls this constructor. The relation is handed to the base class,
     * and the schema is read from it.
     */
    public Replies_Deleter(Replies_Relation parent) {
        super(parent);
        this.schema = parent.getSchema();
    }

    @javax.annotation.Nonnull
    @Override
    public Replies_Deleter clone() {
        return new Replies_Deleter(this);
    }
    
    @javax.annotation.Nonnull
    @Override
    public Replies_Schema getSchema() {
        return schema;
    }
  
    /**
     * Each helper adds one more condition to those already on the deleter, narrowing which rows a
     * later delete removes.
     */
    @javax.annotation.Nonnull
    public Replies_Deleter character_idEq(int value) {
        return where(schema.character_id, "=", value);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter character_idIn(java.util.Collection<Integer> values) {
        // false gives IN and the NotIn variant's true gives NOT IN.
        // character_idIn(Arrays.asList(1, 2)) targets rows whose character_id is 1 or 2.
        return in(false, schema.character_id, values);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter character_idNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /**
     * The varargs array is wrapped by Arrays.asList and routed to the Collection overload. The
     * method is final, so a subclass cannot make the two forms behave differently.
     */
    @javax.annotation.Nonnull
    public final Replies_Deleter character_idIn(Integer... values) {
        return character_idIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_Deleter character_idNotIn(Integer... values) {
        return character_idNotIn(java.util.Arrays.asList(values));
    }

    @javax.annotation.Nonnull
    public Replies_Deleter character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }
    
    /**
     * Inclusive on both ends: character_idBetween(2, 4) covers 2, 3 and 4.
     */
    @javax.annotation.Nonnull
    public Replies_Deleter character_idBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.character_id, lowerInclusive, upperInclusive);
    }
  
    /**
     * The same operators as for character_id, applied to episode. The NotEq helper uses SQL's "<>"
     * not-equal.
     */
    @javax.annotation.Nonnull
    public Replies_Deleter episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter episodeIn(java.util.Collection<Integer> values) {
        return in(false, schema.episode, values);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter episodeNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.episode, values);
    }

    @javax.annotation.Nonnull
    public final Replies_Deleter episodeIn(Integer... values) {
        return episodeIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_Deleter episodeNotIn(Integer... values) {
        return episodeNotIn(java.util.Arrays.asList(values));
    }

    @javax.annotation.Nonnull
    public Replies_Deleter episodeLt(int value) {
        return where(schema.episode, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter episodeGt(int value) {
        return where(schema.episode, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }
    
    /**
     * episodeBetween(1, 1) is equivalent to episodeEq(1).
     */
    @javax.annotation.Nonnull
    public Replies_Deleter episodeBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.episode, lowerInclusive, upperInclusive);
    }
  
    /**
     * The chat_count helpers mirror the others. chat_countLt(5) targets rows whose chat_count is
     * at most 4.
     */
    @javax.annotation.Nonnull
    public Replies_Deleter chat_countEq(int value) {
        return where(schema.chat_count, "=", value);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter chat_countNotEq(int value) {
        return where(schema.chat_count, "<>", value);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter chat_countIn(java.util.Collection<Integer> values) {
        return in(false, schema.chat_count, values);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter chat_countNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.chat_count, values);
    }

    @javax.annotation.Nonnull
    public final Replies_Deleter chat_countIn(Integer... values) {
        return chat_countIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_Deleter chat_countNotIn(Integer... values) {
        return chat_countNotIn(java.util.Arrays.asList(values));
    }

    @javax.annotation.Nonnull
    public Replies_Deleter chat_countLt(int value) {
        return where(schema.chat_count, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter chat_countLe(int value) {
        return where(schema.chat_count, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter chat_countGt(int value) {
        return where(schema.chat_count, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter chat_countGe(int value) {
        return where(schema.chat_count, ">=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter chat_countBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.chat_count, lowerInclusive, upperInclusive);
    }
  
    /**
     * These helpers target the id column, which Replies_Relation.upsertWithoutTransaction uses to
     * choose between update and insert.
     */
    @javax.annotation.Nonnull
    public Replies_Deleter idEq(int value) {
        return where(schema.id, "=", value);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter idIn(java.util.Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    @javax.annotation.Nonnull
    public Replies_Deleter idNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    @javax.annotation.Nonnull
    public final Replies_Deleter idIn(Integer... values) {
        return idIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_Deleter idNotIn(Integer... values) {
        return idNotIn(java.util.Arrays.asList(values));
    }

    @javax.annotation.Nonnull
    public Replies_Deleter idLt(int value) {
        return where(schema.id, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter idLe(int value) {
        return where(schema.id, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter idGt(int value) {
        return where(schema.id, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter idGe(int value) {
        return where(schema.id, ">=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Deleter idBetween(int lowerInclusive, int upperInclusive) {
        // As with every Between helper here, bounds given in reverse order, such as (9, 3), match
        // nothing.
        return whereBetween(schema.id, lowerInclusive, upperInclusive);
    }
  
}
