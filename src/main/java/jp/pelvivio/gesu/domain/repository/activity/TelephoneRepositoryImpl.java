/*
 * Backs the telephone screen: it reads character and voice-URL rows, turns a voice URL into a
 * local file for playback, and forwards every playback control to one shared MediaPlayerUtil.
 * After a call, afterTelDBUpdate records the voice in the episode's chat history. It then picks
 * one of three write paths from the script line that follows that voice. The paths mark the
 * episodes as complete, hand a share word to the user state, or book the next robot reply. Each
 * write path also clears the character's pending voice check.
 */
package jp.pelvivio.gesu.domain.repository.activity;

import android.text.TextUtils;

import java.util.Locale;
import java.util.Map;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.UrlToFilePathUtil;
import jp.pelvivio.gesu.common.receiver.RobotBookUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.VoiceUrls;
import jp.pelvivio.gesu.domain.model.entity.realm.UserEpisodeHistories;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.file.FileUtil;
import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;

import timber.log.Timber;

public class TelephoneRepositoryImpl implements TelephoneRepository {

    /**
     * The orma-package DAOs (characters, scripts, voice URLs) and realm-package DAOs (states,
     * histories, checks) are all set once in the constructor and are final, so one instance keeps
     * the same stores for its life.
     */
    private final CharactersDao charactersDao;
    private final UserStatesDao userStatesDao;
    private final UserEpisodeHistoriesDao userEpisodeHistoriesDao;
    private final CheckVoicesDao checkVoicesDao;
    private final CheckRepliesDao checkRepliesDao;
    private final ScriptsDao scriptsDao;
    private final VoiceUrlsDao voiceUrlsDao;
    /**
     * Every playback method below only delegates to this single instance, so any playback state
     * lives there and not in this class.
     */
    private final MediaPlayerUtil mediaPlayerUtil;
    private final ChatHistoryUtil chatHistoryUtil;

    public TelephoneRepositoryImpl(CharactersDao charactersDao,
                                   UserStatesDao userStatesDao,
                                   UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                                   CheckVoicesDao checkVoicesDao,
                                   CheckRepliesDao checkRepliesDao,
                                   ScriptsDao scriptsDao,
                                   VoiceUrlsDao voiceUrlsDao,
                                   MediaPlayerUtil mediaPlayerUtil,
                                   ChatHistoryUtil chatHistoryUtil) {
        this.charactersDao = charactersDao;
        this.userStatesDao = userStatesDao;
        this.userEpisodeHistoriesDao = userEpisodeHistoriesDao;
        this.checkVoicesDao = checkVoicesDao;
        this.checkRepliesDao = checkRepliesDao;
        this.scriptsDao = scriptsDao;
        this.voiceUrlsDao = voiceUrlsDao;
        this.mediaPlayerUtil = mediaPlayerUtil;
        this.chatHistoryUtil = chatHistoryUtil;
    }

    @Override
    public Characters selectCharacter(int characterId) {
        return charactersDao.selectCharacter(characterId);
    }

    @Override
    public void setMediaPlayer(int fileUrlId) {
        // The voice row's URL is reduced to a file name, and FileUtil.getVoiceFilePath maps that
        // name to a path, which is loaded with the RINGRING tone and a false flag; the file's
        // presence is not checked here.
        VoiceUrls voiceUrls = voiceUrlsDao.selectVoiceUrl(fileUrlId);

        String filePath = FileUtil.getVoiceFilePath(UrlToFilePathUtil.getFileName(voiceUrls.getUrl()));
        mediaPlayerUtil.setMediaPlayer(filePath, MediaPlayerUtil.Rington.RINGRING, false);
    }

    @Override
    public boolean existVoiceFile(int fileUrlId) {
        VoiceUrls voiceUrls = voiceUrlsDao.selectVoiceUrl(fileUrlId);

        // Uses the same id-to-file-name mapping as setMediaPlayer, so a true result refers to the
        // very file that setMediaPlayer would load for this id.
        return FileUtil.existVoice(UrlToFilePathUtil.getFileName(voiceUrls.getUrl()));
    }

    @Override
    public void ringRingStart() {
        mediaPlayerUtil.ringRingStart();
    }

    @Override
    public void telAnswer() {
        mediaPlayerUtil.telAnswer();
    }

    @Override
    public void volumeUp() {
        mediaPlayerUtil.volumeUp();
    }

    @Override
    public void volumeDown() {
        mediaPlayerUtil.volumeDown();
    }

    @Override
    public void pauseOrReplay() {
        mediaPlayerUtil.pauseOrReplay();
    }

    @Override
    public void switchVoiceStream() {
        mediaPlayerUtil.switchVoiceStream();
    }

    @Override
    public void allReleaseSound() {
        mediaPlayerUtil.allReleaseSound();
    }

    @Override
    public void updateTelEstimatedTime(int characterId) {
        // Only the estimated time of the character's voice check changes here; afterTelDBUpdate
        // deletes that check on its write paths.
        checkVoicesDao.updateEstimatedTime(characterId);
    }

    @Override
    public void afterTelDBUpdate(final int characterId, int voiceUrlId) {
        // All four reads happen before any write; history and scripts are looked up by the episode
        // stored in the user state, while the writes below use the voice row's episode and
        // tel_stage.
        VoiceUrls voiceUrls = voiceUrlsDao.selectVoiceUrl(voiceUrlId);
        UserStates userStates = userStatesDao.selectUserState(characterId);
        UserEpisodeHistories userEpisodeHistories = userEpisodeHistoriesDao.selectEpisodeHistory(characterId, userStates.realmGet$episode());
        Map<Integer, String> scriptMap = scriptsDao.selectEpisodeScripts(characterId, userStates.realmGet$episode());

        int episode = voiceUrls.episode;
        int stage = voiceUrls.tel_stage;

        // Example: if getNextChatCount returns 5, the voice entry takes count 5 and the script
        // stored under count 6 decides which write path runs.
        int nowChatCount = chatHistoryUtil.getNextChatCount(userEpisodeHistories.realmGet$chat_history());
        // For example, voiceUrlId 42 gives "[voice:42]". Locale.US keeps the digits ASCII whatever
        // the device locale is.
        String firstFormat = String.format(Locale.US, "[voice:%d]", voiceUrlId);
        ChatHistory nowChatHistory = ChatHistory.createVoiceOrShare(nowChatCount, firstFormat);
        // This JSON is built before branching but is stored only by the share and next-episode
        // paths; the end path builds its own JSON holding both the voice entry and the end entry.
        String chatHistoryJson = chatHistoryUtil.createJsonForVoiceOrShare(userEpisodeHistories.realmGet$chat_history(), nowChatHistory);

        int nextChatCount = nowChatCount + 1;
        // scriptMap is keyed by chat count, so a missing key yields null, which TextUtils.isEmpty
        // counts as empty.
        String nextScript = scriptMap.get(nextChatCount);

        Timber.i("電話後の文言 %s", nextScript);

        // When the next line is empty or is itself a reply or voice marker, nothing is written:
        // the voice check, user state and history all stay as they were.
        if (TextUtils.isEmpty(nextScript) || chatHistoryUtil.isReply(nextScript) || chatHistoryUtil.isVoice(nextScript)) {
            // これは起こらないはずのイレギュラーの場合
        } else {
            // The pending voice check is removed before the branch, so each of the three paths
            // below leaves no voice check for this character.
            checkVoicesDao.delete(characterId);

            if (chatHistoryUtil.isEnd(nextScript)) {
                /*
                 * 全ステージ終了のエピソードの場合
                 */
                String endWord = chatHistoryUtil.getEndWord(nextScript);
                // The end word becomes a separate entry at nextChatCount, and nextChatCount is the
                // count stored in the history, one more than the other two paths store.
                ChatHistory endChatHistory = ChatHistory.createVoiceOrShare(nextChatCount, endWord);
                String chatHistoryAllComplete = chatHistoryUtil.createJsonForAllComplete(userEpisodeHistories.realmGet$chat_history(), nowChatHistory, endChatHistory);

                userStatesDao.updateCompleteAllEpisode(characterId, stage, endWord);
                userEpisodeHistoriesDao.updateCompleteAllEpisode(characterId, episode, nextChatCount, chatHistoryAllComplete);
            } else if (chatHistoryUtil.isShare(nextScript)) {
                /*
                 * シェア機能を通すエピソードの場合
                 */
                String shareWord = chatHistoryUtil.getShareWord(nextScript);
                // No reply is booked on this path; the share word goes to the user state and the
                // stored count stays at nowChatCount.
                userStatesDao.updateAfterVoice(characterId, stage, shareWord);
                userEpisodeHistoriesDao.updateAfterVoice(characterId, episode, nowChatCount, chatHistoryJson);
            } else {
                /*
                 * 再度次のエピソードがある場合
                 */
                userStatesDao.updateAfterRandomVoice(characterId, voiceUrls.tel_stage);
                userEpisodeHistoriesDao.updateAfterVoice(characterId, episode, nowChatCount, chatHistoryJson);
                // next_interval is used twice, for the RobotBookUtil booking and for the
                // check-reply time; for example, 300 books a reply 300 seconds out and stores a
                // check at plusSeconds(300).
                int scheduleSeconds = voiceUrls.next_interval;
                RobotBookUtil.bookRobotReply(characterId, scheduleSeconds);
                checkRepliesDao.insert(characterId, DateTimeUtil.plusSeconds(scheduleSeconds));
            }
        }
    }
}
