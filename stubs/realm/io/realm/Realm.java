// Replacement of Realm for this build (Realm's own library needs Android-only native code): an in-memory
// object store, one per files folder and configuration name, kept for the life of the process. Rows are the app's own
// model objects, so every query hands back the stored objects themselves and a change made in a
// transaction is seen by every later read. Transactions run on the calling thread under one lock per
// store (executeTransactionAsync too, so its writes are done when it returns); a transaction that throws
// keeps what it wrote before the throw (no rollback). Change listeners are posted to the Looper of the
// thread that added them after each commit and fire when their object or results differ.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Realm {

    /** The rows of one configuration, by model class. */
    static final class Store {
        final Map<Class<?>, List<Object>> tables = new ConcurrentHashMap<>();
        final ReentrantLock lock = new ReentrantLock();
        long version;
        int open;

        List<Object> table(Class<?> type) {
            return tables.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>());
        }
    }

    /** A listener with the thread it was added on and the state it last saw. */
    private static final class Watch {
        final Object target;
        final RealmChangeListener listener;
        final Handler handler = new Handler(Looper.myLooper());
        Object seen;

        Watch(Object target, RealmChangeListener listener) {
            this.target = target;
            this.listener = listener;
            seen = print(target);
        }

        @SuppressWarnings("unchecked")
        void check() {
            Object now = print(target);
            if (WATCHES.contains(this) && !now.equals(seen)) {
                seen = now;
                listener.onChange(target);
            }
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final List<Watch> WATCHES = new CopyOnWriteArrayList<>();
    private static RealmConfiguration defaultConfiguration;
    /** Stores are kept per app files folder, as Realm keeps its files there. */
    private static String directory = "";

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /** Nothing to load; sets the default configuration ("default.realm", version 0) as Realm does. */
    public static void init(Context context) {
        directory = context.getFilesDir().getPath() + "/";
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    /**
     * A new store starts at the configuration's schema version; a store opened before at a lower
     * version is migrated first.
     */
    public static synchronized Realm getDefaultInstance() {
        RealmConfiguration config = defaultConfiguration;
        Store store = STORES.get(directory + config.name);
        if (store == null) {
            STORES.put(directory + config.name, store = new Store());
            store.version = config.schemaVersion;
        }
        if (store.version < config.schemaVersion && config.migration != null) {
            config.migration.migrate(new DynamicRealm(store), store.version, config.schemaVersion);
        }
        store.version = Math.max(store.version, config.schemaVersion);
        store.open++;
        return new Realm(store);
    }

    /** Instances of this configuration opened and not yet closed, on every thread. */
    public static synchronized int getGlobalInstanceCount(RealmConfiguration configuration) {
        Store store = STORES.get(directory + configuration.name);
        return store == null ? 0 : store.open;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        synchronized (Realm.class) {
            if (!closed) store.open--;
            closed = true;
        }
    }

    /** Listeners added to the Realm itself would go here; the app adds none, and results/object listeners stay. */
    public void removeAllChangeListeners() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(store, type, false);
    }

    public void executeTransaction(Transaction transaction) {
        store.lock.lock();
        try {
            transaction.execute(this);
        } finally {
            store.lock.unlock();
        }
        for (Watch watch : WATCHES) watch.handler.post(watch::check);
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    public <E extends RealmObject> E createObject(Class<E> type, Object primaryKey) {
        E object = newInstance(type);
        set(object, primaryKey(type).getName(), primaryKey);
        store.table(type).add(object);
        return object;
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        E copy = newInstance(classOf(object));
        copy(object, copy);
        store.table(object.getClass()).add(copy);
        return copy;
    }

    /** Overwrites the stored object with the same primary key, or stores a copy when there is none. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        String key = primaryKey(object.getClass()).getName();
        E stored = where(classOf(object)).equalTo(key, get(object, key)).findFirst();
        if (stored == null) return copyToRealm(object);
        copy(object, stored);
        return stored;
    }

    // ---- helpers shared with the other classes of this replacement ----

    static void delete(Object object) {
        for (Store s : STORES.values()) s.table(object.getClass()).removeIf(row -> row == object);
    }

    static void listen(Object target, RealmChangeListener<?> listener) {
        WATCHES.add(new Watch(target, listener));
    }

    static void unlisten(Object target, RealmChangeListener<?> listener) {
        WATCHES.removeIf(w -> w.target == target && w.listener == listener);
    }

    /** The stored fields of a model: every public instance field that is not @Ignore. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field f : type.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !f.isAnnotationPresent(Ignore.class)) fields.add(f);
        }
        return fields;
    }

    static Object get(Object row, String field) {
        try {
            return row.getClass().getField(field).get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: " + field, e);
        }
    }

    static void set(Object row, String field, Object value) {
        try {
            row.getClass().getField(field).set(row, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: " + field, e);
        }
    }

    /** Numbers compare by value whatever their boxed type; null sorts first. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /** What a listener compares: the field values of an object, or of each row (with its identity). */
    private static Object print(Object target) {
        List<Object> print = new ArrayList<>();
        if (target instanceof RealmResults) {
            for (Object row : (RealmResults<?>) target) {
                print.add(System.identityHashCode(row));
                print.add(print(row));
            }
        } else {
            for (Field f : fields(target.getClass())) print.add(get(target, f.getName()));
        }
        return print;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        throw new IllegalArgumentException(type.getSimpleName() + " has no primary key");
    }

    private static void copy(Object from, Object to) {
        for (Field f : fields(from.getClass())) set(to, f.getName(), get(from, f.getName()));
    }

    @SuppressWarnings("unchecked")
    private static <E> Class<E> classOf(E object) {
        return (Class<E>) object.getClass();
    }

    private static <E> E newInstance(Class<E> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
