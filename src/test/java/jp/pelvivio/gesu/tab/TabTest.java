/*
 * Robolectric tests of the tab screen as a whole: its five tabs and toolbar titles, the badges on
 * the talk and alarm tabs, and the EventBus transition events that start other screens. They also
 * cover the timed check that starts a due call, intents forwarded by SplashActivity after a
 * notification tap, and interstitial ads on tab changes. Each test starts with openTab() from
 * TabCase and drives the screen through showTab, DAO writes, preferences and Robolectric's record
 * of started activities. The interstitial test swaps the screen's ad fields for counting
 * subclasses by reflection.
 */
package jp.pelvivio.gesu.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.reflect.Field;

import net.zucks.listener.AdInterstitialListener;
import net.zucks.view.AdInterstitial;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.UrlToFilePathUtil;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.domain.model.entity.orma.AlarmUrls;
import jp.pelvivio.gesu.infra.InfraModule;
import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.file.FileUtil;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity;
import jp.pelvivio.gesu.presentation.activity.SplashActivity;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;
import jp.pelvivio.gesu.presentation.activity.TelephoneActivity;
import jp.pelvivio.gesu.presentation.activity.UserSettingActivity;
import jp.pelvivio.gesu.presentation.fragment.Tab0Fragment;
import jp.pelvivio.gesu.presentation.fragment.Tab1Fragment;
import jp.pelvivio.gesu.presentation.fragment.Tab2Fragment;
import jp.pelvivio.gesu.presentation.fragment.Tab3Fragment;
import jp.pelvivio.gesu.presentation.fragment.Tab4Fragment;

/** The tab screen, its badges, its routes, notification taps, the 5-second call check and interstitials. */
public class TabTest extends TabCase {

    /** The badge text of tab i, or null when none shows. */
    private String badge(int i) {
        // The strip's first child holds one view per tab, so child i of it is tab i's view, which
        // carries the new_talk badge.
        View tabView = ((ViewGroup) tab.binding.tabs.getChildAt(0)).getChildAt(i);
        TextView badge = tabView.findViewById(R.id.new_talk);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    @Test
    public void fiveTabsOpenAndTheUnreadBadgeFollowsNewCharacters() throws Exception {
        openTab();
        String[] titles = {"電話帳", "トーク", "タイムライン", "目覚ましボイス", "その他"};
        Class<?>[] types = {Tab0Fragment.class, Tab1Fragment.class, Tab2Fragment.class, Tab3Fragment.class, Tab4Fragment.class};
        for (int i = 0; i < 5; i++) {
            Fragment fragment = showTab(i);
            // Each tab's fragment must have the expected class, be resumed and have a view, and
            // the toolbar title must follow the tab.
            assertTrue(types[i].isInstance(fragment) && fragment.isResumed() && fragment.getView() != null);
            assertEquals(titles[i], tab.binding.toolbar.getTitle());
        }
        // The new player starts with one unread talk; the booked work adds a character and the
        // badge becomes 2.
        assertEquals("1", badge(1));
        assertEquals(1, runBookedWork("110"));
        assertEquals("2", badge(1));
    }

    @Test
    public void badgesCountTheSideBeingPlayedAndAlarmsNotYetDownloaded() throws Exception {
        openTab();
        UserStatesDao userStates = new UserStatesDao();
        // Character 3 is on the side not being played, so it does not count, and once 9's talk is
        // read both badges are gone.
        userStates.insertChara(3, "the other side");
        userStates.updateHasNoNewTalk(9);
        idle();
        assertNull(badge(1));
        assertNull(badge(3));

        // A voice of character 9 whose alarm file is not downloaded turns the alarm badge into
        // "1".
        userStates.updateAfterRandomVoice(9, 4);
        idle();
        assertEquals("1", badge(3));
        // Empty files are created at each alarm path of character 9 so the alarms count as
        // downloaded; createNewFile returning true shows none existed before.
        for (AlarmUrls url : new AlarmUrlsDao(new InfraModule().provideOrmaDatabase(RuntimeEnvironment.getApplication())).selectAlarmUrls(9)) {
            File file = new File(FileUtil.getAlarmVoiceFilePath(UrlToFilePathUtil.getFileName(url.getUrl())));
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        // Opening tab 3 recounts, and with every file present the badge is hidden.
        showTab(3);
        assertNull(badge(3));
    }

    @Test
    public void transitionEventsOpenTheirScreens() {
        openTab();
        // Each event must start its screen with the matching extras, in order, since started()
        // reads the next started activity.
        EventBus.getDefault().post(FragmentTransitionEvent.createTab1(9));
        assertEquals(9, started(TalkActivity.class).getIntExtra(TalkActivity.KEY_CHARACTER_ID, 0));
        EventBus.getDefault().post(FragmentTransitionEvent.createTab3());
        assertTrue(!started(SetAlarmActivity.class).getBooleanExtra(SetAlarmActivity.IS_EDIT, false));
        EventBus.getDefault().post(FragmentTransitionEvent.createSetAlarm(5));
        assertEquals(5, started(SetAlarmActivity.class).getIntExtra(SetAlarmActivity.ALARM_INFO, 0));
        // Listening to an alarm opens the call screen for a result in album mode, with the album
        // request code.
        EventBus.getDefault().post(FragmentTransitionEvent.createListenToAlarm(9, 901));
        ShadowActivity.IntentForResult album = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals(TabActivity.REQUEST_CODE_ALBUM, album.requestCode);
        assertTrue(album.intent.getBooleanExtra(TelephoneActivity.KEY_ALBUM, false));
        EventBus.getDefault().post(FragmentTransitionEvent.createTab4());
        // The settings event also finishes the tab screen, as the menu item does in the settings
        // tests.
        started(UserSettingActivity.class);
        assertTrue(tab.isFinishing());
    }

    @Test
    public void aDueCallRingsWithinFiveSecondsUnlessOneIsOnTheLine() {
        openTab();
        // The booking fell due one second ago; while tel_on_the_line is true, five seconds pass
        // and no call starts.
        new CheckVoicesDao().insert(9, 901, DateTimeUtil.nowUnixTime() - 1);
        PrefUtil.setBool("tel_on_the_line", true);
        passSeconds(5);
        assertNull(shadowOf(tab).getNextStartedActivity());

        PrefUtil.setBool("tel_on_the_line", false);
        // With the line free, the next five-second check starts the call for voice 901 with the
        // voice request code.
        passSeconds(5);
        ShadowActivity.IntentForResult call = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals(TabActivity.REQUEST_CODE_VOICE, call.requestCode);
        assertEquals(901, call.intent.getIntExtra(TelephoneActivity.KEY_VOICE_ID, 0));
    }

    @Test
    public void aNotificationTapOpensThatChatOrShowsThePushText() {
        openTab();
        // Extra b set to 9 opens that character's chat; b set to -1 with text c shows the text in
        // a dialog.
        controller.newIntent(fromNotification(new Intent().putExtra("b", 9)));
        idle();
        assertEquals(9, started(TalkActivity.class).getIntExtra(TalkActivity.KEY_CHARACTER_ID, 0));

        controller.newIntent(fromNotification(new Intent().putExtra("b", -1).putExtra("c", "新着があります")));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新着があります", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** The intent that SplashActivity, opened by a notification tap (extra a = true), sends to the tab screen. */
    private static Intent fromNotification(Intent extras) {
        // The extras are copied onto SplashActivity's own intent, and the intent Splash then
        // starts is what is passed to the tab screen as a new intent.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("a", true).putExtras(extras);
        SplashActivity splash = start(SplashActivity.class, tap);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void aTabChangeShowsAnInterstitialAtTheServersRate() throws Exception {
        openTab();
        CountingAd ad1 = new CountingAd(tab), ad2 = new CountingAd(tab);
        // The screen's private ad fields are replaced so that show() is counted instead of loading
        // a real ad.
        setField("adInterstitial1", ad1);
        setField("adInterstitial2", ad2);
        // At rate 0 a tab change shows no interstitial; at 100 it shows exactly one of the two.
        PrefUtil.setInt("ad_pattern_c", 0);
        showTab(2);
        assertEquals(0, ad1.shown + ad2.shown);
        PrefUtil.setInt("ad_pattern_c", 100);
        showTab(3);
        assertEquals(1, ad1.shown + ad2.shown);
    }

    private void setField(String name, Object value) throws Exception {
        Field field = tab.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(tab, value);
    }

    /** The ad network's interstitial as the tab screen holds it, counting the times it is asked to show. */
    private static class CountingAd extends AdInterstitial {
        int shown;

        CountingAd(Context context) {
            // The unit id "count" and the empty listener only satisfy the constructor; this
            // subclass never loads an ad.
            super(context, "count", new AdInterstitialListener() { });
        }

        @Override
        public void show() {
            // Only the number of calls is kept.
            shown++;
        }
    }
}
