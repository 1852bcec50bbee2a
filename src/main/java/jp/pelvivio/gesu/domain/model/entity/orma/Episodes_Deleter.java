/*
 * Narrows which Episodes rows an RxDeleter removes, with equality, list, comparison and range
 * filters on character_id, episode and id. Each filter passes a schema column and an operator to
 * the inherited where, in or whereBetween, and returns the result typed as Episodes_Deleter so
 * filters chain before the inherited delete runs. An instance comes from a reactive connection
 * plus schema, from another deleter through clone, or from Episodes_Relation.deleter(), which
 * passes the relation in.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Episodes_Deleter extends RxDeleter<Episodes, Episodes_Deleter> {

    /**
     * Schema shared by reference with the source relation or deleter; every filter resolves its
     * column through it.
     */
    final Episodes_Schema schema;

    public Episodes_Deleter(RxOrmaConnection conn, Episodes_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Episodes_Deleter(Episodes_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Used by Episodes_Relation.deleter(): super(relation) receives the relation, and the schema
     * comes from it so the two agree on columns.
     */
    public Episodes_Deleter(Episodes_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor so the copy stays an Episodes_Deleter and keeps the same
     * schema object.
     */
    @Override
    public Episodes_Deleter clone() {
        return new Episodes_Deleter(this);
    }

    @Override
    public Episodes_Schema getSchema() {
        return schema;
    }

    /**
     * Each filter adds one condition; for example character_idEq(3).episodeEq(1) makes two where
     * calls before the delete runs.
     */
    public Episodes_Deleter character_idEq(int value) {
        return this.where(schema.character_id, "=", value);
    }

    public Episodes_Deleter character_idNotEq(int value) {
        return this.where(schema.character_id, "<>", value);
    }

    /**
     * in(false, ...) builds an IN test and in(true, ...) its negation, so each NotIn method below
     * differs only in that flag.
     */
    public Episodes_Deleter character_idIn(Collection<Integer> values) {
        return this.in(false, schema.character_id, values);
    }

    public Episodes_Deleter character_idNotIn(Collection<Integer> values) {
        return this.in(true, schema.character_id, values);
    }

    /**
     * Wraps the arguments with Arrays.asList and reuses the Collection version; a null array fails
     * inside Arrays.asList.
     */
    public final Episodes_Deleter character_idIn(Integer... values) {
        return this.character_idIn(Arrays.asList(values));
    }

    public final Episodes_Deleter character_idNotIn(Integer... values) {
        return this.character_idNotIn(Arrays.asList(values));
    }

    public Episodes_Deleter character_idLt(int value) {
        return this.where(schema.character_id, "<", value);
    }

    public Episodes_Deleter character_idLe(int value) {
        return this.where(schema.character_id, "<=", value);
    }

    public Episodes_Deleter character_idGt(int value) {
        return this.where(schema.character_id, ">", value);
    }

    public Episodes_Deleter character_idGe(int value) {
        return this.where(schema.character_id, ">=", value);
    }

    /**
     * a is the lower and b the upper bound; SQL BETWEEN includes both, so character_idBetween(1,
     * 1) selects the same rows as character_idEq(1).
     */
    public Episodes_Deleter character_idBetween(int a, int b) {
        return this.whereBetween(schema.character_id, a, b);
    }

    /**
     * The episode filters mirror the character_id ones, operator for operator.
     */
    public Episodes_Deleter episodeEq(int value) {
        return this.where(schema.episode, "=", value);
    }

    public Episodes_Deleter episodeNotEq(int value) {
        return this.where(schema.episode, "<>", value);
    }

    public Episodes_Deleter episodeIn(Collection<Integer> values) {
        return this.in(false, schema.episode, values);
    }

    public Episodes_Deleter episodeNotIn(Collection<Integer> values) {
        return this.in(true, schema.episode, values);
    }

    public final Episodes_Deleter episodeIn(Integer... values) {
        return this.episodeIn(Arrays.asList(values));
    }

    public final Episodes_Deleter episodeNotIn(Integer... values) {
        return this.episodeNotIn(Arrays.asList(values));
    }

    public Episodes_Deleter episodeLt(int value) {
        return this.where(schema.episode, "<", value);
    }

    public Episodes_Deleter episodeLe(int value) {
        return this.where(schema.episode, "<=", value);
    }

    public Episodes_Deleter episodeGt(int value) {
        return this.where(schema.episode, ">", value);
    }

    public Episodes_Deleter episodeGe(int value) {
        return this.where(schema.episode, ">=", value);
    }

    public Episodes_Deleter episodeBetween(int a, int b) {
        return this.whereBetween(schema.episode, a, b);
    }

    /**
     * The id filters target rows by key, for example idIn(4, 9) for two specific rows or idGt(100)
     * for every row above 100.
     */
    public Episodes_Deleter idEq(int value) {
        return this.where(schema.id, "=", value);
    }

    public Episodes_Deleter idNotEq(int value) {
        return this.where(schema.id, "<>", value);
    }

    public Episodes_Deleter idIn(Collection<Integer> values) {
        return this.in(false, schema.id, values);
    }

    public Episodes_Deleter idNotIn(Collection<Integer> values) {
        return this.in(true, schema.id, values);
    }

    public final Episodes_Deleter idIn(Integer... values) {
        return this.idIn(Arrays.asList(values));
    }

    public final Episodes_Deleter idNotIn(Integer... values) {
        return this.idNotIn(Arrays.asList(values));
    }

    public Episodes_Deleter idLt(int value) {
        return this.where(schema.id, "<", value);
    }

    public Episodes_Deleter idLe(int value) {
        return this.where(schema.id, "<=", value);
    }

    public Episodes_Deleter idGt(int value) {
        return this.where(schema.id, ">", value);
    }

    public Episodes_Deleter idGe(int value) {
        return this.where(schema.id, ">=", value);
    }

    public Episodes_Deleter idBetween(int a, int b) {
        return this.whereBetween(schema.id, a, b);
    }

}
