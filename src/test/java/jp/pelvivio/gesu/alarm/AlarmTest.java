/*
 * Exercises wake-up voice alarms end to end on Robolectric. openAlarmTab creates a male player
 * whose character 9 has a given tel_stage and opens tab 3 of TabActivity; addAlarm fills in
 * SetAlarmActivity as a user would; booked finds an alarm in the shadow AlarmManager by its "id"
 * extra; fire and ringUnanswered trigger one and follow the service or activity it starts. Tests
 * then check UserAlarms rows, AlarmManager bookings, WorkManager jobs, notifications, media
 * players and prefs. openAlarmTab sets tab and alarmTab, and it must run before addAlarm, which
 * reads both.
 */
package jp.pelvivio.gesu.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkManager;

import java.io.File;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import jp.pelvivio.gesu.AppTestCase;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.receiver.AlarmBookUtil;
import jp.pelvivio.gesu.common.service.ForegroundService;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.AlarmActivity;
import jp.pelvivio.gesu.presentation.activity.AlarmNotificationActivity;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.UserInitActivity;
import jp.pelvivio.gesu.presentation.fragment.SetVoiceDialogFragment;
import jp.pelvivio.gesu.presentation.fragment.Tab3Fragment;

/** Wake-up voice alarms (tab 3 and the editor) and their ringing, snooze and re-arming. */
public class AlarmTest extends AppTestCase {
    /**
     * The repeat picker's day rows, Monday first.
     */
    private static final int[] DAY_ROWS = {R.id.root_monday, R.id.root_tuesday, R.id.root_wednesday,
            R.id.root_thursday, R.id.root_friday, R.id.root_saturday, R.id.root_sunday};
    /**
     * Set by openAlarmTab; addAlarm starts the editor from it.
     */
    private TabActivity tab;
    private Tab3Fragment alarmTab;

    @Test
    public void savedAlarmIsBookedAndListed() throws Exception {
        // tel_stage 4 unlocks the voices, so the empty cover stays hidden.
        openAlarmTab(4);
        assertEquals(View.GONE, alarmTab.binding.rootTab3Nothing.getVisibility());
        // 7:30, voice 2, snooze on, repeating on weekends and Monday; the day list is stored as
        // "1,6,7" and shown as three day characters.
        addAlarm(7, 30, 2, true, R.id.root_weekends, R.id.root_monday);

        UserAlarms alarm = new UserAlarmsDao().selectAll().get(0);
        int id = alarm.realmGet$id();
        assertEquals("1,6,7", alarm.realmGet$day_of_week());
        assertEquals(2, alarm.realmGet$voice_number());
        // getTargetTime gives seconds while AlarmManager holds milliseconds, hence the factor of
        // 1000.
        assertEquals(DateTimeUtil.getTargetTime(7, 30) * 1000, booked(id).getTriggerAtMs());
        // Lays out the ListView so getChildAt(0) returns a real row.
        shadowOf(alarmTab.binding.alarmListView).populateItems();
        View row = alarmTab.binding.alarmListView.getChildAt(0);
        assertEquals("07:30", text(row, R.id.alarm_time));
        assertEquals("月土日", text(row, R.id.alarm_repeat));
        assertEquals("相澤 萌:ボイス02", text(row, R.id.voice_name));

        // the switch turns it off and on, each time in AlarmManager too
        row.findViewById(R.id.root_switch).performClick();
        // Switching off cancels the booking and sets is_valid to 0 on the same alarm object.
        assertNull(booked(id));
        assertEquals(0, alarm.realmGet$is_valid());
        row.findViewById(R.id.root_switch).performClick();
        assertNotNull(booked(id));
        // a tap edits it: the new time replaces the booking
        row.findViewById(R.id.root_alarm).performClick();
        // The tap on the row starts the editor with this alarm's intent.
        ActivityController<SetAlarmActivity> edit = Robolectric.buildActivity(SetAlarmActivity.class,
                shadowOf(tab).getNextStartedActivity()).setup();
        ((TimePicker) edit.get().findViewById(R.id.time_picker)).setHour(8);
        shadowOf(edit.get()).clickMenuItem(R.id.action_save);
        edit.pause().stop().destroy();
        // Only the hour changed, so the same id is rebooked at 8:30.
        assertEquals(DateTimeUtil.getTargetTime(8, 30) * 1000, booked(id).getTriggerAtMs());
        // delete mode: a long press picks the row, the button deletes it after the question
        row.findViewById(R.id.root_alarm).performLongClick();
        // In delete mode the button asks first; the positive answer removes both the row and its
        // booking.
        alarmTab.binding.fab.performClick();
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, new UserAlarmsDao().selectAll().size());
        assertNull(booked(id));
    }

    @Test
    public void alarmWhoseDaysClashIsRefused() throws Exception {
        openAlarmTab(4);
        addAlarm(7, 0, 1, true, R.id.root_monday, R.id.root_wednesday);
        // Tuesday at the same time clashes with nothing and is saved.
        assertTrue(addAlarm(7, 0, 2, false, R.id.root_tuesday));
        // Wednesday at 7:00 clashes with the first alarm, so the editor stays open and addAlarm
        // returns false.
        assertFalse(addAlarm(7, 0, 3, false, R.id.root_wednesday));

        assertEquals("曜日が被っている目覚ましがあります", dialogMessage());
        assertEquals(2, new UserAlarmsDao().selectAll().size());
        // Two bookings: the refused alarm was never handed to AlarmManager.
        assertEquals(2, shadowOf(alarmManager()).getScheduledAlarms().size());
    }

    @Test
    public void voicesStayLockedBelowTelStage4() throws Exception {
        openAlarmTab(3);
        // Below tel_stage 4 the cover is shown.
        assertEquals(View.VISIBLE, alarmTab.binding.rootTab3Nothing.getVisibility());
        // a tap at the add button's place stops at the cover
        int[] at = new int[2];
        alarmTab.binding.fab.getLocationInWindow(at);
        // The centre of the add button in window coordinates.
        float x = at[0] + alarmTab.binding.fab.getWidth() / 2f, y = at[1] + alarmTab.binding.fab.getHeight() / 2f;
        shadowOf(tab).clearNextStartedActivities();
        // Sent through the decor view, so the topmost view, the cover, receives the touch;
        // performClick would skip it.
        tab.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        tab.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertNull(shadowOf(tab).getNextStartedActivity());
        // the editor refuses the voice too (opened here in code, as the cover hides its button)
        alarmTab.binding.fab.performClick();
        SetAlarmActivity editor = follow(tab, SetAlarmActivity.class);
        editor.findViewById(R.id.root_voice).performClick();
        idle();
        // Picks the first character in the list.
        shadowOf((ListView) editor.findViewById(R.id.list_view)).performItemClick(0);
        idle();

        assertEquals("相澤 萌のエピソード２をクリアすると目覚ましボイスが解放されます。", ShadowToast.getTextOfLatestToast());
        // list() returns null when the alarm directory does not exist, so no voice was downloaded.
        assertNull(new File(RuntimeEnvironment.getApplication().getFilesDir(), "alarm").list());
        // Leaves the picker with the back key, as addAlarm does.
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        shadowOf(editor).clickMenuItem(R.id.action_save);
        assertEquals("目覚ましボイスを選択してください", dialogMessage());
        // Saving without a voice stores nothing.
        assertEquals(0, new UserAlarmsDao().selectAll().size());
    }

    @Test
    public void bookedTimeRingsAndAnsweringPlaysTheChosenVoice() throws Exception {
        // Registered before any player is created, so every player of the test is recorded.
        List<MediaPlayer> players = recordPlayers();
        openAlarmTab(4);
        LocalTime now = LocalTime.now();
        // The current hour and minute, so the alarm is due as soon as it fires; no repeat rows.
        addAlarm(now.getHour(), now.getMinute(), 2, true);
        UserAlarms alarm = new UserAlarmsDao().selectAll().get(0);

        Intent service = fire(booked(alarm.realmGet$id()));
        assertEquals(ForegroundService.class.getName(), service.getComponent().getClassName());
        // The shadow only records the start, so the service is built and started here.
        ForegroundService foreground = Robolectric.buildService(ForegroundService.class, service).create().startCommand(0, 1).get();
        Notification call = shadowOf(foreground).getLastForegroundNotification();
        assertEquals("相澤 萌さんからの目覚ましコール", shadowOf(call).getContentText());
        // The notification's full-screen intent opens the call screen.
        ActivityController<AlarmNotificationActivity> screen = Robolectric.buildActivity(AlarmNotificationActivity.class,
                shadowOf(call.fullScreenIntent).getSavedIntent()).setup();
        screen.get().findViewById(R.id.tel_answer).performClick();
        screen.destroy();
        // Answering starts AlarmActivity, built here from that intent.
        ActivityController<AlarmActivity> answered = Robolectric.buildActivity(AlarmActivity.class,
                shadowOf(screen.get()).getNextStartedActivity()).setup();

        File voice2 = new File(RuntimeEnvironment.getApplication().getFilesDir(), "alarm/alarm_chara09_alarm2.ogg");
        assertTrue(playing(players, voice2));
        answered.pause().stop().destroy();
        // A one-time alarm is switched off once answered.
        assertEquals(0, alarm.realmGet$is_valid());
    }

    @Test
    public void repeatingAlarmIsRearmedAndRingsOnlyOnItsDays() throws Exception {
        openAlarmTab(4);
        LocalTime now = LocalTime.now();
        // The single repeat row is DAY_ROWS[nowDayOfWeek() % 7].
        addAlarm(now.getHour(), now.getMinute(), 1, true, DAY_ROWS[DateTimeUtil.nowDayOfWeek() % 7]);
        int id = new UserAlarmsDao().selectAll().get(0).realmGet$id();

        // Firing starts no service here, and the alarm is rebooked for the same time tomorrow.
        assertNull(fire(booked(id)));
        assertEquals(DateTimeUtil.getTomorrowTime(now.getHour(), now.getMinute()) * 1000, booked(id).getTriggerAtMs());
    }

    @Test
    public void unansweredAlarmSnoozesUpToTenTimes() throws Exception {
        recordPlayers();
        openAlarmTab(4);
        LocalTime now = LocalTime.now();
        addAlarm(now.getHour(), now.getMinute(), 1, true);
        // With use_old_alarm the receiver starts AlarmActivity directly, which ringUnanswered
        // expects.
        PrefUtil.setBool("use_old_alarm", true); // the call screen opens straight from the receiver
        int id = new UserAlarmsDao().selectAll().get(0).realmGet$id();

        PrefUtil.setBool("alarm_on_the_line", true); // busy with a call: snoozed without ringing
        // Firing while busy starts nothing and books a snooze under id + SNOOZE_HEADER, which the
        // next steps look up.
        assertNull(fire(booked(id)));
        PrefUtil.setBool("alarm_on_the_line", false);
        // Preset to 9, so two unanswered rings reach the limit: the first raises the counter to 10
        // and books another snooze, and the second books none and switches the alarm off.
        PrefUtil.setInt("snooze_counter" + id, 9);
        ringUnanswered(booked(id + AlarmBookUtil.SNOOZE_HEADER));
        assertEquals(10, PrefUtil.getInt("snooze_counter" + id));
        ringUnanswered(booked(id + AlarmBookUtil.SNOOZE_HEADER));

        assertNull(booked(id + AlarmBookUtil.SNOOZE_HEADER));
        assertEquals(0, new UserAlarmsDao().select(id).realmGet$is_valid());
    }

    @Test
    public void bootResetsAlarmsAndRebooksPendingReplies() throws Exception {
        openAlarmTab(4);
        addAlarm(7, 30, 1, true, R.id.root_everyday);
        int id = new UserAlarmsDao().selectAll().get(0).realmGet$id();
        // A reply from character 9 due in 60 s; cancelAll then drops every booking, as a reboot
        // would.
        new CheckRepliesDao().insert(9, DateTimeUtil.plusSeconds(60));
        alarmManager().cancelAll();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        // Boot restores the alarm at 7:30 and books the pending reply as a job tagged "29", with
        // none tagged "19".
        assertEquals(DateTimeUtil.getTargetTime(7, 30) * 1000, booked(id).getTriggerAtMs());
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(1, work.getWorkInfosByTag("29").get().size());
        assertEquals(0, work.getWorkInfosByTag("19").get().size());
    }

    /** A new male player whose first character, 9, has reached the given tel_stage, on the alarm tab. */
    private void openAlarmTab(int telStage) {
        UserInitActivity init = setUpPlayer("太郎", true);
        // Sets tel_stage directly instead of playing calls.
        new UserStatesDao().updateAfterRandomVoice(9, telStage);
        tab = follow(init, TabActivity.class);
        // Page 3 is the alarm tab; false skips the scroll animation.
        tab.binding.pager.setCurrentItem(3, false);
        idle();
        alarmTab = find(tab, Tab3Fragment.class);
    }

    /**
     * Adds an alarm in the editor as a user does: the time, the repeat rows, voice n of character
     * 9 (the first tap fetches the three voices, the next opens the pick), snooze, then save.
     * Returns whether the editor closed (saved); it is then destroyed as the system would.
     */
    private boolean addAlarm(int hour, int minute, int voice, boolean snooze, int... repeatRows) throws Exception {
        alarmTab.binding.fab.performClick();
        ActivityController<SetAlarmActivity> controller = Robolectric.buildActivity(SetAlarmActivity.class,
                shadowOf(tab).getNextStartedActivity()).setup();
        SetAlarmActivity editor = controller.get();
        TimePicker picker = editor.findViewById(R.id.time_picker);
        picker.setHour(hour);
        picker.setMinute(minute);
        ((CompoundButton) editor.findViewById(R.id.snooze_switch)).setChecked(snooze);
        // Opens the repeat picker; the back key below closes it after the rows are tapped.
        editor.findViewById(R.id.root_repeat).performClick();
        idle();
        for (int row : repeatRows) {
            editor.findViewById(row).performClick();
        }
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        editor.findViewById(R.id.root_voice).performClick();
        idle();
        ListView characters = editor.findViewById(R.id.list_view);
        // Taps the first character up to 100 times, 100 ms apart (about 10 s in all), until the
        // pick dialog appears; the first tap only fetches the voices.
        for (int i = 0; i < 100 && find(editor, SetVoiceDialogFragment.class) == null; i++) {
            shadowOf(characters).performItemClick(0);
            Thread.sleep(100);
            idle();
        }
        SetVoiceDialogFragment pick = find(editor, SetVoiceDialogFragment.class);
        // Voice 1 to 3 maps to index voice - 1; any other value throws
        // ArrayIndexOutOfBoundsException.
        pick.getView().findViewById(new int[]{R.id.root_voice1, R.id.root_voice2, R.id.root_voice3}[voice - 1]).performClick();
        // The tapped voice is kept after the pick closes; savedAlarmIsBookedAndListed stores
        // voice_number 2 this way.
        pick.getView().findViewById(R.id.voice_cancel).performClick();
        idle();
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        shadowOf(editor).clickMenuItem(R.id.action_save);
        idle();
        // Read before destroy: a saved editor finishes itself, a refused one stays open.
        boolean saved = editor.isFinishing();
        controller.pause().stop().destroy();
        return saved;
    }

    /** Fires a booked alarm; returns the service it started, if any. */
    private static Intent fire(ScheduledAlarm alarm) {
        // Cleared first, so the service returned is one this alarm started.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        shadowOf(alarmManager()).fireAlarm(alarm);
        idle();
        // Null when the alarm started no service.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** Fires a booked alarm in the old-alarm mode and lets its call screen ring off unanswered. */
    private static void ringUnanswered(ScheduledAlarm alarm) {
        shadowOf(alarmManager()).fireAlarm(alarm);
        idle();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), call.getComponent().getClassName());
        ActivityController<AlarmActivity> screen = Robolectric.buildActivity(AlarmActivity.class, call).setup();
        // The call screen rings for a second before the decline.
        passSeconds(1);
        screen.get().findViewById(R.id.tel_decline).performClick();
        screen.pause().stop().destroy();
        idle();
    }

    /** The alarm booked in AlarmManager under the given request id (alarm id, or id + AlarmBookUtil.SNOOZE_HEADER for a snooze). */
    private static ScheduledAlarm booked(int id) {
        for (ScheduledAlarm alarm : shadowOf(alarmManager()).getScheduledAlarms()) {
            // Matches on the "id" extra of the saved intent, -1 when absent; the first match is
            // returned, null if none.
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("id", -1) == id) {
                return alarm;
            }
        }
        return null;
    }

    private static AlarmManager alarmManager() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    /** Media players of this test; each plays whatever it is given for 3 s. */
    private static List<MediaPlayer> recordPlayers() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every source gets a 3000 ms duration, so players can start without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Adds each MediaPlayer as it is created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    private static boolean playing(List<MediaPlayer> players, File file) {
        for (MediaPlayer player : players) {
            // True only for a player whose data source is the file and whose state is STARTED.
            if (DataSource.toDataSource(file.getPath()).equals(shadowOf(player).getDataSource())
                    && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
                return true;
            }
        }
        return false;
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Only fragments of the activity's own support manager are searched, not child fragments;
        // the first of the type is returned, null if none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        // The message text of the newest dialog the shadow recorded.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void clickLatestDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the looper so the button's effects are done before the caller checks them.
        idle();
    }
}
