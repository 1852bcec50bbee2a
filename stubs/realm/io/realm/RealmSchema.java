// Replacement of Realm for this build: the schema seen by a migration. The store keeps the app's own
// model objects, whose fields are fixed by their Java classes, so there is no stored layout to change.
package io.realm;

public class RealmSchema {

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema();
    }
}
