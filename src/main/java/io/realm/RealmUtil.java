package io.realm;

/**
 * Realm helpers for the DAOs and the application.
 */
public class RealmUtil {

    /**
     * Next free primary key of the class: the largest id plus 1, or 1 when the class has no rows.
     * Call it inside the transaction that creates the row, so no other write can take the same id.
     */
    public static int getAutoIncrementKey(Realm realm, Class<? extends RealmObject> clazz) {
        Number max = realm.where(clazz).max("id");
        return max == null ? 1 : max.intValue() + 1;
    }

    /**
     * Number of Realm instances of the default configuration open now, on all threads; an
     * instance that is never closed keeps this above zero.
     */
    public static int dumpRealmCount() {
        return Realm.getGlobalInstanceCount(Realm.getDefaultConfiguration());
    }
}
