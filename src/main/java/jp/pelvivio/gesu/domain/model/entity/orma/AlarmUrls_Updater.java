/*
 * Collects new column values and row conditions for an UPDATE on the AlarmUrls table. Setter
 * methods store each value in the inherited contents under the backtick-quoted column name and
 * return this. The condition methods call the inherited where, in and whereBetween helpers with
 * columns from the schema. A caller therefore chains values and filters, e.g. url(...).idEq(5),
 * before executing the update through the inherited API. The schema field set by the constructors
 * is the only state this class adds.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/** An Updater of {@link AlarmUrls} for {@link AlarmUrls_Schema}. */
public class AlarmUrls_Updater
        extends RxUpdater<AlarmUrls, AlarmUrls_Updater> {

    /**
     * Column objects used by every condition below; fixed at construction.
     */
    final AlarmUrls_Schema schema;

    public AlarmUrls_Updater(RxOrmaConnection conn, AlarmUrls_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the superclass copies from the source updater and the schema comes from
     * its getSchema.
     */
    public AlarmUrls_Updater(AlarmUrls_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Builds an updater from a relation, reusing the relation's schema.
     */
    public AlarmUrls_Updater(AlarmUrls_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Cloning goes through the copy constructor, so the copy keeps the schema and the subclass
     * type.
     */
    @Override
    public AlarmUrls_Updater clone() {
        return new AlarmUrls_Updater(this);
    }

    @Override
    public AlarmUrls_Schema getSchema() {
        return schema;
    }

    /**
     * The key is the column name with backticks, exactly as written in SQL; setters return this,
     * while conditions return whatever where gives back.
     */
    public AlarmUrls_Updater character_id(int value) {
        contents.put("`character_id`", value);
        return this;
    }

    public AlarmUrls_Updater number(int value) {
        contents.put("`number`", value);
        return this;
    }

    public AlarmUrls_Updater version_code(int value) {
        contents.put("`version_code`", value);
        return this;
    }

    /**
     * url is the only setter taking a String; the value goes into contents as passed.
     */
    public AlarmUrls_Updater url(String value) {
        contents.put("`url`", value);
        return this;
    }

    /**
     * Conditions select which rows receive the stored values, e.g. number(4).character_idEq(2)
     * sets number to 4 on rows whose character_id is 2.
     */
    public AlarmUrls_Updater character_idEq(int value) {
        return where(schema.character_id, "=", value);
    }

    public AlarmUrls_Updater character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /**
     * The false flag asks in for membership; the NotIn variant passes true for exclusion.
     */
    public AlarmUrls_Updater character_idIn(Collection<Integer> value) {
        return in(false, schema.character_id, value);
    }

    public AlarmUrls_Updater character_idNotIn(Collection<Integer> value) {
        return in(true, schema.character_id, value);
    }

    /**
     * The varargs form delegates through Arrays.asList, so a null array throws
     * NullPointerException before any condition is added.
     */
    public final AlarmUrls_Updater character_idIn(Integer... value) {
        return character_idIn(Arrays.asList(value));
    }

    public final AlarmUrls_Updater character_idNotIn(Integer... value) {
        return character_idNotIn(Arrays.asList(value));
    }

    public AlarmUrls_Updater character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    public AlarmUrls_Updater character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    public AlarmUrls_Updater character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    public AlarmUrls_Updater character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /**
     * Bounds are handed on in low, high order without reordering.
     */
    public AlarmUrls_Updater character_idBetween(int low, int high) {
        return whereBetween(schema.character_id, low, high);
    }

    public AlarmUrls_Updater numberEq(int value) {
        return where(schema.number, "=", value);
    }

    public AlarmUrls_Updater numberNotEq(int value) {
        return where(schema.number, "<>", value);
    }

    public AlarmUrls_Updater numberIn(Collection<Integer> value) {
        return in(false, schema.number, value);
    }

    public AlarmUrls_Updater numberNotIn(Collection<Integer> value) {
        return in(true, schema.number, value);
    }

    public final AlarmUrls_Updater numberIn(Integer... value) {
        return numberIn(Arrays.asList(value));
    }

    public final AlarmUrls_Updater numberNotIn(Integer... value) {
        return numberNotIn(Arrays.asList(value));
    }

    public AlarmUrls_Updater numberLt(int value) {
        return where(schema.number, "<", value);
    }

    public AlarmUrls_Updater numberLe(int value) {
        return where(schema.number, "<=", value);
    }

    public AlarmUrls_Updater numberGt(int value) {
        return where(schema.number, ">", value);
    }

    public AlarmUrls_Updater numberGe(int value) {
        return where(schema.number, ">=", value);
    }

    public AlarmUrls_Updater numberBetween(int low, int high) {
        return whereBetween(schema.number, low, high);
    }

    /**
     * idEq narrows the update to rows with that id, e.g. idEq(7).url(...) changes only rows whose
     * id is 7.
     */
    public AlarmUrls_Updater idEq(int value) {
        return where(schema.id, "=", value);
    }

    public AlarmUrls_Updater idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public AlarmUrls_Updater idIn(Collection<Integer> value) {
        return in(false, schema.id, value);
    }

    public AlarmUrls_Updater idNotIn(Collection<Integer> value) {
        return in(true, schema.id, value);
    }

    public final AlarmUrls_Updater idIn(Integer... value) {
        return idIn(Arrays.asList(value));
    }

    public final AlarmUrls_Updater idNotIn(Integer... value) {
        return idNotIn(Arrays.asList(value));
    }

    public AlarmUrls_Updater idLt(int value) {
        return where(schema.id, "<", value);
    }

    public AlarmUrls_Updater idLe(int value) {
        return where(schema.id, "<=", value);
    }

    public AlarmUrls_Updater idGt(int value) {
        return where(schema.id, ">", value);
    }

    public AlarmUrls_Updater idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public AlarmUrls_Updater idBetween(int low, int high) {
        return whereBetween(schema.id, low, high);
    }
}
