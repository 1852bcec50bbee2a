/*
 * Books and cancels alarm broadcasts to AlarmReceiver through AlarmManager. setAlarm, setRepeat
 * and setSnooze each work out a trigger time in Unix seconds and pass it to set. set puts the id,
 * snooze flag, sound and vibrate settings into the intent. Each booking is keyed by its id, which
 * serves as both the request code and the intent type, so cancel and snoozeCancel rebuild a
 * matching intent to remove it.
 */
package jp.pelvivio.gesu.common.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.VersionCheck;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;

import timber.log.Timber;

/**
 * AlarmManagerの境界線
 * <br>
 * 責務:
 * - セットとキャンセル
 */
public class AlarmBookUtil {

    /**
     * Offset for snooze booking ids, so alarm 7 snoozes under 1241, beside its main booking;
     * AlarmReceiver subtracts the offset again.
     */
    public static int SNOOZE_HEADER = 1234;

    public static void setAlarm(Context context, UserAlarms alarm) {
        int id = alarm.realmGet$id();
        long time = DateTimeUtil.getTargetTime(alarm.realmGet$wakeup_hour(), alarm.realmGet$wakeup_minute());
        boolean is_snooze = false;
        int ssn = alarm.realmGet$sound_number();
        int nv = alarm.realmGet$needs_vibrate();

        set(context, id, time, is_snooze, ssn, nv);
    }

    /**
     * Like setAlarm, but timed by DateTimeUtil.getTomorrowTime; AlarmReceiver calls it when a
     * repeating alarm fires.
     */
    public static void setRepeat(Context context, UserAlarms alarm) {
        int id = alarm.realmGet$id();
        long time = DateTimeUtil.getTomorrowTime(alarm.realmGet$wakeup_hour(), alarm.realmGet$wakeup_minute());
        boolean is_snooze = false;
        int ssn = alarm.realmGet$sound_number();
        int nv = alarm.realmGet$needs_vibrate();

        set(context, id, time, is_snooze, ssn, nv);
    }

    /**
     * Takes the base alarm id and adds the offset itself, so callers must not pass an id that is
     * already offset.
     */
    public static void setSnooze(Context context, int id, int sound_number, int needs_vibrate) {
        long time = DateTimeUtil.getSnoozeTime();
        boolean is_snooze = true;
        int ssn = sound_number;
        int nv = needs_vibrate;
        set(context, id + SNOOZE_HEADER, time, is_snooze, ssn, nv);
    }

    /**
     * time is in Unix seconds and is scaled for AlarmManager, so 90 becomes 90000 ms. Booking
     * again with the same id replaces the earlier alarm, because the same PendingIntent is found
     * and FLAG_UPDATE_CURRENT refreshes its extras.
     */
    public static void set(Context context, int id, long time, boolean is_snooze, int sound_number, int needs_vibrate) {
        Timber.i("Alarm Set!! %s", DateTimeUtil.unixTimeToString(time, DateTimeUtil.TimeFormat.YYYYMMDDHHMMSS_JP));

        // The id-based type keeps intents for different ids distinct, because extras are ignored
        // when PendingIntents are matched.
        Intent intent = new Intent(context, AlarmReceiver.class)
            .putExtra("id", id)
            .putExtra("snooze", is_snooze)
            .putExtra("sound_number", sound_number)
            .putExtra("needs_vibrate", needs_vibrate)
            .setType(String.valueOf(id));

        // PendingIntent、AlarmManagerに似たよな名前なのでイライラ注意
        PendingIntent alarmSender;
        // Android 12 and later require a stated mutability, hence FLAG_IMMUTABLE on this branch.
        if (VersionCheck.moreThanSnowCone()) {
            alarmSender = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            alarmSender = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // setExactAndAllowWhileIdle needs API 23 and setExact needs API 19, so older devices fall
        // through to plain set.
        if (VersionCheck.moreThanMarshmallow()) {
            Timber.i("setExactAndAllowWhileIdle");
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time * 1000L, alarmSender);
        } else if (VersionCheck.moreThanKitKat()) {
            Timber.i("setExact");
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time * 1000L, alarmSender);
        } else {
            Timber.i("set");
            alarmManager.set(AlarmManager.RTC_WAKEUP, time * 1000L, alarmSender);
        }
    }

    /**
     * The extras need not match the booking; the request code and type alone find the
     * PendingIntent that setSnooze made, which is then removed from AlarmManager and cancelled.
     */
    public static void snoozeCancel(Context context, int id) {
        Intent intent = new Intent(context, AlarmReceiver.class)
                .putExtra("id", id)
                .putExtra("snooze", true)
                .setType(String.valueOf(id + SNOOZE_HEADER));

        PendingIntent sender;
        if (VersionCheck.moreThanSnowCone()) {
            sender = PendingIntent.getBroadcast(context, id + SNOOZE_HEADER, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            sender = PendingIntent.getBroadcast(context, id + SNOOZE_HEADER, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
        sender.cancel();
    }

    /**
     * Uses the same matching as snoozeCancel but without the offset, so only the main booking for
     * id is removed.
     */
    public static void cancel(Context context, int id) {
        Intent intent = new Intent(context, AlarmReceiver.class)
                .putExtra("id", id)
                .putExtra("snooze", false)
                .setType(String.valueOf(id));

        PendingIntent sender;
        if (VersionCheck.moreThanSnowCone()) {
            sender = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            sender = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
        sender.cancel();
    }
}
