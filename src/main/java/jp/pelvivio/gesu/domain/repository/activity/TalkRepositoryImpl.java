/*
 * Implements talk screen data access by routing each call either to Orma DAOs holding fixed
 * content, such as characters, scripts, replies, episodes, timelines and results, or to Realm DAOs
 * holding per-user progress, such as states, episode histories, scheduled replies and voices and
 * user timelines. Most methods forward one to one. The reply updates write two stores in a fixed
 * order, user state first and episode history second; the two insertCheck methods turn a delay in
 * seconds into an absolute time with DateTimeUtil; retry and share are handed whole to helper
 * classes.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.Replies;
import jp.pelvivio.gesu.domain.model.entity.orma.Timelines;
import jp.pelvivio.gesu.domain.model.entity.realm.UserEpisodeHistories;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.EpisodesDao;
import jp.pelvivio.gesu.infra.dao.orma.RepliesDao;
import jp.pelvivio.gesu.infra.dao.orma.ResultsDao;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.orma.TimelinesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;
import jp.pelvivio.gesu.infra.db.AfterShareUtil;
import jp.pelvivio.gesu.infra.db.RetryEpisodeUtil;

public class TalkRepositoryImpl implements TalkRepository {

    /**
     * Orma DAOs; this class only reads through them.
     */
    private final CharactersDao charactersDao;
    private final ScriptsDao scriptsDao;
    private final RepliesDao repliesDao;
    private final EpisodesDao episodesDao;
    private final TimelinesDao timelinesDao;
    private final ResultsDao resultsDao;

    /**
     * Realm DAOs; every write this class makes itself goes through one of these.
     */
    private final CheckRepliesDao checkRepliesDao;
    private final CheckVoicesDao checkVoicesDao;
    private final UserStatesDao userStatesDao;
    private final UserEpisodeHistoriesDao userEpisodeHistoriesDao;
    private final UserTimelinesDao userTimelinesDao;

    /**
     * Helpers that take over retry and post-share updates entirely.
     */
    private final AfterShareUtil afterShareUtil;
    private final RetryEpisodeUtil retryEpisodeUtil;

    public TalkRepositoryImpl(CharactersDao charactersDao,
                              ScriptsDao scriptsDao,
                              RepliesDao repliesDao,
                              EpisodesDao episodesDao,
                              TimelinesDao timelinesDao,
                              ResultsDao resultsDao,
                              CheckRepliesDao checkRepliesDao,
                              CheckVoicesDao checkVoicesDao,
                              UserStatesDao userStatesDao,
                              UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                              UserTimelinesDao userTimelinesDao,
                              AfterShareUtil afterShareUtil,
                              RetryEpisodeUtil retryEpisodeUtil) {
        this.charactersDao = charactersDao;
        this.scriptsDao = scriptsDao;
        this.repliesDao = repliesDao;
        this.episodesDao = episodesDao;
        this.timelinesDao = timelinesDao;
        this.resultsDao = resultsDao;

        this.checkRepliesDao = checkRepliesDao;
        this.checkVoicesDao = checkVoicesDao;
        this.userStatesDao = userStatesDao;
        this.userEpisodeHistoriesDao = userEpisodeHistoriesDao;
        this.userTimelinesDao = userTimelinesDao;

        this.afterShareUtil = afterShareUtil;
        this.retryEpisodeUtil = retryEpisodeUtil;
    }

    @Override
    public UserStates selectUserState(int characterId) {
        // Per-user progress for the character, from Realm.
        return userStatesDao.selectUserState(characterId);
    }

    @Override
    public UserEpisodeHistories selectEpisodeHistory(int characterId, int episodeId) {
        // The Realm history row for one character and episode, the one the reply update methods
        // write.
        return userEpisodeHistoriesDao.selectEpisodeHistory(characterId, episodeId);
    }

    @Override
    public Map<Integer, String> selectScripts(int characterId, int episodeId) {
        return scriptsDao.selectEpisodeScripts(characterId, episodeId);
    }

    @Override
    public Map<Integer, Characters> selectAllCharacters() {
        return charactersDao.selectAllToMap();
    }

    @Override
    public int selectAllCharaCount() {
        return charactersDao.selectAllCharaCount();
    }

    @Override
    public boolean canPostTimeline(int characterId, int episodeId, int chatCount) {
        // Decided entirely in TimelinesDao from fixed Orma timeline data; nothing per-user is
        // consulted here.
        return timelinesDao.canPostTimeline(characterId, episodeId, chatCount);
    }

    @Override
    public void insertTimeline(int characterId, int episodeId, int chatCount, String word) {
        // Reads the fixed Orma timeline row for this chat turn and stores it with word in the
        // user's Realm timelines; canPostTimeline is not consulted here.
        Timelines timeline = timelinesDao.selectTimeline(characterId, episodeId, chatCount);
        userTimelinesDao.insertTimeline(timeline, word);
    }

    @Override
    public List<Replies> selectReplies(int characterId, int episodeId, int chatCount) {
        // Reply choices for one chat turn come from fixed Orma data, keyed by character, episode
        // and chat count.
        return repliesDao.selectReplies(characterId, episodeId, chatCount);
    }

    @Override
    public void updateUserStampReply(int characterId, int episodeId, String chatHistoryJson) {
        // User state is written before episode history, the same order as the two reply updates;
        // only characterId reaches user state.
        userStatesDao.updateUserStampReply(characterId);
        userEpisodeHistoriesDao.updateUserStampReply(characterId, episodeId, chatHistoryJson);
    }

    @Override
    public void insertCheckReply(int characterId, int characterWordPostSeconds) {
        // The delay becomes an absolute time: 30 schedules the character reply 30 seconds from
        // now.
        checkRepliesDao.insert(characterId, DateTimeUtil.plusSeconds(characterWordPostSeconds));
    }

    @Override
    public void updateUserReply(int characterId,
                                int episodeId,
                                int score,
                                int chatCount,
                                String replyText,
                                String chatHistoryJson) {
        // replyText goes only to user state; score, chatCount and chatHistoryJson go only to
        // episode history.
        userStatesDao.updateUserReply(characterId, replyText);
        userEpisodeHistoriesDao.updateUserReply(characterId, episodeId, score, chatCount, chatHistoryJson);
    }

    @Override
    public void updateUserFinalReply(int characterId,
                                     int episodeId,
                                     boolean isPerfectComplete,
                                     int chatCount,
                                     String chatHistoryJson) {
        // User state gets only the character id; the chat count and history JSON go to episode
        // history.
        userStatesDao.updateUserFinalReply(characterId);
        // isPerfectComplete is stored as given, so the caller must have it before this call, for
        // example from this class's isPerfectComplete.
        userEpisodeHistoriesDao.updateUserFinalReply(characterId, episodeId, isPerfectComplete, chatCount, chatHistoryJson);
    }

    @Override
    public void insertCheckVoice(int characterId, int voiceId, int characterVoicePostSeconds) {
        // voiceId is stored as given; only characterVoicePostSeconds is converted to a future
        // time.
        checkVoicesDao.insert(characterId, voiceId, DateTimeUtil.plusSeconds(characterVoicePostSeconds));
    }

    @Override
    public boolean hasCheckVoice(int characterId) {
        // Answers from checkVoicesDao, the same store insertCheckVoice writes to.
        return checkVoicesDao.hasBooking(characterId);
    }

    @Override
    public boolean isPerfectComplete(int characterId, int episodeId, int totalScore) {
        // The comparison itself runs in EpisodesDao against fixed Orma episode data.
        return episodesDao.isPerfectComplete(characterId, episodeId, totalScore);
    }

    @Override
    public void reportComplete(int characterId, int episodeId) {
    }

    @Override
    public void updateBadEnd(int characterId, int episodeId) {
        // Only user state changes; episode history is left as it is.
        userStatesDao.updateBadEnd(characterId);
    }

    @Override
    public String selectBadEndTitle(int characterId, int episodeId) {
        // Titles come from the Orma results table for the character and episode.
        return resultsDao.selectBadEndTitle(characterId, episodeId);
    }

    @Override
    public String selectGoodEndTitle(int characterId, int episodeId) {
        // Same source as the bad end title, chosen by a separate ResultsDao query.
        return resultsDao.selectGoodEndTitle(characterId, episodeId);
    }

    @Override
    public void retryEpisode(int characterId, int episodeId) {
        // RetryEpisodeUtil does all of the reset; this class writes nothing itself.
        retryEpisodeUtil.retry(characterId, episodeId);
    }

    @Override
    public void updateHasNoNewTalk(int characterId) {
        // Writes only the character's Realm user state.
        userStatesDao.updateHasNoNewTalk(characterId);
    }

    @Override
    public void afterShare(int characterId, int episodeId) {
        // AfterShareUtil performs every post-share update for the episode.
        afterShareUtil.update(characterId, episodeId);
    }

    @Override
    public String selectSNSContext(int characterId, int episodeId) {
        // SNS text is read from fixed Orma episode data.
        return episodesDao.selectSNSContext(characterId, episodeId);
    }
}
