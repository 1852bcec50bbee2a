package jp.pelvivio.gesu.tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jp.pelvivio.gesu.GameTestCase;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.activity.TabActivity;

/** The tab screen as a new player reaches it: launcher, name "太郎" on the male side (characters 9-16), startGame. */
abstract class TabCase extends GameTestCase {
    protected ActivityController<TabActivity> controller;
    protected TabActivity tab;

    protected TabActivity openTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        tab = newPlayer();
        controller = tabScreen;
        return tab;
    }

    /** Opens tab i as a tap on the tab strip does and returns its fragment. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T showTab(int i) {
        tab.binding.pager.setCurrentItem(i);
        idle();
        return (T) tab.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
    }

    /** The screen the tab screen started last, checked to be of the expected class. */
    protected Intent started(Class<?> expected) {
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }
}
