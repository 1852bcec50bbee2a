/*
 * Handles app start-up for the splash screen. It reads notification extras, caches the WebView
 * user agent and runs first-install setup once. It then adjusts the database off the main thread
 * and asks the activity to move on if that succeeds. transitionNextActivity picks the tab screen,
 * with or without notification data, or user setup when no characters exist. useCase is injected
 * in onCreate, so onCreate must run before transitionNextActivity.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.SplashActivity;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.UserInitActivity;
import jp.pelvivio.gesu.usecase.activity.SplashUseCase;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter implements ActivityPresenter {

    @Inject
    SplashUseCase useCase;
    private final SplashActivity activity;
    private boolean is_notification;
    private String push_info;
    private int character_id;
    private Subscription subscription;

    public SplashPresenter(SplashActivity activity) {
        this.activity = activity;
    }

    /*-------------------------------------------------------------------------//
    // Public Method
    //-------------------------------------------------------------------------*/
    public void onCreate() {
        MyApplication.appComponent.inject(this);
        useCase.registerGCM();

        Intent intent = activity.getIntent();
        // Extras "a", "b" and "c" carry the notification flag, a character id (-1 if absent) and
        // push text, all read later by transitionNextActivity.
        is_notification = intent.getBooleanExtra("a", false);
        character_id = intent.getIntExtra("b", -1);
        push_info = intent.getStringExtra("c");

        if (TextUtils.isEmpty(PrefUtil.getString("user_agent"))) {
            PrefUtil.setString("user_agent",
                    new WebView(activity).getSettings().getUserAgentString());
        }

        // The flag is set before the work, so if postInstall throws, setup is not retried on the
        // next start.
        if (!PrefUtil.getBool("already_init")) {
            PrefUtil.setBool("already_init", true);
            saveDialogSize();
            useCase.postInstall();
        }

        //Individual Db Action
        subscription = useCase.adjustDB()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result) {
                        activity.nextActivity();
                    }
                });

    }

    private void saveDialogSize() {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Uses integer math, so a 1080 x 1920 screen gives width 1080 - 135 = 945 and height 640 +
        // 50 = 690.
        PrefUtil.setInt("dialog_activity_width", displayMetrics.widthPixels - displayMetrics.widthPixels / 8);
        PrefUtil.setInt("dialog_activity_height", displayMetrics.heightPixels / 3 + 50);
    }


    public void transitionNextActivity() {
        if (useCase.getCharaCount() > 0) {
            if (is_notification) {
                // A notification without a character id opens the tabs with push_info; otherwise
                // the tabs open with that character id.
                if (character_id == -1) {
                    activity.startActivity(TabActivity.createIntent(
                            activity.getApplicationContext(), true, push_info));
                } else {
                    activity.startActivity(TabActivity.createIntent(
                            activity.getApplicationContext(), true, character_id));
                }
            } else {
                activity.startActivity(TabActivity.createIntent(
                        activity.getApplicationContext(), false));
            }
        } else {
            activity.startActivity(UserInitActivity.createIntent(
                    activity.getApplicationContext()));
        }
        activity.finish();
        ActivityTransitionUtils.splashFadeOut(activity);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            // Stops the database result from reaching an activity that is being destroyed.
            subscription.unsubscribe();
        }
    }

}
