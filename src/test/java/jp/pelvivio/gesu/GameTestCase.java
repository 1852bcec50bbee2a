package jp.pelvivio.gesu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.databinding.TalkReplyChoicesBinding;
import jp.pelvivio.gesu.domain.model.entity.realm.UserEpisodeHistories;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;
import jp.pelvivio.gesu.presentation.activity.TelephoneActivity;
import jp.pelvivio.gesu.presentation.activity.UserInitActivity;

/** The game as a male player plays it: character 9 (相澤 萌) first, her talk opened from the tab screen. */
public abstract class GameTestCase extends AppTestCase {

    @Before
    public void playerDevice() {
        // The player taps the screen, so the views are in touch mode as on a phone.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Every sound (ring, voice, hang-up) plays for three seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** The tab screen and the talk screen on top of it, driven through their lifecycles as a device does. */
    protected ActivityController<TabActivity> tabScreen;
    protected ActivityController<TalkActivity> talkScreen;

    /** A fresh install: the player "太郎" picks the male side and starts the game. */
    protected TabActivity newPlayer() {
        UserInitActivity init = setUpPlayer("太郎", true);
        tabScreen = Robolectric.buildActivity(TabActivity.class, next(TabActivity.class)).setup();
        idle();
        return tabScreen.get();
    }

    /** The talk list's tap on a character, as TabActivity routes it; the tab screen goes behind the talk. */
    protected TalkActivity openTalk(int characterId) {
        EventBus.getDefault().post(FragmentTransitionEvent.createTab1(characterId));
        idle();
        Intent intent = next(TalkActivity.class);
        tabScreen.pause().stop();
        // The talk window gets the focus that a device gives a window once it shows.
        talkScreen = Robolectric.buildActivity(TalkActivity.class, intent).setup().windowFocusChanged(true);
        idle();
        return talkScreen.get();
    }

    /** Back from the talk to the tab screen. */
    protected void closeTalk() {
        talkScreen.pause().stop().destroy();
        tabScreen.restart().start().resume();
        idle();
    }

    /** The activity started last, which must be of this type. */
    protected static Intent next(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the reply bar and taps the choice with this text. */
    protected static void reply(TalkActivity talk, String word) {
        talk.binding.includedBar.talkBar.performClick();
        TalkReplyChoicesBinding bar = talk.binding.includedList;
        for (Button button : new Button[]{bar.talkBtnReply1, bar.talkBtnReply2, bar.talkBtnReply3, bar.talkBtnReplyLast}) {
            if (button.isShown() && button.getText().toString().equals(word)) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no choice " + word);
    }

    protected static UserStates state(int characterId) {
        return new UserStatesDao().selectUserState(characterId);
    }

    protected static UserEpisodeHistories history(int characterId) {
        return new UserEpisodeHistoriesDao().selectEpisodeHistory(characterId, state(characterId).episode);
    }

    protected static String lastWord(TalkActivity talk) {
        return talk.adapter.getItem(talk.adapter.getCount() - 1).word;
    }

    /** Answers the ringing call and listens to its end. */
    protected static void answerCall(Intent ringing) {
        TelephoneActivity call = Robolectric.buildActivity(TelephoneActivity.class, ringing).setup().get();
        call.binding.telAnswer.performClick();
        for (int i = 0; i < 8; i++) passSeconds(1); // the voice, then the hang-up sound
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
    }

    /** Runs the downloads the app started (VoiceDownloadService) as the system runs an IntentService. */
    protected static void runDownloads() {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Robolectric.buildIntentService(VoiceDownloadService.class, intent).handleIntent();
        }
    }

    /** Character 9 at the opener of an episode, as the share gate of the one before leaves her. */
    protected static void startEpisode(int episode) {
        startEpisode(episode, 1);
    }

    /** The same with the talk up to line chatCount of the episode. */
    protected static void startEpisode(int episode, int chatCount) {
        new UserStatesDao().updateInitEpisode(9, episode, "line");
        new UserEpisodeHistoriesDao().insertNewEpisode(9, episode, new ChatHistoryUtil().createJsonForNewEpisode(ChatHistory.createRobotReply(chatCount, 9, "line")));
    }
}
