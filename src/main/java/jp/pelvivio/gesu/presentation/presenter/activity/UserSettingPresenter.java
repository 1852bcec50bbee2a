/*
 * Backs the user settings screen. The constructor saves the current user name and tab index, and
 * onPause restores that tab index; if the stored name was left empty, onPause writes the saved
 * name back. showLicense opens the license dialog except in debug mode, and setUserSex adds
 * starting characters when none exist for the selected sex.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import de.psdev.licensesdialog.LicensesDialogFragment;

import javax.inject.Inject;

import jp.pelvivio.gesu.Constant;
import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.UserSettingActivity;
import jp.pelvivio.gesu.usecase.activity.UserSettingUseCase;

public class UserSettingPresenter implements ActivityPresenter {

    @Inject
    UserSettingUseCase useCase;

    private final UserSettingActivity activity;

    /**
     * This is static, so every construction overwrites it for all instances.
     */
    public static String userName;
    private int tab;

    public UserSettingPresenter(UserSettingActivity activity) {
        this.activity = activity;
        MyApplication.appComponent.inject(this);
        userName = PrefUtil.getString("user_name");
        this.tab = TabActivity.tabIndex;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    public void showLicense() {
        // In debug mode the dialog is never shown.
        if (Constant.DEBUG_MODE) return;
        try {
            new LicensesDialogFragment.Builder(activity)
                    .setNotices(R.raw.notices)
                    .setShowFullLicenseText(false)
                    .setIncludeOwnLicense(true)
                    .build().show(activity.getSupportFragmentManager(), "License");
        } catch (Exception e) {
            e.printStackTrace();
            BugReporter.saveCatchLog(e);
        }
    }

    public void setUserSex() {
        // A count of zero inserts both starting characters; any other count leaves them as they
        // are.
        if (useCase.getSelectedSexCharaCount() == 0) {
            useCase.insertFirstChara();
            useCase.insertCheckChara();
        }
    }

    @Override
    public void onPause() {
        TabActivity.tabIndex = this.tab;
        // For example, clearing the name to "" restores the name the screen opened with.
        if (PrefUtil.getString("user_name").length() == 0) {
            PrefUtil.setString("user_name", userName);
        }
    }

    @Override
    public void onDestroy() {
    }
}
