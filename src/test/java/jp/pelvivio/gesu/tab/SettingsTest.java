/*
 * Robolectric tests of the settings screen, reached the way a player gets there: the tab screen's
 * settings menu item finishes the tab screen and starts UserSettingActivity. The first test
 * renames the user, switches side, toggles notifications and opens the licences, then goes back
 * and follows the intent to a new tab screen to check its phone book. The second test switches
 * side back and forth and clears the name, and checks that no character is added twice and that
 * the name falls back to the old one. Changes are read from PrefUtil and the Realm DAOs.
 */
package jp.pelvivio.gesu.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.UserSettingActivity;
import jp.pelvivio.gesu.presentation.fragment.Tab0Fragment;

/** The settings screen, opened from the tab screen's menu. */
public class SettingsTest extends TabCase {

    /**
     * openSettings builds the settings activity from the intent the tab screen started, after
     * started() has checked that the intent targets UserSettingActivity.
     */
    private ActivityController<UserSettingActivity> openSettings() {
        openTab();
        shadowOf(tab).clickMenuItem(R.id.action_setting);
        idle();
        // The tab screen finishes instead of staying under the settings screen, so the way back is
        // a newly started tab screen.
        assertTrue(tab.isFinishing());
        ActivityController<UserSettingActivity> settings =
                Robolectric.buildActivity(UserSettingActivity.class, started(UserSettingActivity.class)).setup();
        idle();
        return settings;
    }

    @Test
    public void settingsRenameSwitchSideToggleShowLicencesAndGoBackToTheTabs() throws Exception {
        ActivityController<UserSettingActivity> controller = openSettings();
        UserSettingActivity settings = controller.get();
        ((EditText) settings.findViewById(R.id.user_setting_name)).setText("次郎");
        settings.findViewById(R.id.user_setting_female).performClick();
        settings.findViewById(R.id.can_notify).performClick();
        settings.findViewById(R.id.license).performClick();
        idle();
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("License"));
        assertFalse(PrefUtil.getBool("is_chara_woman"));
        assertFalse(PrefUtil.getBool("can_notify"));
        // Switching to the female side adds character 3 at once; the booked work below adds
        // character 2 as well.
        assertTrue(new UserStatesDao().checkHasChara(3));
        assertEquals(1, runBookedWork("12"));
        assertTrue(new UserStatesDao().checkHasChara(2));

        settings.onBackPressed();
        // The name is only checked once the activity has been paused, stopped and destroyed,
        // because it is saved as the screen goes away.
        controller.pause().stop().destroy();
        assertEquals("次郎", PrefUtil.getString("user_name"));
        Tab0Fragment book = (Tab0Fragment) follow(settings, TabActivity.class).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        // There are 4 rows: the user at 0, 木崎 勇吾 at 1, the ad row at 2 and 美浦 悠斗 at 3, so the new
        // tab screen's book lists only the female side.
        assertEquals(4, book.adapter.getCount());
        assertEquals("木崎 勇吾", book.adapter.getItem(1).realmGet$character_name());
        assertEquals("美浦 悠斗", book.adapter.getItem(3).realmGet$character_name());
    }

    @Test
    public void aSideThatHasACharacterGetsNoneAddedAndAnEmptyNameIsRestored() {
        ActivityController<UserSettingActivity> controller = openSettings();
        UserSettingActivity settings = controller.get();
        settings.findViewById(R.id.user_setting_female).performClick();
        settings.findViewById(R.id.user_setting_male).performClick();
        // Count taken after one switch to each side, so both sides already have a character.
        int checks = new CheckCharaCountsDao().selectAll().size();
        settings.findViewById(R.id.user_setting_female).performClick();
        // There are two characters, 9 and the one the first female switch added, and the check
        // rows are unchanged, so switching to a side that already has a character books nothing.
        assertEquals(2, new UserStatesDao().getAllCharaCount());
        assertEquals(checks, new CheckCharaCountsDao().selectAll().size());

        ((EditText) settings.findViewById(R.id.user_setting_name)).setText("");
        controller.pause();
        // An empty name is not stored; on pause the previous name "太郎" is kept.
        assertEquals("太郎", PrefUtil.getString("user_name"));
    }
}
