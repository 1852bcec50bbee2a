/*
 * Runs after a share or voice step in a character's episode. It appends a share/voice item to the
 * current episode's chat history, then looks at the next script to pick a branch. If that script
 * is a voice, it records a voice check and updates user state. Otherwise it builds the next
 * episode's opening items and writes them to user state and episode history. Script text comes
 * from the Orma scripts DAO, keyed by item number, and user progress goes through the Realm DAOs,
 * all passed in through the constructor.
 */
package jp.pelvivio.gesu.infra.db;

import android.util.Pair;

import java.util.Map;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.Tuple3;
import jp.pelvivio.gesu.domain.model.entity.realm.UserEpisodeHistories;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

public class AfterShareUtil {
    private final UserStatesDao userStatesDao;
    private final UserEpisodeHistoriesDao userEpisodeHistoriesDao;
    private final ScriptsDao scriptsDao;
    private final CheckVoicesDao checkVoicesDao;
    private final VoiceUrlsDao voiceUrlsDao;
    private final CheckRepliesDao checkRepliesDao;
    private final ChatHistoryUtil chatHistoryUtil;

    public AfterShareUtil(UserStatesDao userStatesDao,
                          UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                          ScriptsDao scriptsDao,
                          CheckVoicesDao checkVoicesDao,
                          VoiceUrlsDao voiceUrlsDao,
                          CheckRepliesDao checkRepliesDao,
                          ChatHistoryUtil chatHistoryUtil) {
        this.userStatesDao = userStatesDao;
        this.userEpisodeHistoriesDao = userEpisodeHistoriesDao;
        this.scriptsDao = scriptsDao;
        this.checkVoicesDao = checkVoicesDao;
        this.voiceUrlsDao = voiceUrlsDao;
        this.checkRepliesDao = checkRepliesDao;
        this.chatHistoryUtil = chatHistoryUtil;
    }

    /**
     * Precondition: a history row must already exist for characterId and episode, because
     * curEpisodeHistory is dereferenced without a null check.
     */
    public void update(int characterId, int episode) {
        // シェア・ボイス後の処理を行う
        Map<Integer, String> scripts = scriptsDao.selectEpisodeScripts(characterId, episode);
        UserEpisodeHistories curEpisodeHistory = userEpisodeHistoriesDao.selectEpisodeHistory(characterId, episode);
        // The next chat count doubles as the key into scripts. For example, if it returns 5,
        // script 5 becomes the share/voice entry and script 6 decides the branch below.
        int itemNo = chatHistoryUtil.getNextChatCount(curEpisodeHistory.realmGet$chat_history());

        // チャット履歴を生成(SHARE or VOICE)
        ChatHistory shareOrVoiceChatHistory = ChatHistory.createVoiceOrShare(itemNo, scripts.get(itemNo));
        // Only builds the JSON of the existing history plus the new entry; nothing is stored until
        // one of the two branches writes it.
        String jsonForShareOrVoice = chatHistoryUtil.createJsonForVoiceOrShare(curEpisodeHistory.realmGet$chat_history(), shareOrVoiceChatHistory);

        // A missing script at itemNo + 1 gives null, which is treated like a non-voice script, so
        // the end of an episode's scripts leads to the next-episode path.
        String nextWord = scripts.get(itemNo + 1);
        if (nextWord != null && chatHistoryUtil.isVoice(nextWord)) {
            // VOICEの場合
            int voiceId = chatHistoryUtil.getVoiceId(nextWord);
            // CheckVoicesに登録
            checkVoicesDao.insert(characterId, voiceId, DateTimeUtil.plusSeconds(120));
            // リアルムDB更新
            userStatesDao.updateAfterShare(characterId);
            // Both branches write jsonForShareOrVoice back to the current episode history.
            userEpisodeHistoriesDao.updateAfterShare(characterId, episode, itemNo, jsonForShareOrVoice);
            postEvent(true);
        } else {
            userEpisodeHistoriesDao.updateAfterShare(characterId, episode, itemNo, jsonForShareOrVoice);
            // 次の話への遷移
            int newEpisode = episode + 1;
            boolean hasHistoryInNewEpisode = userEpisodeHistoriesDao.existEpisodeHistory(characterId, newEpisode);
            String nextFirstScript = scriptsDao.selectEpisodeFirstWord(characterId, newEpisode);
            // A GroupIn opener is paired with the second script as items 1 and 2, while the plain
            // path starts with item 1 alone.
            if (chatHistoryUtil.isGroupIn(nextFirstScript)) {
                // GroupInの場合
                String nextSecondScript = scriptsDao.selectWord(characterId, newEpisode, 2);
                Tuple3<ChatHistory, ChatHistory, String> newChatHistories = chatHistoryUtil.createGroupInChatHistories(
                        checkRepliesDao, characterId, 1, nextFirstScript, nextSecondScript);
                // The first two tuple values become items 1 and 2 of the new history, and the
                // third value is stored on the user state.
                userStatesDao.updateInitEpisode(characterId, newEpisode, newChatHistories.third);
                // ユーザー履歴の更新
                String json = chatHistoryUtil.createJsonForNewEpisodeRobotGroupIn(newChatHistories.first, newChatHistories.second);
                if (hasHistoryInNewEpisode) {
                    userEpisodeHistoriesDao.updateInitEpisodeGroupIn(characterId, newEpisode, json);
                } else {
                    userEpisodeHistoriesDao.insertNewEpisodeGroupIn(characterId, newEpisode, json);
                }
            } else {
                // 通常パターン
                Pair<ChatHistory, String> newChatHistory = chatHistoryUtil.createReplyChatHistory(checkRepliesDao, characterId, 1,
                        nextFirstScript);
                // ユーザー履歴の更新
                String json = chatHistoryUtil.createJsonForNewEpisode(newChatHistory.first);
                userStatesDao.updateInitEpisode(characterId, newEpisode, newChatHistory.second);
                if (hasHistoryInNewEpisode) {
                    userEpisodeHistoriesDao.updateInitEpisode(characterId, newEpisode, json);
                } else {
                    userEpisodeHistoriesDao.insertNewEpisode(characterId, newEpisode, json);
                }
            }
            postEvent(false);
        }
    }

    private void postEvent(boolean isVoice) {
    }

    /**
     * Static, so a single value is shared by every instance and caller rather than kept per
     * AfterShareUtil.
     */
    public static SnsType snsType;

    /**
     * The four share targets that snsType can hold.
     */
    public static enum SnsType {
        TWITTER,
        LINE,
        FACEBOOK,
        VIDEO
    }
}
