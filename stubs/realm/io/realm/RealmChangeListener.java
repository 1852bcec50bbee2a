// Replacement of Realm for this build: called on the thread that added it, after a commit that changed
// what it watches.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
