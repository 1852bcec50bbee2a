/*
 * Keeps one scheduled time per character in the CheckCharaCounts table and returns the rows whose
 * time has arrived. Reads use the Realm held by the instance, which comes from MyApplication
 * unless one is passed in. Writes run inside Realm transactions, and their queries must use the
 * Realm handed to the lambda.
 */
package jp.pelvivio.gesu.infra.dao.realm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmUtil;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.domain.model.entity.realm.CheckCharaCounts;

public class CheckCharaCountsDao {

    private final Realm realm;

    public CheckCharaCountsDao() {
        this.realm = MyApplication.getRealm();
    }

    public CheckCharaCountsDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<CheckCharaCounts> query() {
        return this.realm.where(CheckCharaCounts.class);
    }

    /**
     * Takes the transaction's Realm rather than the field, since an async transaction hands its
     * lambda a separate background instance that the field's queries cannot be mixed with.
     */
    private RealmQuery<CheckCharaCounts> queryAsync(Realm realm) {
        return realm.where(CheckCharaCounts.class);
    }

    public RealmResults<CheckCharaCounts> selectAll() {
        return query().findAll();
    }

    public RealmResults<CheckCharaCounts> selectAwaitChara() {
        // 今の時間よりも後ろのものは全て除外とする.
        return query().lessThanOrEqualTo("estimated_time", DateTimeUtil.nowUnixTime()).findAll();
    }

    /**
     * Upserts by character: an existing row only gets its new time, so repeated calls for one
     * character keep one row. The write commits later on a background thread, so a read right
     * after this returns may not see it yet.
     */
    public void insert(int characterId, long estimatedTime) {

        realm.executeTransactionAsync(realm -> {
            CheckCharaCounts counts = queryAsync(realm).equalTo("character_id", characterId).findFirst();

            if (counts == null) {
                counts = realm.createObject(CheckCharaCounts.class, RealmUtil.getAutoIncrementKey(realm, CheckCharaCounts.class));
                counts.realmSet$character_id(characterId);
            }

            // 予約時間更新
            counts.realmSet$estimated_time(estimatedTime);
        });
    }

    public void delete(int characterId) {
        realm.executeTransaction(realm -> {
            queryAsync(realm).equalTo("character_id", characterId).findAll().deleteAllFromRealm();
        });
    }



}
