package jp.pelvivio.gesu.infra.dao.realm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmUtil;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.CharacterUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.Timelines;
import jp.pelvivio.gesu.domain.model.entity.realm.UserTimelines;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

/**
 * DAO for the timeline posts the characters have made (copies of Orma Timelines rows, stamped with
 * the time they were posted). The timeline tab shows the chosen side's posts, newest first.
 */
public class UserTimelinesDao {

    private final Realm realm;

    public UserTimelinesDao() {
        this.realm = MyApplication.getRealm();
    }

    public UserTimelinesDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<UserTimelines> query() {
        return this.realm.where(UserTimelines.class);
    }

    private RealmQuery<UserTimelines> queryAsync(Realm realm) {
        return realm.where(UserTimelines.class);
    }

    /**
     * The "is_chara_woman" preference as 0/1, matched against is_woman.
     */
    private int isWoman() {
        return PrefUtil.getBool("is_chara_woman") ? 1 : 0;
    }

    public int getCount() {
        return (int) query().equalTo("is_woman", isWoman()).count();
    }

    /**
     * The newest count posts of the chosen side, newest first (the tab asks for 10, 20, ... as its
     * footer is tapped). Ids grow with each post, so they give the posting order.
     */
    public List<UserTimelines> selectTimeline(int count) {
        List<UserTimelines> all = new ArrayList<>(query().equalTo("is_woman", isWoman()).sort("id", Sort.DESCENDING).findAll());
        return all.subList(0, Math.min(count, all.size()));
    }

    /**
     * Posts the Orma timeline row now under characterName. Synchronous.
     */
    public void insertTimeline(Timelines timeline, String characterName) {
        realm.executeTransaction(realm -> {
            UserTimelines post = realm.createObject(UserTimelines.class, RealmUtil.getAutoIncrementKey(realm, UserTimelines.class));
            post.realmSet$is_woman(CharacterUtil.isCharaWoman(timeline.character_id) ? 1 : 0);
            post.realmSet$episode(timeline.episode);
            post.realmSet$character_id(timeline.character_id);
            post.realmSet$has_image(timeline.has_image);
            post.realmSet$word(timeline.word);
            post.realmSet$chat_count(timeline.chat_count);
            post.realmSet$image_name(timeline.image_name);
            post.realmSet$date(DateTimeUtil.nowUnixTime());
            post.realmSet$character_name(characterName);
        });
    }

    /**
     * Removes the character's posts of one episode.
     */
    public void deleteTimeline(int characterId, int episode) {
        realm.executeTransaction(realm -> queryAsync(realm).equalTo("character_id", characterId)
                .equalTo("episode", episode).findAll().deleteAllFromRealm());
    }
}
