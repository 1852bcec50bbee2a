// Replacement of Realm for this build: the interface of Realm's generated proxy classes. The in-memory
// store keeps the models themselves, so no object is ever a proxy.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
