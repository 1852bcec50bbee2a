/*
 * Robolectric tests of tab 1, the talk list. Rows are found in the adapter by type and character
 * id, and rows are inflated fresh through getView so that they show the current data. The test
 * checks a character's name, last word, date and new marker, then changes that state. It checks
 * that the list follows the change and that a tap opens the chat.
 */
package jp.pelvivio.gesu.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;
import jp.pelvivio.gesu.presentation.fragment.Tab1Fragment;

/** The talk list (tab 1), its rows, live updates and the tap into the chat. */
public class TalkListTest extends TabCase {

    /** The position of the row of a character (TYPE_ID 0) or of an ad row (TYPE_ID 2), -1 if none. */
    private static int row(Tab1Fragment talks, int type, int id) {
        // Linear scan over the adapter, so it reflects the current list contents; returns -1 when
        // no row matches both the type and the id.
        for (int i = 0; i < talks.adapter.getCount(); i++) {
            UserStates row = talks.adapter.getItem(i);
            if (row.TYPE_ID == type && row.realmGet$character_id() == id) return i;
        }
        return -1;
    }

    private static View rowView(Tab1Fragment talks, int position) {
        // A null convertView inflates a new view, so a row read after a change shows the new data
        // rather than an old view.
        return talks.adapter.getView(position, null, talks.listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsEachCharactersLastWordLiveAndATapOpensTheChat() throws Exception {
        openTab();
        Tab1Fragment talks = showTab(1);
        View row = rowView(talks, row(talks, 0, 9));
        assertEquals("相澤 萌", text(row, R.id.character_name));
        assertEquals("お久しぶりです。その後、ケガの経過はいかがですか？", text(row, R.id.list_word));
        // The date label is getTab1Date applied to the stored update_date of character 9, so the
        // test does not depend on the clock.
        assertEquals(DateTimeUtil.getTab1Date(new UserStatesDao().selectUserState(9).realmGet$update_date()), text(row, R.id.update_date));
        assertEquals(View.VISIBLE, row.findViewById(R.id.new_marker).getVisibility());

        // The reply becomes character 9's last word and clears its new marker; the booked work
        // adds character 10, and the list picks up both without reopening the tab.
        new UserStatesDao().updateUserReply(9, "はい、おかげさまで");
        assertEquals(1, runBookedWork("110"));
        assertTrue(row(talks, 0, 10) >= 0);
        // The row is found and inflated again, since its position can change after character 10 is
        // added.
        row = rowView(talks, row(talks, 0, 9));
        assertEquals("はい、おかげさまで", text(row, R.id.list_word));
        assertEquals(View.GONE, row.findViewById(R.id.new_marker).getVisibility());

        row.findViewById(R.id.talklist_root).performClick();
        assertEquals(9, started(TalkActivity.class).getIntExtra(TalkActivity.KEY_CHARACTER_ID, 0));
    }
}
