/*
 * Books voice messages per character in CheckVoices, each with a due time, a voice id and a gender
 * flag. It finds the earliest due booking for the gender chosen in preferences. insert,
 * updateEstimatedTime and delete write through asynchronous transactions, while the read methods
 * query the instance's Realm directly.
 */
package jp.pelvivio.gesu.infra.dao.realm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmUtil;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.CharacterUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.domain.model.entity.realm.CheckVoices;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

public class CheckVoicesDao {

    private final Realm realm;

    public CheckVoicesDao() {
        this.realm = MyApplication.getRealm();
    }

    public CheckVoicesDao(Realm realm) {
        this.realm = realm;
    }

    /**
     * Maps the is_chara_woman preference to the 1/0 form stored in the is_woman column.
     */
    private int isWoman() {
        int woman;
        if(PrefUtil.getBool("is_chara_woman")) {
            woman = 1;
        }else {
            woman = 0;
        }
        return woman;
    }

    /**
     * 基本的にはこれを使用しない。必ず findFirst もしくは findAll を使うこと
     * DBトランザクションしてないから
     */
    public RealmQuery<CheckVoices> query() {
        return this.realm.where(CheckVoices.class);
    }

    private RealmQuery<CheckVoices> queryAsync(Realm realm) {
        return realm.where(CheckVoices.class);
    }

    /**
     * True only when exactly one row matches; no row, or more than one, gives false.
     */
    public boolean hasBooking(int characterId) {
        return query().equalTo("character_id", characterId).count() == 1 ? true : false;
    }

    /**
     * Counts first because first() on an empty RealmResults throws. The ascending sort on
     * estimated_time makes the earliest due booking win.
     */
    public CheckVoices selectAwaitVoice() {
        RealmQuery<CheckVoices> query = query().equalTo("is_woman", isWoman()).
                lessThanOrEqualTo("estimated_time", DateTimeUtil.nowUnixTime());
        if (query.count() == 0) {
            return null;
        }
        return query.sort("estimated_time").findAll().first();
    }

    /**
     * Unlike the no-argument form, this ignores gender and returns null when the booking is absent
     * or not yet due.
     */
    public CheckVoices selectAwaitVoice(int characterId) {
        return query().equalTo("character_id", characterId).lessThanOrEqualTo("estimated_time", DateTimeUtil.nowUnixTime()).findFirst();
    }

    public void insert(int characterId, int voiceId, long estimatedTime) {

        realm.executeTransactionAsync(realm -> {
            CheckVoices voice = queryAsync(realm).equalTo("character_id", characterId).findFirst();

            if (voice == null) {
                voice = realm.createObject(CheckVoices.class, RealmUtil.getAutoIncrementKey(realm, CheckVoices.class));
                voice.realmSet$character_id(characterId);
                // The gender flag is derived from the character once, when the row is created;
                // later inserts only replace the time and voice.
                voice.realmSet$is_woman(CharacterUtil.isCharaWoman(characterId) ? 1 : 0);
            }

            voice.realmSet$estimated_time(estimatedTime);
            voice.realmSet$voice_id(voiceId);
        });
    }

    /**
     * 対象キャラクタのメッセージ予定時間を未来にスライドする
     */
    public void updateEstimatedTime(int characterId) {

        realm.executeTransactionAsync(realm -> {
            CheckVoices voice = queryAsync(realm).equalTo("character_id", characterId).findFirst();
            // 予約は5分後にする
            if (null != voice) {
                voice.realmSet$estimated_time(DateTimeUtil.plusSeconds(300));
            }
        });
    }

    /**
     * Runs asynchronously, unlike the delete methods of the other check DAOs, so the row may still
     * be present when this returns.
     */
    public void delete(int characterId) {
        realm.executeTransactionAsync(realm -> {
            queryAsync(realm).equalTo("character_id", characterId).findAll().deleteAllFromRealm();
        });
    }

}
