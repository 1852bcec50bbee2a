/*
 * Handles each alarm broadcast booked by AlarmBookUtil and decides whether to ring, rebook or
 * disable the alarm. It reads and updates UserAlarms through a Realm opened for each call and
 * closed in finally, including on early returns. A main firing clears every snooze booking and
 * disables one-shot alarms whose time has passed; a snooze firing recovers the base id. Rings go
 * through startAlarm, which relies on the context stored by onReceive.
 */
package jp.pelvivio.gesu.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import io.realm.Realm;

import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.service.ForegroundService;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.AlarmActivity;

/**
 * Alarmが鳴る受け皿
 */
public class AlarmReceiver extends BroadcastReceiver {

    private Context context;

    @Override public void onReceive(Context context, Intent intent) {

        this.context = context;

        Realm realm = Realm.getDefaultInstance();
        try {
            UserAlarmsDao userAlarmsDao = new UserAlarmsDao(realm);
            // Sound and vibrate default to 1 when absent; a missing id yields -1, and the
            // broadcast is then ignored.
            int id = intent.getIntExtra("id", -1);
            boolean is_snooze = intent.getBooleanExtra("snooze", false);
            int sound_number = intent.getIntExtra("sound_number", 1);
            int needs_vibrate = intent.getIntExtra("needs_vibrate", 1);

            if (id == -1) return;

            // スヌーズを全て解除し、時刻の過ぎた単発アラームを無効にする
            if (!is_snooze) {
                for (UserAlarms alarm : userAlarmsDao.selectAll()) {
                    AlarmBookUtil.snoozeCancel(context, alarm.realmGet$id());
                    // A one-shot alarm is one whose day_of_week is the string "null"; the alarm
                    // now firing is skipped here and handled below.
                    if (alarm.realmGet$id() != id
                            && alarm.realmGet$day_of_week().equals("null")
                            && DateTimeUtil.alreadyPassed(alarm.realmGet$wakeup_hour(), alarm.realmGet$wakeup_minute()))
                        userAlarmsDao.updateValid(alarm.realmGet$id(), false);
                }
            } else {
                // Snooze bookings carry the id plus SNOOZE_HEADER, so 1241 becomes 7; the intent
                // is rewritten so the service or activity sees the base id.
                id -= AlarmBookUtil.SNOOZE_HEADER;
                intent.putExtra("id", id);
            }

            UserAlarms alarm = userAlarmsDao.select(id);
            // A deleted alarm only returns; an alarm that exists but is invalid also has its main
            // booking cancelled.
            if (alarm == null || alarm.realmGet$is_valid() == 0) {
                if (alarm != null) AlarmBookUtil.cancel(context, id);
                return;
            }
            // Snoozes ring at once and skip the time, preference and weekday checks below.
            if (is_snooze) {
                startAlarm(intent, id);
                return;
            }

            // Repeating alarms book tomorrow's firing before any check, so the chain continues
            // even when today's ring is skipped.
            if (!alarm.realmGet$day_of_week().equals("null")) {
                AlarmBookUtil.setRepeat(context, alarm);
            }
            if (!DateTimeUtil.isCorrectTime(alarm)) {
                if (alarm.realmGet$day_of_week().equals("null"))
                    userAlarmsDao.updateValid(alarm.realmGet$id(), false);
                return;
            }

            // While the alarm_on_the_line preference is true, nothing rings now: a snooze is
            // booked if needs_snooze is 1, and otherwise a one-shot alarm is disabled.
            if (PrefUtil.getBool("alarm_on_the_line")) {
                if (alarm.realmGet$needs_snooze() == 1) AlarmBookUtil.setSnooze(context, id, sound_number, needs_vibrate);
                else if (alarm.realmGet$day_of_week().equals("null")) userAlarmsDao.updateValid(alarm.realmGet$id(), false);
                return;
            }

            if (alarm.realmGet$day_of_week().equals("null")) {
                startAlarm(intent, id);
                return;
            }

            String today = String.valueOf(DateTimeUtil.nowDayOfWeek());
            // The weekday match is a substring test on day_of_week, so a today value of 3 matches
            // any stored string containing the character 3.
            if (alarm.realmGet$day_of_week().contains(today)) {
                startAlarm(intent, id);
            }
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        } finally {
            realm.close();
        }
    }

    private void startForegroundService(Intent intent) {
        Intent i = new Intent(context, ForegroundService.class);
        i.putExtras(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(i);
        } else {
            context.startService(i);
        }
    }

    /**
     * Uses ForegroundService on API 26 and later unless use_old_alarm is set, and otherwise opens
     * AlarmActivity directly.
     */
    private void startAlarm(Intent intent, int id) {

        if (!PrefUtil.getBool("use_old_alarm")
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            context.startActivity(AlarmActivity.createIntent(id));
        }

    }
}
