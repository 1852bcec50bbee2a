/*
 * Plays character 9 up to the share marker that closes an episode, then checks each way past it:
 * the rewarded video, a tweet, a failing Facebook share and a LINE message. A completed share
 * finishes the talk and moves her to the next episode, while a failed one leaves her where she
 * was. The last test follows a share whose next lines are a call and an ending through to that
 * final call.
 */
package jp.pelvivio.gesu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.facebook.FacebookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.realm.CheckVoices;
import jp.pelvivio.gesu.infra.InfraModule;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;
import jp.pelvivio.gesu.presentation.activity.TelephoneActivity;
import jp.pelvivio.gesu.presentation.activity.TwitterActivity;

/** The share gate between episodes. */
public class ShareTest extends GameTestCase {

    /**
     * Registers a bare package with the shadow package manager, so that the app finds this share
     * target installed.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Character 9's talk after the call of episode 1, whose next line is [share:萌から次のお誘い:chara09_chapter1]. */
    private TalkActivity atShareGate() {
        newPlayer();
        // With the talk up to chat count 7 of episode 1, the share marker is the next line the
        // talk brings.
        startEpisode(1, 7);
        return openTalk(9);
    }

    private static void share(TalkActivity talk, View button) {
        // The share image opens the choices, so it must be tapped before the button; idle then
        // lets the share's result run.
        talk.binding.snsShareImage.performClick();
        button.performClick();
        idle();
    }

    private static void assertEpisode2Opened(TalkActivity talk) {
        // The talk screen finishes, and episode 2 is stored with has_new_chapter set and its
        // opener as the last line.
        assertTrue(talk.isFinishing());
        assertEquals(2, state(9).episode);
        assertEquals(1, state(9).has_new_chapter);
        assertEquals("こんばんは。この前の電話、なんだか緊張しちゃいました。", new ChatHistoryUtil().getLastItem(history(9).chat_history).word);
    }

    @Test
    public void afterEpisode1sCallTheRewardedVideoOpensEpisode2() throws Exception {
        newPlayer();
        runDownloads();
        TalkActivity talk = openTalk(9);
        // Each reply is followed by receiver 3's and receiver 2's work, which bring character 9's
        // next line.
        for (String word : new String[]{"おかげさまで、すっかり良くなりました！", "気にかけてもらえて嬉しいです"}) {
            reply(talk, word);
            runBookedWork("39");
            runBookedWork("29");
        }
        reply(talk, "もちろん、電話待ってます");
        // A CheckVoices row for voice 901 that is due now, so that receiver 5's work and the tab
        // screen's check find the call due.
        new CheckVoicesDao().insert(9, 901, DateTimeUtil.nowUnixTime()); // its time has come
        runBookedWork("59");
        closeTalk();
        passSeconds(5); // the tab screen's check rings the due call
        answerCall(next(TelephoneActivity.class));

        talk = openTalk(9);
        assertEquals(View.VISIBLE, talk.binding.snsShareImage.getVisibility());
        // The shown image is the chapter drawable named in the marker.
        assertEquals(R.drawable.chara09_chapter1, shadowOf(talk.binding.snsShareImage.getDrawable()).getCreatedFromResId());
        share(talk, talk.binding.videoAd);
        assertEpisode2Opened(talk);
        // The marker itself is stored as episode 1's last line.
        assertEquals("[share:萌から次のお誘い:chara09_chapter1]", new ChatHistoryUtil().getLastItem(new UserEpisodeHistoriesDao().selectEpisodeHistory(9, 1).chat_history).word);
    }

    @Test
    public void aTweetReachesTwitterWithTheTextAndCompletesTheShare() {
        install("com.twitter.android");
        TalkActivity talk = atShareGate();
        share(talk, talk.binding.snsTwitter);
        Intent intent = next(TwitterActivity.class);
        ActivityController<TwitterActivity> twitter = Robolectric.buildActivity(TwitterActivity.class, intent).setup();
        twitter.get().findViewById(R.id.tweet_button).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(twitter.get()).getResultCode());
        assertTrue(ShadowLog.getLogsForTag("Twitter").stream().anyMatch(log -> log.msg.contains("status=【ゲス充】看護師の萌と再会…！")));

        // The tweet's RESULT_OK is handed to the talk as its activity result, and only that opens
        // episode 2.
        shadowOf(talk).receiveResult(intent, Activity.RESULT_OK, null);
        idle();
        assertEpisode2Opened(talk);
    }

    @Test
    public void aFailedFacebookShareLeavesTheGateShut() {
        install("com.facebook.katana");
        TalkActivity talk = atShareGate();
        share(talk, talk.binding.snsFacebook);
        // Without network or a signed-in Facebook app the SDK's ShareDialog can show nothing: its
        // FacebookActivity hands the error back to the talk screen.
        Intent intent = next(FacebookActivity.class);
        FacebookActivity facebook = Robolectric.buildActivity(FacebookActivity.class, intent).setup().get();
        assertTrue(facebook.isFinishing());
        // Whatever FacebookActivity returned is passed back, and the talk stays open on episode 1.
        shadowOf(talk).receiveResult(intent, shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
        idle();
        assertFalse(talk.isFinishing());
        assertEquals(1, state(9).episode);
    }

    @Test
    public void aLineShareOpensLineAndCompletesTheShare() {
        install("jp.naver.line.android");
        TalkActivity talk = atShareGate();
        share(talk, talk.binding.snsLine);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().startsWith("line://msg/text/"));
        assertEpisode2Opened(talk);
    }

    @Test
    public void aShareIntoAnEpisodeThatOpensWithAGroupChatLeavesTheNextLineToThePlayer() {
        install("jp.naver.line.android");
        TalkActivity talk = atShareGate();
        OrmaDatabase orma = new InfraModule().provideOrmaDatabase(RuntimeEnvironment.getApplication());
        // Episode 2's first two script lines are rewritten in the Orma script table into a
        // group-in line and a group line.
        orma.updateScripts().character_idEq(9).episodeEq(2).chat_countEq(1).word("[group_in:萌が雛子をトークに招待しました]").execute();
        orma.updateScripts().character_idEq(9).episodeEq(2).chat_countEq(2).word("[group:10:30:はじめまして、雛子です！]").execute();
        share(talk, talk.binding.snsLine);
        assertEquals(2, state(9).episode);
        // lines 1 and 2 are shown, so line 3, the player's [reply], comes next
        assertEquals(3, new ChatHistoryUtil().getNextChatCount(history(9).chat_history));
    }

    @Test
    public void aShareFollowedByACallBooksTheCallAndTheLastCallCompletesTheStory() {
        install("jp.naver.line.android");
        newPlayer();
        runDownloads();
        startEpisode(4, 8); // next: [share:萌と恋人になった日:chara09_chapter4], [voice:908], [end:萌との物語はハッピーエンド]
        TalkActivity talk = openTalk(9);
        // This lower bound is taken before the share and the upper bound after it, so the booking
        // falls 120 seconds after the share. A share at time t books the call between t+120 and
        // the check time plus 120.
        long twoMinutesOn = DateTimeUtil.plusSeconds(120);
        share(talk, talk.binding.snsLine);
        CheckVoices booking = new CheckVoicesDao().query().equalTo("character_id", 9).findFirst();
        assertEquals(908, booking.voice_id);
        assertTrue(booking.estimated_time >= twoMinutesOn && booking.estimated_time <= DateTimeUtil.plusSeconds(120));
        // The episode stays at 4 with is_need_tel set, because the call marker follows the share.
        assertEquals(4, state(9).episode);
        assertEquals(1, state(9).is_need_tel);

        // A second booking of voice 908 that is due now, so the tab screen rings without the
        // two-minute wait.
        new CheckVoicesDao().insert(9, 908, DateTimeUtil.nowUnixTime()); // its time has come
        closeTalk();
        passSeconds(5);
        answerCall(next(TelephoneActivity.class));
        // Answering the last call ends the story: is_final_end is set, tel_stage is 8 and the list
        // word is the end marker's text.
        assertEquals(1, state(9).is_final_end);
        assertEquals(8, state(9).tel_stage);
        assertEquals("萌との物語はハッピーエンド", state(9).list_word);
    }
}
