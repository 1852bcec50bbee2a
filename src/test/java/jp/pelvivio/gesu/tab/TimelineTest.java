/*
 * Robolectric tests of tab 2, the timeline. Story posts are copied from the Orma Timelines table
 * into the Realm user timeline, the way the talk writes them, with the name shown on the card. The
 * tests render cards through the adapter and check newest-first order, the images, the ad row at
 * position 1 and a footer that loads more. The footer shows when there are more than ten posts.
 */
package jp.pelvivio.gesu.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.infra.InfraModule;
import jp.pelvivio.gesu.infra.dao.orma.TimelinesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;
import jp.pelvivio.gesu.presentation.fragment.Tab2Fragment;

/** The timeline (tab 2), the posts the story wrote, newest first, ten at a time. */
public class TimelineTest extends TabCase {

    /** Posts a Timelines row of the story as the talk does when the story reaches it. */
    private static void post(int character, int episode, int chatCount, String name) {
        // Looks up the Timelines row for the character, episode and chat count, and stores it as a
        // user timeline post under the given name.
        new UserTimelinesDao().insertTimeline(new TimelinesDao(new InfraModule().provideOrmaDatabase(RuntimeEnvironment.getApplication()))
                .selectTimeline(character, episode, chatCount), name);
    }

    private static View card(Tab2Fragment timeline, int position) {
        return timeline.adapter.getView(position, null, timeline.card_listView);
    }

    @Test
    public void postsShowNewestFirstWithTheirImagesAndTheAdSecond() {
        openTab();
        post(9, 1, 2, "相澤 萌");
        post(9, 1, 3, "相澤 萌");
        Tab2Fragment timeline = showTab(2);
        // Two posts plus the ad row give 3; the post for chat 3, written last, shows first with an
        // image, and the one for chat 2 has no image.
        assertEquals(3, timeline.adapter.getCount());
        View newest = card(timeline, 0);
        assertEquals("夜勤明けの空がきれいでした。", ((TextView) newest.findViewById(R.id.card_message)).getText().toString());
        assertEquals("相澤 萌", ((TextView) newest.findViewById(R.id.chara_name)).getText().toString());
        ImageView image = newest.findViewById(R.id.card_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        assertEquals(View.VISIBLE, card(timeline, 1).findViewById(R.id.ad_image).getVisibility());
        View older = card(timeline, 2);
        assertEquals("元患者さんに連絡しちゃった…。返事、来るかな。", ((TextView) older.findViewById(R.id.card_message)).getText().toString());
        assertEquals(View.GONE, older.findViewById(R.id.card_image).getVisibility());
        // With fewer than ten posts there is no footer.
        assertEquals(0, timeline.card_listView.getFooterViewsCount());
    }

    @Test
    public void tenPostsShowAtATimeAndTheFooterBringsTheRest() {
        openTab();
        for (int i = 0; i < 3; i++) {
            post(9, 1, 2, "相澤 萌");
            post(9, 1, 3, "相澤 萌");
            post(9, 2, 4, "相澤 萌");
            post(11, 1, 3, "雪村 佳代");
        }
        // Character 3 is on the female side, not the male side (9-16) being played; the expected
        // 12 + 1 after the footer tap counts only the twelve posts of characters 9 and 11.
        post(3, 1, 2, "美浦 悠斗");
        Tab2Fragment timeline = showTab(2);
        // The first page is ten posts plus the ad row, and the footer is visible because more
        // remain.
        assertEquals(10 + 1, timeline.adapter.getCount());
        assertEquals(View.VISIBLE, timeline.footer.getVisibility());
        timeline.footer.findViewById(R.id.footer_btn).performClick();
        // The footer tap loads the remaining two posts and hides the footer.
        assertEquals(12 + 1, timeline.adapter.getCount());
        assertEquals(View.GONE, timeline.footer.getVisibility());
    }
}
