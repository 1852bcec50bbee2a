/*
 * Lifecycle calls an activity passes on to its presenter: resume, pause, stop and destroy.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

/**
 * NOTE:
 * activityが前面に出るタイミングはresume
 * 遮断されるタイミングはpause
 * 非表示になったのがstop
 */
public interface ActivityPresenter {
    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
