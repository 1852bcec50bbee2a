/*
 * Drives the app's start-up screens under Robolectric and checks what they leave behind: prefs
 * read through PrefUtil, rows in the Orma and Realm stores, requests logged in AppServer.received,
 * permission requests, dialogs and the next started activity. Each test builds its activities
 * itself and runs the main looper with idle() before reading results through the app's own DAOs.
 * launchFresh, start, setUpPlayer and runBookedWork come from AppTestCase. grantMedia grants the
 * two media permissions up front, so the splash screen passes its permission check instead of
 * asking for them.
 */
package jp.pelvivio.gesu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkManager;

import com.bugsnag.android.Bugsnag;
import com.facebook.FacebookSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.worker.RobotWorker;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.realm.CheckCharaCounts;
import jp.pelvivio.gesu.infra.InfraModule;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.SplashActivity;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.UserInitActivity;
import standin.AppServer;

/** The start from the launcher, the first-run import, the permission check and the new player's setup. */
public class StartTest extends AppTestCase {
    /**
     * The request line exactly as AppServer.received records it, including the trailing space;
     * tests count its occurrences, so the spelling must match.
     */
    private static final String AD_RATES = "GET /api/ad_preferences/android.json ";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void freshStartImportsStoryDataAndStoresServerAdRates() {
        // launchFresh returns the setup activity (emptyNameShowsErrorAndStays uses it); here only
        // the stores and prefs it leaves behind are checked.
        launchFresh();
        assertTrue(FacebookSdk.isFullyInitialized());
        assertNotNull(Bugsnag.getClient());
        // 16 character rows: StoryDataTest lists 7 women besides 9 and 7 men besides 3, so 8 per
        // side.
        assertEquals(16, new InfraModule().provideOrmaDatabase(app).selectFromCharacters().count());
        assertTrue(PrefUtil.getBool("can_notify") && PrefUtil.getBool("can_rington") && !PrefUtil.getBool("can_show_chara_icon"));
        // The stored time must be one day ahead of now; the delta of 60 absorbs the time between
        // the app's write and this call.
        assertEquals(DateTimeUtil.plusDays(1), PrefUtil.getLong("review_first_time"), 60d);
        assertFalse(PrefUtil.getString("user_agent").isEmpty());
        // the first activity start asked the stand-in for the ad rates (the first run's 100s are replaced)
        assertTrue(AppServer.received.contains(AD_RATES));
        int[] rates = new int[6];
        for (int i = 0; i < 6; i++) {
            // ('a' + i) cast to char builds the keys ad_pattern_a to ad_pattern_f, e.g. i = 5
            // gives ad_pattern_f.
            rates[i] = PrefUtil.getInt("ad_pattern_" + (char) ('a' + i));
        }
        assertArrayEquals(new int[]{30, 20, 10, 25, 50, 40}, rates);
        // HostApplication.offMachine collects connections to other hosts, so a fresh start must
        // leave it empty.
        assertEquals(List.of(), HostApplication.offMachine);
    }

    @Test
    public void lastStopMarksBackgroundAndNextStartAsksAdRatesAgain() {
        // Built without an intent; setup() runs create, start and resume.
        ActivityController<UserInitActivity> init = Robolectric.buildActivity(UserInitActivity.class).setup();
        idle();
        PrefUtil.setBool("tel_on_the_line", true);
        // The baseline count of ad-rate requests, so the checks below hold whatever earlier starts
        // asked for.
        int asked = Collections.frequency(AppServer.received, AD_RATES);
        init.recreate(); // a rotation is no trip to the background
        idle();
        // Together with the next check, this shows that recreate neither cleared the flag nor
        // fetched the rates again.
        assertTrue(PrefUtil.getBool("tel_on_the_line"));
        assertEquals(asked, Collections.frequency(AppServer.received, AD_RATES));
        // Stopping the only activity counts as going to the background: is_background is set and
        // tel_on_the_line is cleared.
        init.pause().stop();
        idle();
        assertTrue(PrefUtil.getBool("is_background"));
        assertFalse(PrefUtil.getBool("tel_on_the_line"));
        init.restart();
        idle();
        assertFalse(PrefUtil.getBool("is_background"));
        // Coming back after the stop asks for the ad rates exactly once more.
        assertEquals(asked + 1, Collections.frequency(AppServer.received, AD_RATES));
    }

    @Test
    public void startWithCharacterOpensTabsWithNotificationExtrasPassedOn() {
        // A stored character makes the app treat the player as existing, so the splash moves on to
        // the tabs instead of the setup.
        new UserStatesDao().insertChara(9, "hi");
        grantMedia();
        // Extras given to the splash ("a" and "b") must reach the TabActivity intent unchanged.
        Intent next = shadowOf(start(SplashActivity.class, SplashActivity.createIntent(app).putExtra("a", true).putExtra("b", 9))).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("a", false));
        assertEquals(9, next.getIntExtra("b", 0));
        Intent push = shadowOf(start(SplashActivity.class, SplashActivity.createIntent(app).putExtra("a", true).putExtra("c", "news"))).getNextStartedActivity();
        // With no "b" given, the tab intent carries b = -1 rather than the read default of 0,
        // while other extras such as "c" still pass through.
        assertEquals(-1, push.getIntExtra("b", 0));
        assertEquals("news", push.getStringExtra("c"));
        // the setup screen, reached again with a character, moves on to the tabs
        assertEquals(TabActivity.class.getName(), shadowOf(start(UserInitActivity.class, UserInitActivity.createIntent(app))).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void importMovesEarlierPlayersFinishedCharacter3IntoEpisode3() {
        UserStatesDao states = new UserStatesDao();
        // Builds an earlier player's state: character 3 started, moved to episode 2 and marked
        // complete at 4.
        states.insertChara(3, "hi");
        states.updateInitEpisode(3, 2, "episode 2");
        states.updateCompleteAllEpisode(3, 4, "the end");
        grantMedia();
        // The import runs on this start; the activity itself is not needed afterwards.
        start(SplashActivity.class, SplashActivity.createIntent(app));
        assertEquals(3, new UserStatesDao().selectUserState(3).episode);
        assertTrue(new UserEpisodeHistoriesDao().existEpisodeHistory(3, 3));
    }

    @Test
    public void deniedMediaPermissionShowsDialogToAppSettings() {
        // No grantMedia here, so the splash requests the permissions itself.
        SplashActivity splash = start(SplashActivity.class, SplashActivity.createIntent(app));
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO}, asked.requestedPermissions);
        shadowOf(splash).clearNextStartedActivities(); // the request went to the system's permission screen
        // One grant and one denial is enough to bring up the how-to-allow dialog.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.how_to_allow), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens this package's details page in the system settings and
        // finishes the splash.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void maleSetupCreatesCharacter9AndBooksTheOtherWomen() throws Exception {
        UserInitActivity init = setUpPlayer("太郎", true);
        assertEquals("太郎", PrefUtil.getString("user_name"));
        assertTrue(new UserEpisodeHistoriesDao().selectEpisodeHistory(9, 1).chat_history.contains("お久しぶりです。"));
        assertEquals(0, TabActivity.tabIndex);
        assertEquals(TabActivity.class.getName(), shadowOf(init).getNextStartedActivity().getComponent().getClassName());
        // each other woman is booked after her start_interval
        long now = DateTimeUtil.nowUnixTime();
        OrmaDatabase orma = new InfraModule().provideOrmaDatabase(app);
        // Every woman except 9 gets a CheckCharaCounts row and a single WorkManager job tagged "1"
        // + id; for character 11 that tag is "111".
        for (Characters c : orma.selectFromCharacters().is_womanEq(1).idNotEq(9).toList()) {
            CheckCharaCounts booked = MyApplication.getRealm().where(CheckCharaCounts.class).equalTo("character_id", c.id).findFirst();
            assertEquals(now + c.start_interval, booked.estimated_time, 5d);
            assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("1" + c.id).get().size());
        }
        runBookedWork(RobotWorker.class.getName());
        // The 8 are character 9 plus the 7 whose booked RobotWorker jobs just ran.
        assertEquals(8, new UserStatesDao().getAllCharaCount());
    }

    @Test
    public void femaleSetupCreatesCharacter3AndBooksTheOtherMen() {
        UserInitActivity init = setUpPlayer("花子", false);
        assertTrue(new UserEpisodeHistoriesDao().selectEpisodeHistory(3, 1).chat_history.contains("久しぶりに顔見れて"));
        assertEquals(1, new UserStatesDao().getAllCharaCount());
        // The 7 bookings all have ids up to 8, so only the other men are booked.
        assertEquals(7, MyApplication.getRealm().where(CheckCharaCounts.class).count());
        assertEquals(7, MyApplication.getRealm().where(CheckCharaCounts.class).lessThanOrEqualTo("character_id", 8).count());
    }

    @Test
    public void emptyNameShowsErrorAndStays() {
        UserInitActivity init = launchFresh();
        // A gender is chosen but no name is typed, so the empty-name check alone stops the start.
        init.binding.male.performClick();
        init.binding.startGame.performClick();
        idle();
        assertEquals(View.VISIBLE, init.binding.emptyError.getVisibility());
        assertNull(shadowOf(init).getNextStartedActivity());
        assertEquals(0, new UserStatesDao().getAllCharaCount());
    }

    private void grantMedia() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
    }
}
