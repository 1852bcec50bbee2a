// Replacement of Realm for this build: attributes a migration gives an added field.
package io.realm;

public enum FieldAttribute {
    INDEXED, REQUIRED
}
