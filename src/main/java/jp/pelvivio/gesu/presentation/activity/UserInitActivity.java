/*
 * Runs the first-launch screen where the user enters a name and picks male or female. Clicks reach
 * setMale, setFemale, onClearBtn and startGame here, and each of these except onClearBtn asks
 * UserInitPresenter to close the keyboard with the tapped view's window token. Each lifecycle
 * event is forwarded to the presenter, which is created last in onCreate.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.databinding.ActivityUserInitBinding;
import jp.pelvivio.gesu.presentation.presenter.activity.UserInitPresenter;
import jp.pelvivio.gesu.presentation.widget.ImeLinearLayout;

/**
 * 初回起動時の名前と性別の登録画面
 */
public class UserInitActivity extends AppCompatActivity implements ImeLinearLayout.IKeyboardListener {

    public ActivityUserInitBinding binding;
    private UserInitPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, UserInitActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_init);
        binding.setActivity(this);
        // Only onUserName is wired by ButterKnife alone; the other handlers come from the binding.
        ButterKnife.bind(this);
        // ImeLinearLayout calls its listener without a null check once the keyboard opens.
        binding.rootView.setKeyboardListener(this);

        // onResume through onDestroy all call into the presenter, so it must be set here before
        // any of them run.
        presenter = new UserInitPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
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
        presenter.onDestroy();
    }

    public void onUserName() {
        binding.emptyError.setVisibility(View.GONE);
    }

    public void onClearBtn(View v) {
        binding.userName.setText("");
    }

    // The selected side is read by UserInitPresenter.startGame through male.isSelected().
    public void setMale(View v) {
        // The two sides are always set as a pair, so after either tap exactly one of them is
        // selected.
        binding.male.setSelected(true);
        binding.female.setSelected(false);
        presenter.closeIme(v.getWindowToken());
    }

    public void setFemale(View v) {
        binding.male.setSelected(false);
        binding.female.setSelected(true);
        presenter.closeIme(v.getWindowToken());
    }

    public void startGame(View v) {
        presenter.closeIme(v.getWindowToken());
        presenter.startGame();
    }

    @Override
    public void openIme() {
        // Scrolls to the name row's top offset so the field stays in sight once the keyboard
        // opens.
        binding.scrollView.smoothScrollTo(0, binding.rootUserName.getTop());
    }

    /**
     * The other keyboard callbacks do nothing on this screen; only an opening keyboard moves the
     * view.
     */
    @Override
    public void openEstimate() {
    }

    @Override
    public void closeIme() {
    }

    @Override
    public void closeEstimate() {
    }
}
