/*
 * Builds typed filters on the Replies table for Orma queries. Each helper turns one of four int
 * columns (character_id, episode, chat_count, id) and an operator into a call to the base class's
 * where, in or whereBetween, and returns this type so calls chain. Every instance is tied to one
 * Replies_Schema, whose column objects name the columns. Copies made by clone or from a
 * Replies_Relation take the schema from their source, so derived conditions point at the same
 * table.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

/**
 * The type arguments make inherited builder methods return Replies_AssociationCondition instead of
 * the base type, so the column helpers below stay available after each call.
 */
public class Replies_AssociationCondition extends com.github.gfx.android.orma.AssociationCondition<Replies, Replies_AssociationCondition> {
    /**
     * Final and set once by every constructor. All helpers read their column objects from it, so
     * it must be non-null before any helper runs.
     */
    final Replies_Schema schema;

    /**
     * Starting point when there is no earlier condition: only the connection goes to the base
     * class, and the schema is kept here.
     */
    public Replies_AssociationCondition(com.github.gfx.android.orma.OrmaConnection conn, Replies_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone. The schema comes from the parent's getSchema, so the copy
     * filters the same table.
     */
    public Replies_AssociationCondition(Replies_AssociationCondition parent) {
        super(parent);
        this.schema = parent.getSchema();
    }

    /**
     * Lets a condition start from a relation. The schema is read from the relation instead of
     * being passed in.
     */
    public Replies_AssociationCondition(Replies_Relation parent) {
        super(parent);
        this.schema = parent.getSchema();
    }

    /**
     * Delegates to the copy constructor, so the clone holds the same schema object. The return
     * type is narrowed from the base type to this class.
     */
    @javax.annotation.Nonnull
    @Override
    public Replies_AssociationCondition clone() {
        return new Replies_AssociationCondition(this);
    }
    
    @javax.annotation.Nonnull
    @Override
    public Replies_Schema getSchema() {
        return schema;
    }
  
    /**
     * Adds an equality test on character_id. Because every helper returns the builder, conditions
     * chain, as in character_idEq(3).episodeGe(2).
     */
    @javax.annotation.Nonnull
    public Replies_AssociationCondition character_idEq(int value) {
        return where(schema.character_id, "=", value);
    }

    /**
     * "<>" is SQL's not-equal operator, so this keeps rows whose character_id differs from value.
     */
    @javax.annotation.Nonnull
    public Replies_AssociationCondition character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /**
     * The false flag asks the base in() for a plain IN list. The NotIn variant passes true to get
     * NOT IN.
     */
    @javax.annotation.Nonnull
    public Replies_AssociationCondition character_idIn(java.util.Collection<Integer> values) {
        return in(false, schema.character_id, values);
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition character_idNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /**
     * Varargs convenience: Arrays.asList wraps the array as a fixed-size list and hands it to the
     * Collection overload, so both spellings build the same condition.
     */
    @javax.annotation.Nonnull
    public final Replies_AssociationCondition character_idIn(Integer... values) {
        return character_idIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_AssociationCondition character_idNotIn(Integer... values) {
        return character_idNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Lt, Le, Gt and Ge map to <, <=, > and >= in that order. For example, character_idLt(10)
     * keeps rows whose character_id is at most 9.
     */
    @javax.annotation.Nonnull
    public Replies_AssociationCondition character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }
    
    /**
     * Both bounds are inclusive. character_idBetween(3, 5) matches 3, 4 and 5, the same values as
     * character_idGe(3) combined with character_idLe(5).
     */
    @javax.annotation.Nonnull
    public Replies_AssociationCondition character_idBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.character_id, lowerInclusive, upperInclusive);
    }
  
    /**
     * The episode helpers repeat the character_id pattern and differ only in the column object
     * taken from the schema.
     */
    @javax.annotation.Nonnull
    public Replies_AssociationCondition episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition episodeIn(java.util.Collection<Integer> values) {
        return in(false, schema.episode, values);
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition episodeNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.episode, values);
    }

    @javax.annotation.Nonnull
    public final Replies_AssociationCondition episodeIn(Integer... values) {
        return episodeIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_AssociationCondition episodeNotIn(Integer... values) {
        return episodeNotIn(java.util.Arrays.asList(values));
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition episodeLt(int value) {
        return where(schema.episode, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition episodeGt(int value) {
        return where(schema.episode, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }
    
    /**
     * If lowerInclusive is greater than upperInclusive, as in (5, 3), a SQL BETWEEN matches no
     * rows.
     */
    @javax.annotation.Nonnull
    public Replies_AssociationCondition episodeBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.episode, lowerInclusive, upperInclusive);
    }
  
    @javax.annotation.Nonnull
    public Replies_AssociationCondition chat_countEq(int value) {
        return where(schema.chat_count, "=", value);
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition chat_countNotEq(int value) {
        return where(schema.chat_count, "<>", value);
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition chat_countIn(java.util.Collection<Integer> values) {
        // The collection goes to in() unchanged. chat_countIn(Arrays.asList(1, 2)) keeps rows
        // whose chat_count is 1 or 2.
        return in(false, schema.chat_count, values);
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition chat_countNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.chat_count, values);
    }

    @javax.annotation.Nonnull
    public final Replies_AssociationCondition chat_countIn(Integer... values) {
        return chat_countIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_AssociationCondition chat_countNotIn(Integer... values) {
        return chat_countNotIn(java.util.Arrays.asList(values));
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition chat_countLt(int value) {
        return where(schema.chat_count, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition chat_countLe(int value) {
        return where(schema.chat_count, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition chat_countGt(int value) {
        return where(schema.chat_count, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition chat_countGe(int value) {
        return where(schema.chat_count, ">=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition chat_countBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.chat_count, lowerInclusive, upperInclusive);
    }
  
    /**
     * These helpers filter on the id column, the same column Replies_Relation's reload and upsert
     * use to look rows up.
     */
    @javax.annotation.Nonnull
    public Replies_AssociationCondition idEq(int value) {
        return where(schema.id, "=", value);
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition idIn(java.util.Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition idNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    @javax.annotation.Nonnull
    public final Replies_AssociationCondition idIn(Integer... values) {
        return idIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_AssociationCondition idNotIn(Integer... values) {
        return idNotIn(java.util.Arrays.asList(values));
    }

    @javax.annotation.Nonnull
    public Replies_AssociationCondition idLt(int value) {
        return where(schema.id, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition idLe(int value) {
        return where(schema.id, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition idGt(int value) {
        return where(schema.id, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_AssociationCondition idGe(int value) {
        return where(schema.id, ">=", value);
    }
    
    /**
     * idBetween(1, 1) gives the same filter as idEq(1), because both bounds are inclusive.
     */
    @javax.annotation.Nonnull
    public Replies_AssociationCondition idBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.id, lowerInclusive, upperInclusive);
    }
  
}
