/*
 * Runs the chat screen for one character's current episode. `init` loads the user state, that
 * episode's history, the script lines keyed by chat count and all characters, then attaches Realm
 * change listeners that post an `UpdateObserverEvent` on the EventBus when the screen should
 * refresh. Most queries look at the script line at `next_chat_count`, or the one after it, to
 * decide whether the user may reply, share, send a stamp or expect a call. Writes go to the
 * repository keyed by `character_id` and episode. `init` must run before anything that reads the
 * state it sets, and `removeAllChangeListener` detaches both listeners.
 */
package jp.pelvivio.gesu.usecase.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import io.realm.RealmChangeListener;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.CharacterUtil;
import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.CheckHasApp;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.RobotCheckUtil;
import jp.pelvivio.gesu.common.ShowToast;
import jp.pelvivio.gesu.common.StampUtil;
import jp.pelvivio.gesu.common.event.UpdateObserverEvent;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.Replies;
import jp.pelvivio.gesu.domain.model.entity.realm.UserEpisodeHistories;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.domain.repository.activity.TalkRepository;
import jp.pelvivio.gesu.presentation.adapter.TalkAdapter;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class TalkUseCaseImpl implements TalkUseCase {

    private final TalkRepository repository;
    private final ChatHistoryUtil chatHistoryUtil;
    private final RobotCheckUtil checkUtil;
    /**
     * Set by `init`. `episode` is copied from `userState` there, so the history, scripts and every
     * later repository call use that episode.
     */
    private int character_id;
    private int episode;
    private UserStates userState;
    private UserEpisodeHistories userEpisodeHistories;
    /**
     * Key into `script_map` for the next line. It is recomputed from `chat_history` in `init` and
     * in the history listener, not by the update methods.
     */
    private int next_chat_count;
    private Map<Integer, String> script_map;
    private Map<Integer, Characters> chara_map;
    /**
     * Kept in fields so the same instances can be removed later; both are null until `init` runs.
     */
    private RealmChangeListener<UserStates> userStatesChangeListenerForRandomVoice;
    private RealmChangeListener<UserEpisodeHistories> userEpisodeHistoriesChangeListener;

    // ユーザーの返信後に一度だけ画面更新を通知するためのフラグ
    private boolean is_user_reply_done;

    public TalkUseCaseImpl(TalkRepository repository, ChatHistoryUtil chatHistoryUtil, RobotCheckUtil checkUtil) {
        this.repository = repository;
        this.chatHistoryUtil = chatHistoryUtil;
        this.checkUtil = checkUtil;
    }

    @Override
    public void init(int character_id) {
        this.character_id = character_id;
        // The user state must be loaded first, because the episode it holds selects the history
        // and the script.
        userState = repository.selectUserState(character_id);
        episode = userState.episode;
        userEpisodeHistories = repository.selectEpisodeHistory(character_id, episode);
        next_chat_count = chatHistoryUtil.getNextChatCount(userEpisodeHistories.chat_history);
        script_map = repository.selectScripts(character_id, episode);
        chara_map = repository.selectAllCharacters();

        // 電話が必要でエピソードが未完了の場合、偶数エピソードなら電話チェックをする
        userStatesChangeListenerForRandomVoice = userStates -> {
            if (userState.is_need_tel == 1 && userEpisodeHistories.is_complete == 0) {
                Timber.w("Robot ormaUpdate list 電話チェック");
                if (userState.episode % 2 == 0) {
                    checkUtil.checkTel(character_id);
                }
            }
        };

        // Fires when the stored history changes and posts at most one event per change.
        userEpisodeHistoriesChangeListener = userEpisodeHistories -> {
            Timber.i("Robot ChangeListener character_id %d is_read %d name %s", this.userEpisodeHistories.character_id, this.userEpisodeHistories.is_read, CharacterUtil.getCharaName(this.userEpisodeHistories.character_id));
            // 返信直後、または返信待ちでない時に既読・新しい会話・バッドエンドがあれば画面更新を通知する
            if (is_user_reply_done ||
                    (!canReply() && ((!TalkAdapter.is_read_computer && this.userEpisodeHistories.is_read == 1) || userState.has_new_talk == 1 || userState.is_bad_end == 1))) {
                // Clearing the flag here means a single reply produces only one forced refresh;
                // later changes must meet the other conditions.
                is_user_reply_done = false;
                UpdateObserverEvent event = new UpdateObserverEvent();
                // A first transition to read takes priority: the event carries only `isRead`, and
                // setting the static flag stops the next change from reporting the same read
                // again.
                if (!TalkAdapter.is_read_computer && this.userEpisodeHistories.is_read == 1) {
                    TalkAdapter.is_read_computer = true;
                    event.isRead = true;
                } else {
                    boolean canNext = this.userState.has_new_talk == 1;
                    Timber.w("Robot ormaUpdate list %sの返信", canNext ? getCharacter(character_id).name : "ユーザー");
                    Timber.w("Robot ormaUpdate list UserEpisodeHistories 本来のcharacter_id %d %s    character_id %d %s", character_id, CharacterUtil.getCharaName(character_id), this.userEpisodeHistories.character_id, CharacterUtil.getCharaName(this.userEpisodeHistories.character_id));
                    // Syncs the shared adapter flags and recomputes `next_chat_count`, so
                    // `canReply` and the other queries now look at the line after the newly stored
                    // entry.
                    TalkAdapter.is_read_computer = this.userEpisodeHistories.is_read == 1;
                    TalkAdapter.can_animation = true;
                    next_chat_count = chatHistoryUtil.getNextChatCount(this.userEpisodeHistories.chat_history);

                    // 最後の履歴がユーザーの投稿であれば、その情報をイベントに載せる
                    ChatHistory ch = chatHistoryUtil.getLastItem(this.userEpisodeHistories.chat_history);
                    // `isUser` and `isStamp` stay false unless the last entry is a chat posted by
                    // the user.
                    if (ch.is_user && ch.is_chat) {
                        event.isUser = true;
                        event.isStamp = ch.is_stamp;
                    }
                }
                EventBus.getDefault().post(event);
            }
        };
        userState.addChangeListener(userStatesChangeListenerForRandomVoice);
        userEpisodeHistories.addChangeListener(userEpisodeHistoriesChangeListener);

        // The static flag is shared with `TalkAdapter`. Seeding it from the stored state means the
        // listener reports only a later change to read, not one that is already stored.
        TalkAdapter.is_read_computer = userEpisodeHistories.is_read == 1;

        checkUtil.checkReply();
    }

    @Override
    public int getEpisode() {
        return episode;
    }

    /**
     * Returns the literal text "null" when the script has no line at this count, so the
     * `ChatHistoryUtil` checks always receive a non-null string.
     */
    private String getNextScript() {
        String script = script_map.get(next_chat_count);
        return script == null ? "null" : script;
    }

    /**
     * Same as `getNextScript`, but one line further ahead; used for the voice checks.
     */
    private String getAfterNextScript() {
        String script = script_map.get(next_chat_count + 1);
        return script == null ? "null" : script;
    }

    @Override
    public void setUserReplyDone() {
        // Read and cleared by the history listener to force one refresh after the user replies.
        is_user_reply_done = true;
    }

    @Override
    public boolean hasGroupChat() {
        // True if any script line in the episode is a group talk; an empty script gives false.
        boolean has_group_talk = false;
        for (Map.Entry<Integer, String> entry : script_map.entrySet()) {
            if (chatHistoryUtil.isGroupTalk(entry.getValue())) {
                has_group_talk = true;
            }
        }
        return has_group_talk;
    }

    @Override
    public Characters getCharacter(int characterId) {
        // Returns null for an id not present in the loaded character map.
        return chara_map.get(characterId);
    }

    @Override
    public boolean canReply() {
        // Also used by the history listener, which suppresses most refreshes while this returns
        // true.
        return chatHistoryUtil.isReply(getNextScript()) && userState.is_bad_end != 1;
    }

    @Override
    public boolean isNextTel() {
        // `getVoiceId` reads the same after-next line, so the two agree when that line is a voice
        // entry.
        return hasCheckVoice() || chatHistoryUtil.isVoice(getAfterNextScript());
    }

    @Override
    public int getVoiceId() {
        return chatHistoryUtil.getVoiceId(getAfterNextScript());
    }

    @Override
    public boolean isNextShare() {
        return chatHistoryUtil.isShare(getNextScript());
    }

    @Override
    public int getShareResID() {
        return ResourceUtil.getResId(chatHistoryUtil.getShareResource(getNextScript()));
    }

    @Override
    public boolean canUseStamp() {
        // All four conditions must hold. `isNextTel` comes first, so its repository lookup runs on
        // every call.
        return !isNextTel() &&
                userState.is_complete == 0 &&
                chatHistoryUtil.canUseUserStamp(userEpisodeHistories.chat_history) &&
                StampUtil.canUseStamp();
    }

    @Override
    public boolean isBadEnd() {
        return userState.is_bad_end == 1;
    }

    @Override
    public boolean isComplete() {
        return userState.is_complete == 1;
    }

    @Override
    public int getScore() {
        return userEpisodeHistories.score;
    }

    @Override
    public void removeChangeListenerForRandomVoice() {
        // Removes only the user-state listener; the history listener keeps posting events.
        if (userStatesChangeListenerForRandomVoice != null) {
            userState.removeChangeListener(userStatesChangeListenerForRandomVoice);
        }
    }

    @Override
    public void removeAllChangeListener() {
        if (userStatesChangeListenerForRandomVoice != null) {
            userState.removeChangeListener(userStatesChangeListenerForRandomVoice);
        }
        if (userEpisodeHistoriesChangeListener != null) {
            userEpisodeHistories.removeChangeListener(userEpisodeHistoriesChangeListener);
        }
    }

    /**
     * Slides the view down by distanceY pixels from its own position over 200 ms, speeding up as
     * it goes.
     */
    @Override
    public TranslateAnimation getCloseAnimation(float distanceY) {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, distanceY);
        anim.setDuration(200);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    @Override
    public Intent getLineIntent(Context context, String str) {
        Intent intent = null;
        if (CheckHasApp.check(context, "jp.naver.line.android")) {
            try {
                // URLEncoder uses form encoding, so "a b" becomes "a+b" and non-ASCII characters
                // become UTF-8 percent escapes.
                String encoded = URLEncoder.encode(str, "utf-8");
                Timber.d(encoded);
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("line://msg/text/" + encoded));
            } catch (Exception e) {
                ShowToast.show("LINE\u3092\u3054\u4f7f\u7528\u306b\u306a\u308c\u307e\u305b\u3093");
                BugReporter.saveCatchLog(e);
                intent = null;
            }
        } else {
            ShowToast.show("LINE\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b\u3093");
        }
        return intent;
    }

    @Override
    public boolean canPostTimeline() {
        // Uses the cached `next_chat_count`, which reflects the history as of the last listener
        // run.
        return repository.canPostTimeline(character_id, episode, next_chat_count);
    }

    @Override
    public List<ChatHistory> selectChatHistory() {
        return chatHistoryUtil.createChatHistoryForTalkList(userEpisodeHistories.chat_history);
    }

    @Override
    public boolean hasCheckVoice() {
        return repository.hasCheckVoice(character_id);
    }

    @Override
    public boolean isPerfectComplete(int totalScore) {
        return repository.isPerfectComplete(character_id, episode, totalScore);
    }

    @Override
    public int selectAllCharaCount() {
        return repository.selectAllCharaCount();
    }

    @Override
    public List<Replies> selectReplies() {
        List<Replies> replies = repository.selectReplies(character_id, episode, next_chat_count);
        // Shuffles in place, so the reply options come in a new order on each call; this needs a
        // mutable list from the repository.
        Collections.shuffle(replies);
        return replies;
    }

    @Override
    public String selectBadEndTitle() {
        return repository.selectBadEndTitle(character_id, episode);
    }

    @Override
    public String selectGoodEndTitle() {
        return repository.selectGoodEndTitle(character_id, episode);
    }

    @Override
    public String selectSNSContext() {
        // The regex matches a literal backslash followed by `n`. For example, stored text a\nb
        // (four characters) becomes "a", a line separator, then "b".
        return repository.selectSNSContext(character_id, episode).replaceAll("\\\\n", System.getProperty("line.separator"));
    }

    @Override
    public void insertTimeline(String talk) {
        // Stores the post at the cached `next_chat_count` position.
        repository.insertTimeline(character_id, episode, next_chat_count, talk);
    }

    @Override
    public void insertCheckReply(int delaySeconds) {
        repository.insertCheckReply(character_id, delaySeconds);
    }

    @Override
    public void insertCheckVoice(int delaySeconds) {
        // The voice id comes from the line after next, as in `isNextTel`.
        repository.insertCheckVoice(character_id, getVoiceId(), delaySeconds);
    }

    @Override
    public void updateUserStampReply(int stampKey) {
        repository.updateUserStampReply(character_id, episode, chatHistoryUtil.createJsonForUserStamp(stampKey, userEpisodeHistories.chat_history));
    }

    @Override
    public void updateUserReply(int addScore, String replyText) {
        // Reads the count from the current history rather than the cached field. The new user
        // entry is stored at that index and the repository receives the same index.
        int nextChatCount = chatHistoryUtil.getNextChatCount(userEpisodeHistories.chat_history);
        String json = chatHistoryUtil.createJsonForUserReply(userEpisodeHistories.chat_history, ChatHistory.createUserReply(nextChatCount, replyText));
        repository.updateUserReply(character_id, episode, addScore, nextChatCount, replyText, json);
    }

    @Override
    public void updateUserFinalReply(boolean isPerfectComplete, String finalReplyStr) {
        int nextChatCount = chatHistoryUtil.getNextChatCount(userEpisodeHistories.chat_history);
        // Builds the history entry in the same way as `updateUserReply`, but the reply text goes
        // only into the JSON and not as a separate argument.
        String json = chatHistoryUtil.createJsonForUserReply(userEpisodeHistories.chat_history, ChatHistory.createUserReply(nextChatCount, finalReplyStr));
        repository.updateUserFinalReply(character_id, episode, isPerfectComplete, nextChatCount, json);
    }

    @Override
    public void afterShare() {
        repository.afterShare(character_id, episode);
    }

    @Override
    public void updateBadEnd() {
        repository.updateBadEnd(character_id, episode);
    }

    @Override
    public void updateHasNoNewTalk() {
        repository.updateHasNoNewTalk(character_id);
    }

    @Override
    public void retryEpisode() {
        repository.retryEpisode(character_id, episode);
    }

    @Override
    public void reportComplete() {
        repository.reportComplete(character_id, episode);
    }

    @Override
    public int getStampKey(int id) {
        // Maps the eight stamp view ids to keys 1 to 8; any other id gives -1.
        int key;
        switch (id) {
            case R.id.stamp_1:
                key = 1;
                break;
            case R.id.stamp_2:
                key = 2;
                break;
            case R.id.stamp_3:
                key = 3;
                break;
            case R.id.stamp_4:
                key = 4;
                break;
            case R.id.stamp_5:
                key = 5;
                break;
            case R.id.stamp_6:
                key = 6;
                break;
            case R.id.stamp_7:
                key = 7;
                break;
            case R.id.stamp_8:
                key = 8;
                break;
            default:
                key = -1;
        }
        return key;
    }

}
