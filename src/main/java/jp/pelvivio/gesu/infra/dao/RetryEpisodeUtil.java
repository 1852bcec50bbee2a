/*
 * Restarts an episode for a user. It deletes the timeline from that episode on, reloads the
 * episode's opening scripts into its history, sets the waiting state and clears the pending reply
 * and voice checks. The opening is handled either as a cut-in, whose first two scripts are joined,
 * or as a single reply.
 */
package jp.pelvivio.gesu.infra.dao;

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

    //エピソードをやり直す
    public void retryEpisode(int userId, int episodeId) {

        // Episode 1 uses deleteAll; any later episode, for example 4, passes its id to deleteFrom
        // instead.
        if (episodeId == 1) {
            userTimelinesDao.deleteAll(userId);
        } else {
            userTimelinesDao.deleteFrom(userId, episodeId);
        }

        String firstScript = scriptsDao.getFirstScript(userId, episodeId);

        if (chatHistoryUtil.isCutIn(firstScript)) { //cut_inであることが確定

            String reply = scriptsDao.getScript(userId, episodeId, 2);

            // Here loadCutIn receives 1, the first script, and script 2 as the reply. The third
            // value of its result is the state stored for waiting.
            Tuple3<ChatHistory, ChatHistory, String> retryScripts =
                    chatHistoryUtil.loadCutIn(checkRepliesDao, userId, 1, firstScript, reply);

            String histories = chatHistoryUtil.joinHistories(retryScripts.first, retryScripts.second);
            //選択待ち状態に
            userStatesDao.setWaitingState(userId, episodeId, retryScripts.third);
            //履歴を登録
            userEpisodeHistoriesDao.updateCutInHistory(userId, episodeId, histories);

        } else {

            Pair<ChatHistory, String> scriptAndState =
                    chatHistoryUtil.loadReply(checkRepliesDao, userId, 1, firstScript);

            String newHistory = chatHistoryUtil.toHistory(scriptAndState.first);

            //選択待ち状態に
            userStatesDao.setWaitingState(userId, episodeId, scriptAndState.second);
            //履歴を登録
            userEpisodeHistoriesDao.updateTextHistory(userId, episodeId, newHistory);

        }

        // Clearing comes last, so loadCutIn or loadReply, which were handed checkRepliesDao, run
        // before the user's check records are removed.
        checkRepliesDao.clear(userId);
        checkVoicesDao.clear(userId);

    }

}
