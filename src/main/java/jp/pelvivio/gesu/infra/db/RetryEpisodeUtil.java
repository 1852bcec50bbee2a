/*
 * Restarts a character's episode from its first script. It deletes that episode's timeline entries
 * and rebuilds the opening chat items with the same GroupIn-or-plain rule used when a new episode
 * starts. It then overwrites the user state and the episode history. Finally it clears the
 * character's pending replies and voices, so nothing queued from the abandoned run is left behind.
 */
package jp.pelvivio.gesu.infra.db;

import android.util.Pair;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.Tuple3;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;

/**
 * リトライ
 */
public class RetryEpisodeUtil {
    private final ScriptsDao scriptsDao;
    private final CheckRepliesDao checkRepliesDao;
    private final CheckVoicesDao checkVoicesDao;
    private final UserTimelinesDao userTimelinesDao;
    private final UserStatesDao userStatesDao;
    private final UserEpisodeHistoriesDao userEpisodeHistoriesDao;
    private final ChatHistoryUtil chatHistoryUtil;

    public RetryEpisodeUtil(ScriptsDao scriptsDao,
                            CheckRepliesDao checkRepliesDao,
                            CheckVoicesDao checkVoicesDao,
                            UserTimelinesDao userTimelinesDao,
                            UserStatesDao userStatesDao,
                            UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                            ChatHistoryUtil chatHistoryUtil) {
        this.scriptsDao = scriptsDao;
        this.checkRepliesDao = checkRepliesDao;
        this.checkVoicesDao = checkVoicesDao;
        this.userTimelinesDao = userTimelinesDao;
        this.userStatesDao = userStatesDao;
        this.userEpisodeHistoriesDao = userEpisodeHistoriesDao;
        this.chatHistoryUtil = chatHistoryUtil;
    }

    /**
     * Only the update methods are called here, never insert, so the episode's history is expected
     * to exist already.
     */
    public void retry(int characterId, int episode) {
        // 現在のユーザーのepisodeのTimelinesを削除
        userTimelinesDao.deleteTimeline(characterId, episode);

        String scriptRaw = scriptsDao.selectEpisodeFirstWord(characterId, episode);
        // A GroupIn opener takes the first two scripts as items 1 and 2; otherwise the episode
        // restarts with item 1 alone.
        if (chatHistoryUtil.isGroupIn(scriptRaw)) {
            String nextScriptRaw = scriptsDao.selectWord(characterId, episode, 2);
            Tuple3<ChatHistory, ChatHistory, String> newChatHistories =
                    chatHistoryUtil.createGroupInChatHistories(checkRepliesDao, characterId, 1, scriptRaw, nextScriptRaw);
            String json = chatHistoryUtil.createJsonForNewEpisodeRobotGroupIn(newChatHistories.first, newChatHistories
                    .second);
            userStatesDao.updateInitEpisode(characterId, episode, newChatHistories.third);
            userEpisodeHistoriesDao.updateInitEpisodeGroupIn(characterId, episode, json);
        } else {
            Pair<ChatHistory, String> newChatHistory = chatHistoryUtil.createReplyChatHistory(checkRepliesDao, characterId, 1,
                    scriptRaw);
            String json = chatHistoryUtil.createJsonForNewEpisode(newChatHistory.first);
            userStatesDao.updateInitEpisode(characterId, episode, newChatHistory.second);
            userEpisodeHistoriesDao.updateInitEpisode(characterId, episode, json);
        }

        // CheckRepliesに登録されたままの返信も消しておく
        checkRepliesDao.delete(characterId);

        // CheckVoicesに登録されたままのボイスも消しておく
        checkVoicesDao.delete(characterId);
    }
}
