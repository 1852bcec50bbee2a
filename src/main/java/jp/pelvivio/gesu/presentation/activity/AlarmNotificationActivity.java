/*
 * A notification-style alarm screen shown before the call screen. It builds and starts an
 * AlarmPresenter from its intent and shows the character in both cards. Answering records 1 and
 * declining records 0, and either choice finishes the activity. onDestroy stops ForegroundService
 * and opens AlarmActivity with the same alarm id and the recorded choice, so the call screen
 * carries out the user's choice.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.service.ForegroundService;
import jp.pelvivio.gesu.databinding.ActivityTelephoneAlarmNotificationBinding;
import jp.pelvivio.gesu.presentation.presenter.activity.AlarmPresenter;

public class AlarmNotificationActivity extends AlarmBaseActivity {
    public static final String KEY_ALARM_ID = "id";
    private ActivityTelephoneAlarmNotificationBinding binding;
    /**
     * Stays -1 if the screen closes without a button press, in which case AlarmActivity falls back
     * to its delayed ringing path.
     */
    private int notificationTelAnswer = -1;

    public static synchronized Intent createIntent(int trackId) {
        return new Intent(MyApplication.getAppContext(), AlarmNotificationActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(KEY_ALARM_ID, trackId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_telephone_alarm_notification);
        binding.setActivity(this);

        presenter = new AlarmPresenter(this, getIntent());
        // Unlike AlarmActivity, this screen calls onCreate without checking canTel first.
        presenter.onCreate();

        binding.telThumb1.setImageResource(ResourceUtil.getResId(presenter.character.img_icon));
        binding.charaName1.setText(presenter.character.name);
        binding.telThumb2.setImageResource(ResourceUtil.getResId(presenter.character.img_icon));
        binding.charaName2.setText(presenter.character.name);
    }

    public void telAnswer(View v) {
        notificationTelAnswer = 1;
        finish();
    }

    public void ring_off(View v) {
        notificationTelAnswer = 0;
        finish();
    }

    @Override
    public void setTimeView(String time) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The foreground service is stopped before control passes to AlarmActivity.
        stopService(new Intent(this, ForegroundService.class));
        // The alarm id defaults to -1 if the launch intent did not carry one.
        startActivity(AlarmActivity.createIntent(getIntent().getIntExtra(KEY_ALARM_ID, -1), notificationTelAnswer));
    }
}
