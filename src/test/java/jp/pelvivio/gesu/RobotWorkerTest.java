/*
 * Drives the story through the work the app books with WorkManager, running each booking on demand
 * with runBookedWork. A tag is a receiver id followed by a character id: "39" and "29" are
 * receivers 3 and 2 for character 9, and "112" is receiver 1 for character 12. Each test starts a
 * new player, runs or cancels bookings, and checks the stored progress, the notification or the
 * talk list.
 */
package jp.pelvivio.gesu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.receiver.RobotBookUtil;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.SplashActivity;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;

/** The story going on in the background through WorkManager. */
public class RobotWorkerTest extends GameTestCase {

    @Test
    public void aBookedReplyIsStoredAndNotifiedInTheBackgroundAndItsTapOpensTheChat() throws Exception {
        newPlayer();
        reply(openTalk(9), "まだ少し痛むけど、なんとか");
        PrefUtil.setBool("is_background", true); // as MyApplication marks it when the last screen stops

        // Receiver 3's work runs first with no count check. After it, exactly one receiver-2
        // booking is expected, and running it stores character 9's reply.
        runBookedWork("39");
        assertEquals(1, runBookedWork("29"));
        String line = "よかった。退院してからずっと気になってたんです。急に連絡してごめんなさい。";
        assertEquals(line, state(9).list_word);
        assertEquals(1, state(9).has_new_talk);
        assertEquals(line, new ChatHistoryUtil().getLastItem(history(9).chat_history).word);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the character id.
        Notification notification = shadowOf(manager).getNotification(9);
        assertEquals("相澤 萌 : " + line, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The tap: the splash passes it on to the tab screen, which is singleTop and clears the talk above it.
        start(SplashActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        Intent toTab = next(TabActivity.class);
        talkScreen.pause().stop().destroy();
        tabScreen.restart().start().newIntent(toTab).resume();
        idle();
        // The tab screen, given the tap's intent, opens character 9's talk; a value of -1 here
        // would mean the extra is missing.
        assertEquals(9, next(TalkActivity.class).getIntExtra(TalkActivity.KEY_CHARACTER_ID, -1));
    }

    @Test
    public void aNewCharacterAppearsWithHerGroupChat() throws Exception {
        newPlayer();
        assertEquals(1, runBookedWork("112"));
        // Once her appearance has run, no CheckCharaCounts row for 12 is left.
        assertTrue(new CheckCharaCountsDao().selectAll().stream().noneMatch(row -> row.character_id == 12));
        boolean voicesFetched = false;
        // Drains every service started so far; a single download for character 12 is enough.
        for (Intent download; (download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            voicesFetched |= download.getIntExtra(VoiceDownloadService.KEY_CHARACTER_ID, -1) == 12;
        }
        assertTrue(voicesFetched);

        TalkActivity talk = openTalk(12);
        // Her talk opens with two items: the group-in line, then a line whose speaker is shown by
        // name.
        assertEquals(2, talk.adapter.getCount());
        assertTrue(talk.adapter.getItem(0).is_group_in);
        TextView speaker = talk.adapter.getView(1, null, talk.binding.chatListView).findViewById(R.id.chara_name);
        assertEquals("雪村 佳代", speaker.getText().toString());
        // A CheckReplies row for 12 shows that her next reply is already owed.
        assertTrue(new CheckRepliesDao().selectAll().stream().anyMatch(row -> row.character_id == 12));
    }

    @Test
    public void aGroupLineInTheStoryBringsTheOtherSpeaker() throws Exception {
        newPlayer();
        startEpisode(3);
        TalkActivity talk = openTalk(9);
        reply(talk, "ありがとう！すごく楽しかった");
        runBookedWork("39");
        runBookedWork("29");

        // After the opener and the reply, the group-in line and character 10's line fill items 2
        // and 3.
        ChatHistory groupIn = talk.adapter.getItem(2), member = talk.adapter.getItem(3);
        assertTrue(groupIn.is_group_in);
        assertEquals("萌が雛子をトークに招待しました", groupIn.word);
        assertEquals(10, member.character_id);
        assertEquals("はじめまして、萌の同期の雛子です！噂の[name]さんですね？", member.word);
        assertEquals(4, history(9).chat_count);
        // reply throws if no shown choice has this text, so this step fails unless the player's
        // turn opened.
        reply(talk, "はじめまして。噂って何ですか？"); // the player's turn after the group line
    }

    @Test
    public void aReplyWhoseBookingWasLostIsBroughtWhenTheChatOpens() throws Exception {
        newPlayer();
        reply(openTalk(9), "まだ少し痛むけど、なんとか");
        runBookedWork("39");
        closeTalk();
        // Cancelling receiver 2's booking for character 9 leaves only the CheckReplies row, dated
        // 20 seconds ago, to record the owed reply.
        RobotBookUtil.cancel(2, 9);
        new CheckRepliesDao().insert(9, DateTimeUtil.plusSeconds(-20)); // its time has come

        TalkActivity talk = openTalk(9);
        // Any "29" work run here must have been booked again when the chat opened.
        runBookedWork("29");
        assertEquals("よかった。退院してからずっと気になってたんです。急に連絡してごめんなさい。", lastWord(talk));
    }
}
