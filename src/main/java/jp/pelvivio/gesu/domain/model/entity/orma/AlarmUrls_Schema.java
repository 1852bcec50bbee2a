/*
 * Describes the AlarmUrls SQLite table to the Orma library. It holds one ColumnDef per column and
 * the SQL text that creates, indexes, inserts into and drops the table. It also converts an
 * AlarmUrls model into ContentValues, an argument array or bound statement parameters, and reads
 * one back from a Cursor. The shared INSTANCE is built once and handed to Schemas.register. Every
 * converter and the insert SQL rely on the same column order: character_id, number, version_code,
 * url, id. A column that is added or moved must be changed in all of them together.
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

public class AlarmUrls_Schema implements Schema<AlarmUrls> {

    /** Singleton instance */
    public static final AlarmUrls_Schema INSTANCE = Schemas.register(new AlarmUrls_Schema());

    /**
     * Null when the schema is built without a parent path; the alias-dependent methods then add
     * nothing to the SQL.
     */
    private final String $alias;
    public final ColumnDef<AlarmUrls, Integer> character_id;

    public final ColumnDef<AlarmUrls, Integer> number;

    public final ColumnDef<AlarmUrls, Integer> version_code;

    public final ColumnDef<AlarmUrls, String> url;

    public final ColumnDef<AlarmUrls, Integer> id;

    /**
     * Holds the qualified column names in the fixed order that newModelFromCursor reads by offset.
     * The array is built once in the constructor, and the same array is returned on every call.
     */
    private final String[] $defaultResultColumns;

    public AlarmUrls_Schema() {
        this((Aliases.ColumnPath) null);
    }

    public AlarmUrls_Schema(Aliases.ColumnPath parent) { 
        // A non-null parent supplies the alias, so this table's columns are qualified under that
        // alias.
        $alias = (parent != null) ? parent.getAlias() : null;

        // The primary key, flagged AUTO_VALUE and AUTOINCREMENT; the CREATE TABLE text declares it
        // INTEGER PRIMARY KEY AUTOINCREMENT, so the database fills it on insert.
        id = new ColumnDef<AlarmUrls, Integer>(this, "id", int.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            public Integer get(AlarmUrls m) {
                return m.id;
            }

            @Override
            public Integer getSerialized(AlarmUrls m) {
                return m.id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor c, int index) {
                return c.getInt(index);
            }

        };

        // The INDEXED flag here and on number matches the two CREATE INDEX statements that
        // getCreateIndexStatements returns.
        character_id = new ColumnDef<AlarmUrls, Integer>(this, "character_id", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(AlarmUrls m) {
                return m.character_id;
            }

            @Override
            public Integer getSerialized(AlarmUrls m) {
                return m.character_id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor c, int index) {
                return c.getInt(index);
            }

        };

        number = new ColumnDef<AlarmUrls, Integer>(this, "number", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(AlarmUrls m) {
                return m.number;
            }

            @Override
            public Integer getSerialized(AlarmUrls m) {
                return m.number;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor c, int index) {
                return c.getInt(index);
            }

        };

        version_code = new ColumnDef<AlarmUrls, Integer>(this, "version_code", int.class, "INTEGER", 0) {
            @Override
            public Integer get(AlarmUrls m) {
                return m.version_code;
            }

            @Override
            public Integer getSerialized(AlarmUrls m) {
                return m.version_code;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor c, int index) {
                return c.getInt(index);
            }

        };

        // Writes read url through getUrl(), but newModelFromCursor assigns the url field directly.
        url = new ColumnDef<AlarmUrls, String>(this, "url", String.class, "TEXT", 0) {
            @Override
            public String get(AlarmUrls m) {
                return m.getUrl();
            }

            @Override
            public String getSerialized(AlarmUrls m) {
                return m.getUrl();
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor c, int index) {
                return c.getString(index);
            }

        };


        // Built only after every ColumnDef is assigned, since getQualifiedName is called on each
        // one.
        $defaultResultColumns = new String[] {character_id.getQualifiedName(), number.getQualifiedName(), version_code.getQualifiedName(), url.getQualifiedName(), id.getQualifiedName()};
    }

    @Override
    public Class<AlarmUrls> getModelClass() {
        return AlarmUrls.class;
    }

    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Override
    public String getEscapedTableAlias() {
        return ($alias != null) ? "`" + $alias + "`" : null;
    }

    /**
     * With alias "a" the clause is `AlarmUrls` AS `a`; with no alias it is just `AlarmUrls`.
     */
    @Override
    public String getSelectFromTableClause() {
        StringBuilder builder = new StringBuilder();
        builder.append("`AlarmUrls`");
        builder.append($alias != null ? " AS `"+$alias+"`" : "");
        return builder.toString();
    }

    @Override
    public ColumnDef<AlarmUrls, Integer> getPrimaryKey() {
        return id;
    }

    @Override
    public List<ColumnDef<AlarmUrls, ?>> getColumns() {
        return Arrays.asList(character_id, number, version_code, url, id);
    }

    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index_character_id_on_AlarmUrls` ON `AlarmUrls` (`character_id`)", "CREATE INDEX `index_number_on_AlarmUrls` ON `AlarmUrls` (`number`)");
    }


    /**
     * Example: onConflict 4 with ignoresId true gives INSERT OR IGNORE INTO `AlarmUrls`
     * (`character_id`,`number`,`version_code`,`url`) VALUES (?,?,?,?). Any code outside 0 to 5
     * throws IllegalArgumentException.
     */
    @Override
    public String getInsertStatement(int onConflict, boolean ignoresId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");

        // conflict algorithm codes: 0 none, 1 rollback, 2 abort, 3 fail, 4 ignore, 5 replace
        switch (onConflict) {
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 5:
                builder.append(" OR REPLACE");
                break;
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 0:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Leaving id out lets the database assign it. The argument builders must then omit the
        // fifth value, using the same ignoresId flag.
        if (ignoresId) {
            builder.append(" INTO `AlarmUrls` (`character_id`,`number`,`version_code`,`url`) VALUES (?,?,?,?)");
        }
        else {
            builder.append(" INTO `AlarmUrls` (`character_id`,`number`,`version_code`,`url`,`id`) VALUES (?,?,?,?,?)");
        }

        return builder.toString();
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, AlarmUrls m, boolean ignoresId) {
        ContentValues values = new ContentValues();
        values.put("character_id", m.character_id);
        values.put("number", m.number);
        values.put("version_code", m.version_code);
        values.put("url", m.getUrl());
        if (!ignoresId) {
            values.put("id", m.id);
        }

        return values;
    }

    /**
     * The array length, 4 or 5, must equal the placeholder count from getInsertStatement called
     * with the same ignoresId.
     */
    @Override
    public Object[] convertToArgs(OrmaConnection conn, AlarmUrls m, boolean ignoresId) {
        Object[] args = new Object[ignoresId ? 4 : 5];
        args[0] = m.character_id;
        args[1] = m.number;
        args[2] = m.version_code;
        // A null url is rejected before it reaches SQL, in line with the NOT NULL constraint on
        // the url column.
        if (m.getUrl() == null) {
            throw new IllegalArgumentException("AlarmUrls.url must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = m.getUrl();

        if (!ignoresId) {
            args[4] = m.id;
        }

        return args;
    }

    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, AlarmUrls m, boolean ignoresId) {
        // Statement indices are 1-based, so positions 1 to 5 follow the placeholder order in
        // getInsertStatement.
        stmt.bindLong(1, m.character_id);
        stmt.bindLong(2, m.number);
        stmt.bindLong(3, m.version_code);
        stmt.bindString(4, m.getUrl());
        if (!ignoresId) {
            stmt.bindLong(5, m.id);
        }
    }

    /**
     * offset is the cursor index of character_id. For example, offset 3 reads character_id at 3,
     * number at 4, version_code at 5, url at 6 and id at 7, which is the order of
     * $defaultResultColumns.
     */
    @Override
    public AlarmUrls newModelFromCursor(OrmaConnection conn, Cursor c, int offset) {
        AlarmUrls m = new AlarmUrls();
        m.character_id = c.getInt(offset + 0);
        m.number = c.getInt(offset + 1);
        m.version_code = c.getInt(offset + 2);
        m.url = c.getString(offset + 3);
        m.id = c.getInt(offset + 4);
        return m;
    }

    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `AlarmUrls` (`character_id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `url` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AlarmUrls`";
    }

    @Override
    public String getEscapedTableName() {
        return "`AlarmUrls`";
    }

    /**
     * The bare name; getEscapedTableName and the generated SQL wrap it in backticks.
     */
    @Override
    public String getTableName() {
        return "AlarmUrls";
    }
}
