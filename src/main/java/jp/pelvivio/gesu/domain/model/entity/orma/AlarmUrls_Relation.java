package jp.pelvivio.gesu.domain.model.entity.orma;

import android.content.ContentValues;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Chainable query over the AlarmUrls table; each condition method returns an AlarmUrls_Relation,
 * so calls can be strung together before a selector, updater or deleter is taken from it.
 */
public class AlarmUrls_Relation extends RxRelation<AlarmUrls, AlarmUrls_Relation> {

    
    /**
     * Column definitions used by every condition and ordering method below.
     */
    final AlarmUrls_Schema schema;

    public AlarmUrls_Relation(RxOrmaConnection conn, AlarmUrls_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies an existing relation and keeps its schema; clone() relies on this.
     */
    public AlarmUrls_Relation(AlarmUrls_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public AlarmUrls_Relation clone() {
        return new AlarmUrls_Relation(this);
    }

    @Override
    public AlarmUrls_Schema getSchema() {
        return schema;
    }

    public AlarmUrls reload(AlarmUrls model) {
        // Looks the row up by id alone; the other fields of the given model are not used.
        return selector().idEq(model.id).value();
    }
    
    @Override
    public AlarmUrls upsertWithoutTransaction(AlarmUrls model) {
        long rowId;
        ContentValues values = new ContentValues();
        // The keys are written with backticks, as the rest of this code names columns. id is left
        // out of the values, so an insert lets AUTOINCREMENT pick a fresh id.
        values.put("`character_id`", model.character_id);
        values.put("`number`", model.number);
        values.put("`version_code`", model.version_code);
        values.put("`url`", model.getUrl());
        // An id of 0 marks a model that was never stored, so the update is skipped. If the update
        // changes no row, for example because the row was deleted, the method falls through to an
        // insert, and the returned model then carries a new id rather than model.id.
        if (model.id != 0 && 0 != (updater().idEq(model.id).putAll(values).execute())) {
            // This reads the row again after the update, so the caller gets what the table now
            // holds, not the object it passed in.
            return selector().idEq(model.id).value();
        }
        else {
            // Conflict code 0 adds no OR clause to the insert. Because id is INTEGER PRIMARY KEY,
            // the SQLite rowid is the id, so findByRowId reads back the row just written.
            rowId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, rowId);
        }
    }

    
    @Override
    public AlarmUrls_Selector selector() {
        return new AlarmUrls_Selector(this);
    }

    @Override
    public AlarmUrls_Updater updater() {
        return new AlarmUrls_Updater(this);
    }

    @Override
    public AlarmUrls_Deleter deleter() {
        return new AlarmUrls_Deleter(this);
    }

    /**
     * Equivalent to {@code Schema.character_id.eq(value)}
     * @see ColumnDef#eq(Object) 
     */
    public AlarmUrls_Relation character_idEq(int value) {
        return where(schema.character_id, "=", value);
    }
    
    /**
     * Equivalent to {@code Schema.character_id.notEq(value)}
     * @see ColumnDef#notEq(Object) 
     */
    public AlarmUrls_Relation character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }
    
    /**
     * Equivalent to {@code Schema.character_id.in(list)}
     * @see ColumnDef#in(Collection) 
     */
    public AlarmUrls_Relation character_idIn(Collection<Integer> list) {
        // The flag selects the form: false gives IN and true gives NOT IN.
        return in(false, schema.character_id, list);
    }
    
    /**
     * Equivalent to {@code Schema.character_id.notIn(list)}
     * @see ColumnDef#notIn(Collection) 
     */
    public AlarmUrls_Relation character_idNotIn(Collection<Integer> list) {
        return in(true, schema.character_id, list);
    }
    
    /**
     * Equivalent to {@code Schema.character_id.in(values)}
     * @see ColumnDef#in(Object...) 
     */
    final public AlarmUrls_Relation character_idIn(Integer ... values) {
        // The varargs array is wrapped as a fixed-size list view and passed to the Collection
        // overload.
        return character_idIn(Arrays.asList(values));
    }
    
    /**
     * Equivalent to {@code Schema.character_id.notIn(values)}
     * @see ColumnDef#notIn(Object...) 
     */
    final public AlarmUrls_Relation character_idNotIn(Integer ... values) {
        return character_idNotIn(Arrays.asList(values));
    }
    

    /**
     * Equivalent to {@code Schema.character_id.lt(value)}
     * @see ColumnDef#lt(Object) 
     */
    public AlarmUrls_Relation character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    /**
     * Equivalent to {@code Schema.character_id.le(value)}
     * @see ColumnDef#le(Object) 
     */
    public AlarmUrls_Relation character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    /**
     * Equivalent to {@code Schema.character_id.gt(value)}
     * @see ColumnDef#gt(Object) 
     */
    public AlarmUrls_Relation character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    /**
     * Equivalent to {@code Schema.character_id.ge(value)}
     * @see ColumnDef#ge(Object) 
     */
    public AlarmUrls_Relation character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /**
     * Equivalent to {@code Schema.character_id.between(lower, upper)}
     * @see ColumnDef#between(Object, Object) 
     */
    public AlarmUrls_Relation character_idBetween(int lower, int upper) {
        return whereBetween(schema.character_id, lower, upper);
    }
    /**
     * Equivalent to {@code Schema.number.eq(value)}
     * @see ColumnDef#eq(Object) 
     */
    public AlarmUrls_Relation numberEq(int value) {
        return where(schema.number, "=", value);
    }
    
    /**
     * Equivalent to {@code Schema.number.notEq(value)}
     * @see ColumnDef#notEq(Object) 
     */
    public AlarmUrls_Relation numberNotEq(int value) {
        return where(schema.number, "<>", value);
    }
    
    /**
     * Equivalent to {@code Schema.number.in(list)}
     * @see ColumnDef#in(Collection) 
     */
    public AlarmUrls_Relation numberIn(Collection<Integer> list) {
        return in(false, schema.number, list);
    }
    
    /**
     * Equivalent to {@code Schema.number.notIn(list)}
     * @see ColumnDef#notIn(Collection) 
     */
    public AlarmUrls_Relation numberNotIn(Collection<Integer> list) {
        return in(true, schema.number, list);
    }
    
    /**
     * Equivalent to {@code Schema.number.in(values)}
     * @see ColumnDef#in(Object...) 
     */
    final public AlarmUrls_Relation numberIn(Integer ... values) {
        return numberIn(Arrays.asList(values));
    }
    
    /**
     * Equivalent to {@code Schema.number.notIn(values)}
     * @see ColumnDef#notIn(Object...) 
     */
    final public AlarmUrls_Relation numberNotIn(Integer ... values) {
        return numberNotIn(Arrays.asList(values));
    }
    

    /**
     * Equivalent to {@code Schema.number.lt(value)}
     * @see ColumnDef#lt(Object) 
     */
    public AlarmUrls_Relation numberLt(int value) {
        return where(schema.number, "<", value);
    }

    /**
     * Equivalent to {@code Schema.number.le(value)}
     * @see ColumnDef#le(Object) 
     */
    public AlarmUrls_Relation numberLe(int value) {
        return where(schema.number, "<=", value);
    }

    /**
     * Equivalent to {@code Schema.number.gt(value)}
     * @see ColumnDef#gt(Object) 
     */
    public AlarmUrls_Relation numberGt(int value) {
        return where(schema.number, ">", value);
    }

    /**
     * Equivalent to {@code Schema.number.ge(value)}
     * @see ColumnDef#ge(Object) 
     */
    public AlarmUrls_Relation numberGe(int value) {
        return where(schema.number, ">=", value);
    }

    /**
     * Equivalent to {@code Schema.number.between(lower, upper)}
     * @see ColumnDef#between(Object, Object) 
     */
    public AlarmUrls_Relation numberBetween(int lower, int upper) {
        return whereBetween(schema.number, lower, upper);
    }
    /**
     * Equivalent to {@code Schema.id.eq(value)}
     * @see ColumnDef#eq(Object) 
     */
    public AlarmUrls_Relation idEq(int value) {
        return where(schema.id, "=", value);
    }
    
    /**
     * Equivalent to {@code Schema.id.notEq(value)}
     * @see ColumnDef#notEq(Object) 
     */
    public AlarmUrls_Relation idNotEq(int value) {
        return where(schema.id, "<>", value);
    }
    
    /**
     * Equivalent to {@code Schema.id.in(list)}
     * @see ColumnDef#in(Collection) 
     */
    public AlarmUrls_Relation idIn(Collection<Integer> list) {
        return in(false, schema.id, list);
    }
    
    /**
     * Equivalent to {@code Schema.id.notIn(list)}
     * @see ColumnDef#notIn(Collection) 
     */
    public AlarmUrls_Relation idNotIn(Collection<Integer> list) {
        return in(true, schema.id, list);
    }
    
    /**
     * Equivalent to {@code Schema.id.in(values)}
     * @see ColumnDef#in(Object...) 
     */
    final public AlarmUrls_Relation idIn(Integer ... values) {
        return idIn(Arrays.asList(values));
    }
    
    /**
     * Equivalent to {@code Schema.id.notIn(values)}
     * @see ColumnDef#notIn(Object...) 
     */
    final public AlarmUrls_Relation idNotIn(Integer ... values) {
        return idNotIn(Arrays.asList(values));
    }
    

    /**
     * Equivalent to {@code Schema.id.lt(value)}
     * @see ColumnDef#lt(Object) 
     */
    public AlarmUrls_Relation idLt(int value) {
        return where(schema.id, "<", value);
    }

    /**
     * Equivalent to {@code Schema.id.le(value)}
     * @see ColumnDef#le(Object) 
     */
    public AlarmUrls_Relation idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Equivalent to {@code Schema.id.gt(value)}
     * @see ColumnDef#gt(Object) 
     */
    public AlarmUrls_Relation idGt(int value) {
        return where(schema.id, ">", value);
    }

    /**
     * Equivalent to {@code Schema.id.ge(value)}
     * @see ColumnDef#ge(Object) 
     */
    public AlarmUrls_Relation idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Equivalent to {@code Schema.id.between(lower, upper)}
     * @see ColumnDef#between(Object, Object) 
     */
    public AlarmUrls_Relation idBetween(int lower, int upper) {
        return whereBetween(schema.id, lower, upper);
    }
    

    /** Equivalent to {@code order by character_id asc} */
    public AlarmUrls_Relation orderByCharacter_idAsc() {
        // Each ordering call passes the column's ordering term to orderBy.
        return orderBy(schema.character_id.orderInAscending());
    }

    /** Equivalent to {@code order by character_id desc} */
    public AlarmUrls_Relation orderByCharacter_idDesc() {
        return orderBy(schema.character_id.orderInDescending());
    }

    /** Equivalent to {@code order by number asc} */
    public AlarmUrls_Relation orderByNumberAsc() {
        return orderBy(schema.number.orderInAscending());
    }

    /** Equivalent to {@code order by number desc} */
    public AlarmUrls_Relation orderByNumberDesc() {
        return orderBy(schema.number.orderInDescending());
    }

    /** Equivalent to {@code order by id asc} */
    public AlarmUrls_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /** Equivalent to {@code order by id desc} */
    public AlarmUrls_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
    
}
