/*
 * Runs the first-run setup screen. onResume skips straight to the tab screen once any character is
 * registered. startGame checks the entered name, saves the sex choice and the name to preferences,
 * inserts the first and check characters, and opens the tab screen at its first tab. onDestroy
 * requests the voice download for character 1.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.UserInitActivity;
import jp.pelvivio.gesu.usecase.activity.UserInitUseCase;

public class UserInitPresenter implements ActivityPresenter {

    @Inject
    UserInitUseCase useCase;

    private final UserInitActivity activity;

    public UserInitPresenter(UserInitActivity activity) {
        this.activity = activity;
        MyApplication.appComponent.inject(this);
    }

    @Override
    public void onResume() {
        // キャラ登録済みならタブ画面へ
        if (useCase.getCharaCount() >= 1) {
            // This redirect uses the application context and plays no transition, unlike the path
            // taken after registration.
            activity.startActivity(TabActivity.createIntent(activity.getApplicationContext(), false));
            activity.finish();
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Any failure while hiding the keyboard is only printed, so the screen carries on.
     */
    public void closeIme(IBinder windowToken) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startGame() {
        String userName = activity.binding.userName.getText().toString();
        // Only an empty name is refused; a name of spaces has nonzero length and passes.
        if (userName.length() == 0) {
            activity.binding.emptyError.setVisibility(View.VISIBLE);
            return;
        }
        boolean isCharaWoman = activity.binding.male.isSelected();
        PrefUtil.setBool("is_chara_woman", isCharaWoman);
        PrefUtil.setString("user_name", userName);
        registerFirstCharaAndOpenTabs();
    }

    // 最初のキャラを登録してタブ画面へ
    private void registerFirstCharaAndOpenTabs() {
        useCase.insertFirstChara();
        useCase.insertCheckChara();
        // Set before the start, so the tab screen opens on its first tab.
        TabActivity.tabIndex = 0;
        activity.startActivity(TabActivity.createIntent(activity, false));
        activity.finish();
        ActivityTransitionUtils.splashFadeOut(activity);
    }

    /**
     * This runs on every destroy, including after the redirect in onResume, so the download is
     * requested each time the screen goes away.
     */
    @Override
    public void onDestroy() {
        // まずボイス全部
        VoiceDownloadService.charaAll(1);
    }
}
