/*
 * Maps the Characters model to a SQLite table for the Orma library. Each column is a ColumnDef
 * whose get, getSerialized and getFromCursor methods read or return one public model field
 * directly. The schema methods build the table, index and insert SQL, and turn models into values
 * and back, all from those same columns. Every column list here uses one order, the nineteen data
 * columns first and id last, and the DDL, insert strings, argument arrays, bindings and cursor
 * reads all rely on that order matching. An optional alias, fixed when the schema is built,
 * changes the qualified column names and the FROM clause. getInsertStatement and convertToArgs or
 * bindArgs must be given the same withoutAutoId flag, because it decides whether id is a column
 * and a value.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class Characters_Schema implements Schema<Characters> {
    /**
     * Shared default instance with no alias. It is handed to Schemas.register when the class
     * loads, and the field holds whatever register returns.
     */
    public static final Characters_Schema INSTANCE = Schemas.register(new Characters_Schema());


    /**
     * Primary key column. Its flags mark it auto-valued and AUTOINCREMENT, which is why the insert
     * and bind methods can leave it out when withoutAutoId is true and let SQLite assign it.
     */
    public final ColumnDef<Characters, Integer> id = new ColumnDef<Characters, Integer>(this, "id", int.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        public Integer get(Characters model) {
            return model.id;
        }
    

        // The serialized value is the field itself, boxed as Integer, because an int goes straight
        // into an INTEGER column with no conversion step.
        @Override
        public Integer getSerialized(Characters model) {
            return model.id;
        }

        // Reads the column at whatever index the caller passes rather than a fixed position, so it
        // works for any result layout, aliased or joined.
        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getInt(columnIndex);
        }
    };

    /**
     * Indexed int column. The INDEXED flag here matches the CREATE INDEX statement for chara_order
     * in getCreateIndexStatements, so the flag and that statement have to change together.
     */
    public final ColumnDef<Characters, Integer> chara_order = new ColumnDef<Characters, Integer>(this, "chara_order", int.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        public Integer get(Characters model) {
            return model.chara_order;
        }
    

        @Override
        public Integer getSerialized(Characters model) {
            return model.chara_order;
        }

        // Plain int read at the given index, the same way as for id.
        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getInt(columnIndex);
        }
    };

    /**
     * Second indexed int column. It has its own index in getCreateIndexStatements and is the
     * second value in every insert and read.
     */
    public final ColumnDef<Characters, Integer> start_interval = new ColumnDef<Characters, Integer>(this, "start_interval", int.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        public Integer get(Characters model) {
            return model.start_interval;
        }
    

        @Override
        public Integer getSerialized(Characters model) {
            return model.start_interval;
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getInt(columnIndex);
        }
    };

    /**
     * Third and last indexed int column. It is stored and read as a raw int with no conversion.
     */
    public final ColumnDef<Characters, Integer> is_woman = new ColumnDef<Characters, Integer>(this, "is_woman", int.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        public Integer get(Characters model) {
            return model.is_woman;
        }
    

        @Override
        public Integer getSerialized(Characters model) {
            return model.is_woman;
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getInt(columnIndex);
        }
    };

    /**
     * First of the sixteen TEXT columns. Its flags are 0, so it has no index or key, yet the
     * CREATE TABLE declares it NOT NULL and convertToArgs rejects a null value.
     */
    public final ColumnDef<Characters, String> age = new ColumnDef<Characters, String>(this, "age", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.age;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.age;
        }

        // Reads the text at the given column index with Cursor.getString.
        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * TEXT column held as a String in the model, not as a number. Its value is passed through
     * unchanged on write and read.
     */
    public final ColumnDef<Characters, String> height = new ColumnDef<Characters, String>(this, "height", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.height;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.height;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * TEXT column, sixth in the shared order. newModelFromCursor reads it at offset plus 5.
     */
    public final ColumnDef<Characters, String> name = new ColumnDef<Characters, String>(this, "name", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.name;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.name;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * The four name-part TEXT columns follow in this order, last_name1, last_name2, first_name1,
     * first_name2, and every insert and read method keeps that sequence.
     */
    public final ColumnDef<Characters, String> last_name1 = new ColumnDef<Characters, String>(this, "last_name1", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.last_name1;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.last_name1;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    public final ColumnDef<Characters, String> last_name2 = new ColumnDef<Characters, String>(this, "last_name2", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.last_name2;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.last_name2;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * TEXT column at position 8 in the shared order, read at offset plus 8.
     */
    public final ColumnDef<Characters, String> first_name1 = new ColumnDef<Characters, String>(this, "first_name1", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.first_name1;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.first_name1;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    public final ColumnDef<Characters, String> first_name2 = new ColumnDef<Characters, String>(this, "first_name2", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.first_name2;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.first_name2;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * TEXT column. Like the other strings it maps one to one to a model field, with no adapter
     * between the field and the stored value.
     */
    public final ColumnDef<Characters, String> blood_type = new ColumnDef<Characters, String>(this, "blood_type", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.blood_type;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.blood_type;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * TEXT column at position 11, between blood_type and introduction in every column list.
     */
    public final ColumnDef<Characters, String> occupation = new ColumnDef<Characters, String>(this, "occupation", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.occupation;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.occupation;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * TEXT column at position 12. It is the last non-img text value before the six img columns.
     */
    public final ColumnDef<Characters, String> introduction = new ColumnDef<Characters, String>(this, "introduction", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.introduction;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.introduction;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * First of the six img TEXT columns, at positions 13 to 18. They are kept as plain strings,
     * with no special handling in any method here.
     */
    public final ColumnDef<Characters, String> img_icon = new ColumnDef<Characters, String>(this, "img_icon", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.img_icon;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.img_icon;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    public final ColumnDef<Characters, String> img_full = new ColumnDef<Characters, String>(this, "img_full", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.img_full;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.img_full;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * TEXT column at position 15, read at offset plus 15.
     */
    public final ColumnDef<Characters, String> img_bg = new ColumnDef<Characters, String>(this, "img_bg", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.img_bg;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.img_bg;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    public final ColumnDef<Characters, String> img_share = new ColumnDef<Characters, String>(this, "img_share", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.img_share;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.img_share;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * TEXT column at position 17.
     */
    public final ColumnDef<Characters, String> img_still_icon = new ColumnDef<Characters, String>(this, "img_still_icon", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.img_still_icon;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.img_still_icon;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * Last data column, at position 18. Only id comes after it in each list.
     */
    public final ColumnDef<Characters, String> img_still_full = new ColumnDef<Characters, String>(this, "img_still_full", String.class, "TEXT", 0) {
        @Override
        public String get(Characters model) {
            return model.img_still_full;
        }
    

        @Override
        public String getSerialized(Characters model) {
            return model.img_still_full;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };


    /**
     * Tells Orma which model class this table's rows belong to. newModelFromCursor builds
     * instances of this class with its no-argument constructor.
     */
    @Override
    public Class<Characters> getModelClass() {
        return Characters.class;
    }

    @Override
    public String getTableName() {
        // Bare table name. getEscapedTableName gives the same name wrapped in backticks so it can
        // be used as an identifier inside SQL.
        return "Characters";
    }

    @Override
    public String getEscapedTableName() {
        return "`Characters`";
    }

    /**
     * Table alias, or null for the default instance. It is set once in the constructor and read by
     * the alias getters and getSelectFromTableClause.
     */
    private final String alias;

    @Override
    public String getTableAlias() {
        return alias;
    }

    /**
     * Wraps the alias in backticks, so an alias c gives `c`. With no alias it returns null, not a
     * quoted empty name.
     */
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    /**
     * No-alias constructor. It delegates with a null column path, so alias stays null.
     */
    public Characters_Schema() {
        this((Aliases.ColumnPath) null);
    }
    
    /**
     * Takes the alias from the column path when one is given and none otherwise. The result column
     * array keeps the order of getColumns and newModelFromCursor, with id last.
     */
    public Characters_Schema(Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;
        // Qualified names depend on the alias, so they are built after it is set.
        this.defaultResultColumns =
            new String[] {
                chara_order.getQualifiedName(),
                start_interval.getQualifiedName(),
                is_woman.getQualifiedName(),
                age.getQualifiedName(),
                height.getQualifiedName(),
                name.getQualifiedName(),
                last_name1.getQualifiedName(),
                last_name2.getQualifiedName(),
                first_name1.getQualifiedName(),
                first_name2.getQualifiedName(),
                blood_type.getQualifiedName(),
                occupation.getQualifiedName(),
                introduction.getQualifiedName(),
                img_icon.getQualifiedName(),
                img_full.getQualifiedName(),
                img_bg.getQualifiedName(),
                img_share.getQualifiedName(),
                img_still_icon.getQualifiedName(),
                img_still_full.getQualifiedName(),
                id.getQualifiedName()
            };
    }
    

    /**
     * Builds the FROM target. With no alias this is `Characters` alone, and with alias c it is
     * `Characters` AS `c`.
     */
    @Override
    public String getSelectFromTableClause() {
        return "`Characters`"
            + (alias != null ?  " AS " + "`" + alias + "`": "");
    }

    /**
     * All nineteen data columns are NOT NULL, and id is INTEGER PRIMARY KEY AUTOINCREMENT, so
     * SQLite assigns ids that are not reused after deletes. The column order here is the one the
     * insert and read methods assume.
     */
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `Characters` (`chara_order` INTEGER NOT NULL, `start_interval` INTEGER NOT NULL, `is_woman` INTEGER NOT NULL, `age` TEXT NOT NULL, `height` TEXT NOT NULL, `name` TEXT NOT NULL, `last_name1` TEXT NOT NULL, `last_name2` TEXT NOT NULL, `first_name1` TEXT NOT NULL, `first_name2` TEXT NOT NULL, `blood_type` TEXT NOT NULL, `occupation` TEXT NOT NULL, `introduction` TEXT NOT NULL, `img_icon` TEXT NOT NULL, `img_full` TEXT NOT NULL, `img_bg` TEXT NOT NULL, `img_share` TEXT NOT NULL, `img_still_icon` TEXT NOT NULL, `img_still_full` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    /**
     * IF EXISTS makes dropping a table that is not there a no-op rather than an error.
     */
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Characters`";
    }

    /**
     * The key is the id column, the only one flagged PRIMARY_KEY.
     */
    @Override
    public ColumnDef<Characters, Integer> getPrimaryKey() {
        return id
        ;
    }

    /**
     * Builds a new fixed-size list on each call, in the shared column order with id last.
     */
    @Override
    public List<ColumnDef<Characters, ?>> getColumns() {
        return Arrays.asList(
        
            chara_order
        ,
            start_interval
        ,
            is_woman
        ,
            age
        ,
            height
        ,
            name
        ,
            last_name1
        ,
            last_name2
        ,
            first_name1
        ,
            first_name2
        ,
            blood_type
        ,
            occupation
        ,
            introduction
        ,
            img_icon
        ,
            img_full
        ,
            img_bg
        ,
            img_share
        ,
            img_still_icon
        ,
            img_still_full
        ,
            id 
        
        );
    }

    /**
     * Qualified names of all twenty columns, built once in the constructor for this instance's
     * alias.
     */
    private final String[] defaultResultColumns;

    /**
     * Returns the stored array itself, not a copy.
     */
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * One statement for each of the three INDEXED columns, each index named after its column and
     * the table.
     */
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList (

        "CREATE INDEX `index_chara_order_on_Characters` ON `Characters` (`chara_order`)",
        "CREATE INDEX `index_start_interval_on_Characters` ON `Characters` (`start_interval`)",
        "CREATE INDEX `index_is_woman_on_Characters` ON `Characters` (`is_woman`)");
    }

    /**
     * Builds the INSERT SQL text only. Values are supplied later by convertToArgs or bindArgs in
     * the same column order.
     */
    @Override
    public String getInsertStatement(int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
    
        // Conflict codes map to SQLite clauses: 0 adds nothing, and 1 to 5 add OR ROLLBACK, OR
        // ABORT, OR FAIL, OR IGNORE and OR REPLACE. Any other code throws
        // IllegalArgumentException. For example, 5 with withoutAutoId true gives INSERT OR REPLACE
        // INTO `Characters` with nineteen columns.
        switch (onConflict) {
        case 0:
            break;
        case 1:
            sb.append(" OR ROLLBACK");
            break;
        case 2:
            sb.append(" OR ABORT");
            break;
        case 3:
            sb.append(" OR FAIL");
            break;
        case 4:
            sb.append(" OR IGNORE");
            break;
        case 5:
            sb.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
    
        // Leaving out id drops one column and one placeholder, giving 19 question marks instead of
        // 20, so SQLite assigns the id. The args or bindings must be built with the same flag, or
        // the counts will not match.
        if (withoutAutoId) {
        
            sb.append(" INTO `Characters` (`chara_order`,`start_interval`,`is_woman`,`age`,`height`,`name`,`last_name1`,`last_name2`,`first_name1`,`first_name2`,`blood_type`,`occupation`,`introduction`,`img_icon`,`img_full`,`img_bg`,`img_share`,`img_still_icon`,`img_still_full`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    
        } else {
            sb.append(" INTO `Characters` (`chara_order`,`start_interval`,`is_woman`,`age`,`height`,`name`,`last_name1`,`last_name2`,`first_name1`,`first_name2`,`blood_type`,`occupation`,`introduction`,`img_icon`,`img_full`,`img_bg`,`img_share`,`img_still_icon`,`img_still_full`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
    
        return sb.toString();
    }

    /**
     * Keys are the bare column names, so the map can be used where ContentValues are expected.
     * Unlike convertToArgs, this method makes no null check on the text fields.
     */
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, Characters model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("chara_order", model.chara_order);
        values.put("start_interval", model.start_interval);
        values.put("is_woman", model.is_woman);
        values.put("age", model.age);
        values.put("height", model.height);
        values.put("name", model.name);
        values.put("last_name1", model.last_name1);
        values.put("last_name2", model.last_name2);
        values.put("first_name1", model.first_name1);
        values.put("first_name2", model.first_name2);
        values.put("blood_type", model.blood_type);
        values.put("occupation", model.occupation);
        values.put("introduction", model.introduction);
        values.put("img_icon", model.img_icon);
        values.put("img_full", model.img_full);
        values.put("img_bg", model.img_bg);
        values.put("img_share", model.img_share);
        values.put("img_still_icon", model.img_still_icon);
        values.put("img_still_full", model.img_still_full);
    
        // id is written only when the caller supplies it, which matches the insert statement built
        // with the same flag.
        if (!withoutAutoId) {
            values.put("id", model.id);
        }
    
        return values;
    }

    /**
     * Produces the values in placeholder order for getInsertStatement with the same flag.
     */
    @Override
    public Object[] convertToArgs(OrmaConnection conn, Characters model, boolean withoutAutoId) {
        // The array is sized to the placeholder count: 19 without id and 20 with it. i ends equal
        // to that length.
        Object[] args = new Object[withoutAutoId ? 19 : 20];
        int i = 0;
        
        // The int fields are autoboxed. They cannot be null, so they need no check.
        args[i++] = model.chara_order;
        
        args[i++] = model.start_interval;
        
        args[i++] = model.is_woman;
        
        // Each text field is checked in column order. The first null throws
        // IllegalArgumentException, no array is returned, and later fields are not checked.
        if (model.age == null) {
            throw new IllegalArgumentException("Characters.age must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.age;
            
        }
        
        if (model.height == null) {
            throw new IllegalArgumentException("Characters.height must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.height;
            
        }
        
        if (model.name == null) {
            throw new IllegalArgumentException("Characters.name must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.name;
            
        }
        
        if (model.last_name1 == null) {
            throw new IllegalArgumentException("Characters.last_name1 must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.last_name1;
            
        }
        
        if (model.last_name2 == null) {
            throw new IllegalArgumentException("Characters.last_name2 must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.last_name2;
            
        }
        
        if (model.first_name1 == null) {
            throw new IllegalArgumentException("Characters.first_name1 must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.first_name1;
            
        }
        
        if (model.first_name2 == null) {
            throw new IllegalArgumentException("Characters.first_name2 must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.first_name2;
            
        }
        
        if (model.blood_type == null) {
            throw new IllegalArgumentException("Characters.blood_type must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.blood_type;
            
        }
        
        if (model.occupation == null) {
            throw new IllegalArgumentException("Characters.occupation must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.occupation;
            
        }
        
        if (model.introduction == null) {
            throw new IllegalArgumentException("Characters.introduction must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.introduction;
            
        }
        
        if (model.img_icon == null) {
            throw new IllegalArgumentException("Characters.img_icon must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.img_icon;
            
        }
        
        if (model.img_full == null) {
            throw new IllegalArgumentException("Characters.img_full must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.img_full;
            
        }
        
        if (model.img_bg == null) {
            throw new IllegalArgumentException("Characters.img_bg must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.img_bg;
            
        }
        
        if (model.img_share == null) {
            throw new IllegalArgumentException("Characters.img_share must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.img_share;
            
        }
        
        if (model.img_still_icon == null) {
            throw new IllegalArgumentException("Characters.img_still_icon must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.img_still_icon;
            
        }
        
        if (model.img_still_full == null) {
            throw new IllegalArgumentException("Characters.img_still_full must not be null, or use @Nullable to declare it as NULL");
        } else {
            args[i++] = model.img_still_full;
            
        }
        
        // id goes last, at index 19, which is its place in the 20-column insert.
        if (!withoutAutoId) {
            args[i++] = model.id;
        }
        return args;
    }

    /**
     * Binds the same values as convertToArgs, straight into a prepared statement.
     */
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, Characters model, boolean withoutAutoId) {
        // Statement parameter indices start at 1, so the data columns take 1 to 19 and id, when
        // bound, takes 20.
        int i = 1;
        
        // The int fields are bound with bindLong, which widens them without loss.
        stmt.bindLong(i++, model.chara_order);
        
        stmt.bindLong(i++, model.start_interval);
        
        stmt.bindLong(i++, model.is_woman);
        
        // The text columns go through bindString in the INSERT column order, age through
        // img_still_full.
        stmt.bindString(i++, model.age);
        
        stmt.bindString(i++, model.height);
        
        stmt.bindString(i++, model.name);
        
        stmt.bindString(i++, model.last_name1);
        
        stmt.bindString(i++, model.last_name2);
        
        stmt.bindString(i++, model.first_name1);
        
        stmt.bindString(i++, model.first_name2);
        
        stmt.bindString(i++, model.blood_type);
        
        stmt.bindString(i++, model.occupation);
        
        stmt.bindString(i++, model.introduction);
        
        stmt.bindString(i++, model.img_icon);
        
        stmt.bindString(i++, model.img_full);
        
        stmt.bindString(i++, model.img_bg);
        
        stmt.bindString(i++, model.img_share);
        
        stmt.bindString(i++, model.img_still_icon);
        
        stmt.bindString(i++, model.img_still_full);
        
        // Same rule as the other writers: id is bound only when withoutAutoId is false.
        if (!withoutAutoId) {
            stmt.bindLong(i++, model.id);
        }
    }

    /**
     * offset is the cursor index of this table's first column, so a model can be read from a row
     * that has other columns before it. The cursor must follow the order of
     * getDefaultResultColumns.
     */
    @Override
    public Characters newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset) {
        // With offset 0, chara_order is read at index 0 and id at 19. With offset 20, they are
        // read at 20 and 39.
        Characters model = new Characters();
    
        model.chara_order = cursor.getInt(offset + 0);
    
        model.start_interval = cursor.getInt(offset + 1);
    
        model.is_woman = cursor.getInt(offset + 2);
    
        // The text columns take positions offset plus 3 through offset plus 18, in the shared
        // order.
        model.age = cursor.getString(offset + 3);
    
        model.height = cursor.getString(offset + 4);
    
        model.name = cursor.getString(offset + 5);
    
        model.last_name1 = cursor.getString(offset + 6);
    
        model.last_name2 = cursor.getString(offset + 7);
    
        model.first_name1 = cursor.getString(offset + 8);
    
        model.first_name2 = cursor.getString(offset + 9);
    
        model.blood_type = cursor.getString(offset + 10);
    
        model.occupation = cursor.getString(offset + 11);
    
        model.introduction = cursor.getString(offset + 12);
    
        model.img_icon = cursor.getString(offset + 13);
    
        model.img_full = cursor.getString(offset + 14);
    
        model.img_bg = cursor.getString(offset + 15);
    
        model.img_share = cursor.getString(offset + 16);
    
        model.img_still_icon = cursor.getString(offset + 17);
    
        model.img_still_full = cursor.getString(offset + 18);
    
        // id is read last, as an int, matching its place at the end of defaultResultColumns.
        model.id = cursor.getInt(offset + 19);
    
        return model;
    }

}
