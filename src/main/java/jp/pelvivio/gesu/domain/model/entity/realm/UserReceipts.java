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
}
