/*
 * Sets up the app when the process starts and tracks whether the app is in the foreground or the
 * background. onCreate builds the dependency graph, configures and opens Realm, and then starts
 * Twitter, Bugsnag, ThreeTen and Facebook; the app registers itself to receive activity lifecycle
 * callbacks and gets its TabUseCase injected. onActivityStarted and onActivityStopped share a set
 * of activity hash codes and a configuration-change flag. When the set fills from empty, the app
 * is marked foreground, ad patterns are fetched and an interstitial may be shown. When the set
 * empties, call and alarm flags are cleared, the app is marked background and voice downloads are
 * checked. The static accessors only work once onCreate has run.
 */
package jp.pelvivio.gesu;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import com.bugsnag.android.Bugsnag;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import io.realm.MyMigration;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmUtil;

import java.util.HashSet;

import javax.inject.Inject;

import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.ad.RiajuAdUtil;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;
import jp.pelvivio.gesu.usecase.activity.TabUseCase;

import org.chromium.customtabsclient.shared.CustomTabsHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MyApplication
    extends MultiDexApplication
    implements Application.ActivityLifecycleCallbacks {

  /**
   * Assigned in onCreate; getAppContext dereferences it, so it must not be called before onCreate
   * runs.
   */
  private static MyApplication app;
  /**
   * Built first in onCreate so that the inject call at the end of onCreate has a graph to draw
   * from.
   */
  public static AppComponent appComponent;
  /**
   * Filled by appComponent.inject(this) at the end of onCreate and read only inside
   * onActivityStarted.
   */
  @Inject
  TabUseCase useCase;

  /**
   * Shared cached instance, opened in onCreate and reopened lazily by getRealm whenever it is null
   * or has been closed.
   */
  private static Realm realm;

  public static Context getAppContext() {
    return app.getApplicationContext();
  }

  /**
   * Returns the cached instance, or opens a new one from the default configuration, so it must run
   * after Realm.setDefaultConfiguration. Realm instances are bound to the thread that opened them,
   * which here is the main thread from onCreate.
   */
  public static Realm getRealm() {
    if (realm == null || realm.isClosed()) {
      System.out.println("Realm生成");
      realm = Realm.getDefaultInstance();
    }
    return realm;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    app = this;

    appComponent = DaggerAppComponent.builder()
        .appModule(new AppModule(this))
        .build();

    // Realm.init must come before the configuration is built and before any instance is opened.
    Realm.init(this);
    // Existing database files with a lower schema version are upgraded through MyMigration when
    // they are opened; writes are also permitted on the main thread.
    RealmConfiguration config =
        new RealmConfiguration.Builder()
            .name("jp.pelvivio.gesu.realm")
            .schemaVersion(3)
            .migration(new MyMigration())
            .allowWritesOnUiThread(true)
            .build();
    Realm.setDefaultConfiguration(config);
    realm = getRealm();

    TwitterAuthConfig authConfig = new TwitterAuthConfig(
        getString(R.string.twitter_consumer_key),
        getString(R.string.twitter_consumer_secret)
    );

    Twitter.initialize(new TwitterConfig.Builder(this)
        .logger(new DefaultLogger(Log.DEBUG))
        .twitterAuthConfig(authConfig)
        .debug(true)
        .build()
    );

    // logger setting
    Bugsnag.start(this);

    AndroidThreeTen.init(this);

    // Registering here makes the start and stop callbacks below fire for every activity in the
    // process.
    this.registerActivityLifecycleCallbacks(this);

    appComponent.inject(this);

    FacebookSdk.fullyInitialize();
    AppEventsLogger.activateApp(this);
  }

  /**
   * Opens the URL in a Custom Tab styled with the app's primary colour, a back-arrow close icon,
   * and the same slide animations that ActivityTransitionUtils uses. The intent is pinned to the
   * package chosen by CustomTabsHelper.
   */
  public static void startChrome(Activity activity, String url) {

    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
        .setShowTitle(true)
        .setToolbarColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.colorPrimary))
        .setCloseButtonIcon(BitmapFactory
            .decodeResource(MyApplication.getAppContext().getResources(),
                R.drawable.ic_arrow_back_for_chrome))
        .setStartAnimations(MyApplication
                .getAppContext(),
            R.anim.horizontal_activity_open_enter,
            R.anim.horizontal_activity_open_exit)
        .setExitAnimations(MyApplication
            .getAppContext(),
            R.anim.horizontal_activity_close_enter,
            R.anim.horizontal_activity_close_exit)
        .build();

    String packageName = CustomTabsHelper.getPackageNameToUse(MyApplication.getAppContext());
    customTabsIntent.intent.setPackage(packageName);
    customTabsIntent.launchUrl(activity, Uri.parse(url));
  }

  @Override
  public void onTerminate() {
    // ActivityLifecycleCallBacks解除
    this.unregisterActivityLifecycleCallbacks(this);
    super.onTerminate();
  }

  //______________________________
  // ActivityList
  private HashSet<Integer> activityStack = new HashSet<>();
  private boolean isChangingConfig = false;

  @Override
  public void onActivityStarted(Activity activity) {
    // Sets the label and colour of the recents entry, with no icon.
    activity.setTaskDescription(
        new ActivityManager.TaskDescription(activity.getString(R.string.app_name),
            null,
            -14341060));

    // Counts as a return to the foreground only when no activity is started and the previous stop
    // was not a configuration change. For example, rotating a lone TabActivity stops it with the
    // flag set to true, so its recreated instance skips this block.
    if (activityStack.size() == 0 && !isChangingConfig) {
      PrefUtil.setBool("is_background", false);

      // 広告パターン更新
      useCase.getGesuAd()
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(ad -> {

                // Expects at least six entries in this order, each carrying its value in the
                // field named for its event.
                PrefUtil.setInt("ad_pattern_a", ad.data.get(0).appLaunched);
                PrefUtil.setInt("ad_pattern_b", ad.data.get(1).talkListBacked);
                PrefUtil.setInt("ad_pattern_c", ad.data.get(2).tabbarTaped);
                PrefUtil.setInt("ad_pattern_d", ad.data.get(3).profileOpened);
                PrefUtil.setInt("ad_pattern_e", ad.data.get(4).preferenceClosed);
                PrefUtil.setInt("ad_pattern_f", ad.data.get(5).callEnd);

                // The request is asynchronous, so the activity may have finished by the time the
                // result arrives; only TabActivity and TalkActivity show an interstitial, always
                // with pattern A.
                if (activity != null && !activity.isFinishing()) {
                  if (activity instanceof TabActivity) {
                    Timber.i("確認 TabActivityインステ");
                    TabActivity tabAc = ((TabActivity) activity);
                    tabAc.showInterstitial(RiajuAdUtil.AdPattern.A);
                  }
                  if (activity instanceof TalkActivity) {
                    Timber.i("確認 TalkActivityインステ");
                    TalkActivity talkAc = ((TalkActivity) activity);
                    talkAc.showInterstitial(RiajuAdUtil.AdPattern.A);
                  }
                }
              },
              e -> {
                Timber.e(e);
              });
    }
    // Added after the check so that the first activity still sees an empty set; keys are hash
    // codes, so equal codes collapse into one entry.
    activityStack.add(activity.hashCode());
    // Reset so that only the start that directly follows a configuration-change stop is exempted.
    isChangingConfig = false;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {

  }

  @Override
  public void onActivityResumed(Activity activity) {

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

  }

  @Override
  public void onActivityPaused(Activity activity) {

  }

  @Override
  public void onActivityStopped(Activity activity) {
    // Any exception in this block goes to BugReporter and is not rethrown.
    try {
      activityStack.remove(activity.hashCode());
      // Remembered for the next onActivityStarted, which skips the foreground refresh when this is
      // true.
      isChangingConfig = activity.isChangingConfigurations();
      if (activityStack.size() == 0 && !isChangingConfig) {

        // With no activity left, in-progress alarm and call states are cleared.
        PrefUtil.setBool("alarm_on_the_line", false);
        PrefUtil.setBool("tel_on_the_line", false);
        PrefUtil.setBool("tel_has_booking", false);

        PrefUtil.setBool("is_background", true);

        VoiceDownloadService.checkAll();

        // Removes every listener registered on the shared Realm instance.
        realm.removeAllChangeListeners();

        Timber.e("Realm Instance = %s", RealmUtil.dumpRealmCount());
      }
    } catch (Exception e) {
      BugReporter.saveCatchLog(e);
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {

  }

  //______________________________
}
