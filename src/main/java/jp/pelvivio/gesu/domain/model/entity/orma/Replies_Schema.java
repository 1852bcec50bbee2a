/*
 * Describes to the Orma library how Replies objects map to the `Replies` SQLite table: its column
 * definitions, DDL, insert SQL, and row conversions in both directions. The constructor builds one
 * ColumnDef per field, and the fixed column order (character_id through reply_word, then id last)
 * is shared by getColumns, the default result columns, CREATE TABLE, the insert SQL,
 * convertToArgs, bindArgs and newModelFromCursor. Changing the order or adding a column means
 * updating all of these together. An optional alias is stored once and feeds the alias,
 * escaped-alias and FROM-clause getters.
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
 * Each instance is immutable after construction; a distinct instance exists per alias so that
 * joined queries can refer to the same table under different names.
 */
public class Replies_Schema implements Schema<Replies> {

    /**
     * Shared no-alias instance, created through the no-argument constructor and passed to
     * Schemas.register when the class is initialised.
     */
    final public static Replies_Schema INSTANCE = Schemas.register(new Replies_Schema());

    /**
     * Primary key, listed last in every column sequence below even though it is declared first
     * here.
     */
    final public ColumnDef<Replies, Integer> id;

    final public ColumnDef<Replies, Integer> character_id;

    final public ColumnDef<Replies, Integer> episode;

    final public ColumnDef<Replies, Integer> chat_count;

    final public ColumnDef<Replies, Integer> next_interval;

    final public ColumnDef<Replies, Integer> read_interval;

    final public ColumnDef<Replies, Integer> score;

    final public ColumnDef<Replies, String> reply_word;


    /**
     * Null when the schema was built without a column path; the alias and FROM-clause getters test
     * this to decide whether to emit an alias.
     */
    private final String $alias;

    public Replies_Schema() {
        // Delegates with a null path, which leaves the table unaliased.
        this(null);
    }

    public Replies_Schema(Aliases.ColumnPath columnPath) {
        // A null columnPath is allowed and simply means no alias.
        final String alias = columnPath != null ? columnPath.getAlias() : null;
        this.$alias = alias;

        this.id = new ColumnDef<Replies, Integer>(Replies_Schema.this, "id", int.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            public Integer get(Replies inModel) {
                return inModel.id;
            }

            @Override
            public Integer getSerialized(Replies inModel) {
                return inModel.id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                // The cursor index is supplied by the caller; this only reads the int at that
                // position.
                return cursor.getInt(index);
            }
        };

        // INDEXED here, on episode and on chat_count pairs with the three statements returned by
        // getCreateIndexStatements.
        this.character_id = new ColumnDef<Replies, Integer>(Replies_Schema.this, "character_id", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(Replies inModel) {
                return inModel.character_id;
            }

            @Override
            public Integer getSerialized(Replies inModel) {
                return inModel.character_id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        this.episode = new ColumnDef<Replies, Integer>(Replies_Schema.this, "episode", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(Replies inModel) {
                return inModel.episode;
            }

            @Override
            public Integer getSerialized(Replies inModel) {
                return inModel.episode;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        this.chat_count = new ColumnDef<Replies, Integer>(Replies_Schema.this, "chat_count", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(Replies inModel) {
                return inModel.chat_count;
            }

            @Override
            public Integer getSerialized(Replies inModel) {
                return inModel.chat_count;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        // A flags value of 0 means a plain column with no index or key role.
        this.next_interval = new ColumnDef<Replies, Integer>(Replies_Schema.this, "next_interval", int.class, "INTEGER", 0) {
            @Override
            public Integer get(Replies inModel) {
                return inModel.next_interval;
            }

            @Override
            public Integer getSerialized(Replies inModel) {
                return inModel.next_interval;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        this.read_interval = new ColumnDef<Replies, Integer>(Replies_Schema.this, "read_interval", int.class, "INTEGER", 0) {
            @Override
            public Integer get(Replies inModel) {
                return inModel.read_interval;
            }

            @Override
            public Integer getSerialized(Replies inModel) {
                return inModel.read_interval;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        this.score = new ColumnDef<Replies, Integer>(Replies_Schema.this, "score", int.class, "INTEGER", 0) {
            @Override
            public Integer get(Replies inModel) {
                return inModel.score;
            }

            @Override
            public Integer getSerialized(Replies inModel) {
                return inModel.score;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        // The only TEXT column; the other seven are read and bound as integers.
        this.reply_word = new ColumnDef<Replies, String>(Replies_Schema.this, "reply_word", String.class, "TEXT", 0) {
            @Override
            public String get(Replies inModel) {
                return inModel.reply_word;
            }

            @Override
            public String getSerialized(Replies inModel) {
                return inModel.reply_word;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        // Built after every column field is assigned, because it calls getQualifiedName on each;
        // moving it earlier would dereference null fields. Its order must equal getColumns and the
        // offsets used in newModelFromCursor.
        this.$defaultResultColumns = new String[]{
                this.character_id.getQualifiedName(),
                this.episode.getQualifiedName(),
                this.chat_count.getQualifiedName(),
                this.next_interval.getQualifiedName(),
                this.read_interval.getQualifiedName(),
                this.score.getQualifiedName(),
                this.reply_word.getQualifiedName(),
                this.id.getQualifiedName()
        };
    }

    public Class<Replies> getModelClass() {
        return Replies.class;
    }

    public String getTableAlias() {
        return $alias;
    }

    public String getEscapedTableAlias() {
        // Backtick-quotes the alias for use in SQL, e.g. an alias r1 gives `r1`; with no alias the
        // result is null rather than an empty string.
        return ($alias != null) ? ("`" + $alias + "`") : null;
    }

    public String getSelectFromTableClause() {
        // With alias r1 this yields "`Replies` AS `r1`"; without one it is just "`Replies`".
        return new StringBuilder()
                .append("`Replies`")
                .append(($alias != null) ? (" AS `" + $alias + "`") : "")
                .toString();
    }

    public ColumnDef<Replies, Integer> getPrimaryKey() {
        // Returns the same ColumnDef object held in the id field, so callers comparing columns by
        // identity will match it.
        return this.id;
    }

    public List<ColumnDef<Replies, ?>> getColumns() {
        // Produces a new fixed-size list on each call in storage order, with id last.
        return Arrays.<ColumnDef<Replies, ?>>asList(
                this.character_id,
                this.episode,
                this.chat_count,
                this.next_interval,
                this.read_interval,
                this.score,
                this.reply_word,
                this.id
        );
    }

    private final String[] $defaultResultColumns;

    public String[] getDefaultResultColumns() {
        // Returns the array field itself, so any caller that writes into it changes what later
        // calls return.
        return $defaultResultColumns;
    }

    public List<String> getCreateIndexStatements() {
        // One index per INDEXED column; names follow index_<column>_on_Replies.
        return Arrays.asList(
                "CREATE INDEX `index_character_id_on_Replies` ON `Replies` (`character_id`)",
                "CREATE INDEX `index_episode_on_Replies` ON `Replies` (`episode`)",
                "CREATE INDEX `index_chat_count_on_Replies` ON `Replies` (`chat_count`)"
        );
    }

    public String getCreateTableStatement() {
        // Every column except id is NOT NULL, so a null reply_word cannot be stored; id, as an
        // INTEGER PRIMARY KEY, is assigned by SQLite when omitted.
        return
                "CREATE TABLE `Replies` (`character_id` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `chat_count` INTEGER NOT NULL, `next_interval` INTEGER NOT NULL, `read_interval` INTEGER NOT NULL, `score` INTEGER NOT NULL, `reply_word` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Replies`";
    }

    public String getInsertStatement(int onConflict, boolean withoutAutoId) {
        // Builds the SQL text only; values are bound separately through bindArgs or convertToArgs
        // in the same column order.
        StringBuilder statement = new StringBuilder("INSERT");

        // 0: none, 1: rollback, 2: abort, 3: fail, 4: ignore, 5: replace
        switch (onConflict) {
            case 0:
                break;

            case 1:
                statement.append(" OR ROLLBACK");
                break;

            case 2:
                statement.append(" OR ABORT");
                break;

            case 3:
                statement.append(" OR FAIL");
                break;

            case 4:
                statement.append(" OR IGNORE");
                break;

            case 5:
                statement.append(" OR REPLACE");
                break;

            default:
                // Any code outside 0 to 5 fails before any SQL is produced.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Leaving id out lets SQLite assign it; e.g. onConflict 4 with withoutAutoId true gives
        // "INSERT OR IGNORE INTO `Replies` (...seven columns...) VALUES (?,?,?,?,?,?,?)".
        if (withoutAutoId) {
            statement.append(
                    " INTO `Replies`"
                            + " (`character_id`,`episode`,`chat_count`,`next_interval`,`read_interval`,`score`,`reply_word`)"
                            + " VALUES (?,?,?,?,?,?,?)");
        } else {
            statement.append(
                    " INTO `Replies`"
                            + " (`character_id`,`episode`,`chat_count`,`next_interval`,`read_interval`,`score`,`reply_word`,`id`)"
                            + " VALUES (?,?,?,?,?,?,?,?)");
        }
        return statement.toString();
    }

    public ContentValues convertToContentValues(OrmaConnection conn, Replies model, boolean withoutAutoId) {
        // Keys are bare column names, not qualified or quoted, as ContentValues expects.
        ContentValues $values = new ContentValues();

        $values.put("character_id", model.character_id);
        $values.put("episode", model.episode);
        $values.put("chat_count", model.chat_count);
        $values.put("next_interval", model.next_interval);
        $values.put("read_interval", model.read_interval);
        $values.put("score", model.score);
        $values.put("reply_word", model.reply_word);

        // Must agree with the withoutAutoId passed to getInsertStatement, or the column list and
        // values will not line up.
        if (!withoutAutoId) {
            $values.put("id", model.id);
        }
        return $values;
    }

    public Object[] convertToArgs(OrmaConnection conn, Replies model, boolean withoutAutoId) {
        // Seven slots for the non-key columns, plus one for id when it is included; the counter i
        // ends equal to the array length.
        Object[] args = new Object[withoutAutoId ? 7 : 8];
        int i = 0;
        args[i++] = model.character_id;
        args[i++] = model.episode;
        args[i++] = model.chat_count;
        args[i++] = model.next_interval;
        args[i++] = model.read_interval;
        args[i++] = model.score;
        // Checked before the value is placed, so a null reply_word throws here instead of reaching
        // the NOT NULL constraint in the database.
        if (model.reply_word == null) {
            throw new IllegalArgumentException("Replies.reply_word must not be null, or use @Nullable to declare it as NULL");
        }
        args[i++] = model.reply_word;

        if (!withoutAutoId) {
            args[i++] = model.id;
        }
        return args;
    }

    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, Replies model, boolean withoutAutoId) {
        // Placeholders are 1-based and follow the insert column order; int fields widen to long
        // for bindLong.
        stmt.bindLong(1, model.character_id);
        stmt.bindLong(2, model.episode);
        stmt.bindLong(3, model.chat_count);
        stmt.bindLong(4, model.next_interval);
        stmt.bindLong(5, model.read_interval);
        stmt.bindLong(6, model.score);
        stmt.bindString(7, model.reply_word);

        if (!withoutAutoId) {
            // Position 8 is bound only when the statement was built with the id column; otherwise
            // the statement has seven placeholders.
            stmt.bindLong(8, model.id);
        }
    }

    /**
     * Reads eight consecutive cursor columns starting at columnOffset, in the default result
     * column order; e.g. offset 3 puts character_id at index 3 and id at index 10.
     */
    public Replies newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnOffset) {
        Replies model = new Replies();
        model.character_id = cursor.getInt(columnOffset + 0);
        model.episode = cursor.getInt(columnOffset + 1);
        model.chat_count = cursor.getInt(columnOffset + 2);
        model.next_interval = cursor.getInt(columnOffset + 3);
        model.read_interval = cursor.getInt(columnOffset + 4);
        model.score = cursor.getInt(columnOffset + 5);
        model.reply_word = cursor.getString(columnOffset + 6);
        // id is read last because it is last in the select list; this relies on the cursor having
        // been produced with getDefaultResultColumns.
        model.id = cursor.getInt(columnOffset + 7);

        return model;
    }

    public String getEscapedTableName() {
        // Backtick-quoted form of the table name returned by getTableName, matching the quoting
        // used in the DDL and insert SQL.
        return "`Replies`";
    }

    public String getTableName() {
        return "Replies";
    }

}
