/*
 * The main query object for the Replies table on an Rx Orma connection. It carries the same
 * int-column filters as the other builders, plus ascending and descending ordering on
 * character_id, episode, chat_count and id. It also creates Replies_Selector, Replies_Updater and
 * Replies_Deleter objects from itself. reload and upsertWithoutTransaction build on those
 * factories: both look rows up by id through selector(), and upsert tries updater() before falling
 * back to a raw insert on the connection. Only four of the seven columns written by upsert have
 * filter or ordering helpers.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

/**
 * The type arguments make inherited methods return Replies_Relation, so the column helpers stay
 * chainable.
 */
public class Replies_Relation extends com.github.gfx.android.orma.rx.RxRelation<Replies, Replies_Relation> {
    /**
     * Read through getSchema by the copy constructor and by Replies_Deleter's relation
     * constructor, so derived objects share this table.
     */
    final Replies_Schema schema;

    /**
     * Root constructor. The connection goes to the base class, whose conn field upsert later uses
     * for insert and findByRowId.
     */
    public Replies_Relation(com.github.gfx.android.orma.rx.RxOrmaConnection conn, Replies_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone. The schema is read from the parent.
     */
    public Replies_Relation(Replies_Relation parent) {
        super(parent);
        this.schema = parent.getSchema();
    }

    @javax.annotation.Nonnull
    @Override
    public Replies_Relation clone() {
        return new Replies_Relation(this);
    }
    
    @javax.annotation.Nonnull
    @Override
    public Replies_Schema getSchema() {
        return schema;
    }
  
    /**
     * Re-reads the stored row whose id equals model.id through a new selector. Only model.id is
     * read, and the model passed in is left as it was. The result depends on a row with that id
     * still existing.
     */
    @javax.annotation.Nonnull
    public Replies reload(@javax.annotation.Nonnull Replies model) {
        return selector().idEq(model.id).value();
    }
  
    @javax.annotation.Nonnull
    @Override
    public Replies upsertWithoutTransaction(@javax.annotation.Nonnull Replies model) {
        // Seven columns go into the ContentValues, but id is left out. An update therefore never
        // changes a row's id, and an insert lets the database assign one.
        android.content.ContentValues values = new android.content.ContentValues();
        // Column names are backtick-quoted SQLite identifiers, and each key has to match a column
        // of the table.
        values.put("`character_id`", model.character_id);
        values.put("`episode`", model.episode);
        values.put("`chat_count`", model.chat_count);
        values.put("`next_interval`", model.next_interval);
        values.put("`read_interval`", model.read_interval);
        values.put("`score`", model.score);
        values.put("`reply_word`", model.reply_word);
      
        // The update path runs only for a non-zero id: && short-circuits, so a model with id 0
        // never reaches the updater. If the update changes no rows, control falls through to the
        // insert.
        if (model.id != 0
                && updater().idEq(model.id).putAll(values).execute() != 0) {
            // Reads the row back, so the caller gets what the database stored rather than its own
            // model object.
            return selector().idEq(model.id).value();
        }
        // Example: model.id = 7 with no row 7. The update returns 0, the values are inserted, and
        // the new row gets whatever id the database assigns, so the returned Replies may carry an
        // id other than 7.
        long id = conn.insert(schema, values, 0);
        // insert returns the row id, and findByRowId uses it to load the new row as a Replies.
        return conn.findByRowId(schema, id);
      
    }
    
    /**
     * Builds a new Replies_Selector from this relation. reload and upsert call it again for each
     * lookup.
     */
    @javax.annotation.Nonnull
    @Override
    public Replies_Selector selector() {
        return new Replies_Selector(this);
    }

    /**
     * upsertWithoutTransaction uses this with idEq(model.id) and putAll(values), and checks the
     * count that execute() returns.
     */
    @javax.annotation.Nonnull
    @Override
    public Replies_Updater updater() {
        return new Replies_Updater(this);
    }

    /**
     * Uses the Replies_Deleter(Replies_Relation) constructor, which gives the deleter this
     * relation's schema.
     */
    @javax.annotation.Nonnull
    @Override
    public Replies_Deleter deleter() {
        return new Replies_Deleter(this);
    }

    /**
     * Filters here apply to the relation itself, through the same where, in and whereBetween calls
     * the other builders use.
     */
    @javax.annotation.Nonnull
    public Replies_Relation character_idEq(int value) {
        return where(schema.character_id, "=", value);
    }

    @javax.annotation.Nonnull
    public Replies_Relation character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    @javax.annotation.Nonnull
    public Replies_Relation character_idIn(java.util.Collection<Integer> values) {
        // false requests IN and true requests NOT IN. character_idNotIn(Arrays.asList(1)) keeps
        // rows whose character_id is anything but 1.
        return in(false, schema.character_id, values);
    }

    @javax.annotation.Nonnull
    public Replies_Relation character_idNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /**
     * The varargs forms wrap the array with Arrays.asList and reuse the Collection overload.
     */
    @javax.annotation.Nonnull
    public final Replies_Relation character_idIn(Integer... values) {
        return character_idIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_Relation character_idNotIn(Integer... values) {
        return character_idNotIn(java.util.Arrays.asList(values));
    }

    @javax.annotation.Nonnull
    public Replies_Relation character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation character_idBetween(int lowerInclusive, int upperInclusive) {
        // Inclusive range: character_idBetween(10, 20) includes both 10 and 20.
        return whereBetween(schema.character_id, lowerInclusive, upperInclusive);
    }
  
    @javax.annotation.Nonnull
    public Replies_Relation episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    @javax.annotation.Nonnull
    public Replies_Relation episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    @javax.annotation.Nonnull
    public Replies_Relation episodeIn(java.util.Collection<Integer> values) {
        return in(false, schema.episode, values);
    }

    @javax.annotation.Nonnull
    public Replies_Relation episodeNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.episode, values);
    }

    @javax.annotation.Nonnull
    public final Replies_Relation episodeIn(Integer... values) {
        return episodeIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_Relation episodeNotIn(Integer... values) {
        return episodeNotIn(java.util.Arrays.asList(values));
    }

    @javax.annotation.Nonnull
    public Replies_Relation episodeLt(int value) {
        return where(schema.episode, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation episodeGt(int value) {
        return where(schema.episode, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }
    
    /**
     * The episode, chat_count and id helpers use the same operator mapping: Lt to <, Le to <=, Gt
     * to >, Ge to >=, NotEq to <>.
     */
    @javax.annotation.Nonnull
    public Replies_Relation episodeBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.episode, lowerInclusive, upperInclusive);
    }
  
    @javax.annotation.Nonnull
    public Replies_Relation chat_countEq(int value) {
        return where(schema.chat_count, "=", value);
    }

    @javax.annotation.Nonnull
    public Replies_Relation chat_countNotEq(int value) {
        return where(schema.chat_count, "<>", value);
    }

    @javax.annotation.Nonnull
    public Replies_Relation chat_countIn(java.util.Collection<Integer> values) {
        return in(false, schema.chat_count, values);
    }

    @javax.annotation.Nonnull
    public Replies_Relation chat_countNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.chat_count, values);
    }

    @javax.annotation.Nonnull
    public final Replies_Relation chat_countIn(Integer... values) {
        return chat_countIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_Relation chat_countNotIn(Integer... values) {
        return chat_countNotIn(java.util.Arrays.asList(values));
    }

    @javax.annotation.Nonnull
    public Replies_Relation chat_countLt(int value) {
        return where(schema.chat_count, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation chat_countLe(int value) {
        return where(schema.chat_count, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation chat_countGt(int value) {
        return where(schema.chat_count, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation chat_countGe(int value) {
        return where(schema.chat_count, ">=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation chat_countBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.chat_count, lowerInclusive, upperInclusive);
    }
  
    /**
     * reload and upsert find rows through idEq on a selector. Here, idEq(5) narrows the relation
     * itself to id 5.
     */
    @javax.annotation.Nonnull
    public Replies_Relation idEq(int value) {
        return where(schema.id, "=", value);
    }

    @javax.annotation.Nonnull
    public Replies_Relation idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    @javax.annotation.Nonnull
    public Replies_Relation idIn(java.util.Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    @javax.annotation.Nonnull
    public Replies_Relation idNotIn(java.util.Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    @javax.annotation.Nonnull
    public final Replies_Relation idIn(Integer... values) {
        return idIn(java.util.Arrays.asList(values));
    }
    
    @javax.annotation.Nonnull
    public final Replies_Relation idNotIn(Integer... values) {
        return idNotIn(java.util.Arrays.asList(values));
    }

    @javax.annotation.Nonnull
    public Replies_Relation idLt(int value) {
        return where(schema.id, "<", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation idLe(int value) {
        return where(schema.id, "<=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation idGt(int value) {
        return where(schema.id, ">", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation idGe(int value) {
        return where(schema.id, ">=", value);
    }
    
    @javax.annotation.Nonnull
    public Replies_Relation idBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.id, lowerInclusive, upperInclusive);
    }
  
    /**
     * Each ordering helper passes the column's ascending or descending order term to the base
     * orderBy and returns this relation for chaining.
     */
    @javax.annotation.Nonnull
    public Replies_Relation orderByCharacter_idAsc() {
        return orderBy(schema.character_id.orderInAscending());
    }

    @javax.annotation.Nonnull
    public Replies_Relation orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }
  
    @javax.annotation.Nonnull
    public Replies_Relation orderByEpisodeAsc() {
        return orderBy(schema.episode.orderInAscending());
    }

    @javax.annotation.Nonnull
    public Replies_Relation orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }
  
    @javax.annotation.Nonnull
    public Replies_Relation orderByChat_countAsc() {
        return orderBy(schema.chat_count.orderInAscending());
    }

    @javax.annotation.Nonnull
    public Replies_Relation orderByChat_countDesc() {
        return orderBy(schema.chat_count.orderInDescending());
    }
  
    @javax.annotation.Nonnull
    public Replies_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * Higher ids come first, so ids 2, 9 and 5 are listed as 9, 5, 2.
     */
    @javax.annotation.Nonnull
    public Replies_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
  
}
