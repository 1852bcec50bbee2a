/*
 * Runs one scheduled chat event for one character, chosen by the integer "receiver_id" and
 * "character_id" in the work input data. Type 1 adds a new character with its opening message,
 * type 2 posts the character's next scripted reply or the end-of-episode result line, type 3 marks
 * the current episode as read, type 4 adds a stamp reply and books another one, and type 5 flags
 * that a call is needed. Script, episode, result and character data come from Orma, while user
 * state, episode history and pending-check records live in one Realm instance that is opened per
 * run and closed in finally. The fields episodes, result, script_map and next_chat_count are
 * filled only in the non-type-1 branch, and the private helpers read them, so those helpers rely
 * on that branch having run.
 */
package jp.pelvivio.gesu.common.worker;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.realm.Realm;

import java.util.Map;

import javax.inject.Inject;

import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.CharacterUtil;
import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.NotificationUtil;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.Tuple3;
import jp.pelvivio.gesu.common.receiver.RobotBookUtil;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.Episodes;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.orma.Results;
import jp.pelvivio.gesu.domain.model.entity.realm.UserEpisodeHistories;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.InfraModule;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.EpisodesDao;
import jp.pelvivio.gesu.infra.dao.orma.ResultsDao;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.orma.TimelinesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;

import timber.log.Timber;

public class RobotWorker extends Worker {

    /**
     * Assigned in the constructor from InfraModule and set to null when onReceive finishes, so
     * every DAO in a run is built from the instance made at construction.
     */
    @Inject
    OrmaDatabase orma;
    private Context context;
    private WorkerParameters workerParams;

    /**
     * Created fresh at the start of each onReceive and also read by the private helpers below.
     */
    private ChatHistoryUtil chatHistoryUtil;
    private Episodes episodes;
    private Results result;

    /**
     * Maps chat count to script line for the user's current episode; getNextScript and
     * getAfterNextScript look up next_chat_count and next_chat_count + 1 in it.
     */
    private Map<Integer, String> script_map;
    /**
     * Index of the next script line, derived from the stored chat history JSON; it is both the
     * script key and the count written back to the history.
     */
    private int next_chat_count;
    private CheckVoicesDao checkVoicesDao;


    public RobotWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
        this.workerParams = workerParams;
        orma = new InfraModule().provideOrmaDatabase(context);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Exceptions are caught inside onReceive, so this returns success even when the event
        // failed.
        onReceive(context, workerParams.getInputData());
        return ListenableWorker.Result.success();
    }

    private void onReceive(final Context context, Data data) {
        Timber.i("RobotWorker onReceive start");
        // Every Realm DAO below wraps this one instance, and the finally block closes it whichever
        // branch returns.
        Realm realm = Realm.getDefaultInstance();
        try {
            // Both keys default to 0 when missing; receiver type 0 or any value above 5 still runs
            // the episode lookups in the else branch, but none of the type branches act on it.
            int receiver_type = data.getInt("receiver_id", 0);
            int character_id = data.getInt("character_id", 0);
            Timber.w("RobotWorker %s %s", DateTimeUtil.nowTimeFormat(DateTimeUtil.TimeFormat.YYYYMMDDHHMMSS_JP), getType(receiver_type));

            ScriptsDao scriptsDao = new ScriptsDao(orma);
            CharactersDao charactersDao;
            TimelinesDao timelinesDao;
            CheckRepliesDao checkRepliesDao;
            UserTimelinesDao userTimelinesDao;
            UserStatesDao userStatesDao;
            UserEpisodeHistoriesDao userEpisodeHistoriesDao;
            this.chatHistoryUtil = new ChatHistoryUtil();

            charactersDao = new CharactersDao(orma);
            timelinesDao = new TimelinesDao(orma);
            checkRepliesDao = new CheckRepliesDao(realm);
            userTimelinesDao = new UserTimelinesDao(realm);
            userStatesDao = new UserStatesDao(realm);
            userEpisodeHistoriesDao = new UserEpisodeHistoriesDao(realm);

            // Looked up before branching because its name is used in later log lines.
            Characters characters = charactersDao.selectCharacter(character_id);
            //-------------------------------------------------------------------------------------------------------------------
            // 新キャラ追加
            //-------------------------------------------------------------------------------------------------------------------
            if (receiver_type == 1) {
                // A character the user already has is only logged, but the count-check cleanup and
                // voice download below run in both cases.
                if (!userStatesDao.checkHasChara(character_id)) {
                    Timber.w("RobotWorker キャラ出現");

                    String word = scriptsDao.selectInitWord(character_id);

                    // A group-entry opening combines the opening word with the script line at
                    // episode 1, count 2; tuple.third becomes the stored state text and the
                    // notification body.
                    if (chatHistoryUtil.isGroupIn(word)) {
                        //グループトーク
                        String next_word = scriptsDao.selectWord(character_id, 1, 2);
                        Tuple3<ChatHistory, ChatHistory, String> tuple = chatHistoryUtil.createGroupInChatHistories(checkRepliesDao, character_id, 1, word, next_word);
                        String chat_history = chatHistoryUtil.createJsonForNewEpisodeRobotGroupIn(tuple.first, tuple.second);

                        userStatesDao.insertChara(character_id, tuple.third);
                        userEpisodeHistoriesDao.insertCharaGroupIn(character_id, chat_history);

                        // The notification shows the character of the second history entry, which
                        // can differ from character_id.
                        Characters group_chara = charactersDao.selectCharacter(tuple.second.character_id);
                        NotificationUtil.sendNotification(character_id, group_chara.name + " : " + ChatHistoryUtil.replaceUserName(tuple.third), group_chara.img_share);
                    } else {
                        Pair<ChatHistory, String> pair = chatHistoryUtil.createReplyChatHistory(checkRepliesDao, character_id, 1, word);
                        String chat_history = chatHistoryUtil.createJsonForNewEpisode(pair.first);

                        userStatesDao.insertChara(character_id, word);
                        userEpisodeHistoriesDao.insertChara(character_id, chat_history);

                        Characters group_chara = charactersDao.selectCharacter(pair.first.character_id);
                        NotificationUtil.sendNotification(character_id, group_chara.name + " : " + ChatHistoryUtil.replaceUserName(word), group_chara.img_share);
                    }

                } else {
                    Timber.w("RobotWorker %sはすでにいるよ", characters.name);
                }

                // Runs after both the add and the already-present paths: the pending count check
                // is removed and voice downloads start for the character.
                CheckCharaCountsDao checkCharaCountsDao = new CheckCharaCountsDao(realm);
                checkCharaCountsDao.delete(character_id);
                VoiceDownloadService.charaAll(character_id);

            } else {
                //realmから情報取得
                int episode = userStatesDao.selectUserState(character_id).realmGet$episode();
                UserEpisodeHistories episodeHistories = userEpisodeHistoriesDao.selectEpisodeHistory(character_id, episode);

                //orma 結果
                ResultsDao resultsDao = new ResultsDao(orma);
                result = resultsDao.selectResult(character_id, episode);

                //orma エピソード
                EpisodesDao episodesDao = new EpisodesDao(orma);
                episodes = episodesDao.select(character_id, episode);

                //orma scripts
                script_map = scriptsDao.selectEpisodeScripts(character_id, episode);

                checkVoicesDao = new CheckVoicesDao(realm);


                String json = episodeHistories.realmGet$chat_history();
                // For example, if the history shows four lines already sent, the value returned
                // here selects which scripted line is posted next; all updates below reuse it.
                next_chat_count = chatHistoryUtil.getNextChatCount(json);
                int score = episodeHistories.realmGet$score();

                //指定タイミング読み込み
                String nextWord = scriptsDao.selectWord(character_id, episode, next_chat_count);

                //-------------------------------------------------------------------------------------------------------------------
                // キャラから返事
                //-------------------------------------------------------------------------------------------------------------------
                if (receiver_type == 2) {
                    String text = nextWord;

                    //もうmaxまで回答してる
                    if (!chatHistoryUtil.canRobotReply(json)) {
                        checkRepliesDao.delete(character_id);
                        return;
                    }

                    //スタンプを返す前に返信時間がきている可能性
                    if (chatHistoryUtil.canUseRobotStamp(json)) {
                        Timber.w("RobotWorker スタンプを返す前に返信時間がきているのでスタンプを付け足し");
                        int mark_character_id = chatHistoryUtil.isGroupTalk(nextWord) ? chatHistoryUtil.getGroupCharaID(nextWord) : character_id;
                        json = chatHistoryUtil.createJsonForRobotStamp(mark_character_id, json);
                    }

                    //発言がない場合、返信・ボイス・シェアの場合は何もしない
                    if (TextUtils.isEmpty(nextWord) ||
                            nextWord.equals("[reply]") ||
                            nextWord.contains("[voice") ||
                            nextWord.contains("[share")) {
                        return;
                    }

                    //精算
                    int resultId = 0;
                    // resultId is 0 unless this line is a result line. In that case it is 0 for
                    // a good end and 1 for a bad end.
                    if (isResult(text)) {
                        Pair<Integer, String> pair = getResult(score);
                        resultId = pair.first;
                        text = pair.second;
                    }

                    //orma timeline
                    if (timelinesDao.canPostTimeline(character_id, episode, next_chat_count)) {
                        userTimelinesDao.insertTimeline(timelinesDao.selectTimeline(character_id, episode, next_chat_count), characters.name);
                    }

                    // The pending reply record is removed before the new histories are built with
                    // the same DAO.
                    checkRepliesDao.delete(character_id);

                    if (chatHistoryUtil.isGroupIn(text)) {
                        //グループトーク
                        //chat_countJsonに
                        int group_chat_count = next_chat_count + 1;
                        // Yields null when the episode has no line at that count.
                        String next_text = script_map.get(group_chat_count);
                        Tuple3<ChatHistory, ChatHistory, String> tuple = chatHistoryUtil.createGroupInChatHistories(checkRepliesDao, character_id, next_chat_count, text, next_text);
                        String chat_history = chatHistoryUtil.createJsonForRobotGroupIn(json, tuple.first, tuple.second);
                        Timber.w("RobotWorker GroupIn Character_id %d name %s", character_id, characters.name);

                        //usersのstateとis_replyを変える
                        userStatesDao.updateRobotReply(character_id, resultId, tuple.third);
                        //episode_historyの方も更新
                        userEpisodeHistoriesDao.updateRobotReply(character_id, episode, group_chat_count, chat_history);
                        //通知
                        Characters group_chara = charactersDao.selectCharacter(tuple.second.character_id);
                        NotificationUtil.sendNotification(character_id, group_chara.name + " : " + ChatHistoryUtil.replaceUserName(tuple.third), group_chara.img_share);

                    } else {
                        //一般
                        //chat_countJsonに
                        Pair<ChatHistory, String> pair = chatHistoryUtil.createReplyChatHistory(checkRepliesDao, character_id, next_chat_count, text);
                        String chat_history = chatHistoryUtil.createJsonForRobotReply(json, pair.first);
                        Timber.w("RobotWorker Reply Character_id %d name %s", character_id, characters.name);

                        //usersのstateとis_replyを変える
                        userStatesDao.updateRobotReply(character_id, resultId, pair.second);
                        //episode_historyの方も更新
                        userEpisodeHistoriesDao.updateRobotReply(character_id, episode, next_chat_count, chat_history);
                        //通知
                        Characters set_character = charactersDao.selectCharacter(pair.first.character_id);
                        NotificationUtil.sendNotification(character_id, set_character.name + " : " + ChatHistoryUtil.replaceUserName(pair.second), set_character.img_share);
                    }

                    //-------------------------------------------------------------------------------------------------------------------
                } else if (receiver_type == 3) {
                    Timber.w("RobotWorker 既読 Character_id %d name %s", character_id, characters.name);
                    Timber.w("既に既読となっていますか？？ %s", episodeHistories.realmGet$is_read() == 1 ? "既に既読なのでupdateしない" : "いいえ");
                    // Only writes when is_read is not already 1, so a repeated read event does no
                    // update.
                    if (episodeHistories.realmGet$is_read() != 1)
                        userEpisodeHistoriesDao.updateAlreadyRead(character_id, episode);

                    //-------------------------------------------------------------------------------------------------------------------
                } else if (receiver_type == 4) {
                    String text = nextWord;

                    Timber.w("RobotWorker スタンプに対してはスタンプで返信");
                    // If a stamp can no longer be used, the character's reply has already arrived,
                    // so the pending check is dropped instead.
                    if (chatHistoryUtil.canUseRobotStamp(json)) {
                        // Resolving the result line lets the group-talk check below see the text
                        // that will actually be shown.
                        if (isResult(text)) {
                            Pair<Integer, String> pair = getResult(episodeHistories.realmGet$score());
                            text = pair.second;
                        }
                        //スタンプを返す
                        int mark_character_id = character_id;
                        // The result text is only resolved to decide whose stamp this is.
                        // resultId is not changed on this path.
                        if (chatHistoryUtil.isGroupTalk(text)) {
                            mark_character_id = chatHistoryUtil.getGroupCharaID(text);
                        }
                        // The stamp sender's name is stored in user state alongside the reply
                        // flag.
                        String name = CharacterUtil.getCharaName(mark_character_id);
                        json = chatHistoryUtil.createJsonForRobotStamp(mark_character_id, json);

                        //is_reply
                        userStatesDao.updateRobotStampReply(character_id, name);

                        //episodeHistory
                        userEpisodeHistoriesDao.updateRobotStampReply(character_id, episode, json);

                        //次のスタンプの時間を設定
                        RobotBookUtil.bookRobotReply(character_id, 4);

                    } else {
                        Timber.w("RobotWorker もうキャラの返信きてるから無効");
                        checkRepliesDao.delete(character_id);
                    }

                    //-------------------------------------------------------------------------------------------------------------------
                } else if (receiver_type == 5) {
                    Timber.w("RobotWorker 電話 Character_id %d name %s", character_id, characters.name);
                    // Only sets the needs-call flag; no history or notification is written.
                    userStatesDao.updateIsNeedTel(character_id);
                }
            }

        } catch (Exception e) {
            // Any exception from the DAOs, lookups or notifications ends the event here and is
            // recorded, not rethrown.
            BugReporter.saveCatchLog(e);
        } finally {
            Timber.w("RobotWorker realm.close()");
            realm.close();
            // Cleared after the Realm is closed, on every path including the early returns.
            orma = null;
        }
    }

    //-------------------------------------------------------------------------------------------------------------------
    //chat_count
    //-------------------------------------------------------------------------------------------------------------------
    private String getNextScript() {
        // A missing line becomes the literal string "null" instead of a null reference before
        // being handed to the ChatHistoryUtil checks.
        String text = script_map.get(next_chat_count);
        return text == null ? "null" : text;
    }

    private String getAfterNextScript() {
        String text = script_map.get(next_chat_count + 1);
        return text == null ? "null" : text;
    }

    //-------------------------------------------------------------------------------------------------------------------
    //tel
    //-------------------------------------------------------------------------------------------------------------------
    private boolean isNextTel(int character_id) {
        // True when a voice booking already exists for the character or the line after next is a
        // voice line.
        return checkVoicesDao.hasBooking(character_id) || chatHistoryUtil.isVoice(getAfterNextScript());
    }

    private int getVoiceId() {
        return chatHistoryUtil.getVoiceId(getAfterNextScript());
    }

    //-------------------------------------------------------------------------------------------------------------------
    //share
    //-------------------------------------------------------------------------------------------------------------------
    private boolean isNextShare() {
        // Judged on the next line itself, unlike the voice checks, which read one line further.
        return chatHistoryUtil.isShare(getNextScript());
    }

    private int getShareResID() {
        return ResourceUtil.getResId(chatHistoryUtil.getShareResource(getNextScript()));
    }

    //-------------------------------------------------------------------------------------------------------------------
    //精算
    //-------------------------------------------------------------------------------------------------------------------
    private boolean isResult(String text) {
        return chatHistoryUtil.isResult(text);
    }

    /**
     * Compares score / total_score with clear_percent as stored; score 60 of total 100 gives 0.6
     * and picks the good end only if clear_percent is 0.6 or less. With total_score 0, a positive
     * score gives Infinity and picks the good end, while score 0 gives NaN and picks the bad end.
     */
    private Pair<Integer, String> getResult(int score) {
        Timber.w("RobotWorker score %d", score);
        Timber.w("RobotWorker percent %f", (double) score / episodes.total_score);
        if ((double) score / episodes.total_score >= episodes.clear_percent) {
            return new Pair<>(0, result.good_end_word);
        } else {
            return new Pair<>(1, result.bad_end_word);
        }
    }

    /**
     * Produces only a log label; types other than 1 to 4, including 5, keep the default label set
     * above.
     */
    private String getType(int receiver_type) {
        String text = "電話予約時間のお知らせ";
        switch (receiver_type) {
            case 1:
                text = "新キャラ追加";
                break;
            case 2:
                text = "キャラ返信";
                break;
            case 3:
                text = "ロボット既読";
                break;
            case 4:
                text = "ロボットスタンプ返信";
                break;
        }
        return text;
    }
}
