/*
 * Runs the chat screen with one character. It builds the data-bound layout and creates a
 * TalkPresenter from the launch intent, then hands taps on replies, stamps, share and SNS buttons
 * to the presenter. The presenter calls the public methods here to refresh the list, open or close
 * the talk bar, move the heart gauge and show the ending dialogs. Setup that needs measured views
 * waits for the first window focus. Two interstitial ads reload themselves after each close or
 * failure. Activity results go to the Facebook callback manager and the presenter, and lifecycle
 * calls are forwarded to the presenter until onDestroy drops it.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.util.List;
import java.util.Locale;

import jp.pelvivio.gesu.Constant;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.ArcLayoutAnimation;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DialogUtil;
import jp.pelvivio.gesu.common.HeartAnimation;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.StampUtil;
import jp.pelvivio.gesu.common.ad.RiajuAdUtil;
import jp.pelvivio.gesu.common.billing.MyBilling;
import jp.pelvivio.gesu.common.billing.util.ExecuteBuyItem;
import jp.pelvivio.gesu.databinding.ActivityTalkBinding;
import jp.pelvivio.gesu.domain.model.entity.orma.Replies;
import jp.pelvivio.gesu.presentation.adapter.TalkAdapter;
import jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment;
import jp.pelvivio.gesu.presentation.presenter.activity.TalkPresenter;

import net.zucks.listener.AdInterstitialListener;
import net.zucks.view.AdInterstitial;

import timber.log.Timber;

public class TalkActivity extends AppCompatActivity {
    public static final String KEY_CHARACTER_ID = "character_id";
    /**
     * Request codes for transitionForResult. Every result goes to the presenter, and
     * onActivityResult also reacts to VOICE and TWITTER itself.
     */
    public static final int REQUEST_CODE_VOICE = 111;
    public static final int REQUEST_CODE_ALBUM = 222;
    public static final int REQUEST_CODE_TWITTER = 333;
    public ActivityTalkBinding binding;
    public TalkPresenter presenter;
    public TalkAdapter adapter;
    public HeartAnimation heartAnimation;
    /**
     * Y of the talk bar, recorded at first window focus. It is the baseline for getAnimationY.
     */
    public float rootTalk_bottomY;
    private Animation talk_bar_open;
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private MyBilling myBilling;
    private AlertDialog congratulationDialog, badEndDialog;
    /**
     * Keeps the layout-dependent setup in onWindowFocusChanged to a single run. onDestroy sets it
     * back to false.
     */
    public boolean firstFocusHandled;
    private AdInterstitial adInterstitial1, adInterstitial2;

    /**
     * The whole intent is handed to TalkPresenter.onCreate, which receives the character id under
     * KEY_CHARACTER_ID.
     */
    public static Intent createIntent(Context context, int character_id) {
        return new Intent(context, TalkActivity.class)
                .putExtra(KEY_CHARACTER_ID, character_id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If any step of the setup throws, the exception is logged through BugReporter and the
        // screen closes with the back slide instead of staying half built.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_talk);
            binding.setActivity(this);
            binding.includedBar.setActivity(this);
            binding.includedList.setActivity(this);
            binding.includedStamp.setActivity(this);

            presenter = new TalkPresenter(this);
            // This must run before the lines below, because they read presenter.character and
            // presenter.chatHistory_list.
            presenter.onCreate(getIntent());

            //基本セット＆イベント割当など
            binding.charaFullName.setText(presenter.character.name);

            //アニメ
            talk_bar_open = AnimationUtils.loadAnimation(this, R.anim.talk_bar_open);

            //背景
            binding.backgroundImage.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(
                    ResourceUtil.getResId(presenter.character.img_bg), 1080, 1548));
            // Both panels start hidden. openTalkBar shows one of them and closeTalkBar hides it
            // again.
            binding.includedList.rootTalkList.setVisibility(View.GONE);
            binding.includedStamp.rootStampList.setVisibility(View.GONE);

            //Adapter設定
            adapter = new TalkAdapter(presenter, presenter.chatHistory_list, presenter.hasGroupChat());
            // The adapter holds the presenter's own history list. After the presenter changes that
            // list, updateList only has to call notifyDataSetChanged.
            binding.chatListView.setAdapter(adapter);
            binding.includedList.rootTalkList.setBackgroundColor(Color.BLACK);

            // Shows the remaining stamp count from StampUtil. Call this again after the count
            // changes.
            setStampPoint();

            //Facebook初期化
            initFacebook();

            // Ad
            adInterstitial1 = new AdInterstitial(this, "YOUR_ZUCKS_FRAME_ID_1", new AdInterstitialListener() {
                @Override
                public void onCloseAd() {
                    // Each ad loads again after it closes or fails to show, so a fresh ad is ready
                    // for the next showInterstitial. The null check reads the field at callback
                    // time.
                    if (adInterstitial1 != null) adInterstitial1.load();
                }

                @Override
                public void onShowFailure(Exception e) {
                    if (adInterstitial1 != null) adInterstitial1.load();
                }
            });

            adInterstitial2 = new AdInterstitial(this, "YOUR_ZUCKS_FRAME_ID_2", new AdInterstitialListener() {
                @Override
                public void onCloseAd() {
                    if (adInterstitial2 != null) adInterstitial2.load();
                }

                @Override
                public void onShowFailure(Exception e) {
                    if (adInterstitial2 != null) adInterstitial2.load();
                }
            });

            // Both ads are loaded up front so that RiajuAdUtil can choose either one.
            adInterstitial1.load();
            adInterstitial2.load();

            binding.includedAd.adLayoutTalk.load();

            // タイトルコール完了ダイアログ
            congratulationDialog = new AlertDialog.Builder(this)
                    .setTitle("Congratulation!!")
                    .setMessage(presenter.selectGoodEndTitle())
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, which) -> {
                        // The dialog is built once here, with the good-end title as it stands
                        // during onCreate, and it cannot be cancelled. OK is the only way out, and
                        // it closes the whole talk screen.
                        dialog.dismiss();
                        finish();
                        ActivityTransitionUtils.verticalBackSlide((TalkActivity.this));
                    }).create();
        } catch (Exception e) {
            // On a setup failure the screen closes with the same back slide as a normal exit.
            BugReporter.saveCatchLog(e);
            finish();
            ActivityTransitionUtils.verticalBackSlide((TalkActivity.this));
        }
    }

    /**
     * Creates the share dialog. Its result reaches the callback only because onActivityResult
     * forwards every result to callbackManager. On success, finishAfterShare(null) runs, the same
     * call the Twitter result makes. Cancel and error are only logged.
     */
    private void initFacebook() {
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Timber.d("Facebook onSuccess");
                presenter.finishAfterShare(null);
            }

            @Override
            public void onCancel() {
                Timber.d("Facebook onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Timber.e(error, "Facebook Error");
            }
        });

    }

    /**
     * Depends on initFacebook having set shareDialog during onCreate.
     */
    public void showFacebookDialog(SharePhotoContent _content) {
        shareDialog.show(_content);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // View positions and visible bounds are only valid after layout. The first focus arrives
        // after that, so the gauge bounds and the talk bar's resting Y are taken here, once.
        if (!firstFocusHandled) {
            firstFocusHandled = true;
            rootTalk_bottomY = binding.rootTalk.getY();

            final Rect bound = new Rect();
            binding.talkGaugeBack.getGlobalVisibleRect(bound);
            //ハートアニメ
            ImageView[] imgGood = {binding.talkGood1, binding.talkGood2, binding.talkGood3, binding.talkGood4, binding.talkGood5};
            ImageView[] imgBad = {binding.talkBad1, binding.talkBad2, binding.talkBad3};
            // heartAnimation is created only here, so it stays null until the window first gains
            // focus.
            heartAnimation = new HeartAnimation(getApplicationContext(), imgGood, imgBad, bound);

            // The gauge starts at the presenter's current score.
            binding.talkGaugeBack.setImageBitmap(heartAnimation.getCurrentGauge(presenter.getCurrentScore()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    public void onTalkBarToggle(View v) {
        presenter.onTalkBarToggle();
    }

    public void setStampPoint() {
        binding.includedBar.stampPoint.setText(String.valueOf(StampUtil.getStampCount()));
    }

    /**
     * Refreshes rows from the shared list, then scrolls so that the given position is selected.
     */
    public void updateList(int position) {
        adapter.notifyDataSetChanged();
        binding.chatListView.setSelection(position);
    }

    /**
     * For the stamp panel, only the panel is shown. For the reply list, the arrow icon also
     * switches to talk_down.
     */
    public void openTalkBar(boolean is_stamp) {
        binding.rootTalk.startAnimation(talk_bar_open);
        if (!is_stamp) binding.includedBar.talkUpDown.setImageResource(R.drawable.talk_down);
        (is_stamp ? binding.includedStamp.rootStampList : binding.includedList.rootTalkList).setVisibility(View.VISIBLE);

    }

    /**
     * This is the distance the bar has moved up from its recorded rest position. For example, a
     * baseline of 1500 with the bar now at 1200 returns 300.
     */
    public float getAnimationY() {
        return rootTalk_bottomY - binding.rootTalk.getY();
    }

    /**
     * The panel is hidden 210 ms later, so it stays on screen while the close animation plays. The
     * stamp icon reflects whether a stamp can still be used.
     */
    public void closeTalkBar(boolean is_stamp) {
        binding.rootTalk.setVisibility(View.VISIBLE);
        binding.rootTalk.startAnimation(presenter.getCloseAnimation());
        View v = is_stamp ? binding.includedStamp.rootStampList : binding.includedList.rootTalkList;

        v.postDelayed(() -> {
            v.setVisibility(View.GONE);
        }, 210);

        if (is_stamp) {
            binding.includedBar.stampUpDown.setImageResource(
                    presenter.canUseStamp() ? R.drawable.button_stamp_active : R.drawable.button_stamp_inactive);
        } else {
            binding.includedBar.talkUpDown.setImageResource(R.drawable.talk_up);
        }
    }

    /**
     * Sets both bar icons from the given states without animating anything.
     */
    public void setTalkState(boolean isListOpen, boolean isStampOpen) {
        binding.includedBar.talkUpDown.setImageResource(isListOpen ? R.drawable.talk_up : R.drawable.talk_down_off);
        binding.includedBar.stampUpDown.setImageResource(isStampOpen ? R.drawable.button_stamp_active : R.drawable.button_stamp_inactive);
    }

    /**
     * Precondition: in last-only mode, list needs at least one entry and only the first one is
     * used. Otherwise it needs at least three entries, and the first three fill the three buttons.
     * The user name placeholder is replaced in every shown reply.
     */
    public void updateUserReplyList(boolean isLastOnly, List<Replies> list) {
        if (isLastOnly) {
            binding.includedList.talkBtnReply1.setVisibility(View.GONE);
            binding.includedList.talkBtnReply2.setVisibility(View.GONE);
            binding.includedList.talkBtnReply3.setVisibility(View.GONE);
            binding.includedList.talkBtnReplyLast.setVisibility(View.VISIBLE);
            binding.includedList.talkBtnReplyLast.setText(ChatHistoryUtil.replaceUserName(list.get(0).reply_word));
        } else {
            binding.includedList.talkBtnReply1.setText(ChatHistoryUtil.replaceUserName(list.get(0).reply_word));
            binding.includedList.talkBtnReply2.setText(ChatHistoryUtil.replaceUserName(list.get(1).reply_word));
            binding.includedList.talkBtnReply3.setText(ChatHistoryUtil.replaceUserName(list.get(2).reply_word));
        }
    }

    /**
     * Skipped while the activity is finishing.
     */
    public void setHeartGaugeScore(int now_chatHistory_count) {
        if (!isFinishing()) binding.talkGaugeBack.setImageBitmap(heartAnimation.getCurrentGauge(now_chatHistory_count));
    }

    public void onChoiceReply(View v) {
        presenter.onChoiceReply(v);
    }

    public void onChoiceStamp(View v) {
        presenter.onChoiceStamp(v);
    }

    /**
     * The button's selected state tracks whether the arc menu is open. A selected button closes
     * the menu, an unselected one opens it, and the state is flipped afterwards.
     */
    public void onShareClicked(View v) {
        if (v.isSelected()) {
            ArcLayoutAnimation.hideMenu(binding.menuLayout, binding.snsShareImage, binding.arcLayout);
        } else {
            binding.menuLayout.setVisibility(View.VISIBLE);
            ArcLayoutAnimation.showMenu(binding.snsShareImage, binding.arcLayout);
        }
        v.setSelected(!v.isSelected());
    }

    public void onSnsClicked(View v) {
        presenter.onSnsClicked(v);
    }

    /**
     * The tag lookup stops a second profile dialog from stacking on one that is already shown.
     */
    public void showProfileDialog(int character_id) {
        Fragment f = getSupportFragmentManager().findFragmentByTag("ProfileDialogFragment");
        if (f == null) {
            ProfileDialogFragment.getInstance(character_id, true).show(getSupportFragmentManager(), "ProfileDialogFragment");
        }
    }

    public void listViewUpdateAndAnimation() {
        listViewUpdateAndAnimation(0, true);
    }

    /**
     * Delayed by 200 ms for the opening message and 250 ms otherwise. It resets the bar icons and
     * selects the position equal to the history size, the end of the list. heartPoint is used only
     * when isInitialMessage is false.
     */
    public void listViewUpdateAndAnimation(int heartPoint, boolean isInitialMessage) {
        binding.chatListView.postDelayed(() -> {
            try {
                binding.includedBar.talkUpDown.setImageResource(R.drawable.talk_down_off);
                binding.includedBar.stampUpDown.setImageResource(presenter.canUseStamp() ? R.drawable.button_stamp_active : R.drawable.button_stamp_inactive);
                binding.chatListView.setSelection(presenter.chatHistory_list.size());
                if (!isInitialMessage)
                    heartAnimation.startHeartAnime(heartPoint, binding.chatListView);
            } catch (NullPointerException e) {
                // onDestroy sets presenter and heartAnimation to null, so a delayed run after
                // destruction can meet a null. That case is logged instead of crashing.
                BugReporter.saveCatchLog(e);
            }

        }, isInitialMessage ? 200 : 250);
    }

    /**
     * Reuses the single dialog built in onCreate and does nothing if it is already showing.
     */
    public void showCongratsDialog() {
        if (!congratulationDialog.isShowing()) congratulationDialog.show();
    }

    public void showBadEndDialog(String description, String sendMail, String cancel, DialogInterface.OnClickListener okClick, DialogInterface.OnClickListener cancelClick) {
        // badEndDialog is created at most once per activity. Once it is set, every later call only
        // logs.
        if (!isFinishing() && badEndDialog == null) {
            badEndDialog = new AlertDialog.Builder(this)
                    .setMessage(description)
                    .setPositiveButton(sendMail, okClick)
                    .setNegativeButton(cancel, cancelClick)
                    .create();
            if (!badEndDialog.isShowing()) badEndDialog.show();

        } else {
            Timber.i("Robot バッドエンドダイアログ出せません");

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook manager sees the result first, then the presenter, then the checks below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);

        // A successful voice screen triggers the F interstitial pattern and refreshes the chat
        // rows.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_VOICE) {
            showInterstitial(RiajuAdUtil.AdPattern.F);
            adapter.notifyDataSetChanged();
        }

        //ツイッター送信完了
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TWITTER) {
            presenter.finishAfterShare(null);
        }
    }

    /**
     * RiajuAdUtil decides which of the two preloaded ads to show for the pattern.
     */
    public void showInterstitial(RiajuAdUtil.AdPattern adPattern) {
        Timber.i("RiajuAdUtil %s Talkインステ表示", adPattern.name());
        RiajuAdUtil.showInterstitial(adPattern, adInterstitial1, adInterstitial2);
    }

    public void setNewChapterView(int resId){
        binding.snsShareImage.setImageResource(resId);
        binding.snsShareImage.setVisibility(View.VISIBLE);
    }

    public void showStampPurchaseDialog(MaterialDialog.ListCallbackSingleChoice callback) {
        Constant.showBillingLog("TalkActivity", "スタンプ購入ダイアログ");
        DialogUtil.show("スタンプの回数を増やしますか？", StampUtil.stamps, true, this, callback);
    }

    /**
     * Any earlier billing instance is ended and replaced, so only one MyBilling is live for each
     * purchase. Any failure is logged rather than thrown.
     */
    public void purchase(int i) {
        Constant.showBillingLog("TalkActivity", "purchase 購入");
        try {
            if (myBilling != null) {
                Constant.showBillingLog("TabPresenter", "Billing インスタンス ある　消して作る");
                myBilling.endProcess();
                myBilling = null;
            } else {
                Constant.showBillingLog("TabPresenter", "Billing インスタンス なし");
            }
            myBilling = new MyBilling(this);
            ExecuteBuyItem.buy(this, i, myBilling);
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
    }

    public void showStampDialog(int purchase_stamp_count) {
        // Reports the purchased amount together with the new remaining count from StampUtil.
        Constant.showBillingLog("TalkActivity", "showStampDialog point:" + Integer.valueOf(purchase_stamp_count).toString());
        DialogUtil.show("スタンプ購入ありがとうございます！",
                String.format(Locale.US,
                        "スタンプの回数が%d増えました！\n(残り回数%d)",
                        purchase_stamp_count, StampUtil.getStampCount()),
                this);
    }

    /**
     * Opens the next screen with the forward vertical slide, the counterpart of the back slide
     * used on exit.
     */
    public void transition(Intent intent) {
        startActivity(intent);
        ActivityTransitionUtils.verticalForwardSlide(TalkActivity.this);
    }

    public void transitionForResult(Intent intent, int code) {
        startActivityForResult(intent, code);
        ActivityTransitionUtils.verticalForwardSlide(this);
    }


    public void finishTalk() {
        finish();
        ActivityTransitionUtils.verticalBackSlide(TalkActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the flag so that a new instance's first focus runs the gauge setup again.
        firstFocusHandled = false;
        binding.includedAd.adLayoutTalk.destroy();
        presenter.onDestroy();
        // The presenter and heart animation are released. Delayed UI work that still runs can meet
        // these nulls.
        presenter = null;
        heartAnimation = null;
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses whichever interstitial is showing. Only when neither is showing
        // does it leave the screen with the back slide.
        if (adInterstitial1 != null && adInterstitial1.isShowing()) {
            adInterstitial1.dismiss();
        } else if (adInterstitial2 != null && adInterstitial2.isShowing()) {
            adInterstitial2.dismiss();
        } else {
            finish();
            ActivityTransitionUtils.verticalBackSlide((TalkActivity.this));
            super.onBackPressed();
        }
    }
}
