/*
 * Rewrites a user's episode history after a share and moves the story on. processEpisode replaces
 * the share entry in the current episode's history with the scripted share entry. If the next
 * script in the same episode is a voice, it queues a voice check; otherwise it prepares the first
 * entry of the next episode and puts the user into a waiting state. All reads and writes go
 * through the DAOs and the ChatHistoryUtil passed to the constructor.
 */
package jp.pelvivio.gesu.infra.dao;

import android.util.Pair;

import java.util.Map;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.Tuple3;
import jp.pelvivio.gesu.domain.model.entity.realm.UserEpisodeHistories;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

public class AfterShareUtil {

    public static enum SnsType {
        TWITTER,
        LINE,
        FACEBOOK,
        VIDEO
    }

    public static SnsType snsType;

    private final UserStatesDao userStatesDao;
    private final UserEpisodeHistoriesDao userEpisodeHistoriesDao;
    private final ScriptsDao scriptsDao;
    private final CheckVoicesDao checkVoicesDao;
    private final CheckRepliesDao checkRepliesDao;

    private final ChatHistoryUtil chatHistoryUtil;

    public AfterShareUtil(UserStatesDao userStatesDao,
                          UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                          ScriptsDao scriptsDao,
                          CheckVoicesDao checkVoicesDao,
                          CheckRepliesDao checkRepliesDao,
                          ChatHistoryUtil chatHistoryUtil) {
        this.userStatesDao = userStatesDao;
        this.userEpisodeHistoriesDao = userEpisodeHistoriesDao;
        this.scriptsDao = scriptsDao;
        this.checkVoicesDao = checkVoicesDao;
        this.checkRepliesDao = checkRepliesDao;
        this.chatHistoryUtil = chatHistoryUtil;
    }

    //再シェア置換処理
    public void processEpisode(int userId, int currentEpisodeId) {

        //スクリプト配列取得
        Map<Integer, String> scripts = scriptsDao.getScriptMap(userId, currentEpisodeId);
        //エピソードヒストリーからシェア履歴を置換

        UserEpisodeHistories userEpisodeHistories = userEpisodeHistoriesDao.find(userId, currentEpisodeId);

        // The share entry's position in the history body is also used as a key into the script
        // map, so history positions and script numbers must line up. For example, a share at 5 has
        // its replacement built from script 5, and the following element is read from script 6.
        int shareHistoryIndex = chatHistoryUtil.findShareIndex(userEpisodeHistories.getBody());

        ChatHistory shareHistory = ChatHistory.createVoiceOrShare(shareHistoryIndex, scripts.get(shareHistoryIndex));

        String newEpisodeHistory = chatHistoryUtil.replaceShare(userEpisodeHistories.getBody(), shareHistory);

        // A null here means no script follows the share in this episode, and control then goes to
        // the next-episode branch.
        String tailElement = scripts.get(shareHistoryIndex + 1);

        //次の要素がvoiceだったら登録
        if (tailElement != null && chatHistoryUtil.isVoice(tailElement)) {

            int voiceId = chatHistoryUtil.getVoiceId(tailElement);

            // The voice check gets the time that DateTimeUtil.fromNow(120) returns, and the user
            // is switched to the voice state instead of moving on to the next episode.
            checkVoicesDao.add(userId, voiceId, DateTimeUtil.fromNow(120));
            userStatesDao.updateToVoiceState(userId);

            //シェア履歴を更新
            userEpisodeHistoriesDao.replaceShareHistory(userId, currentEpisodeId, shareHistoryIndex, newEpisodeHistory);

            onProcessed(true);

        } else {

            //シェア履歴を更新
            userEpisodeHistoriesDao.replaceShareHistory(userId, currentEpisodeId, shareHistoryIndex, newEpisodeHistory);

            //episodeId + 1してくる
            int nextEpisodeId = currentEpisodeId + 1;

            //次のエピソードの履歴が存在するかチェック
            boolean isNextEpisodeExist = userEpisodeHistoriesDao.exists(userId, nextEpisodeId);

            //script1取得
            String nextEpisodeScript = scriptsDao.getFirstScript(userId, nextEpisodeId);

            // A cut-in opening needs the second script as its reply, and the two entries are
            // joined into one history string. Any other opening is loaded on its own as a reply.
            if (chatHistoryUtil.isCutIn(nextEpisodeScript)) {

                String reply = scriptsDao.getScript(userId, nextEpisodeId, 2);

                Tuple3<ChatHistory, ChatHistory, String> loaded = chatHistoryUtil.loadCutIn(checkRepliesDao, userId, 2, nextEpisodeScript, reply);

                //選択待ち状態に
                userStatesDao.setWaitingState(userId, nextEpisodeId, loaded.third);

                String newHistory = chatHistoryUtil.joinHistories(loaded.first, loaded.second);

                if (isNextEpisodeExist) {
                    userEpisodeHistoriesDao.updateCutInHistory(userId, nextEpisodeId, newHistory);
                } else {
                    userEpisodeHistoriesDao.insertCutInHistory(userId, nextEpisodeId, newHistory);
                }

            } else {

                Pair<ChatHistory, String> scriptAndState =
                        chatHistoryUtil.loadReply(checkRepliesDao, userId, 1, nextEpisodeScript);

                String newHistory = chatHistoryUtil.toHistory(scriptAndState.first);

                //選択待ち状態に
                userStatesDao.setWaitingState(userId, nextEpisodeId, scriptAndState.second);

                if (isNextEpisodeExist) {
                    userEpisodeHistoriesDao.updateTextHistory(userId, nextEpisodeId, newHistory);
                } else {
                    userEpisodeHistoriesDao.insertTextHistory(userId, nextEpisodeId, newHistory);
                }

            }

            onProcessed(false);

        }

    }

    private void onProcessed(boolean isWaitTimeout) {
    }


}
