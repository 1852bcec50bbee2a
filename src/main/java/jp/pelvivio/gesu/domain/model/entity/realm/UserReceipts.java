package jp.pelvivio.gesu.domain.model.entity.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * No field here is indexed, so a lookup by order_id scans every stored receipt.
 */
public class UserReceipts extends RealmObject {
    @PrimaryKey
    public int id;
    public String order_id;
    public String signed_data;
    public String signature;
    public long unix_time;

    // Accessors as Realm's build step adds them: they read and write the fields directly, and a Realm
    // proxy subclass overrides them to reach stored data.
    public void realmSet$order_id(String order_id) { this.order_id = order_id; }
    public void realmSet$signature(String signature) { this.signature = signature; }
    public void realmSet$signed_data(String signed_data) { this.signed_data = signed_data; }
    public void realmSet$unix_time(long unix_time) { this.unix_time = unix_time; }
}
