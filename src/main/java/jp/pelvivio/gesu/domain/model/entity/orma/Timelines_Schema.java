/*
 * Describes the `Timelines` table to Orma: its column definitions, naming and DDL, and the
 * conversions between a Timelines model and database rows. A shared instance is registered when
 * the class loads, and other instances can carry a table alias for use in queries. The conversion
 * methods all rely on one column order: character_id, episode, chat_count, has_image, image_name,
 * word, id. That order is used by getColumns, the default result columns, the insert SQL, the
 * argument array, statement binding and cursor reading, so changing it in one place means changing
 * it in all. The id column is the auto-incrementing primary key and is the one column omitted when
 * withoutPrimaryKey is true.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

public class Timelines_Schema implements com.github.gfx.android.orma.Schema<Timelines> {
    /**
     * Holds the shared schema without an alias. The constructed schema is passed through
     * Schemas.register, and the value that call returns is what gets stored.
     */
    public static final Timelines_Schema INSTANCE
            = com.github.gfx.android.orma.internal.Schemas.register(new Timelines_Schema());

    public final com.github.gfx.android.orma.ColumnDef<
            Timelines, Integer> character_id;

    public final com.github.gfx.android.orma.ColumnDef<
            Timelines, Integer> episode;

    public final com.github.gfx.android.orma.ColumnDef<
            Timelines, Integer> chat_count;

    public final com.github.gfx.android.orma.ColumnDef<
            Timelines, Integer> has_image;

    public final com.github.gfx.android.orma.ColumnDef<
            Timelines, String> image_name;

    public final com.github.gfx.android.orma.ColumnDef<
            Timelines, String> word;

    public final com.github.gfx.android.orma.ColumnDef<
            Timelines, Integer> id;

    /**
     * Holds the table alias taken from the column path, or null when the schema was built without
     * one; each method that uses the alias checks for null.
     */
    private final String alias;

    /**
     * Holds the qualified column names, computed once in the constructor; the same array is
     * returned on every call.
     */
    private final String[] defaultResultColumns;

    public Timelines_Schema() {
        this(null);
    }

    /**
     * Each column is an anonymous ColumnDef. get and getSerialized read the same model field and
     * return the same value, because no column here needs conversion. getFromCursor reads the
     * value back from a cursor.
     */
    public Timelines_Schema(com.github.gfx.android.orma.internal.Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;



        // The INDEXED flag on character_id, episode and chat_count matches the three CREATE INDEX
        // statements returned by getCreateIndexStatements.
        this.character_id = new com.github.gfx.android.orma.ColumnDef<
                Timelines, Integer>(this, "character_id", int.class, "INTEGER",
                com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @Override
            public Integer get(Timelines v) {
                return v.character_id;
            }

            @Override
            public Integer getSerialized(Timelines v) {
                return v.character_id;
            }

            @Override
            public Integer getFromCursor(
                    com.github.gfx.android.orma.OrmaConnection conn,
                    android.database.Cursor cursor,
                    int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };

        this.episode = new com.github.gfx.android.orma.ColumnDef<
                Timelines, Integer>(this, "episode", int.class, "INTEGER",
                com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @Override
            public Integer get(Timelines v) {
                return v.episode;
            }

            @Override
            public Integer getSerialized(Timelines v) {
                return v.episode;
            }

            @Override
            public Integer getFromCursor(
                    com.github.gfx.android.orma.OrmaConnection conn,
                    android.database.Cursor cursor,
                    int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };

        this.chat_count = new com.github.gfx.android.orma.ColumnDef<
                Timelines, Integer>(this, "chat_count", int.class, "INTEGER",
                com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @Override
            public Integer get(Timelines v) {
                return v.chat_count;
            }

            @Override
            public Integer getSerialized(Timelines v) {
                return v.chat_count;
            }

            @Override
            public Integer getFromCursor(
                    com.github.gfx.android.orma.OrmaConnection conn,
                    android.database.Cursor cursor,
                    int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };

        // Declared with no flags: it gets no index, and the create statement marks it NOT NULL.
        this.has_image = new com.github.gfx.android.orma.ColumnDef<
                Timelines, Integer>(this, "has_image", int.class, "INTEGER",
                0) {
            @Override
            public Integer get(Timelines v) {
                return v.has_image;
            }

            @Override
            public Integer getSerialized(Timelines v) {
                return v.has_image;
            }

            @Override
            public Integer getFromCursor(
                    com.github.gfx.android.orma.OrmaConnection conn,
                    android.database.Cursor cursor,
                    int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };

        // NULLABLE matches the create statement leaving NOT NULL off image_name. The cursor reader
        // checks isNull, so a SQL NULL comes back as a Java null instead of going through
        // getString.
        this.image_name = new com.github.gfx.android.orma.ColumnDef<
                Timelines, String>(this, "image_name", String.class, "TEXT",
                com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Override
            public String get(Timelines v) {
                return v.image_name;
            }

            @Override
            public String getSerialized(Timelines v) {
                return v.image_name;
            }

            @Override
            public String getFromCursor(
                    com.github.gfx.android.orma.OrmaConnection conn,
                    android.database.Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // Declared with no flags: the create statement makes it NOT NULL, and convertToArgs throws
        // if word is null.
        this.word = new com.github.gfx.android.orma.ColumnDef<
                Timelines, String>(this, "word", String.class, "TEXT",
                0) {
            @Override
            public String get(Timelines v) {
                return v.word;
            }

            @Override
            public String getSerialized(Timelines v) {
                return v.word;
            }

            @Override
            public String getFromCursor(
                    com.github.gfx.android.orma.OrmaConnection conn,
                    android.database.Cursor cursor,
                    int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // This is the primary key, filled by autoincrement. It is the column left out of inserts
        // when withoutPrimaryKey is true, so the database can generate it.
        this.id = new com.github.gfx.android.orma.ColumnDef<
                Timelines, Integer>(this, "id", int.class, "INTEGER",
                com.github.gfx.android.orma.ColumnDef.PRIMARY_KEY | com.github.gfx.android.orma.ColumnDef.AUTO_VALUE | com.github.gfx.android.orma.ColumnDef.AUTOINCREMENT) {
            @Override
            public Integer get(Timelines v) {
                return v.id;
            }

            @Override
            public Integer getSerialized(Timelines v) {
                return v.id;
            }

            @Override
            public Integer getFromCursor(
                    com.github.gfx.android.orma.OrmaConnection conn,
                    android.database.Cursor cursor,
                    int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };

        // Built after every column field is assigned, since it reads each one. Its order is the
        // order in which newModelFromCursor reads columns.
        this.defaultResultColumns = new String[] {
                this.character_id.getQualifiedName(),
                this.episode.getQualifiedName(),
                this.chat_count.getQualifiedName(),
                this.has_image.getQualifiedName(),
                this.image_name.getQualifiedName(),
                this.word.getQualifiedName(),
                this.id.getQualifiedName(),
        };
    }

    @Override
    public Class<Timelines> getModelClass() {
        return Timelines.class;
    }

    @Override
    public String getTableAlias() {
        return this.alias;
    }

    @Override
    public String getEscapedTableAlias() {
        // Example: alias t1 gives `t1`; with no alias the result is null rather than an empty
        // quoted name.
        return this.alias != null ? "`" + this.alias + "`" : null;
    }
    @Override
    public String getEscapedTableName() {
        return "`Timelines`";
    }

    @Override
    public String getTableName() {
        return "Timelines";
    }

    @Override
    public String getSelectFromTableClause() {
        // Example: with alias t1 the clause is `Timelines` AS `t1`; with no alias it is just
        // `Timelines`.
        return new StringBuilder("`Timelines`").append(this.alias != null ? " AS `" + this.alias + "`" : "").toString();
    }

    @Override
    public String getCreateTableStatement() {
        // image_name is the only column without NOT NULL. id carries no NOT NULL because it is the
        // INTEGER PRIMARY KEY AUTOINCREMENT column that the database fills.
        return new StringBuilder()
            .append("CREATE TABLE `Timelines` (")
            .append("`character_id` INTEGER NOT NULL, ")
            .append("`episode` INTEGER NOT NULL, ")
            .append("`chat_count` INTEGER NOT NULL, ")
            .append("`has_image` INTEGER NOT NULL, ")
            .append("`image_name` TEXT , ")
            .append("`word` TEXT NOT NULL, ")
            .append("`id` INTEGER PRIMARY KEY AUTOINCREMENT")
            .append(")")
            .toString();
    }

    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets this statement run when the table is absent without raising an SQL error.
        return "DROP TABLE IF EXISTS `Timelines`";
    }

    @Override
    public com.github.gfx.android.orma.ColumnDef<Timelines, Integer> getPrimaryKey() {
        return id;
    }

    @Override
    public java.util.List<com.github.gfx.android.orma.ColumnDef<Timelines, ?>> getColumns() {
        return java.util.Arrays.<com.github.gfx.android.orma.ColumnDef<Timelines, ?>>asList(
                this.character_id,
                this.episode,
                this.chat_count,
                this.has_image,
                this.image_name,
                this.word,
                this.id
        );
    }

    @Override
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @Override
    public java.util.List<String> getCreateIndexStatements() {
        // There is one index per INDEXED column definition; has_image, image_name, word and id get
        // none here.
        return java.util.Arrays.asList(
                "CREATE INDEX `index_character_id_on_Timelines` ON `Timelines` (`character_id`)",
                "CREATE INDEX `index_episode_on_Timelines` ON `Timelines` (`episode`)",
                "CREATE INDEX `index_chat_count_on_Timelines` ON `Timelines` (`chat_count`)"
        );
    }
    @Override
    public String getInsertStatement(int onConflict, boolean withoutPrimaryKey) {
        StringBuilder sb = new StringBuilder("INSERT");
        // Codes 0 to 5 select a plain INSERT or one of SQLite's conflict clauses, in the order
        // ROLLBACK, ABORT, FAIL, IGNORE, REPLACE; any other value throws. Example: onConflict 4
        // with withoutPrimaryKey true gives INSERT OR IGNORE INTO `Timelines` with six
        // placeholders.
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: "+onConflict);
        }

        // Without the primary key there are six placeholders and id is left to autoincrement;
        // otherwise a seventh placeholder takes the caller's id.
        if (withoutPrimaryKey) {
            sb.append(" INTO `Timelines` (`character_id`,`episode`,`chat_count`,`has_image`,`image_name`,`word`) VALUES (?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Timelines` (`character_id`,`episode`,`chat_count`,`has_image`,`image_name`,`word`,`id`) VALUES (?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public android.content.ContentValues convertToContentValues(
            com.github.gfx.android.orma.OrmaConnection conn,
            Timelines v, boolean withoutPrimaryKey) {
        // Keys here are bare column names, unlike the backtick-quoted keys built in the relation's
        // upsertWithoutTransaction.
        android.content.ContentValues values = new android.content.ContentValues();

        values.put("character_id", v.character_id);
        values.put("episode", v.episode);
        values.put("chat_count", v.chat_count);
        values.put("has_image", v.has_image);
        if (v.image_name != null) {
            values.put("image_name", v.image_name);
        } else {
            // putNull stores an explicit SQL NULL when there is no image name.
            values.putNull("image_name");
        }
        values.put("word", v.word);
        // id is included only when the caller wants to write the key itself.
        if (!withoutPrimaryKey) {
            values.put("id", v.id);
        }

        return values;
    }
    @Override
    public Object[] convertToArgs(
            com.github.gfx.android.orma.OrmaConnection conn,
            Timelines v, boolean withoutPrimaryKey) {
        // Array slots follow the insert column order: 6 entries without id and 7 with it. A null
        // image_name leaves slot 4 at its default of null.
        Object[] values = new Object[withoutPrimaryKey ? 6 : 7];

        values[0] = v.character_id;
        values[1] = v.episode;
        values[2] = v.chat_count;
        values[3] = v.has_image;
        if (v.image_name != null) {
            values[4] = v.image_name;
        }
        // word is checked before it is stored because its column is NOT NULL; the exception names
        // the field and says how to allow NULL.
        if (v.word == null) {
            throw new IllegalArgumentException("Timelines.word must not be null, or use @Nullable to declare it as NULL");
        }
        values[5] = v.word;
        if (!withoutPrimaryKey) {
            values[6] = v.id;
        }

        return values;
    }

    @Override
    public void bindArgs(
            com.github.gfx.android.orma.OrmaConnection conn,
            com.github.gfx.android.orma.core.DatabaseStatement stmt,
            Timelines v, boolean withoutPrimaryKey) {
        // Statement indexes start at 1, so index n receives the value that convertToArgs puts in
        // slot n-1. The int fields go through bindLong.
        stmt.bindLong(1, v.character_id);
        stmt.bindLong(2, v.episode);
        stmt.bindLong(3, v.chat_count);
        stmt.bindLong(4, v.has_image);
        if (v.image_name != null) {
            stmt.bindString(5, v.image_name);
        } else {
            stmt.bindNull(5);
        }
        stmt.bindString(6, v.word);
        if (!withoutPrimaryKey) {
            stmt.bindLong(7, v.id);
        }
    }

    @Override
    public Timelines newModelFromCursor(
            com.github.gfx.android.orma.OrmaConnection conn,
            android.database.Cursor cursor,
            int startIndex) {

        Timelines v = new Timelines();

        // startIndex lets the model's seven columns sit at any offset in a wider cursor. Example:
        // startIndex 3 reads character_id from column 3 and id from column 9.
        v.character_id = cursor.getInt(startIndex + 0);
        v.episode = cursor.getInt(startIndex + 1);
        v.chat_count = cursor.getInt(startIndex + 2);
        v.has_image = cursor.getInt(startIndex + 3);
        // image_name is checked for SQL NULL so that it comes back as a Java null.
        v.image_name = cursor.isNull(startIndex + 4) ? null : cursor.getString(startIndex + 4);
        v.word = cursor.getString(startIndex + 5);
        v.id = cursor.getInt(startIndex + 6);

        return v;
    }
}
