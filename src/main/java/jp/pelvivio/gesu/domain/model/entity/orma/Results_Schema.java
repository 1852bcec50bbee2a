/*
 * Describes the Results table to the Orma library. It holds one column definition per field of a
 * Results model, the SQL that creates and drops the table and its indexes, and the conversions a
 * row goes through on insert and on read. A shared unaliased instance is registered when the class
 * loads, and a second constructor records an alias that is used in the FROM clause and the alias
 * getters. The seven columns always appear in one fixed order: character_id, episode,
 * bad_end_word, bad_end_title, good_end_word, good_end_title, then id. getColumns,
 * defaultResultColumns, the INSERT column list, convertToArgs, bindArgs and newModelFromCursor all
 * keep that order, so values bound or read by position line up. When autoId is true, id is left
 * out of the statement, the values and the bindings, so the database assigns it.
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

public class Results_Schema implements Schema<Results> {
    /**
     * Shared unaliased instance; Schemas.register is called once when the class is initialised,
     * and INSTANCE holds the schema it returns.
     */
    public static final Results_Schema INSTANCE = Schemas.register(new Results_Schema());

    /**
     * Flagged INDEXED, which pairs with the index statement for this column in
     * getCreateIndexStatements; get and getSerialized return the same boxed field because an int
     * needs no conversion before it is stored.
     */
    public final ColumnDef<Results, Integer> character_id;

    public final ColumnDef<Results, Integer> episode;

    /**
     * The text columns carry no flags; getSerialized passes the string through unchanged and
     * getFromCursor reads it with getString.
     */
    public final ColumnDef<Results, String> bad_end_word;

    public final ColumnDef<Results, String> bad_end_title;

    public final ColumnDef<Results, String> good_end_word;

    public final ColumnDef<Results, String> good_end_title;

    /**
     * Primary key; AUTO_VALUE and AUTOINCREMENT mark it as assigned by the database, matching the
     * autoId branches that leave id out of inserts.
     */
    public final ColumnDef<Results, Integer> id;

    /**
     * Null for INSTANCE; otherwise the alias taken from the column path, read by getTableAlias,
     * getEscapedTableAlias and getSelectFromTableClause.
     */
    private final String alias;

    /**
     * Qualified names of all seven columns, fixed at construction.
     */
    private final String[] defaultResultColumns;

    public Results_Schema() {
        this(null);
    }

    /**
     * Builds a possibly aliased schema; a null path gives the same unaliased form as the
     * no-argument constructor.
     */
    public Results_Schema(Aliases.ColumnPath column) {
        this.alias = column == null ? null : column.getAlias();
        this.character_id = new ColumnDef<Results, Integer>(this, "character_id", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(Results model) {
                return model.character_id;
            }

            @Override
            public Integer getSerialized(Results model) {
                return model.character_id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }

        };
        this.episode = new ColumnDef<Results, Integer>(this, "episode", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(Results model) {
                return model.episode;
            }

            @Override
            public Integer getSerialized(Results model) {
                return model.episode;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }

        };
        this.bad_end_word = new ColumnDef<Results, String>(this, "bad_end_word", String.class, "TEXT", 0) {
            @Override
            public String get(Results model) {
                return model.bad_end_word;
            }

            @Override
            public String getSerialized(Results model) {
                return model.bad_end_word;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

        };
        this.bad_end_title = new ColumnDef<Results, String>(this, "bad_end_title", String.class, "TEXT", 0) {
            @Override
            public String get(Results model) {
                return model.bad_end_title;
            }

            @Override
            public String getSerialized(Results model) {
                return model.bad_end_title;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

        };
        this.good_end_word = new ColumnDef<Results, String>(this, "good_end_word", String.class, "TEXT", 0) {
            @Override
            public String get(Results model) {
                return model.good_end_word;
            }

            @Override
            public String getSerialized(Results model) {
                return model.good_end_word;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

        };
        this.good_end_title = new ColumnDef<Results, String>(this, "good_end_title", String.class, "TEXT", 0) {
            @Override
            public String get(Results model) {
                return model.good_end_title;
            }

            @Override
            public String getSerialized(Results model) {
                return model.good_end_title;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

        };
        this.id = new ColumnDef<Results, Integer>(this, "id", int.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            public Integer get(Results model) {
                return model.id;
            }

            @Override
            public Integer getSerialized(Results model) {
                return model.id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }

        };
        // Built last because each entry reads the qualified name of a ColumnDef created above; the
        // order matches the positional reads in newModelFromCursor.
        this.defaultResultColumns = new String[]{
            character_id.getQualifiedName(),
                episode.getQualifiedName(),
                bad_end_word.getQualifiedName(),
                bad_end_title.getQualifiedName(),
                good_end_word.getQualifiedName(),
                good_end_title.getQualifiedName(),
            id.getQualifiedName(),
        };
    }

    @Override
    public Class<Results> getModelClass() {
        return Results.class;
    }

    @Override
    public ColumnDef<Results, Integer> getPrimaryKey() {
        return id;
    }

    @Override
    public String getTableName() {
        return "Results";
    }

    @Override
    public String getEscapedTableName() {
        return "`" + "Results" + "`";
    }

    @Override
    public List<ColumnDef<Results, ?>> getColumns() {
        // Arrays.asList gives a new fixed-size list on each call, in the same column order, which
        // rejects additions and removals.
        return Arrays.asList(
            character_id,
            episode,
            bad_end_word,
            bad_end_title,
            good_end_word,
            good_end_title,
            id
        );
    }

    @Override
    public String getTableAlias() {
        return alias;
    }

    @Override
    public String getEscapedTableAlias() {
        // Null when no alias was given, so callers can tell an aliased schema from an unaliased
        // one.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    public String getSelectFromTableClause() {
        // With an alias r this yields `Results` AS `r`; without an alias it yields just `Results`.
        return new StringBuilder("`Results`").append(alias != null ? " AS `" + alias + "`" : "").toString();
    }

    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each INDEXED column, character_id and episode; id, the primary key, has no
        // entry here.
        return Arrays.asList(
            "CREATE INDEX `index_character_id_on_Results` ON `Results` (`character_id`)",
            "CREATE INDEX `index_episode_on_Results` ON `Results` (`episode`)"
        );
    }

    @Override
    public String getCreateTableStatement() {
        // Every column except id is NOT NULL, which convertToArgs mirrors by rejecting null
        // strings; id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns an increasing value
        // when id is omitted.
        return "CREATE TABLE `Results` (`character_id` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `bad_end_word` TEXT NOT NULL, `bad_end_title` TEXT NOT NULL, `good_end_word` TEXT NOT NULL, `good_end_title` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Results`";
    }

    @Override
    public String getInsertStatement(int onConflict, boolean autoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // onConflict: 0 none, 1 rollback, 2 abort, 3 fail, 4 ignore, 5 replace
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
        // Any code outside 0 to 5 throws, so no statement is returned for an unknown conflict
        // mode.
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With autoId the id column and its placeholder are dropped, which leaves six placeholders
        // instead of seven; placeholder order matches the bindArgs indices and the convertToArgs
        // slots.
        if (autoId) {
            sb.append(" INTO `Results` (`character_id`,`episode`,`bad_end_word`,`bad_end_title`,`good_end_word`,`good_end_title`) VALUES (?,?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `Results` (`character_id`,`episode`,`bad_end_word`,`bad_end_title`,`good_end_word`,`good_end_title`,`id`) VALUES (?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, Results model, boolean autoId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("character_id", model.character_id);
        contentValues.put("episode", model.episode);
        contentValues.put("bad_end_word", model.bad_end_word);
        contentValues.put("bad_end_title", model.bad_end_title);
        contentValues.put("good_end_word", model.good_end_word);
        contentValues.put("good_end_title", model.good_end_title);
        // Left out when the database assigns id, so the ContentValues then hold six entries
        // instead of seven.
        if (!autoId) {
            contentValues.put("id", model.id);
        }
        return contentValues;
    }

    @Override
    public Object[] convertToArgs(OrmaConnection conn, Results model, boolean autoId) {
        // Sized to the placeholder count of getInsertStatement for the same autoId: 6 or 7 slots,
        // with id in slot 6 only when it is present.
        Object[] args = new Object[autoId ? 6 : 7];
        args[0] = model.character_id;
        args[1] = model.episode;
        // Each text field is checked before it is stored because the table declares it NOT NULL;
        // the first null found throws IllegalArgumentException and no array is returned.
        if (model.bad_end_word == null) {
            throw new IllegalArgumentException("Results.bad_end_word must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.bad_end_word;
        if (model.bad_end_title == null) {
            throw new IllegalArgumentException("Results.bad_end_title must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.bad_end_title;
        if (model.good_end_word == null) {
            throw new IllegalArgumentException("Results.good_end_word must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = model.good_end_word;
        if (model.good_end_title == null) {
            throw new IllegalArgumentException("Results.good_end_title must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = model.good_end_title;
        if (!autoId) {
            args[6] = model.id;
        }
        return args;
    }

    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, Results model, boolean autoId) {
        // Statement indices start at 1, so index n here matches args[n-1] in convertToArgs; the
        // int fields are bound through bindLong, which widens them without loss.
        stmt.bindLong(1, model.character_id);
        stmt.bindLong(2, model.episode);
        stmt.bindString(3, model.bad_end_word);
        stmt.bindString(4, model.bad_end_title);
        stmt.bindString(5, model.good_end_word);
        stmt.bindString(6, model.good_end_title);
        // Position 7 is bound only when the statement was built with seven placeholders.
        if (!autoId) {
            stmt.bindLong(7, model.id);
        }
    }

    @Override
    public Results newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnOffset) {
        Results model = new Results();
        model.character_id = cursor.getInt(columnOffset + 0);
        model.episode = cursor.getInt(columnOffset + 1);
        model.bad_end_word = cursor.getString(columnOffset + 2);
        model.bad_end_title = cursor.getString(columnOffset + 3);
        model.good_end_word = cursor.getString(columnOffset + 4);
        model.good_end_title = cursor.getString(columnOffset + 5);
        model.id = cursor.getInt(columnOffset + 6);
        return model;
    }
}
