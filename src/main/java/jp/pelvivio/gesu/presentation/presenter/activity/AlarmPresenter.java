/*
 * Runs the full-screen alarm call. It wakes and unlocks the screen, loads the alarm and its
 * character, and rings with voice and optional vibration. It also times an answered call, and on
 * destroy it chooses between booking a snooze, disabling the alarm or opening the tab screen.
 * setupMediaPlayer, setupRing and onDestroy read userAlarm, which is loaded in onCreate, so
 * onCreate must run before them. The preference flags "alarm_on_the_line" and "tel_is_reopen" stop
 * a second alarm screen from running, and EventBus delivers the end-of-call and tick events on the
 * main thread.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.WindowManager;

import java.util.Locale;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.TimerBoy;
import jp.pelvivio.gesu.common.event.TelFinishEvent;
import jp.pelvivio.gesu.common.event.TickTackEvent;
import jp.pelvivio.gesu.common.receiver.AlarmBookUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.AlarmBaseActivity;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.usecase.activity.AlarmUseCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmPresenter implements ActivityPresenter {

    /**
     * Minutes are unpadded and seconds are padded to two digits, so 2 and 5 give "2:05".
     */
    private final String TIME_REG = "%d:%02d";
    public Characters character;
    private AlarmBaseActivity activity;
    @Inject
    AlarmUseCase useCase;
    private TimerBoy timerBoy;
    private UserAlarms userAlarm;
    private Vibrator vibrator;
    private PowerManager.WakeLock wakelock;
    /**
     * Vibrator timing in milliseconds: a wait of 0, then four 2000 ms pulses separated by 1000 ms
     * pauses.
     */
    private long[] pattern = new long[]{0, 2000, 1000, 2000, 1000, 2000, 1000, 2000};
    private int alarm_id;
    /**
     * Set only by telAnswer; onDestroy uses it to tell an answered call from one that was not
     * answered.
     */
    private boolean isResultOK;
    private long second_time;

    public AlarmPresenter(AlarmBaseActivity activity, Intent intent) {
        MyApplication.appComponent.inject(this);
        isResultOK = false;
        this.activity = activity;
        // Defaults to -1 when the intent has no id, and canTel treats -1 as a reason to close at
        // once.
        this.alarm_id = intent.getIntExtra("id", -1);
    }

    /*-------------------------------------------------------------------------//
    // Public Method
    //-------------------------------------------------------------------------*/
    public boolean canTel() {
        // Refuses if a reopen is blocked, another alarm screen is active or no alarm id came in.
        // Otherwise it claims the active flag, which onPause and onDestroy clear again.
        if (PrefUtil.getBool("tel_is_reopen") || PrefUtil.getBool("alarm_on_the_line")
                || alarm_id == -1) {
            //電話が再起動する可能性のある場合は誤爆しないように処理を止める
            finishActivity();
            return false;
        }
        PrefUtil.setBool("alarm_on_the_line", true);
        return true;
    }

    public void onCreate() {
        EventBus.getDefault().register(this);
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        wakelock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "TAG:WAKEUP");
        // The timed acquire lets the lock lapse on its own after 20 seconds, which is why onStop
        // checks isHeld before releasing.
        wakelock.acquire(20 * 1000);//20秒後に消える
        if (Build.VERSION.SDK_INT >= 27) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        } else {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | // ロック画面に表示
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | // 電源ON
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD); // キーガード解除
        }
        userAlarm = useCase.selectUserAlarms(alarm_id);
        character = useCase.selectCharacter(userAlarm.realmGet$character_id());
    }

    public Boolean setupMediaPlayer() {
        // Without the voice file the screen closes, and false tells the caller to stop setting up.
        if (!useCase.existVoiceFile(userAlarm.realmGet$character_id(),
                userAlarm.realmGet$voice_number())) {
            finishActivity();
            return false;
        }

        useCase.setMediaPlayer(userAlarm.realmGet$character_id(), userAlarm.realmGet$voice_number(),
                getRington(userAlarm.realmGet$sound_number()));
        return true;
    }

    public void setupRing() {
        if (userAlarm.realmGet$needs_vibrate() == 1) {
            vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // Repeat index 0 loops the whole pattern until telAnswer, onStop or onDestroy cancels
            // it.
            vibrator.vibrate(pattern, 0); //バイブのパターン、先頭から繰り返し再生
        }
        useCase.ringRingStart();
    }

    /**
     * 電話を選択した場合
     */
    public void telAnswer() {
        isResultOK = true;
        if (vibrator != null) {
            vibrator.cancel();
        }
        vibrator = null;
        useCase.telAnswer();

        second_time = DateTimeUtil.nowUnixTime();
        // Posts a repeating TickTackEvent every 1000, which onTickTackEvent turns into the
        // on-screen call time; onPause stops it.
        timerBoy = new TimerBoy(new TickTackEvent(1), 1000);
        timerBoy.startTickTack();
    }

    public void pauseOrReplay() {
        useCase.pauseOrReplay();
    }

    public void switchVoiceStream() {
        useCase.switchVoiceStream();
    }

    public void ringOff() {
        finishActivity();
    }

    /*-------------------------------------------------------------------------//
    // EventBus Receiver
    //-------------------------------------------------------------------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTelFinishEvent(TelFinishEvent event) {
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTickTackEvent(TickTackEvent event) {
        // Treats the difference in unix time as seconds, so 125 gives min 2 and sec 125 - 120 = 5,
        // shown as "2:05".
        int sec = (int) (DateTimeUtil.nowUnixTime() - second_time);
        int min = sec / 60;
        sec = sec - (min * 60);
        String time = String.format(Locale.getDefault(), TIME_REG, min, sec);
        activity.setTimeView(time);
    }

    public void volumeUp() {
        useCase.volumeUp();
    }

    public void volumeDown() {
        useCase.volumeDown();
    }

    public void finishActivity() {
        activity.finish();
        ActivityTransitionUtils.verticalBackSlide(activity);
    }

    /*-------------------------------------------------------------------------//
    // Lifecycle
    //-------------------------------------------------------------------------*/
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        // Pausing ends the call side: sound and the timer are released, and the active flag is
        // cleared so that it no longer blocks canTel.
        PrefUtil.setBool("alarm_on_the_line", false);
        useCase.allReleaseSound();
        if (timerBoy != null) {
            timerBoy.stopTickTack();
        }
        timerBoy = null;
    }

    @Override
    public void onStop() {
        if (vibrator != null) {
            vibrator.cancel();
        }
        // Releasing a lock that is no longer held throws, and the 20-second timeout may already
        // have released it.
        if (wakelock != null && wakelock.isHeld()) {
            wakelock.release();
        }
        vibrator = null;
        wakelock = null;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        PrefUtil.setBool("alarm_on_the_line", false);

        /*-------------------------------------------------------------------------//
         ここで最後の絶対的な砦
         電話が再起動されることを防ぐ
        //-------------------------------------------------------------------------*/
        if (PrefUtil.getBool("tel_is_reopen")) {
            return;
        }

        try {
            PrefUtil.setBool("tel_is_reopen", true);
            EventBus.getDefault().unregister(this);
            if (vibrator != null) {
                vibrator.cancel();
            }
            vibrator = null;

            // Holds the snooze count for this alarm id, e.g. "snooze_counter7".
            final String alarmkey = "snooze_counter" + userAlarm.realmGet$id();
            if (isResultOK) {
                // After an answered call, an alarm whose day_of_week is the string "null" is
                // switched off; other alarms stay valid.
                if (userAlarm.realmGet$day_of_week().equals("null")) {
                    useCase.updateValid(userAlarm.realmGet$id(), false);
                }
                PrefUtil.setBool("after_tel", true);
                PrefUtil.removeValue(alarmkey); //スヌーズ情報があれば消す
                activity.startActivity(TabActivity.createIntent(
                        activity.getApplicationContext(), false));
                ActivityTransitionUtils.splashFadeOut(activity);
            } else {
                PrefUtil.setBool("after_tel", false);
                scheduleSnoozeOrDisable(alarmkey);
            }
        } catch (Exception e) {
            // Any failure in the follow-up is logged instead of crashing the closing activity.
            BugReporter.saveCatchLog(e);
        }
    }

    /**
     * A snooze is booked while the stored count is below 10. A count of 9 becomes 10 and one more
     * snooze is booked. The next unanswered ring finds 10, removes the counter and disables the
     * alarm if its day_of_week is "null". So at most ten snoozes follow one another.
     */
    private void scheduleSnoozeOrDisable(String alarmkey) {
        if (userAlarm.realmGet$needs_snooze() == 1) {
            int snoozeData = PrefUtil.getInt(alarmkey);
            if (snoozeData < 10) {
                //スヌーズ回数制限は10回
                //スヌーズあり,かつ10回未満の場合は次のアラーム予約をする
                PrefUtil.setInt(alarmkey, snoozeData + 1);//一度増やす
                //アラーム登録
                AlarmBookUtil.setSnooze(activity.getApplicationContext(),
                        userAlarm.realmGet$id(),
                        userAlarm.realmGet$sound_number(),
                        userAlarm.realmGet$needs_vibrate());
            } else {
                //スヌーズありかつ指定回数が以上の場合はリセット
                PrefUtil.removeValue(alarmkey);
                if (userAlarm.realmGet$day_of_week().equals("null")) {
                    useCase.updateValid(userAlarm.realmGet$id(), false);
                }
            }
        } else {
            //スヌーズなしの場合
            if (userAlarm.realmGet$day_of_week().equals("null")) {
                useCase.updateValid(userAlarm.realmGet$id(), false);
            }
        }
    }

    /**
     * Maps 1, 2 and 3 to SOUND1 through SOUND3; any other number, including 0 or a negative, gives
     * SOUND4.
     */
    private MediaPlayerUtil.Rington getRington(int i) {
        switch (i) {
            case 1:
                return MediaPlayerUtil.Rington.SOUND1;
            case 2:
                return MediaPlayerUtil.Rington.SOUND2;
            case 3:
                return MediaPlayerUtil.Rington.SOUND3;
        }
        return MediaPlayerUtil.Rington.SOUND4;
    }

}
