/*
 * Moves selected saved users forward after a content update. It opens the default Realm instance
 * and builds the DAOs on it, with scripts read from the given Orma database. It scans every
 * UserStates record and picks those at episode 2 with is_final_end equal to 1 and a character id
 * in a fixed list. Each one is started on episode 3 by building that episode's opening chat items.
 * The Realm is closed after the loop.
 */
package jp.pelvivio.gesu.infra.db;

import android.util.Pair;

import io.realm.Realm;
import io.realm.RealmResults;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.Tuple3;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

import timber.log.Timber;

public class RealmUpdater {

    public static void firstUpdate(OrmaDatabase ormaDatabase) {
        // The same Realm instance backs every DAO built here and is closed only at the end of the
        // method.
        Realm realm = Realm.getDefaultInstance();
        ChatHistoryUtil chatHistoryUtil = new ChatHistoryUtil();
        UserStatesDao userStatesDao = new UserStatesDao(realm);
        CheckRepliesDao checkRepliesDao = new CheckRepliesDao(realm);
        UserEpisodeHistoriesDao userEpisodeHistoriesDao = new UserEpisodeHistoriesDao(realm);
        ScriptsDao scriptsDao = new ScriptsDao(ormaDatabase);

        RealmResults<UserStates> userStates = realm.where(UserStates.class).findAll();
        Timber.i("Realmアップデート UserStates数=%d", userStates.size());
        // episode2で最終エンドに達している対象キャラクター(3, 5, 6, 11, 13)をepisode3へ進める
        for(UserStates userState : userStates) {
            int characterId = userState.realmGet$character_id();
            if(userState.realmGet$episode() == 2 && userState.realmGet$is_final_end() == 1) {
                if(characterId == 3 || characterId == 5 || characterId == 6 || characterId == 11 || characterId
                        == 13) {
                    // Episode 3 is fixed, matching the episode-2 condition above.
                    int episode = 3;
                    String scriptRaw = scriptsDao.selectEpisodeFirstWord(characterId, episode);
                    // This follows the same opening rule as the next-episode path after a share. A
                    // GroupIn opener uses the first two scripts as items 1 and 2; otherwise it
                    // starts with item 1 alone.
                    if(chatHistoryUtil.isGroupIn(scriptRaw)) {
                        // episode3最初のスクリプトがGroupIn
                        String nextScriptRaw = scriptsDao.selectWord(characterId, episode, 2);
                        Tuple3<ChatHistory, ChatHistory, String> newChatHistories =
                                chatHistoryUtil.createGroupInChatHistories(checkRepliesDao, characterId, 1, scriptRaw, nextScriptRaw);
                        userStatesDao.updateInitEpisode(characterId, episode, newChatHistories.third);

                        // ユーザー履歴の更新
                        String json = chatHistoryUtil.createJsonForNewEpisodeRobotGroupIn(newChatHistories.first, newChatHistories
                                .second);
                        // Always inserts a new episode-3 history, unlike the share path, which
                        // updates when a history already exists.
                        userEpisodeHistoriesDao.insertNewEpisodeGroupIn(characterId, episode, json);
                    } else {
                        // 通常パターン
                        Pair<ChatHistory, String> newChatHistory = chatHistoryUtil.createReplyChatHistory(checkRepliesDao, characterId, 1,
                                scriptRaw);
                        // ユーザー履歴の更新
                        String json = chatHistoryUtil.createJsonForNewEpisode(newChatHistory.first);
                        userStatesDao.updateInitEpisode(characterId, episode, newChatHistory.second);
                        userEpisodeHistoriesDao.insertNewEpisode(characterId, episode, json);
                    }
                }
            }
        }
        realm.close();
    }
}
