/*
 * Maps the VoiceUrls model to the SQLite table `VoiceUrls` for the Orma library: one ColumnDef per
 * column reads a model field, and the schema builds the create, insert and drop SQL. Column order
 * matters throughout: every seven data columns come first and `id` last. The insert statement,
 * convertToArgs, bindArgs and newModelFromCursor all follow that same order. The one-argument
 * constructor takes a column path whose alias qualifies column names and the FROM clause. Without
 * a path the table is used unaliased.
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

public class VoiceUrls_Schema implements Schema<VoiceUrls> {
    /**
     * Shared unaliased schema, created once when the class loads and handed to Schemas.register,
     * whose return value is kept.
     */
    public static final VoiceUrls_Schema INSTANCE = Schemas.register(new VoiceUrls_Schema());

    /**
     * Table alias taken from the base path, or null when built without one; null makes the alias
     * getters return null and the FROM clause omit AS.
     */
    private final String $alias;

    public final ColumnDef<VoiceUrls, Integer> id;

    public final ColumnDef<VoiceUrls, Integer> character_id;

    public final ColumnDef<VoiceUrls, Integer> episode;

    public final ColumnDef<VoiceUrls, Integer> tel_stage;

    public final ColumnDef<VoiceUrls, Integer> next_interval;

    public final ColumnDef<VoiceUrls, Integer> version_code;

    public final ColumnDef<VoiceUrls, Integer> is_riajuvoice;

    public final ColumnDef<VoiceUrls, String> url;

    private final String[] $defaultResultColumns;

    public VoiceUrls_Schema() {
        this(null);
    }

    public VoiceUrls_Schema(Aliases.ColumnPath $basePath) {
        $alias = $basePath != null ? $basePath.getAlias() : null;
        
        // Primary key whose flags mark it as auto-assigned and AUTOINCREMENT. This is what lets
        // the insert paths leave it out when ignoreAutoAssignedId is true. get and getSerialized
        // return the same value because an int needs no conversion for storage.
        id = new ColumnDef<VoiceUrls, Integer>(this, "id", int.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            public Integer get(VoiceUrls m) {
                return m.id;
            }

            @Override
            public Integer getSerialized(VoiceUrls m) {
                return m.id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        
        // INDEXED here matches the index statement for `character_id` in getCreateIndexStatements;
        // episode and tel_stage below follow the same pattern.
        character_id = new ColumnDef<VoiceUrls, Integer>(this, "character_id", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(VoiceUrls m) {
                return m.character_id;
            }

            @Override
            public Integer getSerialized(VoiceUrls m) {
                return m.character_id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        
        episode = new ColumnDef<VoiceUrls, Integer>(this, "episode", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(VoiceUrls m) {
                return m.episode;
            }

            @Override
            public Integer getSerialized(VoiceUrls m) {
                return m.episode;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        
        tel_stage = new ColumnDef<VoiceUrls, Integer>(this, "tel_stage", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(VoiceUrls m) {
                return m.tel_stage;
            }

            @Override
            public Integer getSerialized(VoiceUrls m) {
                return m.tel_stage;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        
        // Flag 0 means no index or key, so this column and the two after it get no CREATE INDEX
        // statement.
        next_interval = new ColumnDef<VoiceUrls, Integer>(this, "next_interval", int.class, "INTEGER", 0) {
            @Override
            public Integer get(VoiceUrls m) {
                return m.next_interval;
            }

            @Override
            public Integer getSerialized(VoiceUrls m) {
                return m.next_interval;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        
        version_code = new ColumnDef<VoiceUrls, Integer>(this, "version_code", int.class, "INTEGER", 0) {
            @Override
            public Integer get(VoiceUrls m) {
                return m.version_code;
            }

            @Override
            public Integer getSerialized(VoiceUrls m) {
                return m.version_code;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        
        is_riajuvoice = new ColumnDef<VoiceUrls, Integer>(this, "is_riajuvoice", int.class, "INTEGER", 0) {
            @Override
            public Integer get(VoiceUrls m) {
                return m.is_riajuvoice;
            }

            @Override
            public Integer getSerialized(VoiceUrls m) {
                return m.is_riajuvoice;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        
        // Read through getUrl(), while newModelFromCursor assigns the url field directly.
        url = new ColumnDef<VoiceUrls, String>(this, "url", String.class, "TEXT", 0) {
            @Override
            public String get(VoiceUrls m) {
                return m.getUrl();
            }

            @Override
            public String getSerialized(VoiceUrls m) {
                return m.getUrl();
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        
        // Qualified names in the order the SELECT returns them, with id last; newModelFromCursor
        // depends on this order position by position.
        $defaultResultColumns = new String[] {
                character_id.getQualifiedName(),
                episode.getQualifiedName(),
                tel_stage.getQualifiedName(),
                next_interval.getQualifiedName(),
                version_code.getQualifiedName(),
                is_riajuvoice.getQualifiedName(),
                url.getQualifiedName(),
                id.getQualifiedName(),
        };
    }

    @Override
    public Class<VoiceUrls> getModelClass() {
        return VoiceUrls.class;
    }

    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so alias "v" gives "`v`"; with no alias the result is null
        // rather than an empty string.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    public String getSelectFromTableClause() {
        // With alias "v" this gives "`VoiceUrls` AS `v`"; with no alias it is just "`VoiceUrls`".
        return "`VoiceUrls`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    public ColumnDef<VoiceUrls, Integer> getPrimaryKey() {
        return id;
    }

    @Override
    public List<ColumnDef<VoiceUrls, ?>> getColumns() {
        // Same order as the default result columns, with the primary key last.
        return Arrays.asList(
                character_id,
                episode,
                tel_stage,
                next_interval,
                version_code,
                is_riajuvoice,
                url,
                id);
    }

    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    public List<String> getCreateIndexStatements() {
        // One index per INDEXED column. These statements are separate from
        // getCreateTableStatement, which creates no indexes.
        return Arrays.asList(
                "CREATE INDEX `index_character_id_on_VoiceUrls` ON `VoiceUrls` (`character_id`)",
                "CREATE INDEX `index_episode_on_VoiceUrls` ON `VoiceUrls` (`episode`)",
                "CREATE INDEX `index_tel_stage_on_VoiceUrls` ON `VoiceUrls` (`tel_stage`)");
    }

    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean ignoreAutoAssignedId) {
        StringBuilder sql = new StringBuilder("INSERT");
        // Maps the numeric conflict code to SQLite's OR clause; the order of the case labels has
        // no effect. Any code outside 0 to 5 throws instead of building SQL.
        switch (onConflictAlgorithm) {
        case 2: // abort
            sql.append(" OR ABORT");
            break;

        case 3: // fail
            sql.append(" OR FAIL");
            break;

        case 1: // rollback
            sql.append(" OR ROLLBACK");
            break;

        case 4: // ignore
            sql.append(" OR IGNORE");
            break;

        case 5: // replace
            sql.append(" OR REPLACE");
            break;

        case 0: // no conflict clause
            break;

        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Leaving out `id` lets SQLite assign it. For example, code 4 with true gives "INSERT OR
        // IGNORE INTO `VoiceUrls` (...seven columns) VALUES (?,?,?,?,?,?,?)". With false, an
        // eighth placeholder binds the model's own id.
        if (ignoreAutoAssignedId) {
            sql.append(" INTO `VoiceUrls` (`character_id`,`episode`,`tel_stage`,`next_interval`,`version_code`,`is_riajuvoice`,`url`) VALUES (?,?,?,?,?,?,?)");
        } else {
            sql.append(" INTO `VoiceUrls` (`character_id`,`episode`,`tel_stage`,`next_interval`,`version_code`,`is_riajuvoice`,`url`,`id`) VALUES (?,?,?,?,?,?,?,?)");
        }
        return sql.toString();
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, VoiceUrls model, boolean ignoreAutoAssignedId) {
        ContentValues values = new ContentValues();
        values.put("character_id", model.character_id);
        values.put("episode", model.episode);
        values.put("tel_stage", model.tel_stage);
        values.put("next_interval", model.next_interval);
        values.put("version_code", model.version_code);
        values.put("is_riajuvoice", model.is_riajuvoice);
        values.put("url", model.getUrl());
        // The key is omitted entirely instead of being set to null, so the database assigns the id
        // just as in the seven-column insert.
        if (!ignoreAutoAssignedId) {
            values.put("id", model.id);
        }
        return values;
    }

    @Override
    public Object[] convertToArgs(OrmaConnection conn, VoiceUrls model, boolean ignoreAutoAssignedId) {
        // Sized to match the placeholders of getInsertStatement for the same flag: 7 without id, 8
        // with id in the last slot.
        Object[] args = new Object[ignoreAutoAssignedId ? 7 : 8];
        args[0] = model.character_id;
        args[1] = model.episode;
        args[2] = model.tel_stage;
        args[3] = model.next_interval;
        args[4] = model.version_code;
        args[5] = model.is_riajuvoice;
        // The null check runs before url is placed, so the method throws instead of returning args
        // that would break the NOT NULL constraint.
        if (model.getUrl() == null) {
            throw new IllegalArgumentException("VoiceUrls.url must not be null, or use @Nullable to declare it as NULL");
        }
        args[6] = model.getUrl();
        if (!ignoreAutoAssignedId) {
            args[7] = model.id;
        }
        return args;
    }

    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, VoiceUrls model, boolean ignoreAutoAssignedId) {
        // Statement indexes start at 1, so index n here is args[n-1] in convertToArgs. The int
        // fields are widened to long for binding.
        stmt.bindLong(1, model.character_id);

        stmt.bindLong(2, model.episode);

        stmt.bindLong(3, model.tel_stage);

        stmt.bindLong(4, model.next_interval);

        stmt.bindLong(5, model.version_code);

        stmt.bindLong(6, model.is_riajuvoice);

        stmt.bindString(7, model.getUrl());
        // Index 8 exists only in the eight-placeholder insert, so it is bound only when the id is
        // not auto-assigned.
        if (!ignoreAutoAssignedId) {
            stmt.bindLong(8, model.id);
        }
    }

    @Override
    public VoiceUrls newModelFromCursor(OrmaConnection conn, Cursor c, int offset) {
        // Reads by position, not by column name, starting at offset so the columns can sit later
        // in a wider joined row. With offset 3, character_id comes from column 3 and id from
        // column 10.
        VoiceUrls m = new VoiceUrls();
        m.character_id = c.getInt(0 + offset);
        m.episode = c.getInt(1 + offset);
        m.tel_stage = c.getInt(2 + offset);
        m.next_interval = c.getInt(3 + offset);
        m.version_code = c.getInt(4 + offset);
        m.is_riajuvoice = c.getInt(5 + offset);
        m.url = c.getString(6 + offset);
        m.id = c.getInt(7 + offset);
        return m;
    }

    @Override
    public String getCreateTableStatement() {
        // All data columns are NOT NULL, which is why convertToArgs rejects a null url.
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
        return "CREATE TABLE `VoiceUrls` (`character_id` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `tel_stage` INTEGER NOT NULL, `next_interval` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `is_riajuvoice` INTEGER NOT NULL, `url` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop succeed even when the table was never created.
        return "DROP TABLE IF EXISTS `VoiceUrls`";
    }

    @Override
    public String getEscapedTableName() {
        // Backtick-quoted form for building SQL; getTableName below returns the bare name.
        return "`VoiceUrls`";
    }

    @Override
    public String getTableName() {
        return "VoiceUrls";
    }
}
