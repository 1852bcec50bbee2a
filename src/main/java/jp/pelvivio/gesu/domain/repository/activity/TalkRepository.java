/*
 * Data access for the talk screen: reading a character's state, episode history, scripts and reply
 * choices; recording user replies, stamps and final replies; scheduling delayed character replies
 * and voices; and handling episode endings, retry, sharing and SNS text.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.Replies;
import jp.pelvivio.gesu.domain.model.entity.realm.UserEpisodeHistories;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;

public interface TalkRepository {
    UserStates selectUserState(int characterId);
    UserEpisodeHistories selectEpisodeHistory(int characterId, int episodeId);
    Map<Integer, String> selectScripts(int characterId, int episodeId);
    Map<Integer, Characters> selectAllCharacters();
    int selectAllCharaCount();

    /**
     * Checked separately from insertTimeline, which copies the timeline row for the same chat
     * count without consulting this.
     */
    boolean canPostTimeline(int characterId, int episodeId, int chatCount);
    void insertTimeline(int characterId, int episodeId, int chatCount, String word);

    void updateUserReply(int characterId, int episodeId, int score, int chatCount, String replyText, String chatHistoryJson);
    void updateUserStampReply(int characterId, int episodeId, String chatHistoryJson);
    /**
     * characterWordPostSeconds is a delay; the implementation stores it as a time that many
     * seconds from now.
     */
    void insertCheckReply(int characterId, int characterWordPostSeconds);

    /**
     * Reply choices for one chat turn, read from fixed episode content.
     */
    List<Replies> selectReplies(int characterId, int episodeId, int chatCount);
    void updateUserFinalReply(int characterId, int episodeId, boolean isPerfectComplete, int chatCount, String chatHistoryJson);
    /**
     * Only characterVoicePostSeconds becomes a time that many seconds from now; voiceId is passed
     * on unchanged.
     */
    void insertCheckVoice(int characterId, int voiceId, int characterVoicePostSeconds);
    boolean hasCheckVoice(int characterId);
    /**
     * True when totalScore equals the total score in the Orma episode data.
     */
    boolean isPerfectComplete(int characterId, int episodeId, int totalScore);
    void reportComplete(int characterId, int episodeId);

    void updateBadEnd(int characterId, int episodeId);
    String selectBadEndTitle(int characterId, int episodeId);
    String selectGoodEndTitle(int characterId, int episodeId);

    /**
     * Retry and share are carried out by dedicated helpers in the implementation.
     */
    void retryEpisode(int characterId, int episodeId);
    void updateHasNoNewTalk(int characterId);
    void afterShare(int characterId, int episodeId);
    String selectSNSContext(int characterId, int episodeId);
}
