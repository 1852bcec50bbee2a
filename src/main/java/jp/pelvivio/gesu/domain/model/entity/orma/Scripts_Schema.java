/*
 * Maps the Scripts entity to its SQLite table for the ORM library: four INTEGER columns (id,
 * character_id, episode, chat_count) and a TEXT column, word. Each ColumnDef reads a model field
 * directly, and the column order character_id, episode, chat_count, word, id is shared by the
 * default result columns, getColumns, newModelFromCursor, the insert SQL and both argument
 * builders. Insert SQL and its bound values must agree on that order, so a column added or moved
 * has to be changed in all of them together. The one registered INSTANCE has no alias; the
 * ColumnPath constructor gives an aliased copy for use as a joined table.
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

@SuppressWarnings("all")
public class Scripts_Schema implements Schema<Scripts> {
    /**
     * Built once when the class loads, passed through Schemas.register and then shared as the root
     * schema, whose alias is null.
     */
    public static final Scripts_Schema INSTANCE = Schemas.register(new Scripts_Schema());

    /**
     * Null for a root schema; otherwise the alias of the parent column path, which the select and
     * escaped-alias methods below use.
     */
    private final String $alias;

    public final ColumnDef<Scripts, Integer> id;

    public final ColumnDef<Scripts, Integer> character_id;

    public final ColumnDef<Scripts, Integer> episode;

    public final ColumnDef<Scripts, Integer> chat_count;

    public final ColumnDef<Scripts, String> word;

    private final String[] $defaultResultColumns;

    public Scripts_Schema() {
        this((Aliases.ColumnPath) null);
    }

    /**
     * @param columnPath the parent column path, or {@code null} if this is a root schema.
     */
    public Scripts_Schema(Aliases.ColumnPath columnPath) {
        $alias = columnPath != null ? columnPath.getAlias() : null;
        // The primary key, flagged AUTOINCREMENT and AUTO_VALUE so an insert may leave it out and
        // let SQLite assign it. get and getSerialized return the same int because no type
        // conversion is needed, and getFromCursor reads with getInt.
        this.id = new ColumnDef<Scripts, Integer>(this, "id", int.class, "INTEGER"
                , ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            public Integer get(Scripts model) {
                return model.id;
            }

            @Override
            public Integer getSerialized(Scripts model) {
                return model.id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        // Like episode and chat_count, character_id carries the INDEXED flag, which is why
        // getCreateIndexStatements has an index for each of the three.
        this.character_id = new ColumnDef<Scripts, Integer>(this, "character_id", int.class, "INTEGER"
                , ColumnDef.INDEXED) {
            @Override
            public Integer get(Scripts model) {
                return model.character_id;
            }

            @Override
            public Integer getSerialized(Scripts model) {
                return model.character_id;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        this.episode = new ColumnDef<Scripts, Integer>(this, "episode", int.class, "INTEGER"
                , ColumnDef.INDEXED) {
            @Override
            public Integer get(Scripts model) {
                return model.episode;
            }

            @Override
            public Integer getSerialized(Scripts model) {
                return model.episode;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        this.chat_count = new ColumnDef<Scripts, Integer>(this, "chat_count", int.class, "INTEGER"
                , ColumnDef.INDEXED) {
            @Override
            public Integer get(Scripts model) {
                return model.chat_count;
            }

            @Override
            public Integer getSerialized(Scripts model) {
                return model.chat_count;
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        // The only TEXT column and the only one with no flags, so it gets no index; the table
        // still declares it NOT NULL.
        this.word = new ColumnDef<Scripts, String>(this, "word", String.class, "TEXT"
                , 0) {
            @Override
            public String get(Scripts model) {
                return model.word;
            }

            @Override
            public String getSerialized(Scripts model) {
                return model.word;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        // Holds qualified names in the same order as getColumns, and newModelFromCursor reads them
        // by position: character_id at offset 0 through id at offset 4.
        $defaultResultColumns = new String[]{character_id.getQualifiedName(), episode.getQualifiedName(), chat_count.getQualifiedName(), word.getQualifiedName(), id.getQualifiedName()};
    }

    @Override
    public Class<Scripts> getModelClass() {
        return Scripts.class;
    }

    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Wraps the alias in backticks for SQL, e.g. alias s1 gives `s1`; with no alias it returns
     * null, not an empty string.
     */
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? '`' + $alias + '`' : null;
    }

    /**
     * Alias s1 gives "`Scripts` AS `s1`"; without an alias only "`Scripts`" is returned.
     */
    @Override
    public String getSelectFromTableClause() {
        return new StringBuilder("`Scripts`")
                .append($alias != null ? " AS `" + $alias + "`" : "")
                .toString();
    }

    @Override
    public ColumnDef<Scripts, Integer> getPrimaryKey() {
        return id;
    }

    @Override
    public List<ColumnDef<Scripts, ?>> getColumns() {
        return Arrays.<ColumnDef<Scripts, ?>>asList(character_id, episode, chat_count, word, id);
    }

    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    public List<String> getCreateIndexStatements() {
        // One statement for each INDEXED column; word has none.
        return Arrays.asList("CREATE INDEX `index_character_id_on_Scripts` ON `Scripts` (`character_id`)","CREATE INDEX `index_episode_on_Scripts` ON `Scripts` (`episode`)","CREATE INDEX `index_chat_count_on_Scripts` ON `Scripts` (`chat_count`)");
    }

    @Override
    public String getInsertStatement(int onConflict, boolean withoutAutoId) {
        StringBuilder $builder = new StringBuilder("INSERT");
        // onConflict: 0 none, 1 rollback, 2 abort, 3 fail, 4 ignore, 5 replace
        switch (onConflict) {
            // Code 0 leaves a plain INSERT; a code outside 0 to 5, such as 6, reaches default and
            // throws before any SQL is returned.
            case 0:
                break;
            case 5:
                 $builder.append(" OR REPLACE");
                 break;
            case 1:
                 $builder.append(" OR ROLLBACK");
                 break;
            case 2:
                 $builder.append(" OR ABORT");
                 break;
            case 3:
                 $builder.append(" OR FAIL");
                 break;
            case 4:
                 $builder.append(" OR IGNORE");
                 break;
            default:
                 throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // The column list puts id last so it can be left off the end: onConflict 4 with
        // withoutAutoId true gives "INSERT OR IGNORE INTO `Scripts`
        // (`character_id`,`episode`,`chat_count`,`word`) VALUES (?,?,?,?)" and SQLite picks the
        // id.
        if (withoutAutoId) {
            $builder.append(" INTO `Scripts` (`character_id`,`episode`,`chat_count`,`word`) VALUES (?,?,?,?)");
        } else {
            $builder.append(" INTO `Scripts` (`character_id`,`episode`,`chat_count`,`word`,`id`) VALUES (?,?,?,?,?)");
        }
        return $builder.toString();
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, Scripts model, boolean withoutAutoId) {
        // Keys are the raw column names; id is included only when withoutAutoId is false, matching
        // the insert SQL.
        ContentValues $contentValues = new ContentValues();
        $contentValues.put("character_id", Integer.valueOf(model.character_id));
        $contentValues.put("episode", Integer.valueOf(model.episode));
        $contentValues.put("chat_count", Integer.valueOf(model.chat_count));
        $contentValues.put("word", model.word);
        if (!withoutAutoId) {
            $contentValues.put("id", Integer.valueOf(model.id));
        }
        return $contentValues;
    }

    @Override
    public Object[] convertToArgs(OrmaConnection conn, Scripts model, boolean withoutAutoId) {
        // The array is sized to the placeholders in getInsertStatement, four or five, and keeps
        // the same index order.
        Object[] args = new Object[withoutAutoId ? 4 : 5];
        args[0] = model.character_id;
        args[1] = model.episode;
        args[2] = model.chat_count;
        // The check runs before word is stored, so a null word ends the call with an
        // IllegalArgumentException and returns no array.
        if (model.word == null) {
            throw new IllegalArgumentException("Scripts.word must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.word;
        if (!withoutAutoId) {
            args[4] = model.id;
        }
        return args;
    }

    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, Scripts model, boolean withoutAutoId) {
        // Indexes start at 1 and follow the column list of getInsertStatement, so index 5 is only
        // bound when the SQL has five placeholders.
        stmt.bindLong(1, model.character_id);
        stmt.bindLong(2, model.episode);
        stmt.bindLong(3, model.chat_count);
        stmt.bindString(4, model.word);
        if (!withoutAutoId) {
            stmt.bindLong(5, model.id);
        }
    }

    @Override
    public Scripts newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset) {
        // Reads each column at offset plus its position in the default result columns, so a cursor
        // must have been built from that same column order.
        Scripts $model = new Scripts();
        $model.character_id = cursor.getInt(offset + 0);
        $model.episode = cursor.getInt(offset + 1);
        $model.chat_count = cursor.getInt(offset + 2);
        $model.word = cursor.getString(offset + 3);
        $model.id = cursor.getInt(offset + 4);
        return $model;
    }

    @Override
    public String getCreateTableStatement() {
        // Every column except id is NOT NULL, and id is an AUTOINCREMENT primary key, matching the
        // flags on the ColumnDefs.
        return "CREATE TABLE `Scripts` (`character_id` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `chat_count` INTEGER NOT NULL, `word` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets the drop succeed when the table is absent.
        return "DROP TABLE IF EXISTS `Scripts`";
    }

    @Override
    public String getEscapedTableName() {
        return "`Scripts`";
    }

    @Override
    public String getTableName() {
        return "Scripts";
    }
}
