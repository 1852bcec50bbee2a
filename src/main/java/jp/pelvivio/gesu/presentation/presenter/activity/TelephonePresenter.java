/*
 * Drives the incoming-call screen from admission to close. canTel admits the call only when no
 * other call is marked on the line, both ids are positive and the voice file exists, and it then
 * marks the line busy. onCreate loads the character and voice and, when ringing is enabled, starts
 * a looping vibration. telAnswer records the answer time and starts the ticks that refresh the
 * elapsed-time display. finishActivity records the outcome and closes the screen, and onPause
 * clears the line flag that canTel set.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import java.util.Locale;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.TimerBoy;
import jp.pelvivio.gesu.common.event.TelFinishEvent;
import jp.pelvivio.gesu.common.event.TickTackEvent;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.TelephoneActivity;
import jp.pelvivio.gesu.usecase.activity.TelephoneUseCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 電話画面のプレゼンター
 */
public class TelephonePresenter implements ActivityPresenter {

    /**
     * Minutes, then seconds padded to two digits, for example 2:05.
     */
    private final String TIME_REG = "%d:%02d";
    private final TelephoneActivity activity;
    public Characters character;
    @Inject
    TelephoneUseCase useCase;
    /**
     * Becomes true only in telAnswer, and it decides both the activity result and which database
     * update finishActivity runs.
     */
    private boolean isResultOK;
    private TimerBoy timerBoy;
    private final int character_id;
    /**
     * A missing extra gives -1 for either id, and canTel then refuses the call because it requires
     * ids above zero.
     */
    private final int voice_id;
    private boolean isAlbum;
    private Vibrator vibrator;
    /**
     * Time taken at answer, used as the base for the elapsed time; the tick handler treats the
     * difference as seconds.
     */
    private long second_time;
    /**
     * Stays true until finishActivity runs, so a pause from the home or back key still closes the
     * call, while an explicit close is not repeated by the pause that follows it.
     */
    private boolean isHomeOrBackKeyFinish = true;
    /**
     * A Vibrator pattern of alternating off and on times in milliseconds, starting with a wait;
     * onCreate repeats it from index 0 until it is cancelled.
     */
    private long[] pattern = {1000, 300, 1000, 300, 1000, 300, 1000};

    public TelephonePresenter(TelephoneActivity activity, Intent intent) {
        MyApplication.appComponent.inject(this);
        this.activity = activity;
        this.isResultOK = false;
        this.character_id = intent.getIntExtra("character_id", -1);
        this.voice_id = intent.getIntExtra("voice_id", -1);
        this.isAlbum = intent.getBooleanExtra("album", false);
    }

    /**
     * Every refusal closes the screen with RESULT_CANCELED before returning false, so the caller
     * must not go on to onCreate then.
     */
    public boolean canTel() {
        Timber.i("character_id %d voice_id %d", character_id, voice_id);
        if (PrefUtil.getBool("tel_on_the_line") || voice_id <= 0 || character_id <= 0) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            ActivityTransitionUtils.verticalBackSlide(activity);
            return false;
        }
        if (!useCase.existVoiceFile(voice_id)) {
            // ダウンロードしたことがないなら ダウンロードだけ
            VoiceDownloadService.oneShot(character_id, voice_id);
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            ActivityTransitionUtils.verticalBackSlide(activity);
            return false;
        }
        // Set only after both checks pass, so a second call screen is refused until onPause clears
        // it.
        PrefUtil.setBool("tel_on_the_line", true);
        return true;
    }

    @Override
    public void onResume() {
    }

    /**
     * The EventBus registration here pairs with the unregister in onStop. When can_rington is off,
     * vibrator stays null, and telAnswer and onStop check for that.
     */
    public void onCreate() {
        EventBus.getDefault().register(this);
        character = useCase.selectCharacter(character_id);
        useCase.setMediaPlayer(voice_id);
        if (PrefUtil.getBool("can_rington")) {
            vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(pattern, 0);
            useCase.ringRingStart();
        }
    }

    /**
     * Stops the ringing vibration, then starts a TimerBoy built with a TickTackEvent and 1000;
     * onTickTackEvent turns each TickTackEvent into the time display.
     */
    public void telAnswer() {
        isResultOK = true;
        useCase.telAnswer();
        if (vibrator != null) vibrator.cancel();
        vibrator = null;
        second_time = DateTimeUtil.nowUnixTime();
        timerBoy = new TimerBoy(new TickTackEvent(1), 1000);
        timerBoy.startTickTack();
    }

    // 一時停止＆繰り返し
    public void pauseOrReplay() {
        useCase.pauseOrReplay();
    }

    // スイッチボイスストリーム
    public void switchVoiceStream() {
        useCase.switchVoiceStream();
    }

    // 電話を切る
    public void ringOff() {
        finishActivity();
    }

    // 通話終了時のイベント
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTelFinishEvent(TelFinishEvent event) {
        // A call that ends by itself takes the same path as a manual hang-up, so the result comes
        // from whether it was answered.
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTickTackEvent(TickTackEvent event) {
        // For example, 125 seconds gives minute 2 and second 5, shown as 2:05.
        int diff = (int) (DateTimeUtil.nowUnixTime() - second_time);
        int minute = diff / 60;
        int second = diff - (minute * 60);
        activity.setTimeView(String.format(Locale.getDefault(), TIME_REG, minute, second));
    }

    public void volumeUp() {
        useCase.volumeUp();
    }

    public void volumeDown() {
        useCase.volumeDown();
    }

    /**
     * Runs on every pause, so the line flags are cleared and the sound is released even when the
     * screen is closing anyway.
     */
    @Override
    public void onPause() {
        PrefUtil.setBool("tel_on_the_line", false);
        PrefUtil.setBool("tel_has_booking", false);
        useCase.allReleaseSound();
        if (timerBoy != null) {
            timerBoy.stopTickTack();
        }
        timerBoy = null;
        if (isHomeOrBackKeyFinish) {
            finishActivity();
        }
    }

    /**
     * 通話結果を反映して画面を閉じる
     */
    public void finishActivity() {

        int result = isResultOK ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        // Cleared first, so the onPause that follows finish() does not call this method a second
        // time.
        isHomeOrBackKeyFinish = false;
        // アルバムのときは状態変更はしない
        if (!isAlbum) {
            if (isResultOK) {
                // ちゃんと出た
                useCase.afterTelDBUpdate(character_id, voice_id);
            } else {
                // 出なかった。ずらす
                useCase.updateTelEstimatedTime(character_id);
            }
            // Outside album mode, this records whether the last call was answered.
            PrefUtil.setBool("after_tel", isResultOK);
        }
        activity.setResult(result);
        activity.finish();
        ActivityTransitionUtils.verticalBackSlide(activity);
    }

    @Override
    public void onStop() {
        // Also cancels the vibration if the screen stops before the call is answered.
        EventBus.getDefault().unregister(this);
        if (vibrator != null) vibrator.cancel();
        vibrator = null;
    }

    @Override
    public void onDestroy() {
    }
}
