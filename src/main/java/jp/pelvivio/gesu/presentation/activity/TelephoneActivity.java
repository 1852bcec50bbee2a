/*
 * Shows a phone-call style screen that plays a character's voice, kept awake while open.
 * TelephonePresenter is built from the launch intent. When canTel returns false, onCreate stops
 * after binding the layout and skips the presenter setup and the name and icon fields. The answer,
 * hang-up, mute and speaker buttons call into the presenter, and the two toggles keep local flags
 * only to choose their icons. Volume keys, back, pause and stop are forwarded to the presenter.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.databinding.ActivityTelephoneBinding;
import jp.pelvivio.gesu.presentation.presenter.activity.TelephonePresenter;

public class TelephoneActivity extends AppCompatActivity {
    public static final String KEY_CHARACTER_ID = "character_id";
    public static final String KEY_VOICE_ID = "voice_id";
    /**
     * The two factories differ only in this flag: false for a normal call and true when started
     * from the album.
     */
    public static final String KEY_ALBUM = "album";

    public ActivityTelephoneBinding binding;
    public volatile TelephonePresenter presenter;
    /**
     * These flags start false, matching the off icons. Each tap flips one flag before the
     * presenter is told.
     */
    private boolean isPause, isStreamMusic;

    public static Intent createIntent(Context context, int character_id, int voice_id) {
        return new Intent(context, TelephoneActivity.class)
                .putExtra(KEY_CHARACTER_ID, character_id)
                .putExtra(KEY_VOICE_ID, voice_id)
                .putExtra(KEY_ALBUM, false);
    }

    public static Intent createIntentFromAlbum(Context context, int character_id, int voice_id) {
        return new Intent(context, TelephoneActivity.class)
                .putExtra(KEY_CHARACTER_ID, character_id)
                .putExtra(KEY_VOICE_ID, voice_id)
                .putExtra(KEY_ALBUM, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //スリープしない
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_telephone);
        binding.setActivity(this);

        presenter = new TelephonePresenter(this, getIntent());

        // When this returns early, the presenter's onCreate and the name and icon setup are
        // skipped.
        if (!presenter.canTel()) return;

        //基本セット＆イベント割当など
        presenter.onCreate();

        binding.telThumb1.setImageResource(ResourceUtil.getResId(presenter.character.img_icon));
        binding.charaName1.setText(presenter.character.name);
        binding.telThumb2.setImageResource(ResourceUtil.getResId(presenter.character.img_icon));
        binding.charaName2.setText(presenter.character.name);
    }

    public void setTimeView(String time) {
        binding.timeWatch.setText(time);
    }


    // 電話を受ける
    public void telAnswer(View v) {
        // The ringing card is swapped for the in-call card before the presenter answers.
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
        // The icon follows the local flag. The presenter does the actual stream switch.
        binding.telSpeaker.setImageResource(isStreamMusic ? R.drawable.tel_speaker_on : R.drawable.tel_speaker_off);
        presenter.switchVoiceStream();
    }

    //キーが押された時
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys go to the presenter only, so the default handling does not adjust them again.
        // Back calls finishActivity, then the default back handling runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                presenter.volumeUp();
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                presenter.volumeDown();
                return true;
            case KeyEvent.KEYCODE_BACK:
                presenter.finishActivity();
        }
        return super.onKeyDown(keyCode, event);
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

}
