/*
 * Sets up a new user's characters. insertFirstChara picks a starting character from the
 * is_chara_woman preference. It writes that character's first reply into a new user state and
 * episode history, then starts downloading all of its files. insertCheckChara takes the list from
 * selectOrderCharacterId, which is a fixed table in debug mode and CharactersDao rows otherwise.
 * For each listed character it stores a timed check row and a RobotBookUtil booking.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import jp.pelvivio.gesu.Constant;
import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.receiver.RobotBookUtil;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

import timber.log.Timber;

public class UserInitRepositoryImpl implements UserInitRepository {
    private final CharactersDao charactersDao;
    private final UserStatesDao userStatesDao;
    private final UserEpisodeHistoriesDao userEpisodeHistoriesDao;
    private final CheckCharaCountsDao checkCharaCountsDao;
    private final CheckRepliesDao checkRepliesDao;
    private final ChatHistoryUtil chatHistoryUtil;

    public UserInitRepositoryImpl(CharactersDao charactersDao,
                                  UserStatesDao userStatesDao,
                                  UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                                  CheckCharaCountsDao checkCharaCountsDao,
                                  CheckRepliesDao checkRepliesDao,
                                  ChatHistoryUtil chatHistoryUtil) {
        this.charactersDao = charactersDao;
        this.userStatesDao = userStatesDao;
        this.userEpisodeHistoriesDao = userEpisodeHistoriesDao;
        this.checkCharaCountsDao = checkCharaCountsDao;
        this.checkRepliesDao = checkRepliesDao;
        this.chatHistoryUtil = chatHistoryUtil;
    }

    @Override
    public void insertFirstChara() {
        // The same preference also picks the debug table in selectOrderCharacterId, so the
        // starting character and the scheduled ones come from the same side.
        boolean isWoman = PrefUtil.getBool("is_chara_woman");
        int characterId;
        String replyMessage;
        if (isWoman) {
            // Each side has one fixed starting character id and one fixed first reply, and the
            // text is passed on unchanged.
            characterId = 9;
            replyMessage = "\u304a\u4e45\u3057\u3076\u308a\u3067\u3059\u3002\u305d\u306e\u5f8c\u3001\u30b1\u30ac\u306e\u7d4c\u904e\u306f\u3044\u304b\u304c\u3067\u3059\u304b\uff1f";
        } else {

            characterId = 3;
            replyMessage = "\u4eca\u65e5\u3001\u4e45\u3057\u3076\u308a\u306b\u9854\u898b\u308c\u3066\u5b09\u3057\u304b\u3063\u305f\uff01(\uff20\uff3e\u25bd\uff3e\uff20)";
        }

        // ユーザーにリプライを返信する
        Pair<ChatHistory, String> pair = chatHistoryUtil.createReplyChatHistory(checkRepliesDao, characterId, 1, replyMessage);

        // createReplyChatHistory gets checkRepliesDao, the character id and count 1, and returns a
        // chat entry plus a string; the entry seeds the new episode JSON and the string is stored
        // with the user state.
        String chatHistoryJson = chatHistoryUtil.createJsonForNewEpisode(pair.first);

        // Both rows are inserted only after both derived values exist, and the download is started
        // last for the same id.
        userStatesDao.insertChara(characterId, pair.second);
        userEpisodeHistoriesDao.insertChara(characterId, chatHistoryJson);

        // 全ファイルを一括ダウンロード
        VoiceDownloadService.charaAll(characterId);
    }

    @Override
    public void insertCheckChara() {
        // Each pair is (character id, delay in seconds), and both the check time and the booking
        // come from that same delay; for example, (2, 10) stores a check for character 2 at
        // plusSeconds(10) and books it 10 seconds out. An empty list writes nothing.
        List<Pair<Integer, Integer>> list = selectOrderCharacterId();
        for (Pair<Integer, Integer> pair : list) {
            checkCharaCountsDao.insert(pair.first, DateTimeUtil.plusSeconds(pair.second));
            RobotBookUtil.bookCharacter(pair.first, pair.second);
            Timber.i("character_id = %d %d秒後に出現", pair.first, pair.second);
        }
    }

    @Override
    public List<Pair<Integer, Integer>> selectOrderCharacterId() {
        // In debug mode a new list is built on each call, with delays from 10 to 70 seconds in
        // steps of 10 and the side chosen by the preference; otherwise the order and intervals
        // come from CharactersDao.selectOrderAndStartInterval.
        if (Constant.DEBUG_MODE) {
            List<Pair<Integer, Integer>> list = new ArrayList<>();
            if (PrefUtil.getBool("is_chara_woman")) {
                list.add(new Pair<>(11, 10));
                list.add(new Pair<>(13, 20));
                list.add(new Pair<>(10, 30));
                list.add(new Pair<>(15, 40));
                list.add(new Pair<>(16, 50));
                list.add(new Pair<>(14, 60));
                list.add(new Pair<>(12, 70));
            } else {
                list.add(new Pair<>(2, 10));
                list.add(new Pair<>(4, 20));
                list.add(new Pair<>(5, 30));
                list.add(new Pair<>(7, 40));
                list.add(new Pair<>(8, 50));
                list.add(new Pair<>(1, 60));
                list.add(new Pair<>(6, 70));
            }
            return list;
        } else {
            return charactersDao.selectOrderAndStartInterval();
        }
    }

    @Override
    public int getCharaCount() {
        // The count is read through UserStatesDao, the same DAO that insertFirstChara inserts
        // into, rather than through CharactersDao.
        return userStatesDao.getAllCharaCount();
    }
}
