// Replacement of Realm for this build: a stored row read and written by field name.
package io.realm;

public class DynamicRealmObject {

    private final Object row;

    DynamicRealmObject(Object row) {
        this.row = row;
    }

    public int getInt(String field) {
        return ((Number) Realm.get(row, field)).intValue();
    }

    public String getString(String field) {
        return (String) Realm.get(row, field);
    }

    public void set(String field, Object value) {
        Realm.set(row, field, value);
    }
}
