/*
 * Tests character 9's phone calls. toCall brings a new player into episode 2, replies, books voice
 * 902 as due now and runs the "59" job that starts TelephoneActivity; the tests then answer the
 * call, decline it, open it without its voice file, or replay a voice from the album. newPlayer,
 * runDownloads, startEpisode, next, answerCall, history and state come from GameTestCase.
 */
package jp.pelvivio.gesu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.domain.model.entity.realm.CheckVoices;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;
import jp.pelvivio.gesu.presentation.activity.TelephoneActivity;
import standin.AppServer;

/** A character's call. */
public class TelephoneTest extends GameTestCase {

    /** Episode 2 of character 9: after the reply at 2 comes [voice:902], then a line. The call's time has come. */
    private TalkActivity toCall(boolean downloaded) throws Exception {
        newPlayer();
        // Without runDownloads the voice file is absent, which the cancelled-call test relies on.
        if (downloaded) runDownloads();
        startEpisode(2);
        TalkActivity talk = openTalk(9);
        reply(talk, "僕も緊張しました");
        runBookedWork("39");
        // A CheckVoices row due now is what makes the "59" job ring the call.
        new CheckVoicesDao().insert(9, 902, DateTimeUtil.nowUnixTime());
        assertEquals(1, runBookedWork("59"));
        return talk;
    }

    private static TelephoneActivity ringing() {
        // Built from the TelephoneActivity intent that next() returns.
        TelephoneActivity call = Robolectric.buildActivity(TelephoneActivity.class, next(TelephoneActivity.class)).setup().get();
        idle();
        return call;
    }

    private static String lastEntry() {
        return new ChatHistoryUtil().getLastItem(history(9).chat_history).word;
    }

    @Test
    public void aDueCallRingsAndOnceAnsweredTheStoryGoesOn() throws Exception {
        TalkActivity talk = toCall(true);
        Intent ringing = next(TelephoneActivity.class); // rung by the talk screen (episode 2)
        assertEquals(902, ringing.getIntExtra(TelephoneActivity.KEY_VOICE_ID, -1));
        // Voice 902's file was fetched from AppServer by runDownloads.
        assertTrue(AppServer.received.contains("GET /voice/chara09_02.ogg "));

        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // Volume 4 is set first so that the check after answering shows it was put back.
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 4, 0);
        answerCall(ringing);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)); // lowered for the hang-up sound only
        assertEquals("[voice:902]", lastEntry());
        // Answering records the voice, moves tel_stage to 2 and clears is_need_tel.
        assertEquals(2, state(9).tel_stage);
        assertEquals(0, state(9).is_need_tel);
        assertEquals(1, runBookedWork("29"));
        assertEquals("やっぱり声を聞くと安心します。今度の日曜日、空いてますか？", lastWord(talk));
    }

    @Test
    public void aCallWithoutItsVoiceFileIsCancelledAndTheFileFetched() throws Exception {
        toCall(false);
        // Drains the queue of started services, so the next read returns only the one the call
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { } // the downloads never ran
        TelephoneActivity call = ringing();
        assertTrue(call.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(call).getResultCode());
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The cancelled call starts VoiceDownloadService for voice 902, while is_need_tel stays 1
        // so the call is still owed.
        assertEquals(902, download.getIntExtra(VoiceDownloadService.KEY_VOICE_ID, -1));
        assertEquals(1, state(9).is_need_tel);
    }

    @Test
    public void aDeclinedCallComesAgainFiveMinutesLater() throws Exception {
        toCall(true);
        TelephoneActivity call = ringing();
        // Taken before the decline and the upper bound after it, so the rebooking must fall
        // between them.
        long fiveMinutesOn = DateTimeUtil.plusSeconds(300);
        call.binding.telDecline.performClick();
        idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(call).getResultCode());
        CheckVoices booking = new CheckVoicesDao().query().equalTo("character_id", 9).findFirst();
        assertTrue(booking.estimated_time >= fiveMinutesOn && booking.estimated_time <= DateTimeUtil.plusSeconds(300));
        // Declining adds nothing to the chat; the last entry is still the player's reply.
        assertEquals("僕も緊張しました", lastEntry());
    }

    @Test
    public void theVoiceAlbumReplaysACallWithoutChangingTheStory() throws Exception {
        newPlayer();
        runDownloads();
        String before = history(9).chat_history;
        // Replaying voice 901 from the album leaves both the chat and tel_stage as they were.
        answerCall(TelephoneActivity.createIntentFromAlbum(RuntimeEnvironment.getApplication(), 9, 901));
        assertEquals(before, history(9).chat_history);
        assertEquals(0, state(9).tel_stage);
    }
}
