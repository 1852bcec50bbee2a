/*
 * Opens pager page 4 of the tab screen for a new player and checks what its tiles do. The ad test
 * waits for images loaded from AppServer. It then checks which cells got a drawable and that a tap
 * opens the ad's link as a Custom Tab. The share test starts with none of the three share apps
 * installed and checks the toast. It then installs all three into Robolectric's package manager
 * and checks the intent each tile starts.
 */
package jp.pelvivio.gesu.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import jp.pelvivio.gesu.GameTestCase;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.TwitterActivity;
import jp.pelvivio.gesu.presentation.fragment.Tab4Fragment;
import standin.AppServer;

/** The "other" tab — partner ads from the server, and the invite and share tiles. */
public class OtherTabTest extends GameTestCase {

    private static Tab4Fragment openOtherTab(TabActivity tab) {
        tab.binding.pager.setCurrentItem(4);
        idle();
        return (Tab4Fragment) tab.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab4Fragment).findFirst().get();
    }

    @Test
    public void adGridShowsTheServersAdsAndATapOpensTheLink() {
        Tab4Fragment other = openOtherTab(newPlayer());
        // Images load asynchronously, so this idles up to 100 times until the third ad image
        // appears. The assertions below report any failure.
        for (int i = 0; i < 100 && other.img_views[2].getDrawable() == null; i++) idle();

        // the stand-in answers three ads: cells 5-7 show their images, fetched from it; cell 8 stays empty
        assertNotNull(other.img_views[0].getDrawable());
        assertNotNull(other.img_views[2].getDrawable());
        // Only three ads come back, so the fourth cell, at index 3, gets no drawable.
        assertNull(other.img_views[3].getDrawable());
        assertTrue(AppServer.received.stream().anyMatch(r -> r.startsWith("GET /images/other3.png")));

        // grid6 is the second ad cell, so its link must be the second ad's page, other2.html.
        other.binding.grid6.performClick();
        Intent browser = shadowOf(other.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // This extra is what separates a Custom Tabs launch from a plain VIEW intent.
        assertTrue(browser.hasExtra("android.support.customtabs.extra.SESSION")); // a Custom Tab
        assertEquals(System.getProperty("gesu.server") + "/links/other2.html", browser.getDataString());
    }

    @Test
    public void shareTilesOpenLineTwitterAndFacebook() {
        Tab4Fragment other = openOtherTab(newPlayer());
        TabActivity tab = (TabActivity) other.getActivity();

        other.binding.grid1.performClick();
        // Before any install, the first tile shows this toast and starts no activity.
        assertEquals("LINEがインストールされていません", ShadowToast.getTextOfLatestToast());

        for (String app : new String[]{"jp.naver.line.android", "com.twitter.android", "com.facebook.katana"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            // Registering a PackageInfo is enough for the app's installed-app checks to find each
            // package.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        other.binding.grid1.performClick();
        // Only the scheme and the start of the percent-encoded message text are checked.
        assertTrue(shadowOf(tab).getNextStartedActivity().getDataString().startsWith("line://msg/text/%E3%82%82%E3%81%97%E3%82%82"));
        other.binding.grid2.performClick();
        // The second tile's started activity must lead to TwitterActivity.
        follow(tab, TwitterActivity.class);
        // no Facebook app that can take a photo here: the SDK's own activity reports that it cannot share
        other.binding.grid3.performClick();
        // The third tile starts the SDK's FacebookActivity component rather than an intent to the
        // installed app.
        assertEquals("com.facebook.FacebookActivity", shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }
}
