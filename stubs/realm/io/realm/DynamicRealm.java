// Replacement of Realm for this build: the store seen by class name during a migration.
package io.realm;

public class DynamicRealm {

    private final Realm.Store store;

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    /** Rows of the stored model class with this simple name (none when no such rows were stored). */
    public RealmQuery<DynamicRealmObject> where(String className) {
        for (Class<?> type : store.tables.keySet()) {
            if (type.getSimpleName().equals(className)) return new RealmQuery<>(store, type, true);
        }
        return new RealmQuery<>(store, Void.class, true);
    }
}
