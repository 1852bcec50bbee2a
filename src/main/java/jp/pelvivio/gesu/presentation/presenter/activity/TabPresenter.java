/*
 * Presenter for TabActivity. The constructor injects its use case and robot-check helper,
 * registers with EventBus and starts watching the Realm UserStates query, so each change refreshes
 * badges and, while not paused, runs a telephone check. Events delivered on the main thread open
 * the talk, alarm, setting and telephone screens, launch ad links, show stamp dialogs and start
 * purchases. The isPause flag is set in onPause and cleared in onResume, and it gates the Realm
 * telephone check, incoming rings, album calls and the purchase dialog. onDestroy removes the
 * EventBus registration and the Realm listener that onCreate added.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import android.app.DialogFragment;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.Locale;

import javax.inject.Inject;

import jp.pelvivio.gesu.Constant;
import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.DialogUtil;
import jp.pelvivio.gesu.common.RobotCheckUtil;
import jp.pelvivio.gesu.common.ShowToast;
import jp.pelvivio.gesu.common.StampUtil;
import jp.pelvivio.gesu.common.ThreadUtils;
import jp.pelvivio.gesu.common.ad.RiajuAdUtil;
import jp.pelvivio.gesu.common.ad.VideoAdUtil;
import jp.pelvivio.gesu.common.billing.MyBilling;
import jp.pelvivio.gesu.common.billing.util.ConsumeEvent;
import jp.pelvivio.gesu.common.billing.util.ExecuteBuyItem;
import jp.pelvivio.gesu.common.billing.util.PurchaseEvent;
import jp.pelvivio.gesu.common.event.CompleteWatchingStampAd;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.common.event.InterAdEvent;
import jp.pelvivio.gesu.common.event.RingRingEvent;
import jp.pelvivio.gesu.common.event.StampLadyEvent;
import jp.pelvivio.gesu.common.event.UpdateBadgeEvent;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;
import jp.pelvivio.gesu.presentation.activity.TelephoneActivity;
import jp.pelvivio.gesu.presentation.activity.UserSettingActivity;
import jp.pelvivio.gesu.usecase.activity.TabUseCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class TabPresenter implements ActivityPresenter {

    /**
     * Owning screen; every navigation, dialog and fragment lookup goes through it.
     */
    private final TabActivity activity;

    /**
     * Assigned by MyApplication.appComponent.inject in onCreate, so it is null before that and set
     * to null again in onDestroy.
     */
    @Inject
    TabUseCase useCase;
    @Inject
    RobotCheckUtil checkUtil;
    /**
     * Kept so the same results object that got the listener can have it removed in onDestroy.
     */
    private RealmResults<UserStates> userStates;

    /**
     * At most one billing helper is held; onPurchaseEvent ends any previous one before creating
     * the next.
     */
    private MyBilling myBilling;

    /**
     * Runs on every change to the UserStates results: badges are always recomputed, but
     * checkUtil.checkTel runs only while the screen is not paused.
     */
    private final RealmChangeListener<RealmResults<UserStates>> userStatesChangeListener = results -> {
        updateBadge();
        if (!this.isPause)
            checkUtil.checkTel();
    };

    public TabPresenter(TabActivity activity){
        this.activity = activity;
        // onCreate runs from the constructor, so injection, EventBus registration and the Realm
        // listener are all in place before the presenter is returned.
        onCreate();
    }

    public void onCreate(){
        // Injection must come first because the lines below use useCase, and events received after
        // registering may use checkUtil.
        MyApplication.appComponent.inject(this);
        EventBus.getDefault().register(this);

        VideoAdUtil.init(activity);

        userStates = useCase.selectAllUserStates();
        userStates.addChangeListener(userStatesChangeListener);

        // Reset here; case 1 of onFragmentTransitionEvent sets it to true when the talk screen
        // opens.
        RiajuAdUtil.isBackFromTalk = false;
    }

    @Override
    public void onResume(){
        // Cleared first so events handled from now on are treated as foreground.
        isPause = false;
        VideoAdUtil.onResume();
        updateBadge();
        removeNotification();

        checkUtil.checkChara();

        // Paired with stopTickTack in onPause.
        useCase.startTickTack();
    }

    public void onStart(){
        VideoAdUtil.onStart();
    }

    /**
     * Acts only when boolean extra "a" is true; it then sets TabActivity.tabIndex to 1. A missing
     * "b" yields -1, so string extra "c" is shown in a dialog; any other value, such as 7, goes to
     * FragmentTransitionEvent.createTab1(7) and is handled by onFragmentTransitionEvent directly
     * rather than through EventBus.
     */
    public void onNewIntent(Intent intent){
        try {
            if (intent.getBooleanExtra("a", false)) {
                TabActivity.tabIndex = 1;

                int id = intent.getIntExtra("b", -1);
                if (id == -1) {
                    String message = intent.getStringExtra("c");
                    DialogUtil.show(message, activity);
                } else {
                    onFragmentTransitionEvent(FragmentTransitionEvent.createTab1(id));
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown out of onNewIntent.
            BugReporter.saveCatchLog(e);
        }
    }

    /**
     * Only the counts are updated here; the adapter is redrawn in updateBadgeEvent.
     */
    public void updateBadge() {
        useCase.setBadgeCounts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBadgeEvent(UpdateBadgeEvent event) {
        try {
            // The adapter may not exist yet, so the redraw is skipped instead of failing.
            if (activity.adapter != null)
                activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
    }

    private void removeNotification() {
        NotificationManager notificationManager =
                (NotificationManager) MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Cancelling runs off the main thread: fixed id 777, then ids 1 through the character
        // count; with 3 characters ids 777, 1, 2 and 3 are cancelled.
        ThreadUtils.doInBackground(() -> {
            notificationManager.cancel(777);

            for (int i = 1; i <= useCase.selectAllCharaCount(); ++i) {
                notificationManager.cancel(i);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIObserveEvent(TabUseCase.UIObserveEvent event) {
        try {
            // StampLadyEvent(false) is posted only when StampUtil allows it; the telephone check
            // runs either way.
            if (StampUtil.canShowStampLady()) {
                EventBus.getDefault().post(new StampLadyEvent(false));
            }

            checkUtil.checkTel();

        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingRingEvent(RingRingEvent event) {
        Timber.i("RingRingEventきたよ");
        // A ring is only logged, not answered, while paused or while the tel_on_the_line
        // preference is true.
        if (isPause || PrefUtil.getBool("tel_on_the_line")) {
            Timber.i("ID:%d Status:%s", event.character_id, "ただいま電話中");
        } else {
            // Started for result with REQUEST_CODE_VOICE so TabActivity can tell it apart from the
            // album call.
            activity.startActivityForResult(TelephoneActivity.createIntent(activity.getApplicationContext(), event.character_id, event.voice_id), TabActivity.REQUEST_CODE_VOICE);
            ActivityTransitionUtils.verticalForwardSlide(activity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentTransitionEvent(FragmentTransitionEvent event) {
        // 1: talk, 2: new alarm, 3: user setting, 4: telephone from album, 5: edit alarm
        switch (event.event_id) {
            // Event ids without a case fall through the switch and are ignored.
            case 1:
                RiajuAdUtil.isBackFromTalk = true;
                activity.startActivity(TalkActivity.createIntent(activity.getApplicationContext(), event.character_id));
                ActivityTransitionUtils.verticalForwardSlide(activity);
                break;
            case 2:
                activity.startActivity(SetAlarmActivity.createIntent(activity.getApplicationContext()));
                ActivityTransitionUtils.verticalForwardSlide(activity);
                break;
            case 3:
                RiajuAdUtil.isBackFromSetting = true;
                activity.startActivity(UserSettingActivity.createIntent(activity.getApplicationContext()));
                // Unlike the other cases, this finishes the tab screen after starting the setting
                // screen, so it is not left on the back stack.
                activity.finish();
                ActivityTransitionUtils.verticalForwardSlide(activity);
                break;
            case 4:
                // Album calls are dropped while paused.
                if (isPause)
                    break;
                activity.startActivityForResult(TelephoneActivity.createIntentFromAlbum(activity.getApplicationContext(), event.character_id, event.tel_stage),
                        TabActivity.REQUEST_CODE_ALBUM);
                ActivityTransitionUtils.verticalForwardSlide(activity);
                break;
            case 5:
                activity.startActivity(SetAlarmActivity.createIntent(activity.getApplicationContext(), event.alarm_id));
                ActivityTransitionUtils.verticalForwardSlide(activity);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterAdEvent(InterAdEvent event) {
        // The link is launched first, then the InterAdFragment dialog is dismissed if it is still
        // attached.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(event.linkUrl));
        activity.startActivity(intent);
        ActivityTransitionUtils.verticalForwardSlide(activity);

        DialogFragment dialogFragment = (DialogFragment) activity.getFragmentManager().findFragmentByTag("InterAdFragment");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConsumeEvent(ConsumeEvent event) {
        // Shown only while visible; event.point is reported as the amount added and StampUtil's
        // current count as the remainder.
        if (!isPause) {
            DialogUtil.show(
                    "スタンプ購入ありがとうございます！",
                    String.format(Locale.US, "スタンプの回数が%d増えました！\n(残り回数%d)", event.point, StampUtil.getStampCount()),
                    activity
            );
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteWatchingStampAd(CompleteWatchingStampAd ad) {
        // Success records the show time, adds 3 stamps, posts StampLadyEvent(true) and reports 3
        // added with the count read afterwards; unlike onConsumeEvent, this dialog is not gated on
        // isPause.
        if (ad.isSuccess) {
            StampUtil.setShowTime();
            StampUtil.plusStampCount(3);

            EventBus.getDefault().post(new StampLadyEvent(true));

            DialogUtil.show(
                "動画視聴ありがとうございます！",
                String.format(Locale.US,"スタンプの回数が%d増えました！\n(残り回数%d)", 3, StampUtil.getStampCount()),
                activity
            );
        } else {
            ShowToast.show("しばらく経ってからやり直してください。");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseEvent(PurchaseEvent event) {
        Constant.showBillingLog("TabPresenter", "onPurchaseEvent");
        try {
            // Any earlier helper is ended before the new one is made, so only one MyBilling is
            // live for each purchase.
            if (myBilling != null) {
                Constant.showBillingLog("TabPresenter", "Billing インスタンス ある　消して作る");
                myBilling.endProcess();
                myBilling = null;
            } else {
                Constant.showBillingLog("TabPresenter", "Billing インスタンス なし");
            }

            myBilling = new MyBilling(activity);
            ExecuteBuyItem.buy(activity, event.purchase_item, myBilling);
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
    }


    @Override
    public void onPause(){
        VideoAdUtil.onPause();
        // Ticking stops before isPause is set; later Realm changes, rings and album calls are then
        // ignored until onResume.
        useCase.stopTickTack();
        isPause = true;
    }

    @Override
    public void onStop(){
        VideoAdUtil.onStop();
    }

    @Override
    public void onDestroy(){
        // Unregistering first means no event reaches the presenter after useCase is cleared below.
        EventBus.getDefault().unregister(this);
        VideoAdUtil.onDestroy();

        // Must be the same listener instance that onCreate added.
        userStates.removeChangeListener(userStatesChangeListener);
        useCase = null;

        if (myBilling != null)
            myBilling = null;
    }

    /**
     * Defaults to false, so the presenter counts as visible from construction until the first
     * onPause.
     */
    private boolean isPause;
}
