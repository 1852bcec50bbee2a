package jp.pelvivio.gesu.infra.dao.realm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmUtil;
import io.realm.Sort;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.CharacterUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

import rx.functions.Action1;

/**
 * DAO for UserStates, one row per character that has appeared: the episode it is in, the flags the
 * talk screens read, the call stage reached (tel_stage) and the line and date the talk list shows.
 * All writes are synchronous. update_date is the talk list's date and order (newest first); a bad
 * end and the all-complete state store a date years back, so those rows sink to the bottom and the
 * list prints them with getBadEndDate / getAllCompleteDate, which add the years again.
 */
public class UserStatesDao {

    private final Realm realm;

    public UserStatesDao() {
        this.realm = MyApplication.getRealm();
    }

    public UserStatesDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<UserStates> query() {
        return this.realm.where(UserStates.class);
    }

    private RealmQuery<UserStates> queryAsync(Realm realm) {
        return realm.where(UserStates.class);
    }

    /**
     * The "is_chara_woman" preference as 0/1, matched against is_woman.
     */
    private int isWoman() {
        return PrefUtil.getBool("is_chara_woman") ? 1 : 0;
    }

    /**
     * Writes to the character's row in one transaction. The row must exist.
     */
    private void update(int characterId, Action1<UserStates> change) {
        realm.executeTransaction(realm -> change.call(queryAsync(realm).equalTo("character_id", characterId).findFirst()));
    }

    /**
     * Returns null when the character has not appeared yet.
     */
    public UserStates selectUserState(int characterId) {
        return query().equalTo("character_id", characterId).findFirst();
    }

    public boolean checkHasChara(int characterId) {
        return query().equalTo("character_id", characterId).count() != 0;
    }

    /**
     * Characters of both sides.
     */
    public int getAllCharaCount() {
        return (int) query().count();
    }

    public int getSelectedSexCharaCount() {
        return (int) query().equalTo("is_woman", isWoman()).count();
    }

    /**
     * Characters of the chosen side whose calls are all unlocked (tel_stage 8, the last stage).
     */
    public int selectRiajuVoiceCount() {
        return (int) query().equalTo("is_woman", isWoman()).greaterThanOrEqualTo("tel_stage", 8).count();
    }

    /**
     * Characters of the chosen side with a line not seen yet, as the talk list marks them.
     */
    public int getUnreadCount() {
        return (int) query().equalTo("is_woman", isWoman()).equalTo("has_new_talk", 1).count();
    }

    /**
     * Wake-up voices open from tel_stage 4 (episode 2 cleared), on either side.
     */
    public boolean canUseAlarm() {
        return query().greaterThanOrEqualTo("tel_stage", 4).count() != 0;
    }

    public RealmResults<UserStates> selectAll() {
        return query().findAll();
    }

    /**
     * Both sides, by character_id, like CharactersDao.selectAllToMapForAlarm.
     */
    public RealmResults<UserStates> selectAllForAlarm() {
        return query().sort("character_id").findAll();
    }

    /**
     * Phone book: the chosen side by family_name (the reading).
     */
    public RealmResults<UserStates> selectAllForTab0() {
        return query().equalTo("is_woman", isWoman()).sort("family_name").findAll();
    }

    /**
     * Talk list: the chosen side, latest update first. Live, so it follows every later write.
     */
    public RealmResults<UserStates> selectAllForTab1() {
        return query().equalTo("is_woman", isWoman()).sort("update_date", Sort.DESCENDING).findAll();
    }

    /**
     * A new character at episode 1 with its first line unread. Always adds a row; callers check
     * checkHasChara first.
     */
    public void insertChara(int characterId, String listWord) {
        realm.executeTransaction(realm -> {
            UserStates state = realm.createObject(UserStates.class, RealmUtil.getAutoIncrementKey(realm, UserStates.class));
            state.realmSet$character_id(characterId);
            state.realmSet$is_woman(CharacterUtil.isCharaWoman(characterId) ? 1 : 0);
            state.realmSet$episode(1);
            state.realmSet$has_new_talk(1);
            state.realmSet$update_date(DateTimeUtil.nowUnixTime());
            state.realmSet$character_name(CharacterUtil.getCharaName(characterId));
            state.realmSet$family_name(CharacterUtil.getFamilyName(characterId));
            state.realmSet$list_word(listWord);
        });
    }

    /**
     * Starts (or restarts) an episode at its opener: every end and call flag is cleared, and the
     * opener shows as a new chapter. tel_stage is kept.
     */
    public void updateInitEpisode(int characterId, int episode, String listWord) {
        update(characterId, state -> {
            state.realmSet$episode(episode);
            state.realmSet$is_complete(0);
            state.realmSet$is_bad_end(0);
            state.realmSet$is_need_tel(0);
            state.realmSet$is_final_end(0);
            state.realmSet$has_new_talk(1);
            state.realmSet$has_new_chapter(1);
            state.realmSet$update_date(DateTimeUtil.nowUnixTime());
            state.realmSet$list_word(listWord);
        });
    }

    /**
     * A character line arrived. isBadEnd is 1 when it is the bad-end result, else 0.
     */
    public void updateRobotReply(int characterId, int isBadEnd, String listWord) {
        update(characterId, state -> {
            state.realmSet$is_bad_end(isBadEnd);
            state.realmSet$has_new_talk(1);
            state.realmSet$update_date(DateTimeUtil.nowUnixTime());
            state.realmSet$list_word(listWord);
        });
    }

    /**
     * A stamp arrived from name (the character or a group member).
     */
    public void updateRobotStampReply(int characterId, String name) {
        update(characterId, state -> {
            state.realmSet$has_new_talk(1);
            state.realmSet$update_date(DateTimeUtil.nowUnixTime());
            state.realmSet$list_word(name + "がスタンプを送信しました");
        });
    }

    /**
     * The user sent a stamp; [name] in the list line becomes the user name.
     */
    public void updateUserStampReply(int characterId) {
        update(characterId, state -> {
            state.realmSet$has_new_talk(0);
            state.realmSet$update_date(DateTimeUtil.nowUnixTime());
            state.realmSet$list_word("[name]がスタンプを送信しました");
        });
    }

    public void updateUserReply(int characterId, String replyText) {
        update(characterId, state -> {
            state.realmSet$has_new_talk(0);
            state.realmSet$update_date(DateTimeUtil.nowUnixTime());
            state.realmSet$list_word(replyText);
        });
    }

    /**
     * The episode's last reply: the episode is complete and waits for its call or share.
     */
    public void updateUserFinalReply(int characterId) {
        update(characterId, state -> {
            state.realmSet$is_complete(1);
            state.realmSet$has_new_talk(0);
            state.realmSet$update_date(DateTimeUtil.nowUnixTime());
        });
    }

    /**
     * The user kept the bad end instead of retrying.
     */
    public void updateBadEnd(int characterId) {
        update(characterId, state -> {
            state.realmSet$is_bad_end(1);
            state.realmSet$update_date(DateTimeUtil.getBadEndUnixTime());
        });
    }

    /**
     * The talk was seen: neither a new line nor a new chapter is marked any more.
     */
    public void updateHasNoNewTalk(int characterId) {
        update(characterId, state -> {
            state.realmSet$has_new_talk(0);
            state.realmSet$has_new_chapter(0);
        });
    }

    /**
     * A call is due (robot type 5).
     */
    public void updateIsNeedTel(int characterId) {
        update(characterId, state -> state.realmSet$is_need_tel(1));
    }

    /**
     * After a share whose next line is a call: the call is now awaited.
     */
    public void updateAfterShare(int characterId) {
        update(characterId, state -> state.realmSet$is_need_tel(1));
    }

    /**
     * A call ended and the story goes on in the same episode; telStage is the call's stage.
     */
    public void updateAfterRandomVoice(int characterId, int telStage) {
        update(characterId, state -> {
            state.realmSet$tel_stage(telStage);
            state.realmSet$is_need_tel(0);
            state.realmSet$update_date(DateTimeUtil.nowUnixTime());
        });
    }

    /**
     * A call ended and the next line is a share request, shown as the list line.
     */
    public void updateAfterVoice(int characterId, int telStage, String shareWord) {
        update(characterId, state -> {
            state.realmSet$tel_stage(telStage);
            state.realmSet$is_need_tel(0);
            state.realmSet$has_new_talk(1);
            state.realmSet$update_date(DateTimeUtil.nowUnixTime());
            state.realmSet$list_word(shareWord);
        });
    }

    /**
     * The last call of the story ended: all complete, with the end word as the list line.
     */
    public void updateCompleteAllEpisode(int characterId, int telStage, String endWord) {
        update(characterId, state -> {
            state.realmSet$tel_stage(telStage);
            state.realmSet$is_need_tel(0);
            state.realmSet$is_final_end(1);
            state.realmSet$has_new_talk(1);
            state.realmSet$update_date(DateTimeUtil.getAllCompleteUnixTime());
            state.realmSet$list_word(endWord);
        });
    }

    /**
     * One-off repair (pref v101): a character that finished the whole story (episode 4, all
     * complete) has every call, so its tel_stage is set to the last stage, 8.
     */
    public void patchTelStage8() {
        realm.executeTransaction(realm -> {
            for (UserStates state : queryAsync(realm).equalTo("episode", 4).equalTo("is_final_end", 1).findAll()) {
                state.realmSet$tel_stage(8);
            }
        });
    }
}
