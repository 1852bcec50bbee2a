/*
 * Holds progress rows keyed by character and episode (1 to 4), each with the chat transcript, chat
 * position, score and read/complete flags, and turns chat events into updates of those rows.
 * insert creates a row when an episode starts for the first time, and initEpisode resets it in
 * place when it is replayed. Every update method looks the row up by character and episode and
 * requires it to exist. Some updates commit synchronously and others on a background thread
 * through executeTransactionAsync, so a read straight after the latter may still see old values.
 */
package jp.pelvivio.gesu.infra.dao.realm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmUtil;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.CharacterUtil;
import jp.pelvivio.gesu.common.Tuple4;
import jp.pelvivio.gesu.domain.model.entity.realm.UserEpisodeHistories;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

public class UserEpisodeHistoriesDao {

    private final Realm realm;

    public UserEpisodeHistoriesDao() {
        this.realm = MyApplication.getRealm();
    }

    public UserEpisodeHistoriesDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<UserEpisodeHistories> query() {
        return this.realm.where(UserEpisodeHistories.class);
    }

    private RealmQuery<UserEpisodeHistories> queryAsync(Realm realm) {
        return realm.where(UserEpisodeHistories.class);
    }

    /**
     * Turns the is_chara_woman preference into the 1/0 value of the is_woman column, so the
     * summary queries only see rows for the gender chosen in preferences.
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
     * Looks up by character and episode without the gender filter; the result is null when the
     * episode was never started.
     */
    public UserEpisodeHistories selectEpisodeHistory(int characterId, int episode) {
        return query().equalTo("character_id", characterId)
                .equalTo("episode", episode).findFirst();
    }

    public boolean existEpisodeHistory(int characterId, int episode) {
        return query().equalTo("character_id", characterId)
                .equalTo("episode", episode).count() != 0;
    }

    /**
     * Counts completed rows per episode across all characters of the preferred gender; the long
     * counts are cast to int.
     */
    public Tuple4<Integer, Integer, Integer, Integer> selectEpisodesCompleteCounts() {

        int episode1 = (int) query().equalTo("episode", 1).equalTo("is_woman", isWoman()).equalTo("is_complete", 1).count();
        int episode2 = (int) query().equalTo("episode", 2).equalTo("is_woman", isWoman()).equalTo("is_complete", 1).count();
        int episode3 = (int) query().equalTo("episode", 3).equalTo("is_woman", isWoman()).equalTo("is_complete", 1).count();
        int episode4 = (int) query().equalTo("episode", 4).equalTo("is_woman", isWoman()).equalTo("is_complete", 1).count();

        return new Tuple4<Integer, Integer, Integer, Integer>(episode1, episode2, episode3, episode4);
    }

    /**
     * An episode with no row for this character scores 0, so a character who has only started
     * episode 1, with 12 points, gives (12, 0, 0, 0).
     */
    public Tuple4<Integer, Integer, Integer, Integer> selectEpisodesScore(int characterId) {

        UserEpisodeHistories episode1 = query()
                .equalTo("character_id", characterId)
                .equalTo("is_woman", isWoman())
                .equalTo("episode", 1).findFirst();
        UserEpisodeHistories episode2 = query()
                .equalTo("character_id", characterId)
                .equalTo("is_woman", isWoman())
                .equalTo("episode", 2).findFirst();
        UserEpisodeHistories episode3 = query()
                .equalTo("character_id", characterId)
                .equalTo("is_woman", isWoman())
                .equalTo("episode", 3).findFirst();
        UserEpisodeHistories episode4 = query()
                .equalTo("character_id", characterId)
                .equalTo("is_woman", isWoman())
                .equalTo("episode", 4).findFirst();

        int score1 = (episode1 == null ? 0 : episode1.realmGet$score());
        int score2 = (episode2 == null ? 0 : episode2.realmGet$score());
        int score3 = (episode3 == null ? 0 : episode3.realmGet$score());
        int score4 = (episode4 == null ? 0 : episode4.realmGet$score());

        return new Tuple4<Integer, Integer, Integer, Integer>(score1, score2, score3, score4);
    }

    /**
     * True only for a count of exactly four perfect-complete rows for the character, whatever
     * their gender flag.
     */
    public boolean isAllPerfectComplete(int characterId) {
        return query().equalTo("character_id", characterId)
                .equalTo("is_perfect_complete", 1).count() == 4;
    }

    /**
     * Marks the episode read and replaces the transcript while keeping chat_count, unlike
     * updateRobotReply, which also moves the chat position.
     */
    public void updateRobotStampReply(int characterId, int episode, String chatHistory) {

        realm.executeTransaction(realm -> {

            UserEpisodeHistories episodeHistories =
                    queryAsync(realm).equalTo("character_id", characterId)
                            .equalTo("episode", episode).findFirst();

            episodeHistories.realmSet$is_read(1);
            episodeHistories.realmSet$chat_history(chatHistory);
        });
    }

    public void updateRobotReply(int characterId, int episode, int lastIdx, String chatHistory) {

        realm.executeTransaction(realm -> {

            UserEpisodeHistories episodeHistories =
                    queryAsync(realm).equalTo("character_id", characterId)
                            .equalTo("episode", episode).findFirst();

            episodeHistories.realmSet$is_read(1);
            episodeHistories.realmSet$chat_count(lastIdx);
            episodeHistories.realmSet$chat_history(chatHistory);
        });
    }

    /**
     * Sets only is_read; the transcript and counters stay as they are.
     */
    public void updateAlreadyRead(int characterId, int episode) {

        realm.executeTransaction(realm -> {

            UserEpisodeHistories episodeHistories =
                    queryAsync(realm).equalTo("character_id", characterId)
                            .equalTo("episode", episode).findFirst();

            episodeHistories.realmSet$is_read(1);
        });
    }

    /**
     * Replaces only the transcript, asynchronously; is_read and chat_count are left unchanged.
     */
    public void updateUserStampReply(int characterId, int episode, String chatHistory) {

        realm.executeTransactionAsync(realm -> {

            UserEpisodeHistories episodeHistories =
                    queryAsync(realm).equalTo("character_id", characterId)
                            .equalTo("episode", episode).findFirst();

            episodeHistories.realmSet$chat_history(chatHistory);
        });
    }

    /**
     * Adds score to the stored total rather than replacing it, so 10 stored plus a reply worth 5
     * saves 15, and sets is_read back to 0.
     */
    public void updateUserReply(final int characterId, final int episode, final int score, final int lastIdx,
                                final String chatHistory) {

        realm.executeTransactionAsync(realm -> {

            UserEpisodeHistories episodeHistories =
                    queryAsync(realm).equalTo("character_id", characterId)
                            .equalTo("episode", episode).findFirst();

            episodeHistories.realmSet$is_read(0);
            episodeHistories.realmSet$chat_count(lastIdx);
            episodeHistories.realmSet$score(episodeHistories.realmGet$score() + score);
            episodeHistories.realmSet$chat_history(chatHistory);
        });
    }

    /**
     * Runs synchronously, marks the episode read and complete, and keeps the score as it is.
     */
    public void updateUserFinalReply(int characterId, int episode, boolean isPerfectComplete, int lastIdx, String chatHistory) {
        realm.executeTransaction(realm -> {
            UserEpisodeHistories episodeHistories =
                    queryAsync(realm).equalTo("character_id", characterId)
                            .equalTo("episode", episode).findFirst();

            episodeHistories.realmSet$is_read(1);
            episodeHistories.realmSet$chat_count(lastIdx);
            episodeHistories.realmSet$is_complete(1);
            // Perfect completion is sticky: a stored 1 stays 1 even when this run passes false,
            // while a stored 0 becomes 1 only when true is passed.
            if (episodeHistories.realmGet$is_perfect_complete() == 0) {
                episodeHistories.realmSet$is_perfect_complete(isPerfectComplete ? 1 : 0);
            }
            episodeHistories.realmSet$chat_history(chatHistory);
        });
    }

    /**
     * Like updateCompleteAllEpisode and updateAfterShare, this only moves chat_count and replaces
     * the transcript, asynchronously.
     */
    public void updateAfterVoice(int characterId, int episode, int lastIdx, String chatHistory) {
        realm.executeTransactionAsync(realm -> {
            UserEpisodeHistories episodeHistories =
                    queryAsync(realm).equalTo("character_id", characterId)
                            .equalTo("episode", episode).findFirst();

            episodeHistories.realmSet$chat_count(lastIdx);
            episodeHistories.realmSet$chat_history(chatHistory);
        });
    }

    public void updateCompleteAllEpisode(int characterId, int episode, int lastIdx, String chatHistory) {
        realm.executeTransactionAsync(realm -> {
            UserEpisodeHistories episodeHistories =
                    queryAsync(realm).equalTo("character_id", characterId)
                            .equalTo("episode", episode).findFirst();

            episodeHistories.realmSet$chat_count(lastIdx);
            episodeHistories.realmSet$chat_history(chatHistory);
        });
    }

    public void updateAfterShare(int characterId, int episode, int lastIdx, String chatHistory) {
        realm.executeTransactionAsync(realm -> {
            UserEpisodeHistories episodeHistories =
                    queryAsync(realm).equalTo("character_id", characterId)
                            .equalTo("episode", episode).findFirst();

            episodeHistories.realmSet$chat_count(lastIdx);
            episodeHistories.realmSet$chat_history(chatHistory);
        });
    }

    /**
     * Replays an episode with its chat position starting at 1; the GroupIn variant below starts at
     * 2.
     */
    public void updateInitEpisode(int characterId, int episode, String firstMessage) {
        initEpisode(characterId, episode, 1, firstMessage);
    }

    public void updateInitEpisodeGroupIn(int characterId, int episode, String firstMessage) {
        initEpisode(characterId, episode, 2, firstMessage);
    }

    /**
     * Reads all four of the character's episode rows in one transaction, resets the later ones,
     * then reinitialises the chosen one.
     */
    private void initEpisode(final int characterId,final int episode, final int lastIdx, final String firstMessage) {
       realm.executeTransactionAsync(realm -> {
           UserEpisodeHistories episode1 = queryAsync(realm).equalTo("character_id", characterId).equalTo("episode", 1).findFirst();
           UserEpisodeHistories episode2 = queryAsync(realm).equalTo("character_id", characterId).equalTo("episode", 2).findFirst();
           UserEpisodeHistories episode3 = queryAsync(realm).equalTo("character_id", characterId).equalTo("episode", 3).findFirst();
           UserEpisodeHistories episode4 = queryAsync(realm).equalTo("character_id", characterId).equalTo("episode", 4).findFirst();

           UserEpisodeHistories currentEpisode = null;

           // 指定エピソードより後のエピソードは未完了に戻す
           if (episode == 1 ) {
                if (episode4 != null) {
                    episode4.realmSet$is_complete(0);
                }
                if (episode3 != null) {
                    episode3.realmSet$is_complete(0);
                }
                if (episode2 != null) {
                    episode2.realmSet$is_complete(0);
                }
                currentEpisode = episode1;
           } else if (episode == 2) {
                if (episode4 != null) {
                    episode4.realmSet$is_complete(0);
                }
                if (episode3 != null) {
                    episode3.realmSet$is_complete(0);
                }
                currentEpisode = episode2;
            } else if (episode == 3) {
                if (episode4 != null) {
                    episode4.realmSet$is_complete(0);
                }
                currentEpisode = episode3;
            } else {
                currentEpisode = episode4;
            }

            // A row is created only when the episode has none yet, carrying just the character, its
            // gender and the episode.
            if (currentEpisode == null) {
                currentEpisode = realm.createObject(UserEpisodeHistories.class,
                        RealmUtil.getAutoIncrementKey(realm, UserEpisodeHistories.class));
                currentEpisode.realmSet$character_id(characterId);
                currentEpisode.realmSet$is_woman(CharacterUtil.isCharaWoman(characterId) ? 1 : 0);
                currentEpisode.realmSet$episode(episode);
            }

            // The reset clears the score and the read, complete and first-challenge flags but
            // leaves is_perfect_complete, so a perfect result survives a replay.
            // is_first_challenge set to 0 here separates a replayed row from one made by insert,
            // which sets it to 1.
            currentEpisode.realmSet$chat_count(lastIdx);
            currentEpisode.realmSet$score(0);
            currentEpisode.realmSet$is_read(0);
            currentEpisode.realmSet$is_first_challenge(0);
            currentEpisode.realmSet$is_complete(0);
            currentEpisode.realmSet$chat_history(firstMessage);
        });
    }

    /**
     * Starts a new character at episode 1 with chat position 1; insertCharaGroupIn does the same
     * at position 2.
     */
    public void insertChara(final int characterId, final String firstMessage) {
        insert(characterId, 1, 1, firstMessage);
    }

    public void insertCharaGroupIn(final int characterId, final String firstMessage) {
        insert(characterId, 1, 2, firstMessage);
    }

    public void insertNewEpisode(final int characterId, final int episode, final String firstMessage) {
        insert(characterId, episode, 1, firstMessage);
    }

    public void insertNewEpisodeGroupIn(final int characterId, final int episode, final String firstMessage) {
        insert(characterId, episode, 2, firstMessage);
    }

    /**
     * Always creates a fresh row, never reusing one, in a synchronous transaction. The row starts
     * as a first challenge with zero score and every completion flag cleared.
     */
    private void insert(final int characterId, final int episode, final int chatCount, final String firstMessage) {
        realm.executeTransaction(realm -> {
            UserEpisodeHistories episodeHistories = realm.createObject(UserEpisodeHistories.class,
                    RealmUtil.getAutoIncrementKey(realm, UserEpisodeHistories.class));

            episodeHistories.realmSet$character_id(characterId);
            // Gender comes from the character, not from the preference isWoman reads, so the
            // summary queries find the row only when the two agree.
            episodeHistories.realmSet$is_woman(CharacterUtil.isCharaWoman(characterId) ? 1 : 0);
            episodeHistories.realmSet$episode(episode);
            episodeHistories.realmSet$chat_count(chatCount);
            episodeHistories.realmSet$score(0);
            episodeHistories.realmSet$is_read(0);
            episodeHistories.realmSet$is_first_challenge(1);
            episodeHistories.realmSet$is_complete(0);
            episodeHistories.realmSet$is_perfect_complete(0);
            episodeHistories.realmSet$chat_history(firstMessage);
        });
    }


}
