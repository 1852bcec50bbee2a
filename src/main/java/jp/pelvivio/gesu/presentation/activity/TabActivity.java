/*
 * Hosts a five-page tabbed screen whose toolbar title follows the selected page, and adds
 * interstitial ads, a banner ad and a notification-permission request on top of it. The static
 * createIntent overloads build launch intents, and some of them preset the static tabIndex, which
 * onCreate uses for the first title and onResume uses to move the pager. Lifecycle callbacks are
 * forwarded to a TabPresenter. Two AdInterstitial instances are loaded in onCreate and always
 * passed together to RiajuAdUtil with a chosen pattern. Ads on page change are enabled only after
 * the first onResume.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.ShowToast;
import jp.pelvivio.gesu.common.ad.RiajuAdUtil;
import jp.pelvivio.gesu.databinding.ActivityTabBinding;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.adapter.MyPagerAdapter;
import jp.pelvivio.gesu.presentation.presenter.activity.TabPresenter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab3Presenter;

import net.zucks.listener.AdInterstitialListener;
import net.zucks.view.AdInterstitial;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class TabActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance and by the intent builders. It indexes TITLES and
     * the pager, so it must stay within 0..4.
     */
    public static int tabIndex;//現在のタブ

    /**
     * Titles are looked up by pager position, so their order must match the page order of
     * MyPagerAdapter.
     */
    private final String[] TITLES = new String[]{"電話帳", "トーク", "タイムライン", "目覚ましボイス", "その他"};
    public ActivityTabBinding binding;
    public TabPresenter presenter;
    public MyPagerAdapter adapter;

    public static final int REQUEST_CODE_ALBUM = 111;
    public static final int REQUEST_CODE_VOICE = 222;

    private AdInterstitial adInterstitial1;
    private AdInterstitial adInterstitial2;

    /**
     * Stays false until the first onResume has run setCurrentItem, so that programmatic jump does
     * not trigger an interstitial.
     */
    private boolean canShowAdOnPageSelected = false;


    public static Intent createIntent() {
        return new Intent(MyApplication.getAppContext(), TabActivity.class);
    }

    /**
     * NEW_TASK is needed because the intent is built on the application context rather than an
     * activity. CLEAR_TOP removes activities stacked above an existing TabActivity.
     */
    public static Intent createIntent(boolean enableEvent) {
        return new Intent(MyApplication.getAppContext(), TabActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("a", enableEvent);
    }

    /**
     * tabIndex is changed as soon as the intent is built, not when it is started. Building it
     * alone makes a living TabActivity show tab 1 on its next onResume.
     */
    public static Intent createIntent(boolean enableEvent, int alarmId) {
        tabIndex = 1;
        return createIntent(enableEvent)
                .putExtra("b", alarmId);
    }

    /**
     * Stores -1 under the same "b" key the alarm overload uses, and the profile URL under "c".
     */
    public static Intent createIntent(boolean enableEvent, String profile_url) {
        tabIndex = 1;//トーク一覧を開く
        return createIntent(enableEvent)
                .putExtra("b", -1)
                .putExtra("c", profile_url);
    }

    /**
     * No flags or extras are added, and tabIndex keeps whatever value it already had.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TabActivity.class);
    }

    public static Intent createIntent(Context context, boolean enableEvent) {
        return new Intent(context, TabActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("a", enableEvent);
    }

    /**
     * Mirrors the application-context overload above, but uses the caller's context.
     */
    public static Intent createIntent(Context context, boolean enableEvent, int alarmId) {
        tabIndex = 1;
        return createIntent(context, enableEvent)
                .putExtra("b", alarmId);
    }

    public static Intent createIntent(Context context, boolean enableEvent, String profile_url) {
        tabIndex = 1;//トーク一覧を開く
        return createIntent(context, enableEvent)
                .putExtra("b", -1)
                .putExtra("c", profile_url);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab);
        // The title comes from the static tabIndex before the pager exists, so it reflects any
        // preset made by createIntent.
        binding.toolbar.setTitle(TITLES[tabIndex]); // Set Toolbar Title
        setSupportActionBar(binding.toolbar);

        presenter = new TabPresenter(this);

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        binding.tabs.setViewPager(binding.pager); // Attach the view pager to the tab strip
        binding.tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Saving the position lets onResume restore the same page after the activity is
                // paused or rebuilt.
                tabIndex = position;
                binding.toolbar.setTitle(TITLES[tabIndex]);
                presenter.updateBadge();

                if (canShowAdOnPageSelected) {
                    showInterstitial(RiajuAdUtil.AdPattern.C);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission();
        }

        // 初期化
        adInterstitial1 = new AdInterstitial(this, "_f094ff5ab4", new AdInterstitialListener() {
            @Override
            public void onReceiveAd() {
                Timber.i("ゲス充 RiajuAdUtil 1枚目 onReceiveAd");
            }

            // Reloading after a close or a failed show keeps an ad ready for the next
            // showInterstitial call.
            @Override
            public void onCloseAd() {
                if (adInterstitial1 != null) {
                    adInterstitial1.load();//閉じるボタンでnext広告読込
                }
            }

            @Override
            public void onShowFailure(Exception e) {
                if (adInterstitial1 != null) {
                    adInterstitial1.load();
                }
            }
        });
        adInterstitial1.load();

        adInterstitial2 = new AdInterstitial(this, "_342b3cebc3", new AdInterstitialListener() {
            @Override
            public void onReceiveAd() {
                Timber.i("RiajuAdUtil 2枚目 onReceiveAd");
                // Once the second ad has been closed or has failed, later loads only preload it
                // and do not show anything automatically.
                if (isClosedAdLoad) {
                    return;
                }
                // When RiajuAdUtil.isBackFromSetting is set, pattern E is shown instead of A. The
                // flag is then cleared so E is used only once.
                if (RiajuAdUtil.isBackFromSetting) {
                    showInterstitial(RiajuAdUtil.AdPattern.E);

                    RiajuAdUtil.isBackFromSetting = false;//広告表示したらfalseに戻す
                } else {
                    showInterstitial(RiajuAdUtil.AdPattern.A);
                }
            }

            @Override
            public void onCloseAd() {
                if (adInterstitial2 != null) {
                    isClosedAdLoad = true;

                    adInterstitial2.load();
                }
            }

            @Override
            public void onShowFailure(Exception e) {
                if (adInterstitial2 != null) {
                    isClosedAdLoad = true;

                    adInterstitial2.load();
                }
            }
        });
        // 広告の読み込み、表示
        new Handler().postDelayed(() -> adInterstitial2.load(), 100);

        binding.includedAd.adLayout.load();
    }


    // 画面初回表示時＋設定画面から戻った時に広告表示可能な時に表示
    private boolean isClosedAdLoad = false;
    /**
     * Every ad request goes through RiajuAdUtil with both instances, and that utility chooses what
     * to display for the pattern.
     */
    public void showInterstitial(RiajuAdUtil.AdPattern adPattern) {
        Timber.i("RiajuAdUtil %s Tabインステ表示", adPattern.name());
        RiajuAdUtil.showInterstitial(adPattern, adInterstitial1, adInterstitial2);
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        Timber.i("RiajuAdUtil onNewIntent");
        // Each new intent delivered to a living instance requests pattern A before the presenter
        // handles the intent.
        showInterstitial(RiajuAdUtil.AdPattern.A);

        // Guards against onNewIntent arriving before onCreate has created the presenter.
        if (presenter == null) {
            presenter = new TabPresenter(this);
        }
        presenter.onNewIntent(newIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves to the tab held in tabIndex, which a createIntent overload may have set to 1
        // meanwhile.
        binding.pager.setCurrentItem(tabIndex);
        presenter.onResume();

        RiajuAdUtil.resumeAd(this, adInterstitial1, adInterstitial2);
        canShowAdOnPageSelected = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts. Only an OK result shows pattern F, while cancellations show
        // nothing.
        if (resultCode == RESULT_OK) {
            showInterstitial(RiajuAdUtil.AdPattern.F);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses a visible interstitial, checking the first one before the second,
        // and only otherwise leaves the screen.
        if (adInterstitial1 != null && adInterstitial1.isShowing()) {
            adInterstitial1.dismiss();
            return;
        }
        if (adInterstitial2 != null && adInterstitial2.isShowing()) {
            adInterstitial2.dismiss();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In multi-choice mode, an event is posted to end the action mode. The key is still
            // passed to super.
            if (Tab3Presenter.isMultiChoiceMode) {
                EventBus.getDefault().post(new Tab3Presenter.DestroyActionModeEvent());
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Resetting to 1 makes the next launch without a preset open on the talk tab.
        tabIndex = 1;

        // A failure while destroying the banner is logged and not rethrown, so teardown completes.
        try {
            binding.includedAd.adLayout.destroy();
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
    }

    private void checkNotificationPermission() {
        int selfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
        // Calls shouldShowRequestPermissionRationale without using its result.
        shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
        // Already granted means no request and no dialog.
        if (selfPermission == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        requestPermission.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<String> requestPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // A denial has three outcomes: a rationale dialog when asking again is still
                // possible, only a toast once the settings dialog has been shown, or otherwise a
                // dialog offering the app details screen.
                if (!isGranted) {
                    // まだ再確認できる場合は次回起動時に再度尋ねる旨を出す
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        new AlertDialog.Builder(this)
                                .setMessage("通知を許可しない場合、新着やアラームの通知が表示されなくなります。\n" +
                                        "次回起動時に再度お尋ねしますので、許可をおすすめいたします。")
                                .setCancelable(false)
                                .setPositiveButton("OK", null)
                                .show();
                    } else if (PrefUtil.getBool("pref_key_shown_never_notification_alert")) {
                        //ダイアログ表示済みの場合はメッセージだけ出す
                        ShowToast.show("通知が許可されていないため、新着や目覚まし通知は表示されません。");
                    } else {
                        //初回の通知オフの場合はアプリ情報への遷移のダイアログを出す
                        new AlertDialog.Builder(this)
                                .setMessage("通知を許可しない場合、新着やアラームの通知が表示されなくなります。\n" +
                                        "アプリ情報から許可することをおすすめいたします。")
                                .setCancelable(false)
                                .setPositiveButton("アプリ情報を開く", (dialog, which) -> {
                                    // The "package:" URI makes the settings screen open this app's
                                    // own details page.
                                    String packageName = "package:" + getPackageName();
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse(packageName));
                                    startActivity(intent);
                                })
                                .setNegativeButton("閉じる", null)
                                .show();
                        // Recorded when the dialog is shown, so later denials where no rationale
                        // is offered only get the toast.
                        PrefUtil.setBool("pref_key_shown_never_notification_alert", true);
                    }
                }
            });
}
