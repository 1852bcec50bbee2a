// Replacement of Realm for this build: run when a store is opened with a higher schema version than it
// was created with. In-memory stores are new in each process, so in the app this only happens when a
// store of the same name was opened earlier in the process at a lower version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
