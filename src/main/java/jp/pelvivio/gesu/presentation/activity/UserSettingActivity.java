/*
 * Runs the settings screen, where each control writes straight to PrefUtil: the name in onPause,
 * and the sex radio group and three switches on every change. A sex change also notifies
 * UserSettingPresenter, and the license row asks it to show licenses. Lifecycle calls are
 * forwarded to the presenter, and Back starts TabActivity before finishing this screen.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.presenter.activity.UserSettingPresenter;

/**
 * 設定画面。TabActivity finishes when it opens this screen, so leaving starts it again.
 */
public class UserSettingActivity extends AppCompatActivity {

    private UserSettingPresenter presenter;
    private EditText userName;

    public static Intent createIntent(Context context) {
        return new Intent(context, UserSettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        presenter = new UserSettingPresenter(this);

        userName = findViewById(R.id.user_setting_name);
        userName.setText(PrefUtil.getString("user_name"));

        // is_chara_woman true means the user is male and plays the women.
        RadioGroup sex = findViewById(R.id.user_setting_sex);
        // check runs before the listener is attached, so restoring the saved value neither writes
        // it back nor calls setUserSex.
        sex.check(PrefUtil.getBool("is_chara_woman") ? R.id.user_setting_male : R.id.user_setting_female);
        sex.setOnCheckedChangeListener((group, checkedId) -> {
            PrefUtil.setBool("is_chara_woman", checkedId == R.id.user_setting_male);
            // Called after the write, so the pref already holds the new side when it runs.
            presenter.setUserSex();
        });

        bindSwitch(R.id.can_notify, "can_notify");
        bindSwitch(R.id.can_rington, "can_rington");
        bindSwitch(R.id.can_show_chara_icon, "can_show_chara_icon");

        findViewById(R.id.license).setOnClickListener(v -> presenter.showLicense());
    }

    /**
     * Gives a switch its saved value and only then attaches the listener, so the first setChecked
     * writes nothing; each later toggle stores isChecked under key.
     */
    private void bindSwitch(int id, String key) {
        CompoundButton button = findViewById(id);
        button.setChecked(PrefUtil.getBool(key));
        button.setOnCheckedChangeListener((b, isChecked) -> PrefUtil.setBool(key, isChecked));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved first, so the presenter can put the old name back if this one is empty.
        PrefUtil.setString("user_name", userName.getText().toString());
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
        presenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling, which is never called here.
        startActivity(TabActivity.createIntent(this));
        finish();
        ActivityTransitionUtils.verticalBackSlide(this);
    }
}
