/*
 * Builds and runs queries against the `Timelines` table through Orma's RxJava relation API. Each
 * filter or ordering method passes a column definition from the shared Timelines_Schema to the
 * inherited where, in, whereBetween or orderBy helpers, so calls can be chained into one query.
 * selector, updater and deleter then hand this relation to the matching query object, which runs
 * it. The schema reference is the only state declared here: it is set at construction and carried
 * over by the copy constructor, so every derived relation targets the same table and alias.
 * upsertWithoutTransaction writes a row by trying an update first and falling back to an insert.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

/** Provides typesafe methods to build SQL statements to access the model. */
public class Timelines_Relation
        extends com.github.gfx.android.orma.rx.RxRelation<Timelines, Timelines_Relation> {
    /**
     * Supplies the column definitions and table naming that every condition, ordering and write in
     * this class is built from. It is final and is set only in the two constructors.
     */
    final Timelines_Schema schema;

    /**
     * Takes the connection, which the inherited helpers and upsertWithoutTransaction use to reach
     * the database, and the schema whose columns the filter methods refer to.
     */
    public Timelines_Relation(
            com.github.gfx.android.orma.rx.RxOrmaConnection conn,
            Timelines_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the inherited query state through the superclass and reuses the other relation's
     * schema, so the copy filters the same table with the same alias.
     */
    public Timelines_Relation(Timelines_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Produces a new relation through the copy constructor. It keeps the same schema and whatever
     * state the superclass copy constructor takes over.
     */
    @Override
    public Timelines_Relation clone() {
        return new Timelines_Relation(this);
    }

    @Override
    public Timelines_Schema getSchema() {
        return schema;
    }

    /**
     * Executes {@code SELECT * FROM `Timelines` WHERE `id` = :v VALUE}
     */
    public Timelines reload(Timelines v) {
        // Looks the row up again by primary key alone. Other fields of v may be stale or changed;
        // the result reflects what is stored under v.id.
        return selector().idEq(v.id).value();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timelines upsertWithoutTransaction(Timelines v) {
        // Keys are backtick-quoted column names, and the id column is left out. That way the
        // update below never rewrites the key, and the insert lets the database assign one.
        android.content.ContentValues values2 = new android.content.ContentValues();
        values2.put("`character_id`", v.character_id);
        values2.put("`episode`", v.episode);
        values2.put("`chat_count`", v.chat_count);
        values2.put("`has_image`", v.has_image);
        // Both branches store image_name. The String cast on null picks the put overload that
        // takes a String; a bare null would match several put overloads and not compile.
        if (v.image_name != null) {
            values2.put("`image_name`", v.image_name);
        } else {
            values2.put("`image_name`", (String) null);
        }
        values2.put("`word`", v.word);

        // An id of 0 is treated as a model that has never been saved, so it skips the update and
        // goes straight to the insert.
        if (v.id != 0) {
            // The update reports how many rows it changed. A non-zero count means the row exists,
            // and it is read back so the caller gets the stored state. Example: v.id = 5 with no
            // row 5 gives a count of 0, so control falls through to the insert, and the new row
            // gets whatever id the database assigns, not 5.
            if (updater().idEq(v.id).putAll(values2).execute() != 0) {
                return selector().idEq(v.id).value();
            }
        }

        // The returned row id is used to fetch the newly inserted row, so the caller gets the
        // model with its generated id filled in.
        long rowId = conn.insert(schema, values2, 0);
        return conn.findByRowId(schema, rowId);
    }


    @Override
    public Timelines_Selector selector() {
        return new Timelines_Selector(this);
    }

    @Override
    public Timelines_Updater updater() {
        return new Timelines_Updater(this);
    }

    @Override
    public Timelines_Deleter deleter() {
        return new Timelines_Deleter(this);
    }

    /**
     * Each filtered column gets the same family of methods: comparison operators through where,
     * membership through in with a negation flag, and a range through whereBetween. All of them
     * return a Timelines_Relation so calls can be chained.
     */
    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation character_idEq(int value0) {
        return where(schema.character_id, "=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation character_idNotEq(int value0) {
        return where(schema.character_id, "<>", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation character_idIn(
            java.util.Collection<Integer> value0) {
        // The first argument, false, selects IN; the NotIn variant passes true for NOT IN over the
        // same column.
        return in(false, schema.character_id, value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation character_idNotIn(
            java.util.Collection<Integer> value0) {
        return in(true, schema.character_id, value0);
    }

    /**
     * The varargs overloads only wrap their arguments with Arrays.asList and delegate to the
     * Collection form. Being final, they leave the Collection form as the only one a subclass can
     * override.
     */
    public final jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation character_idIn(
            Integer ... value0) {
        return character_idIn(java.util.Arrays.asList(value0));
    }

    public final jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation character_idNotIn(
            Integer ... value0) {
        return character_idNotIn(java.util.Arrays.asList(value0));
    }


    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation character_idLt(int value0) {
        return where(schema.character_id, "<", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation character_idLe(int value0) {
        return where(schema.character_id, "<=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation character_idGt(int value0) {
        return where(schema.character_id, ">", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation character_idGe(int value0) {
        return where(schema.character_id, ">=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation character_idBetween(int value0, int value1) {
        return whereBetween(schema.character_id, value0, value1);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation episodeEq(int value0) {
        return where(schema.episode, "=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation episodeNotEq(int value0) {
        return where(schema.episode, "<>", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation episodeIn(
            java.util.Collection<Integer> value0) {
        return in(false, schema.episode, value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation episodeNotIn(
            java.util.Collection<Integer> value0) {
        return in(true, schema.episode, value0);
    }

    public final jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation episodeIn(
            Integer ... value0) {
        return episodeIn(java.util.Arrays.asList(value0));
    }

    public final jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation episodeNotIn(
            Integer ... value0) {
        return episodeNotIn(java.util.Arrays.asList(value0));
    }


    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation episodeLt(int value0) {
        return where(schema.episode, "<", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation episodeLe(int value0) {
        return where(schema.episode, "<=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation episodeGt(int value0) {
        return where(schema.episode, ">", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation episodeGe(int value0) {
        return where(schema.episode, ">=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation episodeBetween(int value0, int value1) {
        return whereBetween(schema.episode, value0, value1);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation chat_countEq(int value0) {
        return where(schema.chat_count, "=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation chat_countNotEq(int value0) {
        return where(schema.chat_count, "<>", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation chat_countIn(
            java.util.Collection<Integer> value0) {
        return in(false, schema.chat_count, value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation chat_countNotIn(
            java.util.Collection<Integer> value0) {
        return in(true, schema.chat_count, value0);
    }

    public final jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation chat_countIn(
            Integer ... value0) {
        return chat_countIn(java.util.Arrays.asList(value0));
    }

    public final jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation chat_countNotIn(
            Integer ... value0) {
        return chat_countNotIn(java.util.Arrays.asList(value0));
    }


    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation chat_countLt(int value0) {
        return where(schema.chat_count, "<", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation chat_countLe(int value0) {
        return where(schema.chat_count, "<=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation chat_countGt(int value0) {
        return where(schema.chat_count, ">", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation chat_countGe(int value0) {
        return where(schema.chat_count, ">=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation chat_countBetween(int value0, int value1) {
        return whereBetween(schema.chat_count, value0, value1);
    }

    /**
     * Filters on the primary key. reload and upsertWithoutTransaction use the idEq of the selector
     * and the updater, not this method.
     */
    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation idEq(int value0) {
        return where(schema.id, "=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation idNotEq(int value0) {
        return where(schema.id, "<>", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation idIn(
            java.util.Collection<Integer> value0) {
        return in(false, schema.id, value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation idNotIn(
            java.util.Collection<Integer> value0) {
        return in(true, schema.id, value0);
    }

    public final jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation idIn(
            Integer ... value0) {
        return idIn(java.util.Arrays.asList(value0));
    }

    public final jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation idNotIn(
            Integer ... value0) {
        return idNotIn(java.util.Arrays.asList(value0));
    }


    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation idLt(int value0) {
        return where(schema.id, "<", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation idLe(int value0) {
        return where(schema.id, "<=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation idGt(int value0) {
        return where(schema.id, ">", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation idGe(int value0) {
        return where(schema.id, ">=", value0);
    }

    public jp.pelvivio.gesu.domain.model.entity.orma.
    Timelines_Relation idBetween(int value0, int value1) {
        return whereBetween(schema.id, value0, value1);
    }

    /**
     * Each ordering method passes the column's ascending or descending sort term to orderBy.
     * has_image, image_name and word have no ordering methods, just as they have no filter methods
     * here.
     */
    public Timelines_Relation orderByCharacter_idAsc() {
        return orderBy(schema.character_id.orderInAscending());
    }

    public Timelines_Relation orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }

    public Timelines_Relation orderByEpisodeAsc() {
        return orderBy(schema.episode.orderInAscending());
    }

    public Timelines_Relation orderByEpisodeDesc() {
        return orderBy(schema.episode.orderInDescending());
    }

    public Timelines_Relation orderByChat_countAsc() {
        return orderBy(schema.chat_count.orderInAscending());
    }

    public Timelines_Relation orderByChat_countDesc() {
        return orderBy(schema.chat_count.orderInDescending());
    }

    public Timelines_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Timelines_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
