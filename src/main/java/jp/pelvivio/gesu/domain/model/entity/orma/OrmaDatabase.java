/*
 * Gives the app one entry point, through the Orma library, to an SQLite database of eight tables,
 * with RxJava types for work that should run later. Builder fills in options from an Android
 * Context and wraps them, with the SCHEMAS list, in an RxOrmaConnection; build hands that
 * connection to the constructor, and every other method works through that single shared
 * connection. Each table gets the same set of calls: read a model from a Cursor, create one
 * through a factory, get fresh relation, selector, updater and deleter objects, and get inserters
 * built at once or on subscription. Transactions and deleteAll act on the connection as a whole
 * rather than on one table.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class OrmaDatabase implements DatabaseHandle {

    /**
     * The builder base class obtains this value only through getSchemaHash below; it is an opaque
     * string that is passed along as is.
     */
    public static String SCHEMA_HASH = "738845CC3791F8F57B0E8E4FD5075CB1EA574DA1903A97CC4818FFA721607E67";

    /**
     * A fixed-size list from Arrays.asList, with one schema per table. The same list goes to every
     * connection that Builder makes and is also returned by getSchemas, so a new table needs its
     * schema added here for both of them to see it.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(
            AlarmUrls_Schema.INSTANCE,
            Scripts_Schema.INSTANCE,
            Episodes_Schema.INSTANCE,
            Results_Schema.INSTANCE,
            Characters_Schema.INSTANCE,
            Timelines_Schema.INSTANCE,
            Replies_Schema.INSTANCE,
            VoiceUrls_Schema.INSTANCE
    );

    /**
     * Final and set once in the constructor. Every relation, selector, updater, deleter and
     * inserter created below receives this same object, so they all share its database and its
     * transactions.
     */
    private final RxOrmaConnection connection;

    /**
     * Shorthand for new Builder(context), so callers can chain the base class's option setters
     * before build.
     */
    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * The base class takes Builder as its type parameter so that its inherited option setters can
     * return Builder and stay chainable.
     */
    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {

        public Builder(@NonNull Context context) {
            super(context);
        }

        /**
         * The base class reads the hash through this override, which returns the static field's
         * value as it stands at call time.
         */
        @Override
        protected String getSchemaHash() {
            return SCHEMA_HASH;
        }

        /**
         * Creates an {@link OrmaDatabase} instance.
         * @return An immutable Orma instance
         */
        public OrmaDatabase build() {
            // fillDefaults() completes the base class options before they are passed on. Each call
            // to build creates a new RxOrmaConnection, so two builds give two separate connections
            // over the same SCHEMAS list.
            return new OrmaDatabase(new RxOrmaConnection(fillDefaults(), SCHEMAS));
        }
    }

    /**
     * Accepts any prepared connection as is. build is the path that pairs a connection with
     * SCHEMAS, and getSchemas reports SCHEMAS whichever connection was passed here.
     */
    public OrmaDatabase(RxOrmaConnection connection) {
        this.connection = connection;
    }

    @Override
    @NonNull
    public List<Schema<?>> getSchemas() {
        return SCHEMAS;
    }

    /**
     * Works only through the side effect of opening the writable database and discarding the
     * result, so any setup the connection runs when it opens happens at this call instead of at
     * the first query. SQLiteConstraintException is unchecked, so the throws clause only documents
     * it.
     */
    public void migrate() throws SQLiteConstraintException {
        connection.getWritableDatabase();
    }
    @Override
    @NonNull
    public RxOrmaConnection getConnection() {
        return connection;
    }
    /**
     * Runs task synchronously on the calling thread inside a transaction on the shared connection,
     * and returns only after both the task and the transaction have ended.
     */
    public void transactionSync(@NonNull Runnable task) {
        connection.transactionSync(task);
    }
    /**
     * Same as transactionSync, but asks the connection for a non-exclusive transaction, which in
     * Android's SQLite API is begun in IMMEDIATE mode rather than EXCLUSIVE.
     */
    public void transactionNonExclusiveSync(@NonNull Runnable task) {
        connection.transactionNonExclusiveSync(task);
    }
    @NonNull
    public Completable transactionAsCompletable(@NonNull final Runnable task) {
        // Nothing runs when this method returns, because Completable.fromRunnable waits for a
        // subscriber. Each subscription runs task in its own new transaction through
        // transactionSync, and an exception from the task reaches the subscriber as onError
        // instead of the caller.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionSync(task);
            }
        });
    }
    @NonNull
    public Completable transactionNonExclusiveAsCompletable(@NonNull final Runnable task) {
        // Deferred form of transactionNonExclusiveSync, built the same way as
        // transactionAsCompletable. It runs on whichever thread subscribes unless the caller adds
        // a scheduler.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionNonExclusiveSync(task);
            }
        });
    }
    /**
     * Delete all the records.
     */
    public void deleteAll() {
        // The connection clears the tables of the schemas it was built with; for a Builder-made
        // instance those are the eight in SCHEMAS.
        connection.deleteAll();
    }

    @NonNull
    public AlarmUrls newAlarmUrlsFromCursor(@NonNull Cursor cursor) {

        // Reads columns starting at offset 0 of the cursor's current row. The cursor must
        // therefore be positioned on a row, and its leading columns must be this table's columns
        // in schema order.
        return AlarmUrls_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);

    }

    /**
     * Build a model with the factory.
     */
    public AlarmUrls createAlarmUrls(ModelFactory<AlarmUrls> factory) {
        // The factory goes to the connection together with the AlarmUrls schema, so it is that
        // schema, not the factory, that fixes the table.
        return connection.createModel(AlarmUrls_Schema.INSTANCE, factory);
    }

    @NonNull
    public AlarmUrls_Relation relationOfAlarmUrls() {
        // Each call returns a new relation over the shared connection, so conditions or ordering
        // set on one never carry over to the next call.
        return new AlarmUrls_Relation(connection, AlarmUrls_Schema.INSTANCE);
    }

    @NonNull
    public AlarmUrls_Selector selectFromAlarmUrls() {
        // A fresh selector per call, just like the relation above; two screens querying AlarmUrls
        // each hold their own query state.
        return new AlarmUrls_Selector(connection, AlarmUrls_Schema.INSTANCE);
    }

    @NonNull
    public AlarmUrls_Updater updateAlarmUrls() {
        // A new updater per call; whatever it writes goes through the same connection, so it joins
        // any transaction begun by transactionSync on this thread.
        return new AlarmUrls_Updater(connection, AlarmUrls_Schema.INSTANCE);
    }

    @NonNull
    public AlarmUrls_Deleter deleteFromAlarmUrls() {
        // A new deleter per call, limited to AlarmUrls through its schema, unlike deleteAll, which
        // spans every table.
        return new AlarmUrls_Deleter(connection, AlarmUrls_Schema.INSTANCE);
    }

    /**
     * Inserts a record into the database of SQLite.
     * <br />
     * To insert multiple records efficiently, use {@link #prepareInsertIntoAlarmUrls()}.
     * @param model A new model
     * @return rowId of the last inserted record
     */
    public long insertIntoAlarmUrls(AlarmUrls model) {
        // executeAndClose runs the insert once and then releases the inserter, so the inserter
        // never leaves this method.
        return prepareInsertIntoAlarmUrls().executeAndClose(model);
    }

    @NonNull
    public RxInserter<AlarmUrls> prepareInsertIntoAlarmUrls() {
        // Defaults are conflict algorithm 0, which equals SQLiteDatabase.CONFLICT_NONE in Android,
        // and withoutAutoId true. Trace: prepareInsertIntoAlarmUrls() calls
        // prepareInsertIntoAlarmUrls(0, true), which builds the inserter.
        return prepareInsertIntoAlarmUrls(0, true);
    }

    @NonNull
    public RxInserter<AlarmUrls> prepareInsertIntoAlarmUrls(int onConflictAlgorithm) {
        // Changes only the conflict rule and keeps withoutAutoId true. For example,
        // SQLiteDatabase.CONFLICT_REPLACE (5) replaces a row whose unique key clashes.
        return prepareInsertIntoAlarmUrls(onConflictAlgorithm, true);
    }

    @NonNull
    public RxInserter<AlarmUrls> prepareInsertIntoAlarmUrls(int onConflictAlgorithm, boolean withoutAutoId) {
        // Every overload ends here. Each call yields a new inserter bound to the shared
        // connection, which the caller then holds; executeAndClose, as used in
        // insertIntoAlarmUrls, is one way to release it.
        return new RxInserter<>(connection, AlarmUrls_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @NonNull
    public Single<RxInserter<AlarmUrls>> prepareInsertIntoAlarmUrlsAsSingle() {
        // Uses the same defaults (0, true) as prepareInsertIntoAlarmUrls(), but the inserter is
        // only built when the Single is subscribed.
        return prepareInsertIntoAlarmUrlsAsSingle(0, true);
    }

    @NonNull
    public Single<RxInserter<AlarmUrls>> prepareInsertIntoAlarmUrlsAsSingle(int onConflictAlgorithm) {
        return prepareInsertIntoAlarmUrlsAsSingle(onConflictAlgorithm, true);
    }

    @NonNull
    public Single<RxInserter<AlarmUrls>> prepareInsertIntoAlarmUrlsAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Single.fromCallable builds a new inserter for every subscription, and none at all if no
        // one subscribes. The parameters are final so the anonymous Callable can capture them.
        return Single.fromCallable(new Callable<RxInserter<AlarmUrls>>() {
            @Override
            public RxInserter<AlarmUrls> call() throws Exception {
                return new RxInserter<>(connection, AlarmUrls_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public Scripts newScriptsFromCursor(@NonNull Cursor cursor) {

        // Follows the same offset-0 rule as newAlarmUrlsFromCursor: a cursor with extra leading
        // columns would fill Scripts from the wrong columns.
        return Scripts_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);

    }

    /**
     * Build a model with the factory.
     */
    public Scripts createScripts(ModelFactory<Scripts> factory) {
        return connection.createModel(Scripts_Schema.INSTANCE, factory);
    }

    @NonNull
    public Scripts_Relation relationOfScripts() {
        return new Scripts_Relation(connection, Scripts_Schema.INSTANCE);
    }

    @NonNull
    public Scripts_Selector selectFromScripts() {
        return new Scripts_Selector(connection, Scripts_Schema.INSTANCE);
    }

    @NonNull
    public Scripts_Updater updateScripts() {
        return new Scripts_Updater(connection, Scripts_Schema.INSTANCE);
    }

    @NonNull
    public Scripts_Deleter deleteFromScripts() {
        return new Scripts_Deleter(connection, Scripts_Schema.INSTANCE);
    }

    /**
     * Inserts a record into the database of SQLite.
     * <br />
     * To insert multiple records efficiently, use {@link #prepareInsertIntoScripts()}.
     * @param model A new model
     * @return rowId of the last inserted record
     */
    public long insertIntoScripts(Scripts model) {
        // Trace: insertIntoScripts(s) calls prepareInsertIntoScripts(), which calls
        // prepareInsertIntoScripts(0, true), which builds a new RxInserter; that inserter runs one
        // insert and is then closed.
        return prepareInsertIntoScripts().executeAndClose(model);
    }

    @NonNull
    public RxInserter<Scripts> prepareInsertIntoScripts() {
        return prepareInsertIntoScripts(0, true);
    }

    @NonNull
    public RxInserter<Scripts> prepareInsertIntoScripts(int onConflictAlgorithm) {
        return prepareInsertIntoScripts(onConflictAlgorithm, true);
    }

    @NonNull
    public RxInserter<Scripts> prepareInsertIntoScripts(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, Scripts_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @NonNull
    public Single<RxInserter<Scripts>> prepareInsertIntoScriptsAsSingle() {
        return prepareInsertIntoScriptsAsSingle(0, true);
    }

    @NonNull
    public Single<RxInserter<Scripts>> prepareInsertIntoScriptsAsSingle(int onConflictAlgorithm) {
        return prepareInsertIntoScriptsAsSingle(onConflictAlgorithm, true);
    }

    @NonNull
    public Single<RxInserter<Scripts>> prepareInsertIntoScriptsAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        // A Single that is subscribed twice builds two separate Scripts inserters, each bound to
        // the same connection.
        return Single.fromCallable(new Callable<RxInserter<Scripts>>() {
            @Override
            public RxInserter<Scripts> call() throws Exception {
                return new RxInserter<>(connection, Scripts_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public Episodes newEpisodesFromCursor(@NonNull Cursor cursor) {

        return Episodes_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);

    }

    /**
     * Build a model with the factory.
     */
    public Episodes createEpisodes(ModelFactory<Episodes> factory) {
        return connection.createModel(Episodes_Schema.INSTANCE, factory);
    }

    @NonNull
    public Episodes_Relation relationOfEpisodes() {
        // All four query objects for Episodes are created fresh on each call, so state set on one
        // never reaches another.
        return new Episodes_Relation(connection, Episodes_Schema.INSTANCE);
    }

    @NonNull
    public Episodes_Selector selectFromEpisodes() {
        return new Episodes_Selector(connection, Episodes_Schema.INSTANCE);
    }

    @NonNull
    public Episodes_Updater updateEpisodes() {
        return new Episodes_Updater(connection, Episodes_Schema.INSTANCE);
    }

    @NonNull
    public Episodes_Deleter deleteFromEpisodes() {
        return new Episodes_Deleter(connection, Episodes_Schema.INSTANCE);
    }

    /**
     * Inserts a record into the database of SQLite.
     * <br />
     * To insert multiple records efficiently, use {@link #prepareInsertIntoEpisodes()}.
     * @param model A new model
     * @return rowId of the last inserted record
     */
    public long insertIntoEpisodes(Episodes model) {
        return prepareInsertIntoEpisodes().executeAndClose(model);
    }

    @NonNull
    public RxInserter<Episodes> prepareInsertIntoEpisodes() {
        return prepareInsertIntoEpisodes(0, true);
    }

    @NonNull
    public RxInserter<Episodes> prepareInsertIntoEpisodes(int onConflictAlgorithm) {
        return prepareInsertIntoEpisodes(onConflictAlgorithm, true);
    }

    @NonNull
    public RxInserter<Episodes> prepareInsertIntoEpisodes(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, Episodes_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @NonNull
    public Single<RxInserter<Episodes>> prepareInsertIntoEpisodesAsSingle() {
        return prepareInsertIntoEpisodesAsSingle(0, true);
    }

    @NonNull
    public Single<RxInserter<Episodes>> prepareInsertIntoEpisodesAsSingle(int onConflictAlgorithm) {
        return prepareInsertIntoEpisodesAsSingle(onConflictAlgorithm, true);
    }

    /**
     * The conflict rule and withoutAutoId are captured when this method is called, so later
     * subscriptions all use those values.
     */
    @NonNull
    public Single<RxInserter<Episodes>> prepareInsertIntoEpisodesAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Episodes>>() {
            @Override
            public RxInserter<Episodes> call() throws Exception {
                return new RxInserter<>(connection, Episodes_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public Results newResultsFromCursor(@NonNull Cursor cursor) {

        // Results are read from column offset 0 of the cursor, as with the other tables.
        return Results_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);

    }

    /**
     * Build a model with the factory.
     */
    public Results createResults(ModelFactory<Results> factory) {
        return connection.createModel(Results_Schema.INSTANCE, factory);
    }

    @NonNull
    public Results_Relation relationOfResults() {
        return new Results_Relation(connection, Results_Schema.INSTANCE);
    }

    @NonNull
    public Results_Selector selectFromResults() {
        return new Results_Selector(connection, Results_Schema.INSTANCE);
    }

    @NonNull
    public Results_Updater updateResults() {
        return new Results_Updater(connection, Results_Schema.INSTANCE);
    }

    @NonNull
    public Results_Deleter deleteFromResults() {
        return new Results_Deleter(connection, Results_Schema.INSTANCE);
    }

    /**
     * Inserts a record into the database of SQLite.
     * <br />
     * To insert multiple records efficiently, use {@link #prepareInsertIntoResults()}.
     * @param model A new model
     * @return rowId of the last inserted record
     */
    public long insertIntoResults(Results model) {
        return prepareInsertIntoResults().executeAndClose(model);
    }

    @NonNull
    public RxInserter<Results> prepareInsertIntoResults() {
        // With no arguments this equals prepareInsertIntoResults(0, true); passing a conflict rule
        // alone still keeps withoutAutoId true.
        return prepareInsertIntoResults(0, true);
    }

    @NonNull
    public RxInserter<Results> prepareInsertIntoResults(int onConflictAlgorithm) {
        return prepareInsertIntoResults(onConflictAlgorithm, true);
    }

    @NonNull
    public RxInserter<Results> prepareInsertIntoResults(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, Results_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @NonNull
    public Single<RxInserter<Results>> prepareInsertIntoResultsAsSingle() {
        return prepareInsertIntoResultsAsSingle(0, true);
    }

    @NonNull
    public Single<RxInserter<Results>> prepareInsertIntoResultsAsSingle(int onConflictAlgorithm) {
        return prepareInsertIntoResultsAsSingle(onConflictAlgorithm, true);
    }

    @NonNull
    public Single<RxInserter<Results>> prepareInsertIntoResultsAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Results>>() {
            @Override
            public RxInserter<Results> call() throws Exception {
                return new RxInserter<>(connection, Results_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public Characters newCharactersFromCursor(@NonNull Cursor cursor) {

        return Characters_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);

    }

    /**
     * Build a model with the factory.
     */
    public Characters createCharacters(ModelFactory<Characters> factory) {
        // The factory is tied to the Characters schema here; handing it to a different create
        // method would not compile, because ModelFactory is typed by model.
        return connection.createModel(Characters_Schema.INSTANCE, factory);
    }

    @NonNull
    public Characters_Relation relationOfCharacters() {
        return new Characters_Relation(connection, Characters_Schema.INSTANCE);
    }

    @NonNull
    public Characters_Selector selectFromCharacters() {
        return new Characters_Selector(connection, Characters_Schema.INSTANCE);
    }

    @NonNull
    public Characters_Updater updateCharacters() {
        return new Characters_Updater(connection, Characters_Schema.INSTANCE);
    }

    @NonNull
    public Characters_Deleter deleteFromCharacters() {
        return new Characters_Deleter(connection, Characters_Schema.INSTANCE);
    }

    /**
     * Inserts a record into the database of SQLite.
     * <br />
     * To insert multiple records efficiently, use {@link #prepareInsertIntoCharacters()}.
     * @param model A new model
     * @return rowId of the last inserted record
     */
    public long insertIntoCharacters(Characters model) {
        return prepareInsertIntoCharacters().executeAndClose(model);
    }

    @NonNull
    public RxInserter<Characters> prepareInsertIntoCharacters() {
        return prepareInsertIntoCharacters(0, true);
    }

    @NonNull
    public RxInserter<Characters> prepareInsertIntoCharacters(int onConflictAlgorithm) {
        // For example, prepareInsertIntoCharacters(SQLiteDatabase.CONFLICT_IGNORE), whose value is
        // 4, gives an inserter that keeps withoutAutoId true.
        return prepareInsertIntoCharacters(onConflictAlgorithm, true);
    }

    @NonNull
    public RxInserter<Characters> prepareInsertIntoCharacters(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, Characters_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @NonNull
    public Single<RxInserter<Characters>> prepareInsertIntoCharactersAsSingle() {
        return prepareInsertIntoCharactersAsSingle(0, true);
    }

    @NonNull
    public Single<RxInserter<Characters>> prepareInsertIntoCharactersAsSingle(int onConflictAlgorithm) {
        return prepareInsertIntoCharactersAsSingle(onConflictAlgorithm, true);
    }

    @NonNull
    public Single<RxInserter<Characters>> prepareInsertIntoCharactersAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Characters>>() {
            @Override
            public RxInserter<Characters> call() throws Exception {
                return new RxInserter<>(connection, Characters_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public Timelines newTimelinesFromCursor(@NonNull Cursor cursor) {

        return Timelines_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);

    }

    /**
     * Build a model with the factory.
     */
    public Timelines createTimelines(ModelFactory<Timelines> factory) {
        return connection.createModel(Timelines_Schema.INSTANCE, factory);
    }

    @NonNull
    public Timelines_Relation relationOfTimelines() {
        // A new Timelines relation on each call, built over the one shared connection.
        return new Timelines_Relation(connection, Timelines_Schema.INSTANCE);
    }

    @NonNull
    public Timelines_Selector selectFromTimelines() {
        return new Timelines_Selector(connection, Timelines_Schema.INSTANCE);
    }

    @NonNull
    public Timelines_Updater updateTimelines() {
        return new Timelines_Updater(connection, Timelines_Schema.INSTANCE);
    }

    @NonNull
    public Timelines_Deleter deleteFromTimelines() {
        return new Timelines_Deleter(connection, Timelines_Schema.INSTANCE);
    }

    /**
     * Inserts a record into the database of SQLite.
     * <br />
     * To insert multiple records efficiently, use {@link #prepareInsertIntoTimelines()}.
     * @param model A new model
     * @return rowId of the last inserted record
     */
    public long insertIntoTimelines(Timelines model) {
        return prepareInsertIntoTimelines().executeAndClose(model);
    }

    @NonNull
    public RxInserter<Timelines> prepareInsertIntoTimelines() {
        return prepareInsertIntoTimelines(0, true);
    }

    @NonNull
    public RxInserter<Timelines> prepareInsertIntoTimelines(int onConflictAlgorithm) {
        return prepareInsertIntoTimelines(onConflictAlgorithm, true);
    }

    @NonNull
    public RxInserter<Timelines> prepareInsertIntoTimelines(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, Timelines_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @NonNull
    public Single<RxInserter<Timelines>> prepareInsertIntoTimelinesAsSingle() {
        return prepareInsertIntoTimelinesAsSingle(0, true);
    }

    @NonNull
    public Single<RxInserter<Timelines>> prepareInsertIntoTimelinesAsSingle(int onConflictAlgorithm) {
        return prepareInsertIntoTimelinesAsSingle(onConflictAlgorithm, true);
    }

    @NonNull
    public Single<RxInserter<Timelines>> prepareInsertIntoTimelinesAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Timelines>>() {
            @Override
            public RxInserter<Timelines> call() throws Exception {
                // The inserter is built inside call(), so it is created on whatever thread
                // subscribes rather than on the thread that called this method.
                return new RxInserter<>(connection, Timelines_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public Replies newRepliesFromCursor(@NonNull Cursor cursor) {

        return Replies_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);

    }

    /**
     * Build a model with the factory.
     */
    public Replies createReplies(ModelFactory<Replies> factory) {
        return connection.createModel(Replies_Schema.INSTANCE, factory);
    }

    @NonNull
    public Replies_Relation relationOfReplies() {
        return new Replies_Relation(connection, Replies_Schema.INSTANCE);
    }

    @NonNull
    public Replies_Selector selectFromReplies() {
        return new Replies_Selector(connection, Replies_Schema.INSTANCE);
    }

    @NonNull
    public Replies_Updater updateReplies() {
        return new Replies_Updater(connection, Replies_Schema.INSTANCE);
    }

    @NonNull
    public Replies_Deleter deleteFromReplies() {
        return new Replies_Deleter(connection, Replies_Schema.INSTANCE);
    }

    /**
     * Inserts a record into the database of SQLite.
     * <br />
     * To insert multiple records efficiently, use {@link #prepareInsertIntoReplies()}.
     * @param model A new model
     * @return rowId of the last inserted record
     */
    public long insertIntoReplies(Replies model) {
        // Replies.id is marked @PrimaryKey(auto = true), and the default here is withoutAutoId
        // true, so a new Replies can be inserted with id left at its default.
        return prepareInsertIntoReplies().executeAndClose(model);
    }

    @NonNull
    public RxInserter<Replies> prepareInsertIntoReplies() {
        return prepareInsertIntoReplies(0, true);
    }

    @NonNull
    public RxInserter<Replies> prepareInsertIntoReplies(int onConflictAlgorithm) {
        return prepareInsertIntoReplies(onConflictAlgorithm, true);
    }

    @NonNull
    public RxInserter<Replies> prepareInsertIntoReplies(int onConflictAlgorithm, boolean withoutAutoId) {
        // With the default conflict value 0, a unique-key clash is not resolved by the statement,
        // and SQLite reports it as a constraint error.
        return new RxInserter<>(connection, Replies_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @NonNull
    public Single<RxInserter<Replies>> prepareInsertIntoRepliesAsSingle() {
        return prepareInsertIntoRepliesAsSingle(0, true);
    }

    @NonNull
    public Single<RxInserter<Replies>> prepareInsertIntoRepliesAsSingle(int onConflictAlgorithm) {
        return prepareInsertIntoRepliesAsSingle(onConflictAlgorithm, true);
    }

    @NonNull
    public Single<RxInserter<Replies>> prepareInsertIntoRepliesAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Replies>>() {
            @Override
            public RxInserter<Replies> call() throws Exception {
                return new RxInserter<>(connection, Replies_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public VoiceUrls newVoiceUrlsFromCursor(@NonNull Cursor cursor) {

        // VoiceUrls are read from column offset 0, so the cursor must start with that table's
        // columns.
        return VoiceUrls_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);

    }

    /**
     * Build a model with the factory.
     */
    public VoiceUrls createVoiceUrls(ModelFactory<VoiceUrls> factory) {
        return connection.createModel(VoiceUrls_Schema.INSTANCE, factory);
    }

    @NonNull
    public VoiceUrls_Relation relationOfVoiceUrls() {
        return new VoiceUrls_Relation(connection, VoiceUrls_Schema.INSTANCE);
    }

    @NonNull
    public VoiceUrls_Selector selectFromVoiceUrls() {
        return new VoiceUrls_Selector(connection, VoiceUrls_Schema.INSTANCE);
    }

    @NonNull
    public VoiceUrls_Updater updateVoiceUrls() {
        return new VoiceUrls_Updater(connection, VoiceUrls_Schema.INSTANCE);
    }

    @NonNull
    public VoiceUrls_Deleter deleteFromVoiceUrls() {
        return new VoiceUrls_Deleter(connection, VoiceUrls_Schema.INSTANCE);
    }

    /**
     * Inserts a record into the database of SQLite.
     * <br />
     * To insert multiple records efficiently, use {@link #prepareInsertIntoVoiceUrls()}.
     * @param model A new model
     * @return rowId of the last inserted record
     */
    public long insertIntoVoiceUrls(VoiceUrls model) {
        // Same single-use inserter as the other insertInto methods: built with (0, true), run
        // once, then closed.
        return prepareInsertIntoVoiceUrls().executeAndClose(model);
    }

    @NonNull
    public RxInserter<VoiceUrls> prepareInsertIntoVoiceUrls() {
        return prepareInsertIntoVoiceUrls(0, true);
    }

    @NonNull
    public RxInserter<VoiceUrls> prepareInsertIntoVoiceUrls(int onConflictAlgorithm) {
        return prepareInsertIntoVoiceUrls(onConflictAlgorithm, true);
    }

    @NonNull
    public RxInserter<VoiceUrls> prepareInsertIntoVoiceUrls(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, VoiceUrls_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @NonNull
    public Single<RxInserter<VoiceUrls>> prepareInsertIntoVoiceUrlsAsSingle() {
        return prepareInsertIntoVoiceUrlsAsSingle(0, true);
    }

    @NonNull
    public Single<RxInserter<VoiceUrls>> prepareInsertIntoVoiceUrlsAsSingle(int onConflictAlgorithm) {
        return prepareInsertIntoVoiceUrlsAsSingle(onConflictAlgorithm, true);
    }

    @NonNull
    public Single<RxInserter<VoiceUrls>> prepareInsertIntoVoiceUrlsAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<VoiceUrls>>() {
            @Override
            public RxInserter<VoiceUrls> call() throws Exception {
                // As with the other tables, each subscription yields a separate inserter over the
                // shared connection.
                return new RxInserter<>(connection, VoiceUrls_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

}
