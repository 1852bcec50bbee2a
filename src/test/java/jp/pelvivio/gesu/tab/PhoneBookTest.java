/*
 * Robolectric tests of tab 0 of the tab screen, the phone book, each run after openTab() from
 * TabCase has set up a new player, since showTab and tap depend on the tab field it sets. The
 * tests seed state with the Realm and Orma DAOs, then drive the list through its adapter and item
 * clicks. Dialogs that a tap opens are fetched by fragment tag, and list dialogs are answered
 * through the latest AlertDialog. Results are read back from views, from started intents and from
 * the DAOs.
 */
package jp.pelvivio.gesu.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.domain.model.entity.realm.UserEpisodeHistories;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.InfraModule;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.TimelinesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.TelephoneActivity;
import jp.pelvivio.gesu.presentation.fragment.Tab0Fragment;

/** The phone book (tab 0), the user's and the characters' profiles, the voice album and the episode retry. */
public class PhoneBookTest extends TabCase {
    /**
     * First chat line of character 9's episode 1, and the talk list shows the same string as that
     * character's last word; retry must bring both back to it.
     */
    private static final String OPENER = "お久しぶりです。その後、ケガの経過はいかがですか？";

    /**
     * Calls getView with a null convertView so a fresh row is inflated for position i, under the
     * wrapped list as its parent, and reads its name label.
     */
    private String rowName(Tab0Fragment book, int i) {
        View row = book.adapter.getView(i, null, book.listView.getWrappedList());
        return ((TextView) row.findViewById(R.id.character_name)).getText().toString();
    }

    /** Taps row i of the phone book and returns the dialog it opened under the tag. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tap(int i, String dialogTag) {
        Tab0Fragment book = showTab(0);
        // Clicks position i with no view and id 0, which is enough to reach the list's item click
        // listener.
        book.listView.getWrappedList().performItemClick(null, i, 0);
        idle();
        // The lookup comes after idle() because a dialog shown from the click only reaches the
        // fragment manager once its transaction has run; the result is null when the tap opened
        // nothing under that tag.
        return (T) tab.getSupportFragmentManager().findFragmentByTag(dialogTag);
    }

    private static String text(Fragment dialog, int id) {
        // getView() is only non-null once the dialog fragment has built its layout, so call this
        // after tap() has idled.
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /**
     * Clicks entry item of the most recently shown AlertDialog's list, for example 0 for the first
     * choice in the album or retry menu, and then idles so its effects land.
     */
    private static void choose(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
        idle();
    }

    @Test
    public void theUserComesFirstThenCharactersByFamilyNameAndTheDefaultAdThird() throws Exception {
        openTab();
        // Each call's returned count is checked to be 1 before the list is read, so the book holds
        // two more characters than at the start.
        assertEquals(1, runBookedWork("111"));
        assertEquals(1, runBookedWork("110"));
        Tab0Fragment book = showTab(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < book.adapter.getCount(); i++) names.add(rowName(book, i));
        // The user's row comes first and the ad row sits at position 2, between the characters, so
        // character order is checked around it.
        assertEquals(Arrays.asList("太郎", "相澤 萌", "約束された花嫁にキスを", "五月 雛子", "雪村 佳代"), names);

        // Position 2 is the ad row, so the click opens the store page instead of a dialog.
        book.listView.getWrappedList().performItemClick(null, 2, 0);
        Intent ad = shadowOf(tab).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("market://details?id=jp.pelvivio.hanayome", ad.getDataString());
    }

    @Test
    public void profilesShowCompletionCountsAndTheCharactersDataWithItsDetail() {
        openTab();
        UserEpisodeHistoriesDao histories = new UserEpisodeHistoriesDao();
        // Records a final reply for character 9, episode 1, reusing its stored chat history, which
        // is what the user profile counts as one completed episode out of one.
        histories.updateUserFinalReply(9, 1, true, 6, histories.selectEpisodeHistory(9, 1).realmGet$chat_history());
        Fragment user = tap(0, "UserProfileDialog");
        assertEquals("太郎", text(user, R.id.user_name));
        assertEquals("1 / 1", text(user, R.id.complete_count1));
        assertEquals("0 / 1", text(user, R.id.complete_count2));
        // The profile dialog is closed before the next tap so that the next tag lookup cannot pick
        // up this dialog.
        user.getView().findViewById(R.id.profile_cancel).performClick();
        idle();

        Fragment profile = tap(1, "ProfileDialogFragment");
        assertEquals("相澤", text(profile, R.id.last_name1));
        assertEquals("看護師", text(profile, R.id.occupation));
        // A tap on the profile body opens the detail dialog, which shows the introduction stored
        // in the Orma character table.
        profile.getView().findViewById(R.id.profile_root).performClick();
        idle();
        Fragment detail = tab.getSupportFragmentManager().findFragmentByTag("ProfileDetailDialogFragment");
        assertEquals(new CharactersDao(new InfraModule().provideOrmaDatabase(RuntimeEnvironment.getApplication()))
                .selectCharacter(9).introduction, text(detail, R.id.introduction_text));
    }

    @Test
    public void theVoiceAlbumReplaysAHeardCall() {
        openTab();
        // Marks voice 1 of character 9 as heard, so the album has an entry to pick.
        new UserStatesDao().updateAfterRandomVoice(9, 1);
        tap(1, "ProfileDialogFragment").getView().findViewById(R.id.voice_root).performClick();
        choose(0);
        ShadowActivity.IntentForResult call = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals(TabActivity.REQUEST_CODE_ALBUM, call.requestCode);
        // Voice 1 of character 9 reaches the call screen as voice id 901.
        assertEquals(901, call.intent.getIntExtra(TelephoneActivity.KEY_VOICE_ID, 0));
    }

    @Test
    public void retryPutsTheEpisodeBackToItsOpenerAndDropsItsPostsAndPendingSteps() {
        openTab();
        // character 9 as after the player's first reply: its timeline post, the reply and a call pending
        UserEpisodeHistoriesDao histories = new UserEpisodeHistoriesDao();
        String opened = histories.selectEpisodeHistory(9, 1).realmGet$chat_history();
        histories.updateUserReply(9, 1, 10, 2, new ChatHistoryUtil().createJsonForUserReply(opened, ChatHistory.createUserReply(2, "はい")));
        new UserStatesDao().updateUserReply(9, "はい");
        new UserTimelinesDao().insertTimeline(new TimelinesDao(new InfraModule().provideOrmaDatabase(RuntimeEnvironment.getApplication()))
                .selectTimeline(9, 1, 2), "相澤 萌");
        // A pending reply check and a voice booking twenty seconds ahead, which retry is expected
        // to remove.
        new CheckRepliesDao().insert(9, DateTimeUtil.plusSeconds(20));
        new CheckVoicesDao().insert(9, 901, DateTimeUtil.plusSeconds(20));

        // choose(0) below confirms the retry from the list dialog this click opens.
        tap(1, "ProfileDialogFragment").getView().findViewById(R.id.retry_root).performClick();
        choose(0);
        UserEpisodeHistories history = histories.selectEpisodeHistory(9, 1);
        ChatHistory[] lines = new Gson().fromJson(history.realmGet$chat_history(), ChatHistory[].class);
        // Only the opener is left: the reply line is gone, the score is back to 0 and list_word
        // shows the opener again.
        assertEquals(1, lines.length);
        assertEquals(OPENER, lines[0].word);
        assertEquals(0, history.realmGet$score());
        UserStates state = new UserStatesDao().selectUserState(9);
        assertEquals(OPENER, state.realmGet$list_word());
        // has_new_chapter is set to 1, and the timeline post and both pending steps are gone.
        assertEquals(1, state.realmGet$has_new_chapter());
        assertEquals(0, new UserTimelinesDao().getCount());
        assertEquals(0, new CheckRepliesDao().selectAll().size());
        assertFalse(new CheckVoicesDao().hasBooking(9));
    }
}
