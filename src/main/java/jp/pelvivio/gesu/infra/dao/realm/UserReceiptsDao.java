/*
 * Records each billing purchase as a UserReceipts row holding its order id, raw purchase JSON and
 * signature.
 */
package jp.pelvivio.gesu.infra.dao.realm;

import io.realm.Realm;
import io.realm.RealmUtil;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.billing.Purchase;
import jp.pelvivio.gesu.domain.model.entity.realm.UserReceipts;

public class UserReceiptsDao {

    private final Realm realm;

    public UserReceiptsDao() {
        this.realm = MyApplication.getRealm();
    }

    public UserReceiptsDao(Realm realm) {
        this.realm = realm;
    }

    /**
     * Adds a new row on every call without checking the order id, so the same purchase saved twice
     * gives two rows. unix_time is the time of saving, not of purchase.
     */
    public void insertReceipt(Purchase purchase) {
        // トランザクションを使った書き方(同期)
        realm.executeTransaction(realm -> {
            UserReceipts receipt = realm.createObject(UserReceipts.class,
                    RealmUtil.getAutoIncrementKey(realm, UserReceipts.class));
            receipt.realmSet$order_id(purchase.getOrderId());
            receipt.realmSet$unix_time(DateTimeUtil.nowUnixTime());
            receipt.realmSet$signed_data(purchase.getOriginalJson());
            receipt.realmSet$signature(purchase.getSignature());
        });
    }
}
