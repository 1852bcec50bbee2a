/*
 * A call-style alarm screen that shows the alarm's character and lets the user answer, decline,
 * mute, or switch the speaker. An AlarmPresenter built from the launch intent does the audio and
 * alarm work. If the presenter says a call is possible, the answer extra (from
 * AlarmNotificationActivity) picks a path: 0 declines, 1 answers at once, and anything else starts
 * ringing after 500 ms. When the presenter is paused depends on an old-alarm mode, and a screen
 * that could not call sends the user back to the tab screen when it is destroyed.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.databinding.ActivityTelephoneAlarmBinding;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.presenter.activity.AlarmPresenter;

public class AlarmActivity extends AlarmBaseActivity {
    public static final String KEY_ALARM_ID = "id";
    public static final String NOTIFICATION_TEL_ANSWER = "notification_tel_answer";
    private ActivityTelephoneAlarmBinding binding;
    public AlarmPresenter presenter;
    /**
     * isPause and isStreamMusic only drive the mute and speaker icons; they start false and flip
     * before the matching presenter call.
     */
    private boolean isPause;
    private boolean isStreamMusic;
    /**
     * Set once in onCreate and read again in onDestroy to decide whether to return to the tab
     * screen.
     */
    private boolean canTel;

    /**
     * Each createIntent resets "tel_is_reopen" to false before building the intent; NEW_TASK is
     * needed because the application context is not an Activity.
     */
    public static synchronized Intent createIntent(int trackId) {
        PrefUtil.setBool("tel_is_reopen", false);
        return new Intent(MyApplication.getAppContext(), AlarmActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(KEY_ALARM_ID, trackId);
    }

    public static synchronized Intent createIntent(Context context, int trackId) {
        PrefUtil.setBool("tel_is_reopen", false);
        return new Intent(context, AlarmActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(KEY_ALARM_ID, trackId);
    }

    /**
     * Goes through the one-argument overload, so it also resets "tel_is_reopen", and it adds the
     * answer choice that onCreate switches on.
     */
    public static synchronized Intent createIntent(int trackId, int notificationTelAnswer) {
        return createIntent(trackId)
                .putExtra(NOTIFICATION_TEL_ANSWER, notificationTelAnswer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_telephone_alarm);
        binding.setActivity(this);

        presenter = new AlarmPresenter(this, getIntent());

        canTel = presenter.canTel();
        if (canTel) {
            presenter.onCreate();

            // The same icon and name fill both the ringing card and the on-the-phone card, so
            // switching cards later needs no rebinding.
            binding.telThumb1.setImageResource(ResourceUtil.getResId(presenter.character.img_icon));
            binding.charaName1.setText(presenter.character.name);
            binding.telThumb2.setImageResource(ResourceUtil.getResId(presenter.character.img_icon));
            binding.charaName2.setText(presenter.character.name);

            // A missing extra gives -1, which falls through to the default ringing path.
            int notificationTelAnswer = getIntent().getIntExtra(NOTIFICATION_TEL_ANSWER, -1);
            switch (notificationTelAnswer) {
                case 0:
                    // A null view is passed because these click handlers never read their
                    // argument.
                    ring_off(null);
                    break;
                case 1:
                    // The call is answered only if the media player sets up; if it does not, this
                    // branch does nothing further.
                    if (presenter.setupMediaPlayer()) {
                        telAnswer(null);
                    }
                    break;
                default:
                    // Ringing starts 500 ms later through a Handler on the main thread's looper,
                    // and only if the media player sets up.
                    new Handler().postDelayed(() -> {
                        if (presenter.setupMediaPlayer()) {
                            presenter.setupRing();
                        }
                    }, 500);
                    break;
            }
        }
    }

    @Override
    public void setTimeView(String time) {
        binding.timeWatch.setText(time);
    }

    public void telAnswer(View v) {
        // The ringing card is swapped for the on-the-phone card before the presenter starts the
        // call.
        binding.cardViewRing.setVisibility(View.GONE);
        binding.cardViewOnThePhone.setVisibility(View.VISIBLE);
        presenter.telAnswer();
    }

    public void ring_off(View v) {
        presenter.ringOff();
    }

    public void pauseOrReplay(View v) {
        isPause = !isPause;
        binding.telMute.setImageResource(isPause ? R.drawable.tel_mute_on : R.drawable.tel_mute_off);
        presenter.pauseOrReplay();
    }

    public void switchVoiceStream(View v) {
        isStreamMusic = !isStreamMusic;
        binding.telSpeaker.setImageResource(isStreamMusic ? R.drawable.tel_speaker_on : R.drawable.tel_speaker_off);
        presenter.switchVoiceStream();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                presenter.volumeUp();
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                presenter.volumeDown();
                return true;
            case KeyEvent.KEYCODE_BACK:
                presenter.finishActivity();
                break;
            default:
                break;
        }
        // Volume keys are consumed above; other keys still get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // In old-alarm mode (the "use_old_alarm" preference, or API levels below 26) the presenter
        // pauses in onPause; otherwise it pauses only in onStop, so a partly covered screen keeps
        // playing.
        if (isUsingOldAlarm()) {
            presenter.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (!isUsingOldAlarm()) {
            presenter.onPause();
        }
    }

    private boolean isUsingOldAlarm() {
        return PrefUtil.getBool("use_old_alarm") || Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // When no call was possible, closing this screen opens TabActivity with a splash fade-out.
        if (!canTel) {
            startActivity(TabActivity.createIntent(false));
            ActivityTransitionUtils.splashFadeOut(this);
        }
    }
}
