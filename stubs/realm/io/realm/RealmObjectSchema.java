// Replacement of Realm for this build: one class of the schema seen by a migration. Renaming or adding
// a field changes nothing: rows are objects of the current Java class, which already has the field
// (an added int field starts at 0), so only the migration's data steps have work to do.
package io.realm;

public class RealmObjectSchema {

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return this;
    }
}
