/*
 * Plays the chat with character 9 through TalkActivity: a reply is tapped, the character's reading
 * and answering run as booked WorkManager jobs, and the results are checked in the adapter, the
 * stored chat history and state, dialogs and the stamp wallet. newPlayer, openTalk, reply,
 * runBookedWork, history, state, lastWord and passSeconds come from GameTestCase; runBookedWork
 * takes a tag and returns how many jobs ran. Tag "39" is run where the character reads, "29" where
 * it answers, "49" for a stamp answer and "59" after the final reply.
 */
package jp.pelvivio.gesu;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.StampUtil;
import jp.pelvivio.gesu.databinding.TalkReplyChoicesBinding;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;

/** The chat with a character. */
public class TalkTest extends GameTestCase {

    @Test
    public void aChosenReplyIsShownScoredPostedReadAndAnswered() throws Exception {
        newPlayer();
        TalkActivity talk = openTalk(9);
        // Only the character's opening message is listed before the player replies.
        assertEquals(1, talk.adapter.getCount());
        reply(talk, "まだ少し痛むけど、なんとか");
        TalkReplyChoicesBinding bar = talk.binding.includedList;
        // Compared as sets, so the check does not depend on which button holds which text.
        assertEquals(Set.of("おかげさまで、すっかり良くなりました！", "まだ少し痛むけど、なんとか", "えっと…どちら様でしたっけ？"),
                Set.of(bar.talkBtnReply1.getText().toString(), bar.talkBtnReply2.getText().toString(), bar.talkBtnReply3.getText().toString()));

        assertEquals(2, talk.adapter.getCount());
        assertTrue(talk.adapter.getItem(1).is_user);
        // The chosen reply scores 5 in the stored history.
        assertEquals(5, history(9).score);
        assertEquals("元患者さんに連絡しちゃった…。返事、来るかな。", new UserTimelinesDao().selectTimeline(10).get(0).word);
        // Not read yet: the read job booked by the reply has not run.
        assertEquals(View.INVISIBLE, readMark(talk));

        // Exactly one read job was booked; running it shows the read mark.
        assertEquals(1, runBookedWork("39"));
        assertEquals(View.VISIBLE, readMark(talk));
        assertEquals(1, runBookedWork("29"));
        assertEquals("よかった。退院してからずっと気になってたんです。急に連絡してごめんなさい。", lastWord(talk));
    }

    /** The 既読 mark on the player's last bubble. */
    private static int readMark(TalkActivity talk) {
        // getView with a null convertView inflates a fresh row for the last item, so the mark
        // reflects the adapter's current data.
        return talk.adapter.getView(talk.adapter.getCount() - 1, null, talk.binding.chatListView).findViewById(R.id.already_read).getVisibility();
    }

    /** Episode 1 of character 9: total_score 30, clear_percent 0.5; [result] comes after the second reply. */
    private TalkActivity toResult(String first, String second) throws Exception {
        newPlayer();
        TalkActivity talk = openTalk(9);
        reply(talk, first);
        // Both jobs must run before the second reply, or the choices for it would not be shown
        // yet.
        characterAnswers();
        reply(talk, second);
        characterAnswers();
        return talk;
    }

    /** The character reads, then answers, as the reply booked them. */
    private static void characterAnswers() throws Exception {
        // Counts are ignored here; the callers check the outcome through lastWord and state.
        runBookedWork("39");
        runBookedWork("29");
    }

    @Test
    public void aLowScoreEndsBadAndRetryRestartsTheEpisode() throws Exception {
        TalkActivity talk = toResult("まだ少し痛むけど、なんとか", "仕事熱心ですね");
        assertEquals("そうですよね。お大事になさってくださいね。", lastWord(talk));
        // The low-scoring second reply ends the episode badly.
        assertEquals(1, state(9).is_bad_end);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("萌との距離は縮まらなかった…", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Retrying finishes the talk, clears is_bad_end and cuts the history back to one entry,
        // the opening message.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(talk.isFinishing());
        assertEquals(0, state(9).is_bad_end);
        assertEquals(1, new ChatHistoryUtil().createChatHistoryForTalkList(history(9).chat_history).size());
    }

    @Test
    public void aHighScoreEndsGoodAndTheFinalReplyCompletesTheEpisode() throws Exception {
        TalkActivity talk = toResult("まだ少し痛むけど、なんとか", "気にかけてもらえて嬉しいです");
        // replaceUserName fills in the player name set by newPlayer before the comparison.
        assertEquals("ふふ、太郎さんと話してると元気が出ます。今、少しだけ電話してもいいですか？", ChatHistoryUtil.replaceUserName(lastWord(talk)));
        assertEquals(0, state(9).is_bad_end);
        // Only a good end shows the final reply button.
        assertEquals(View.VISIBLE, talk.binding.includedList.talkBtnReplyLast.getVisibility());

        reply(talk, "もちろん、電話待ってます");
        // Six one-second steps let the heart animation finish, after which is_complete is set and
        // the clear dialog shown.
        for (int i = 0; i < 6; i++) passSeconds(1); // the hearts fly to the gauge
        assertEquals(1, state(9).is_complete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("第1話「再会のメッセージ」クリア", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // One "59" job runs after completion and sets is_need_tel, so a call is now due.
        assertEquals(1, runBookedWork("59"));
        assertEquals(1, state(9).is_need_tel);
    }

    @Test
    public void aStampCostsOneFromTheWalletAndGetsAStampReply() throws Exception {
        newPlayer();
        TalkActivity talk = openTalk(9);
        reply(talk, "まだ少し痛むけど、なんとか");
        // The first run leaves the wallet empty: the stamp bar stays shut and no stamp is sent.
        talk.binding.includedBar.talkBar.performClick();
        assertEquals(View.GONE, talk.binding.includedStamp.rootStampList.getVisibility());
        talk.binding.includedStamp.stamp1.performClick();
        idle();
        // Still two entries: the stamp tap sent nothing.
        assertEquals(2, talk.adapter.getCount());

        // Two stamps in the wallet; sending one leaves 1, shown in stampPoint.
        StampUtil.plusStampCount(2);
        talk.binding.includedBar.talkBar.performClick();
        talk.binding.includedStamp.stamp1.performClick();
        idle();
        assertEquals(1, StampUtil.getStampCount());
        assertEquals("1", talk.binding.includedBar.stampPoint.getText().toString());
        // Index 2 follows the opening message and the reply.
        ChatHistory sent = talk.adapter.getItem(2);
        assertTrue(sent.is_user && sent.is_stamp);

        runBookedWork("39");
        // After the read job, one "49" job answers the stamp with a stamp of the character's own
        // at index 3.
        assertEquals(1, runBookedWork("49"));
        ChatHistory answer = talk.adapter.getItem(3);
        assertTrue(answer.is_stamp && !answer.is_user);
    }
}
