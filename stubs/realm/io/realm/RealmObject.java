// Replacement of Realm for this build: base class of the stored models. A stored model is the object
// the store keeps, so it needs no proxy.
package io.realm;

public abstract class RealmObject {

    public final void deleteFromRealm() {
        Realm.delete(this);
    }

    public final <E extends RealmObject> void addChangeListener(RealmChangeListener<E> listener) {
        Realm.listen(this, listener);
    }

    public final <E extends RealmObject> void removeChangeListener(RealmChangeListener<E> listener) {
        Realm.unlisten(this, listener);
    }
}
