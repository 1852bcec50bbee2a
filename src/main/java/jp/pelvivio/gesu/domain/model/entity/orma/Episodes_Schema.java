/*
 * Maps Episodes entities to and from an SQLite table called Episodes. It holds one column
 * definition per field, the table and index DDL, and the INSERT text, and it converts an entity
 * into ContentValues, an argument array or bound statement parameters. It also builds an entity
 * back from a cursor row. Every path uses one fixed column order: character_id, episode,
 * total_score, clear_percent, sns_string, then id last. The optional alias given at construction
 * changes only the alias getters and the FROM clause.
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

/**
 * Schema class for {@link Episodes}.
 */
public class Episodes_Schema implements Schema<Episodes> {
    /**
     * Shared instance built with no alias when the class loads; the value kept is whatever
     * Schemas.register returns for it.
     */
    public static final Episodes_Schema INSTANCE = Schemas.register(new Episodes_Schema());

    /**
     * Null when the schema was built without a column path; getEscapedTableAlias and
     * getSelectFromTableClause both branch on this.
     */
    private final String alias;

    /**
     * Built once in the constructor, in the same order as getColumns, so position 5 is always id,
     * matching newModelFromCursor.
     */
    private final String[] defaultResultColumns;

    public final ColumnDef<Episodes, Integer> id;
    public final ColumnDef<Episodes, Integer> character_id;
    public final ColumnDef<Episodes, Integer> episode;
    public final ColumnDef<Episodes, Integer> total_score;
    public final ColumnDef<Episodes, Double> clear_percent;
    public final ColumnDef<Episodes, String> sns_string;

    public Episodes_Schema() {
        this((Aliases.ColumnPath) null);
    }

    /**
     * A null path is allowed and leaves the schema unaliased, as the no-argument constructor does.
     */
    public Episodes_Schema(Aliases.ColumnPath path) {
        if (path != null) {
            this.alias = path.getAlias();
        } else {
            this.alias = null;
        }
        // Flags are OR-ed together: id is the primary key, its value comes from the database, and
        // it is declared AUTOINCREMENT in the create statement.
        this.id = new ColumnDef<Episodes, Integer>(this, "id", int.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            public Integer get(Episodes object) {
                return object.id;
            }

            @Override
            public Integer getSerialized(Episodes object) {
                return object.id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection orma, Cursor cursor, int index) {
                return (int) cursor.getInt(index);
            }

        };
        // INDEXED here matches the index that getCreateIndexStatements creates for this column;
        // episode below is paired the same way.
        this.character_id = new ColumnDef<Episodes, Integer>(this, "character_id", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(Episodes object) {
                return object.character_id;
            }

            @Override
            public Integer getSerialized(Episodes object) {
                return object.character_id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection orma, Cursor cursor, int index) {
                return (int) cursor.getInt(index);
            }

        };
        this.episode = new ColumnDef<Episodes, Integer>(this, "episode", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(Episodes object) {
                return object.episode;
            }

            @Override
            public Integer getSerialized(Episodes object) {
                return object.episode;
            }

            @Override
            public Integer getFromCursor(OrmaConnection orma, Cursor cursor, int index) {
                return (int) cursor.getInt(index);
            }

        };
        // Flag value 0 means no key, index or auto-value behaviour; total_score, clear_percent and
        // sns_string all use it.
        this.total_score = new ColumnDef<Episodes, Integer>(this, "total_score", int.class, "INTEGER", 0) {
            @Override
            public Integer get(Episodes object) {
                return object.total_score;
            }

            @Override
            public Integer getSerialized(Episodes object) {
                return object.total_score;
            }

            @Override
            public Integer getFromCursor(OrmaConnection orma, Cursor cursor, int index) {
                return (int) cursor.getInt(index);
            }

        };
        this.clear_percent = new ColumnDef<Episodes, Double>(this, "clear_percent", double.class, "REAL", 0) {
            @Override
            public Double get(Episodes object) {
                return object.clear_percent;
            }

            @Override
            public Double getSerialized(Episodes object) {
                return object.clear_percent;
            }

            @Override
            public Double getFromCursor(OrmaConnection orma, Cursor cursor, int index) {
                return (double) cursor.getDouble(index);
            }

        };
        this.sns_string = new ColumnDef<Episodes, String>(this, "sns_string", String.class, "TEXT", 0) {
            @Override
            public String get(Episodes object) {
                return object.sns_string;
            }

            @Override
            public String getSerialized(Episodes object) {
                return object.sns_string;
            }

            @Override
            public String getFromCursor(OrmaConnection orma, Cursor cursor, int index) {
                return (String) cursor.getString(index);
            }

        };
        // Runs after every ColumnDef is assigned, because it reads each one's qualified name.
        this.defaultResultColumns = new String[]{character_id.getQualifiedName(), episode.getQualifiedName(), total_score.getQualifiedName(), clear_percent.getQualifiedName(), sns_string.getQualifiedName(), id.getQualifiedName()};
    }

    @Override
    public Class<Episodes> getModelClass() {
        return Episodes.class;
    }

    @Override
    public List<String> getCreateIndexStatements() {
        // Returns one statement for each of the two INDEXED columns.
        return Arrays.asList(
                "CREATE INDEX `index_character_id_on_Episodes` ON `Episodes` (`character_id`)",
                "CREATE INDEX `index_episode_on_Episodes` ON `Episodes` (`episode`)"
        );
    }

    @Override
    public String getTableAlias() {
        return this.alias;
    }

    @Override
    public String getEscapedTableAlias() {
        // For example, alias "e" gives "`e`"; with no alias the result is null, not an empty
        // string.
        return (alias != null) ? "`" + alias + "`" : null;
    }

    @Override
    public String getSelectFromTableClause() {
        // For example, alias "e1" gives "`Episodes` AS `e1`"; with no alias the clause is just
        // "`Episodes`".
        return "`Episodes`" + ((alias != null) ? " AS `" + alias + "`" : "");
    }

    @Override
    public ColumnDef<Episodes, Integer> getPrimaryKey() {
        return id;
    }

    @Override
    public List<ColumnDef<Episodes, ?>> getColumns() {
        return Arrays.asList(
            character_id,
            episode,
            total_score,
            clear_percent,
            sns_string,
            id
        );
    }

    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    public String getInsertStatement(int onConflict, boolean replaceEntityIfPrimaryKeyIsNull) {
        StringBuilder sb = new StringBuilder("INSERT");
        // Maps codes 0 to 5 onto SQLite conflict clauses, where 0 adds none; for example, 4 yields
        // "INSERT OR IGNORE INTO `Episodes` ...". Any other code throws IllegalArgumentException
        // before any SQL is returned.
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
        // When true, the id column and its placeholder are left out (5 placeholders instead of 6),
        // so SQLite assigns the key itself. Callers must then pass dropPrimaryKey=true to the bind
        // or convert methods so the argument count matches.
        if (replaceEntityIfPrimaryKeyIsNull) {
            sb.append(" INTO `Episodes` (`character_id`,`episode`,`total_score`,`clear_percent`,`sns_string`) VALUES (?,?,?,?,?)");
        } else {
            sb.append(" INTO `Episodes` (`character_id`,`episode`,`total_score`,`clear_percent`,`sns_string`,`id`) VALUES (?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, Episodes entity, boolean dropPrimaryKey) {
        ContentValues values = new ContentValues();

        values.put("character_id", entity.character_id);
        values.put("episode", entity.episode);
        values.put("total_score", entity.total_score);
        values.put("clear_percent", entity.clear_percent);
        values.put("sns_string", entity.sns_string);
        // With dropPrimaryKey set, no id entry is written, so the database supplies the key.
        if (!dropPrimaryKey) {
            values.put("id", entity.id);
        }
        return values;
    }

    @Override
    public Object[] convertToArgs(OrmaConnection conn, Episodes entity, boolean dropPrimaryKey) {
        // Length 5 without the key and 6 with it; positions follow the insert column order, and id
        // always sits last at index 5.
        Object[] args = new Object[dropPrimaryKey ? 5 : 6];
        args[0] = entity.character_id;
        args[1] = entity.episode;
        args[2] = entity.total_score;
        args[3] = entity.clear_percent;
        // This check runs before the array is returned, so a null sns_string throws here rather
        // than reaching the NOT NULL column.
        if (entity.sns_string == null) {
            throw new IllegalArgumentException("Episodes.sns_string must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = entity.sns_string;
        if (!dropPrimaryKey) {
            args[5] = entity.id;
        }
        return args;
    }

    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, Episodes entity, boolean dropPrimaryKey) {
        // Statement parameter indices are 1-based, so each column sits one place above its args
        // index. Index 6 is bound only when the key is kept, which matches the six-placeholder
        // insert form.
        stmt.bindLong(1, entity.character_id);
        stmt.bindLong(2, entity.episode);
        stmt.bindLong(3, entity.total_score);
        stmt.bindDouble(4, entity.clear_percent);
        stmt.bindString(5, entity.sns_string);
        if (!dropPrimaryKey) {
            stmt.bindLong(6, entity.id);
        }
    }

    @Override
    public Episodes newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset) {
        // The offset lets this entity's columns start anywhere in a wider row: with offset 3,
        // character_id is read from column 3 and id from column 8. The column layout must match
        // defaultResultColumns.
        Episodes entity = new Episodes();
        entity.character_id = cursor.getInt(offset + 0);
        entity.episode = cursor.getInt(offset + 1);
        entity.total_score = cursor.getInt(offset + 2);
        entity.clear_percent = cursor.getDouble(offset + 3);
        entity.sns_string = cursor.getString(offset + 4);
        entity.id = cursor.getInt(offset + 5);
        return entity;
    }

    @Override
    public String getCreateTableStatement() {
        // Every non-key column is NOT NULL, and id is declared last to keep the same column order
        // used everywhere else.
        return "CREATE TABLE `Episodes` (`character_id` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `total_score` INTEGER NOT NULL, `clear_percent` REAL NOT NULL, `sns_string` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop succeed even when the table is absent.
        return "DROP TABLE IF EXISTS `Episodes`";
    }

    @Override
    public String getEscapedTableName() {
        return "`Episodes`";
    }

    @Override
    public String getTableName() {
        return "Episodes";
    }

}
