/*
 * Handles scheduled robot-character broadcasts for a chat story: the int extra receiver_id picks
 * one action and character_id picks the character. Id 1 adds a character with its opening message,
 * id 2 posts the character's next scripted reply, id 3 marks the current episode read, id 4
 * answers with a stamp, and id 5 flags that a call is due. Each call opens a Realm instance, gets
 * the Orma database injected, builds DAOs over both, and loads episode state into fields that the
 * private helpers read. The Realm is closed in the finally block, so every early return still
 * releases it.
 */
package jp.pelvivio.gesu.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import io.realm.Realm;

import java.util.Map;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.CharacterUtil;
import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.NotificationUtil;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.Tuple3;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.Episodes;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.orma.Results;
import jp.pelvivio.gesu.domain.model.entity.realm.UserEpisodeHistories;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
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

public class RobotReceiver extends BroadcastReceiver {

    /**
     * Set by appComponent.inject at the start of each onReceive and cleared in finally, so it is
     * only valid during a call.
     */
    @Inject OrmaDatabase orma;

    private ChatHistoryUtil chatHistoryUtil;
    /**
     * Index of the next script line, derived from the stored chat history; the script map lookups
     * and the timeline check key on it.
     */
    private int next_chat_count;
    private Episodes episodes;
    private Results result;
    /**
     * Script lines of the current episode keyed by chat count; filled only on the branches for ids
     * other than 1.
     */
    private Map<Integer,String> script_map;

    /**
     * Read only by isNextTel to check for a booked call.
     */
    private CheckVoicesDao checkVoicesDao;

    /**
     * The method is synchronized so that the per-call fields are not overwritten by a second call
     * on the same instance while one is running.
     */
    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        Timber.i("RobotReceiver onReceive start");
        Realm realm = Realm.getDefaultInstance();
        // Injection must come before the Orma DAOs are built, since they all take the orma field.
        MyApplication.appComponent.inject(this);

        try {
            // Missing extras default to 0; an id of 0 takes the else branch and matches none of 2
            // to 5.
            int receiverId = intent.getIntExtra("receiver_id", 0);
            int character_id = intent.getIntExtra("character_id", 0);
            Timber.i("RobotReceiver %s %s RECEIVER_ID:%d character_id:%d", DateTimeUtil.nowTimeFormat(DateTimeUtil.TimeFormat.YYYYMMDDHHMMSS_JP), getType(receiverId), receiverId, character_id);

            chatHistoryUtil = new ChatHistoryUtil();
            ScriptsDao scriptDao = new ScriptsDao(orma);
            CharactersDao charactersDao = new CharactersDao(orma);
            TimelinesDao timelinesDao = new TimelinesDao(orma);
            CheckRepliesDao checkRepliesDao = new CheckRepliesDao(realm);
            UserTimelinesDao userTimelinesDao = new UserTimelinesDao(realm);
            UserStatesDao userStatesDao = new UserStatesDao(realm);
            UserEpisodeHistoriesDao userEpisodeHistoriesDao = new UserEpisodeHistoriesDao(realm);
            // Used only for names in logs and timeline posts.
            Characters characters_param = charactersDao.selectCharacter(character_id);

            if (receiverId == 1) {
                // The character is added only once; if it is already in the user state, only the
                // cleanup below runs.
                if (!userStatesDao.checkHasChara(character_id)) {
                    Timber.w("RobotReceiver キャラ出現");
                    String initWord = scriptDao.selectInitWord(character_id);

                    if (chatHistoryUtil.isGroupIn(initWord)) {
                        String script1 = scriptDao.selectWord(character_id, 1, 2);
                        Tuple3<ChatHistory, ChatHistory, String> tuple = chatHistoryUtil.createGroupInChatHistories(checkRepliesDao, character_id, 1, initWord, script1);

                        String json = chatHistoryUtil.createJsonForNewEpisodeRobotGroupIn(tuple.first, tuple.second);
                        userStatesDao.insertChara(character_id, tuple.third);
                        userEpisodeHistoriesDao.insertCharaGroupIn(character_id, json);

                        Characters characters = charactersDao.selectCharacter(tuple.second.character_id);
                        NotificationUtil.sendNotification(character_id, characters.name + " : " + ChatHistoryUtil.replaceUserName(tuple.third), characters.img_share);
                    } else {
                        Pair<ChatHistory, String> pair = chatHistoryUtil.createReplyChatHistory(checkRepliesDao, character_id, 1, initWord);
                        String json = chatHistoryUtil.createJsonForNewEpisode(pair.first);
                        userStatesDao.insertChara(character_id, initWord);
                        userEpisodeHistoriesDao.insertChara(character_id, json);

                        Characters characters = charactersDao.selectCharacter(pair.first.character_id);
                        NotificationUtil.sendNotification(character_id, characters.name + " : " + ChatHistoryUtil.replaceUserName(initWord), characters.img_share);
                    }
                } else {
                    Timber.w("RobotReceiver %sはすでにいるよ", characters_param.name);
                }

                // Runs whether or not the character was just added, clearing its count check and
                // starting its voice download.
                CheckCharaCountsDao checkCharaCountsDao = new CheckCharaCountsDao(realm);
                checkCharaCountsDao.delete(character_id);
                VoiceDownloadService.charaAll(character_id);
                return;

            } else {
                // The current episode number selects the history, result, episode and scripts
                // loaded below.
                int episode_num = userStatesDao.selectUserState(character_id).realmGet$episode();
                UserEpisodeHistories his = userEpisodeHistoriesDao.selectEpisodeHistory(character_id, episode_num);

                ResultsDao resultsDao = new ResultsDao(orma);
                result = resultsDao.selectResult(character_id, episode_num);
                EpisodesDao episodesDao = new EpisodesDao(orma);
                episodes = episodesDao.select(character_id, episode_num);

                script_map = scriptDao.selectEpisodeScripts(character_id, episode_num);
                checkVoicesDao = new CheckVoicesDao(realm);

                String chat_history = his.realmGet$chat_history();
                // The next chat count comes from the stored history and chooses which script line
                // the character says next.
                next_chat_count = chatHistoryUtil.getNextChatCount(chat_history);
                int score = his.realmGet$score();
                String chara_next_word = scriptDao.selectWord(character_id, episode_num, next_chat_count);

                Timber.i("RobotReceiver キャラ返信 start");

                if (receiverId == 2) {
                    if (chatHistoryUtil.canRobotReply(chat_history)) {
                        // When a stamp reply is still pending, a robot stamp is appended before
                        // the reply, attributed to the group member if the next line is group
                        // talk.
                        if (chatHistoryUtil.canUseRobotStamp(chat_history)) {
                            Timber.w("RobotReceiver スタンプを返す前に返信時間がきているのでスタンプを付け足し");
                            int chara_id;
                            if(chatHistoryUtil.isGroupTalk(chara_next_word)) {
                                chara_id = chatHistoryUtil.getGroupCharaID(chara_next_word);
                            } else {
                                chara_id = character_id;
                            }
                            chat_history = chatHistoryUtil.createJsonForRobotStamp(chara_id, chat_history);
                        }
                        // Calls, share screens and the reply-done marker are not posted here; this
                        // return leaves the pending reply check in place, unlike the path where no
                        // reply is possible.
                        if (TextUtils.isEmpty(chara_next_word) || chara_next_word.equals("[setUserReplyDone]") || chara_next_word.contains("[voice") || chara_next_word.contains("[share")) {
                            //電話かアイキャッチなので飛ばしにいく
                            Timber.i(
                                    "RobotReceiver RobotReceiver 2回連続で電話がくると" +
                                            "[setUserReplyDone]か[share]を飛ばして[voice]がきてばぐる return");
                            return;
                        }
                        boolean isResult = isResult(chara_next_word);

                        int result_id = 0;
                        // A result line is swapped for the good or bad ending word; result_id 0
                        // means good and 1 bad, and it stays 0 for ordinary lines.
                        if (isResult) {
                            Timber.i("RobotReceiver Resultまで進んだの確認");
                            Pair<Integer, String> pair = getResult(score);
                            result_id = pair.first;
                            chara_next_word = pair.second;
                        }

                        // A timeline post is added only when one is defined for this episode and
                        // chat count.
                        if (timelinesDao.canPostTimeline(character_id, episode_num, next_chat_count)) {
                            userTimelinesDao.insertTimeline(timelinesDao.selectTimeline(character_id, episode_num, next_chat_count), characters_param.name);
                        }
                        // The pending reply check is removed before the reply is written.
                        checkRepliesDao.delete(character_id);

                        if (chatHistoryUtil.isGroupIn(chara_next_word)) {
                            int next_chat_count_group = next_chat_count + 1;
                            String script2 = script_map.get(next_chat_count_group);
                            Tuple3<ChatHistory, ChatHistory, String> tuple = chatHistoryUtil.createGroupInChatHistories(checkRepliesDao, character_id, next_chat_count, chara_next_word, script2);

                            String json = chatHistoryUtil.createJsonForRobotGroupIn(chat_history, tuple.first, tuple.second);
                            Timber.i("RobotReceiver GroupIn Character_id %d name %s word:%s json:%s", character_id, characters_param.name, script2, json);

                            userStatesDao.updateRobotReply(character_id, result_id, tuple.third);
                            userEpisodeHistoriesDao.updateRobotReply(character_id, episode_num, next_chat_count_group, json);

                            Characters characters = charactersDao.selectCharacter(tuple.second.character_id);
                            NotificationUtil.sendNotification(character_id, characters.name + " : " + ChatHistoryUtil.replaceUserName(tuple.third), characters.img_share);
                        } else {
                            // A single reply is stored at the current next chat count, with
                            // pair.second as the last message and notification text.
                            Pair<ChatHistory, String> pair = chatHistoryUtil.createReplyChatHistory(checkRepliesDao, character_id, next_chat_count, chara_next_word);

                            String json = chatHistoryUtil.createJsonForRobotReply(chat_history, pair.first);
                            Timber.i("RobotReceiver Reply Character_id %d name %s", character_id, characters_param.name);
                            userStatesDao.updateRobotReply(character_id, result_id, pair.second);
                            userEpisodeHistoriesDao.updateRobotReply(character_id, episode_num, next_chat_count, json);

                            Characters characters = charactersDao.selectCharacter(pair.first.character_id);
                            NotificationUtil.sendNotification(character_id, characters.name + " : " + ChatHistoryUtil.replaceUserName(pair.second), characters.img_share);
                        }

                        Timber.i("RobotReceiver キャラ返信 end");

                    } else {
                        // No robot reply is possible now, so the pending check is dropped.
                        checkRepliesDao.delete(character_id);
                        return;
                    }

                } else if(receiverId == 3) {
                    Timber.i("RobotReceiver 既読を付ける時刻 Character_id %d name %s", character_id, characters_param.name);
                    Timber.i("既に既読となっていますか？？ %s", (his.realmGet$is_read() == 1) ? "既に既読なのでupdateしない" : "いいえ");
                    // The read flag is written only when it is not already 1.
                    if(his.realmGet$is_read() != 1) {
                        userEpisodeHistoriesDao.updateAlreadyRead(character_id, episode_num);
                    }

                }else if(receiverId == 4) {
                    Timber.i("RobotReceiver スタンプに対してはスタンプで返信");
                    if(chatHistoryUtil.canUseRobotStamp(chat_history)) {
                        // For a result line the ending word is used only to pick the speaker; no
                        // result id is stored on this path.
                        if(isResult(chara_next_word)) {
                            Pair<Integer, String> pair = getResult(his.realmGet$score());
                            chara_next_word = pair.second;
                        }
                        int chara_id;
                        if(chatHistoryUtil.isGroupTalk(chara_next_word)) {
                            chara_id = chatHistoryUtil.getGroupCharaID(chara_next_word);
                        } else {
                            chara_id = character_id;
                        }
                        String chara_name = CharacterUtil.getCharaName(chara_id);
                        String json = chatHistoryUtil.createJsonForRobotStamp(chara_id, chat_history);
                        userStatesDao.updateRobotStampReply(character_id, chara_name);
                        userEpisodeHistoriesDao.updateRobotStampReply(character_id, episode_num, json);
                        // After the stamp, another robot action is booked with the same receiver
                        // id.
                        RobotBookUtil.bookRobotReply(character_id, receiverId);
                    } else {
                        Timber.w("RobotReceiver もうキャラの返信きてるから無効");
                        // A character reply has already arrived, so the stamp is skipped and the
                        // pending check removed.
                        checkRepliesDao.delete(character_id);
                        return;
                    }

                }else if(receiverId == 5) {
                    Timber.i("RobotReceiver 電話をかける時刻 Character_id %d name %s", character_id, characters_param.name);
                    userStatesDao.updateIsNeedTel(character_id);
                }
            }

        } catch (Exception e) {
            // Exceptions are recorded through BugReporter and swallowed, so the broadcast ends
            // normally.
            BugReporter.saveCatchLog(e);
        } finally {
            Timber.w("RobotReceiver realm.close()");
            realm.close();
            // Cleared so that the next call gets a fresh instance from injection.
            orma = null;
        }
        Timber.i("RobotReceiver onReceive end");
    }

    /**
     * Returns the literal text "null" when no script exists at next_chat_count, so callers always
     * get a non-null String.
     */
    private String getNextScript(){
        String script = script_map.get(next_chat_count);
        Timber.i("RobotReceiver getNextScript :%s", script == null ? "null" : script);
        return script == null ? "null" : script;
    }

    /**
     * Same lookup one line further on, at next_chat_count + 1, with the same "null" fallback.
     */
    private String getAfterNextScript(){
        String script = script_map.get(next_chat_count + 1);
        Timber.i("RobotReceiver getAfterNextScript :%s", script == null ? "null" : script);
        return script == null ? "null" : script;
    }

    /**
     * 電話の予約があるか、次の次のスクリプトが電話かを返す
     */
    private boolean isNextTel(int character_id){
        // The script is checked only when no call is booked, because || short-circuits.
        return checkVoicesDao.hasBooking(character_id) || chatHistoryUtil.isVoice(getAfterNextScript());
    }

    /**
     * Parses the voice id from the script after the next one.
     */
    private int getVoiceId(){
        return chatHistoryUtil.getVoiceId(getAfterNextScript());
    }

    private boolean isNextShare(){
        return chatHistoryUtil.isShare(getNextScript());
    }

    /**
     * Resolves the share resource name in the next script to an Android resource id.
     */
    private int getShareResID(){
        return ResourceUtil.getResId(chatHistoryUtil.getShareResource(getNextScript()));
    }

    private boolean isResult(String chara_next_word){
        // The result check runs twice, once for the log and once for the return value.
        Timber.i("RobotReceiver isResult:%s chara_next_word:%s", chatHistoryUtil.isResult(chara_next_word) ? "true" : "false", chara_next_word);
        return chatHistoryUtil.isResult(chara_next_word);
    }

    /**
     * Needs episodes and result loaded by onReceive; for example, score 7 with total_score 10
     * gives 0.7, which is good (0) when clear_percent is 0.6 and bad (1) when it is 0.8.
     */
    private Pair<Integer, String> getResult(int score) {
        Timber.i("RobotReceiver score %d", score);
        Timber.i("RobotReceiver percent %f", (double)score / episodes.total_score);
        if((double)score / episodes.total_score >= episodes.clear_percent) {
            return new Pair<>(0, result.good_end_word);
        }else{
            return new Pair<>(1, result.bad_end_word);
        }
    }

    /**
     * Log label only; any id other than 1 to 4, including 5 and 0, gets the call-notice label.
     */
    private String getType(int receiver_id){
        switch (receiver_id){
            case 1:
                return "新キャラ追加";
            case 2:
                return "キャラ返信";
            case 3:
                return "ロボット既読";
            case 4:
                return "ロボットスタンプ返信";
            default:
                return "電話予約時間のお知らせ";

        }
    }
}
