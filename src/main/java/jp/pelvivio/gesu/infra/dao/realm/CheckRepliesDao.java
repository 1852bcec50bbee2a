/*
 * Schedules a pending reply check per character in the CheckReplies table and lists the checks
 * that are now due, reading on the instance's Realm and writing inside transactions.
 */
package jp.pelvivio.gesu.infra.dao.realm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmUtil;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.domain.model.entity.realm.CheckReplies;

public class CheckRepliesDao {

    private final Realm realm;

    public CheckRepliesDao() {
        this.realm = MyApplication.getRealm();
    }

    public CheckRepliesDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<CheckReplies> query() {
        return this.realm.where(CheckReplies.class);
    }

    private RealmQuery<CheckReplies> queryAsync(Realm realm) {
        return realm.where(CheckReplies.class);
    }

    public RealmResults<CheckReplies> selectAll() {
        return query().findAll();
    }

    public RealmResults<CheckReplies> selectAwaitReplies() {
        // 今の時間よりも後ろのものは全て除外とする.
        return query().lessThanOrEqualTo("estimated_time", DateTimeUtil.nowUnixTime()).findAll();
    }

    /**
     * Reuses the character's row when one exists and otherwise creates it with a key from
     * RealmUtil; the asynchronous transaction returns before the write commits.
     */
    public void insert(int characterId, long estimatedTime) {

        realm.executeTransactionAsync(realm -> {
            CheckReplies reply = queryAsync(realm).equalTo("character_id", characterId).findFirst();

            if (reply == null) {
                reply = realm.createObject(CheckReplies.class, RealmUtil.getAutoIncrementKey(realm, CheckReplies.class));
                reply.realmSet$character_id(characterId);
            }

            // 予約時間更新
            reply.realmSet$estimated_time(estimatedTime + 20);
        });
    }

    public void delete(int characterId) {
        realm.executeTransaction(realm -> {
            queryAsync(realm).equalTo("character_id", characterId).findAll().deleteAllFromRealm();
        });
    }



}
