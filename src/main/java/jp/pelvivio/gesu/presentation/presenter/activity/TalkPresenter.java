/*
 * Runs the chat screen for one character. It loads the character, reply options and history
 * through TalkUseCase, pushes state into TalkActivity, and turns taps on replies, stamps and share
 * buttons into database records plus alarms booked through RobotBookUtil. EventBus events handled
 * on the main thread bring in database changes, incoming calls, ad and purchase results and
 * animation ends. The presenter registers in onCreate and unregisters in onDestroy, which also
 * nulls useCase, so no use-case call may run after that. isTalkBarOpen mirrors whether the reply
 * or stamp bar is shown and gates both kinds of choice.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.pelvivio.gesu.Constant;
import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.CheckHasApp;
import jp.pelvivio.gesu.common.ShowToast;
import jp.pelvivio.gesu.common.StampUtil;
import jp.pelvivio.gesu.common.ThreadUtils;
import jp.pelvivio.gesu.common.ad.VideoAdUtil;
import jp.pelvivio.gesu.common.billing.util.ConsumeEvent;
import jp.pelvivio.gesu.common.event.AnimationFinishEvent;
import jp.pelvivio.gesu.common.event.CompleteWatchingShareAd;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.common.event.RingRingEvent;
import jp.pelvivio.gesu.common.event.TalkAfterShareEvent;
import jp.pelvivio.gesu.common.event.TalkIconClickEvent;
import jp.pelvivio.gesu.common.event.UpdateObserverEvent;
import jp.pelvivio.gesu.common.receiver.RobotBookUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.Replies;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.db.AfterShareUtil;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;
import jp.pelvivio.gesu.presentation.activity.TelephoneActivity;
import jp.pelvivio.gesu.presentation.activity.TwitterActivity;
import jp.pelvivio.gesu.presentation.adapter.TalkAdapter;
import jp.pelvivio.gesu.usecase.activity.TalkUseCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class TalkPresenter implements ActivityPresenter {
    public Characters character;

    /**
     * Read from the launching intent, defaulting to -1 when the extra is absent, and passed as is
     * to useCase.init.
     */
    public int character_id;
    /**
     * Score snapshot taken before a reply is recorded; completeEpisode passes it to
     * isPerfectComplete.
     */
    private int currentHeartScore;
    /**
     * Points of the last chosen reply, 15 for a single closing option. It is replayed in the heart
     * animation once the database update for that reply arrives.
     */
    private int add_score;
    /**
     * Set when the screen closes for a retry or after sharing; while true, onPause skips
     * updateHasNoNewTalk.
     */
    private boolean hasNewTalk = false;
    private boolean isTalkBarOpen;
    /**
     * True from onPause until onResume; incoming call events are dropped while it is set.
     */
    private boolean isPause;

    private TalkActivity talkActivity;
    private Context context;
    /**
     * Refilled in place with clear and addAll rather than replaced, and its size is what
     * updateList receives.
     */
    public List<ChatHistory> chatHistory_list = new ArrayList<>();
    /**
     * Appended to in onCreate, then replaced by a fresh list from updateUserReplyList whenever a
     * reply is possible.
     */
    private List<Replies> reply_list = new ArrayList<>();

    @Inject TalkUseCase useCase;

    /**
     * Injection runs first so useCase exists before onCreate; context is the application context,
     * not the activity.
     */
    public TalkPresenter(TalkActivity talkActivity) {
        MyApplication.appComponent.inject(this);
        this.talkActivity = talkActivity;
        this.context = MyApplication.getAppContext();
    }

    public void onCreate(Intent intent) {
        EventBus.getDefault().register(this);
        character_id = intent.getIntExtra("character_id", -1);

        useCase.init(character_id);
        character = useCase.getCharacter(character_id);
        reply_list.addAll(useCase.selectReplies());
        chatHistory_list.addAll(useCase.selectChatHistory());

        updateUserReplyList();
    }

    @Override
    public void onResume() {
        isPause = false;

        removeNotification();

        // A bad end takes priority, so the new-chapter view is not shown while the bad-end dialog
        // is pending.
        if (useCase.isBadEnd()) {
            createBadEndDialog();
        } else if(useCase.isNextShare()) {
            talkActivity.setNewChapterView( useCase.getShareResID());
        }

        TalkAdapter.can_animation = false;
        talkActivity.setTalkState(useCase.canReply(), canUseStamp());
        talkActivity.updateList(chatHistory_list.size());
    }

    private void removeNotification() {
        // The manager and the use case are captured in finals so the background task keeps working
        // even if onDestroy nulls the field. The task cancels ID 777 and then IDs 1 through the
        // character count, which is re-read on every pass; with 3 characters it cancels 777, 1, 2
        // and 3.
        final NotificationManager notificationManager = (NotificationManager) MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        final TalkUseCase currentUseCase = useCase;
        ThreadUtils.doInBackground(()-> {
            notificationManager.cancel(777);
            for(int i=1;i<=currentUseCase.selectAllCharaCount(); i++) {
                notificationManager.cancel(i);
            }
        });
    }
    /**
     * Adds 15 once the episode is complete; a stored score of 60 reads as 75.
     */
    public int getCurrentScore() {
        if(useCase.isComplete()) {
            return useCase.getScore() + 15;
        }
        return useCase.getScore();
    }

    public TranslateAnimation getCloseAnimation() {
        return useCase.getCloseAnimation(talkActivity.getAnimationY());
    }

    public String selectGoodEndTitle() {
        return useCase.selectGoodEndTitle();
    }

    public boolean hasGroupChat() {
        return useCase.hasGroupChat();
    }
    public boolean canUseStamp() {
    	return useCase.canUseStamp();
    }

    public Characters getCharacter(int chara_id) {
        return useCase.getCharacter(chara_id);
    }

    /**
     * The bar opens in stamp mode whenever the user cannot reply, and in reply mode otherwise.
     */
    public void onTalkBarToggle() {
        //バッドエンドなら動かない
        if(useCase.isBadEnd()) {
            return;
        }

        if (isTalkBarOpen) {
            //クローズする
            closeTalkBar(!useCase.canReply());
        } else {
            //オープンする
            openTalkBar(!useCase.canReply());
        }
    }

    private void openTalkBar(boolean is_stamp) {
        // Refusing here leaves isTalkBarOpen false, so the next toggle tries to open again.
        if(is_stamp && !canUseStamp()) {
            return;
        }
        isTalkBarOpen = true;

        talkActivity.openTalkBar(is_stamp);
    }

    private void closeTalkBar(boolean is_stamp) {
        isTalkBarOpen = false;
        talkActivity.closeTalkBar(is_stamp);
    }

    /**
     * Acts only when the bar is open, and always closes it in stamp mode whichever mode opened it.
     */
    private void closeStampList() {
        if (isTalkBarOpen) {
            isTalkBarOpen = false;
            closeTalkBar(true);
        }
    }

    /**
     * When no reply is possible reply_list keeps its old contents; is_one tells the activity that
     * only the closing option is offered.
     */
    private void updateUserReplyList() {
        if (!useCase.canReply()) {
            return;
        }
        reply_list = useCase.selectReplies();
        boolean is_one = reply_list.size() == 1;
        talkActivity.updateUserReplyList(is_one, reply_list);
    }

    public void onChoiceReply(View view) {
        // A choice counts only when replying is allowed and the bar is open; otherwise the method
        // just closes the bar below.
        if (useCase.canReply() && isTalkBarOpen) {
            createTimeLine();

            useCase.setUserReplyDone();

            // A single option ends the episode and is worth a fixed 15 points instead of its own
            // score.
            if (reply_list.size() == 1) {
                //選択肢が1つならエピソードの締めくくり
                TalkAdapter.is_read_computer = true;
                Replies replies = reply_list.get(0);
                add_score = 15;

                completeEpisode(replies.next_interval, replies.reply_word);

            } else {
                TalkAdapter.is_read_computer = false;

                // Reply button 1 maps to index 0, button 2 to index 1, and any other view to index
                // 2.
                int index = 0;
                if (view.getId() == R.id.talk_btn_reply_1) {
                    index = 0;
                } else if (view.getId() == R.id.talk_btn_reply_2) {
                    index = 1;
                } else {
                    index = 2;
                }
                Replies replies = reply_list.get(index);
                userReply(replies.next_interval, replies.read_interval, replies.score, replies.reply_word);
            }

        }
        // Runs even when the choice was ignored, always closing the bar in reply mode.
        closeTalkBar(false);
    }

    private void createTimeLine() {
        if(useCase.canPostTimeline()) {
            useCase.insertTimeline(character.name);
        }
    }

    /**
     * The next step is a call or a reply depending on isNextTel; both branches book the read alarm
     * and record the next interval. Debug mode shortens the intervals to 5 and 3.
     */
    private void userReply(int next_interval, int read_interval, int add_score, String reply_word) {
        if (Constant.DEBUG_MODE) {
            next_interval = 5;
            read_interval = 3;
        }

        // Taken before updateUserReply so the snapshot holds the score prior to this reply's
        // points.
        currentHeartScore = getCurrentScore();
        this.add_score = add_score;

        if (useCase.isNextTel()) {
            // アラームの予約と、ログの更新
            RobotBookUtil.bookRobotRead(character_id, read_interval);
            RobotBookUtil.bookRobotTel(character_id, next_interval);
            // 電話をいつ着信させるかをDBに記録
            useCase.insertCheckVoice(next_interval);
        } else {
            // アラームの予約と、ログの更新
            RobotBookUtil.bookRobotRead(character_id, read_interval);
            RobotBookUtil.bookRobotReply(character_id, next_interval);
            // 返信をいつ受信させるかをDBに記録
            useCase.insertCheckReply(next_interval);
        }
        useCase.updateUserReply(add_score, reply_word);

    }

    /**
     * Debug mode forces a 20 interval. The score is sampled before updateUserFinalReply, and
     * isPerfectComplete decides from that value whether the ending is perfect; afterwards a call
     * is booked and completion reported.
     */
    private void completeEpisode(int next_interval, String reply_word) {
        if (Constant.DEBUG_MODE) {
            next_interval = 20;
        }

        currentHeartScore = getCurrentScore();
        useCase.insertCheckVoice(next_interval);
        // パーフェクトエンドというかハッピーエンドかの判断
        boolean is_perfect = useCase.isPerfectComplete(currentHeartScore);

        useCase.updateUserFinalReply(is_perfect, reply_word);
        // リスナーを削除する
        useCase.removeChangeListenerForRandomVoice();
        // アラームの予約と、ログの更新
        RobotBookUtil.bookRobotTel(character_id, next_interval);
        // コンプリートを報告する
        useCase.reportComplete();
    }

    /**
     * Works only while the bar is open, and closes it first. A key of -1 opens the purchase dialog
     * and returns before anything is recorded. A used stamp records a reply check at 10, a read
     * alarm at 2 and a stamp reply alarm at 4.
     */
    public void onChoiceStamp(View view) {

        if (isTalkBarOpen) {
            //スタンプを返信してあとは通常処理
            closeTalkBar(true);
            int stamp_key = useCase.getStampKey(view.getId());

            if (stamp_key == -1) {
                //スタンプの購入
                talkActivity.showStampPurchaseDialog((dialog, itemView, position, sequence) -> {
                    purchaseStamp(position);
                    return true;
                });
                return;
            } else {
                //スタンプが使えない状態なら何もしない
                if (!canUseStamp()) {
                    Timber.i("Robot スタンプ使う前に返信きてた");
                    return;
                }
                //スタンプポイントを使う
                StampUtil.useStamp();
                //ポイントのレイアウトを変更する
                talkActivity.setStampPoint();
            }

            useCase.updateUserStampReply(stamp_key);

            // 返信をいつ受信させるかをDBに記録
            useCase.insertCheckReply(10);
            // アラームの予約と、ログの更新
            RobotBookUtil.bookRobotRead(character_id, 2);

            RobotBookUtil.bookRobotStampReply(character_id, 4);

            useCase.setUserReplyDone();
        }
    }

    private void createBadEndDialog() {
        // The per-character count is incremented and saved on every showing; a stored -1 selects
        // the first-time title and buttons, e.g. -1 is saved as 0 and the next showing uses the
        // plain retry question.
        String key = "badend_open_count" + character_id;
        int count = PrefUtil.getInt(key);
        boolean first_time = count == -1;
        String title = first_time ? useCase.selectBadEndTitle() : "相手からの電話は来ません、もう一度やり直しますか？";
        String pos = first_time ? "再挑戦" : "はい";
        String neg = first_time ? "そのまま" : "いいえ";
        PrefUtil.setInt(key, ++count);

        // Confirming clears the count so a later bad end starts over with the first-time wording,
        // resets the episode and closes the screen; declining records the bad end and only
        // dismisses.
        talkActivity.showBadEndDialog(title, pos, neg, (dialog, which) -> {
            PrefUtil.removeValue(key);
            useCase.removeAllChangeListener();
            useCase.retryEpisode();
            hasNewTalk = true;
            talkActivity.finishTalk();
        }, (dialog, which) -> {
            useCase.updateBadEnd();
            dialog.dismiss();
        });
    }

    /**
     * snsType is set before any check, so it changes even when the app is missing or sharing
     * fails. The LINE path counts as shared right after starting the intent; the video ad result
     * arrives later as CompleteWatchingShareAd.
     */
    public void onSnsClicked(View v) {
        switch (v.getId()) {
            case R.id.sns_twitter:
                AfterShareUtil.snsType = AfterShareUtil.SnsType.TWITTER;
                if (CheckHasApp.check(context, "com.twitter.android")) {
                    Intent intent = TwitterActivity.createIntent(context, character_id, "【ゲス充】" + useCase.selectSNSContext() + "\nhttps://app.example/");
                    talkActivity.transitionForResult(intent, TalkActivity.REQUEST_CODE_TWITTER);
                } else {
                    ShowToast.show("Twitterがインストールされていません");
                }

                break;
            case R.id.sns_facebook:
                AfterShareUtil.snsType = AfterShareUtil.SnsType.FACEBOOK;
                if (CheckHasApp.check(context, "com.facebook.katana") || CheckHasApp.check(context, "com.facebook.lite")) {
                    postFacebook(v.getContext());
                } else {
                    ShowToast.show("Facebookがインストールされていません");
                }
                break;
            case R.id.sns_line:
                AfterShareUtil.snsType = AfterShareUtil.SnsType.LINE;
                Intent lineIntent = useCase.getLineIntent(context, "【ゲス充】ゲス恋？リア充？理性崩壊…！禁断のチャット型恋愛ゲームアプリ" + useCase.selectSNSContext() + "\n公式Twitter → https://twitter.com/example_official https://app.example/");

                if (lineIntent != null) {
                    try {
                        talkActivity.transition(lineIntent);
                        finishAfterShare(null);

                    } catch (ActivityNotFoundException e) {
                        ShowToast.show("LINEをご使用になれません");
                        BugReporter.saveCatchLog(e);

                    }
                }
                break;
            case R.id.video_ad:
                AfterShareUtil.snsType = AfterShareUtil.SnsType.VIDEO;
                VideoAdUtil.startVideo(false);
                break;
        }


    }

    private void postFacebook(Context context) {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            Timber.i("postStatusUpdate ShareDialog.canShow");

            //画像を選ぶ
            int drawable;
            // getIdentifier returns 0 when no drawable has the character's img_share name, which
            // falls back to other_share.
            int resID = context.getResources().getIdentifier(getCharacter(character_id).img_share, "drawable", context.getPackageName());
            drawable = (0 != resID) ? resID : R.drawable.other_share;

            Bitmap image = BitmapFactory.decodeResource(context.getResources(), drawable);
            SharePhoto photo = new SharePhoto.Builder().setBitmap(image).build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .setShareHashtag(new ShareHashtag.Builder().setHashtag("#ゲス充").build())
                    .build();

            talkActivity.showFacebookDialog(content);
        } else {
            ShowToast.show("Facebookで投稿ができません");
        }
    }

    /**
     * Also called directly with null from the LINE and ad paths; the event itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAfterShare(TalkAfterShareEvent event) {
        hasNewTalk = true;
        useCase.afterShare();
        talkActivity.finishTalk();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChatHistory(UpdateObserverEvent event) {
        // 既読の更新ならリストを更新するだけ
        if (event.isRead) {
            Timber.w("Robot ormaUpdate list %sの既読", character.name);
            talkActivity.updateList(chatHistory_list.size());
            return;
        }

        chatHistory_list.clear();
        chatHistory_list.addAll(useCase.selectChatHistory());
        updateUserReplyList();
        closeStampList();
        talkActivity.setTalkState(useCase.canReply(), canUseStamp());
        talkActivity.updateList(chatHistory_list.size());

        if (event.isUser) {
            if (event.isStamp) {
                talkActivity.listViewUpdateAndAnimation();
            } else {
                talkActivity.listViewUpdateAndAnimation(add_score, false);
            }
        }

        //バッドエンド画面表示
        if (useCase.isBadEnd()) {
            createBadEndDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingRingEvent(RingRingEvent event) {
        Timber.i("RingRingEventきたよ");
        // Ignored while paused, while a stored flag says a call is already on the line, or when
        // the call is for another character.
        if (isPause || PrefUtil.getBool("tel_on_the_line") || event.character_id != character_id) {
            Timber.i("ID:%d Status:%s", event.character_id, "ただいま電話中");
            return;
        }
        Intent intent = TelephoneActivity.createIntent(context, event.character_id, event.voice_id);
        talkActivity.transitionForResult(intent, TalkActivity.REQUEST_CODE_VOICE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteWatchingShareAd(CompleteWatchingShareAd event) {
        if (event.isSuccess) {
            hasNewTalk = true;
            finishAfterShare(null);
        } else {
            ShowToast.show("しばらく経ってからやり直してください。");
        }
    }

    /**
     * ハートアニメーション終了後にスコアを反映し、コンプリートならお祝いダイアログを出す
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationFinishEvent(AnimationFinishEvent event) {
        Timber.i("ハートアニメーション終わった後");
        talkActivity.setHeartGaugeScore(getCurrentScore());
        if (useCase.isComplete()) {
            talkActivity.showCongratsDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentTransitionEvent(FragmentTransitionEvent event) {
        Timber.i("アルバムから電話画面へ character_id %d voice_id %d", event.character_id, event.tel_stage);
        Intent intent = TelephoneActivity.createIntentFromAlbum(context, event.character_id, event.tel_stage);
        talkActivity.transitionForResult(intent, TalkActivity.REQUEST_CODE_ALBUM);
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //タイミング大事
        if (resultCode == Activity.RESULT_OK && requestCode == TalkActivity.REQUEST_CODE_VOICE && useCase.isNextShare()) {
            talkActivity.setNewChapterView( useCase.getShareResID());
        }
        Handler mHandler = new Handler();
        // Input state is refreshed 150 ms later on a new Handler; the null check skips it if
        // onDestroy ran in between.
        mHandler.postDelayed(() -> {
            if (useCase == null) {
                return;
            }
            talkActivity.setTalkState(useCase.canReply(), canUseStamp());

        }, 150);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showProfile(TalkIconClickEvent event) {
        talkActivity.showProfileDialog(event.character_id);

    }

    /**
     * position is the item chosen in the stamp purchase dialog.
     */
    private void purchaseStamp(int position) {
        talkActivity.purchase(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConsumeEvent(ConsumeEvent consumeEvent) {
        talkActivity.setStampPoint();
        talkActivity.showStampDialog(consumeEvent.point);
    }


    @Override
    public void onPause() {
        isPause = true;
        // Marks the talk as having nothing new unless the screen is closing for a retry or share.
        if (!hasNewTalk) {
            useCase.updateHasNoNewTalk();
        }
    }

    @Override
    public void onStop() {
        Timber.i("Robot onStop");
        // Sets the shared tab index to 1 on every stop.
        TabActivity.tabIndex = 1;
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops events from reaching handlers after useCase is nulled below.
        EventBus.getDefault().unregister(this);
        useCase.removeAllChangeListener();
        useCase = null;

    }

}
