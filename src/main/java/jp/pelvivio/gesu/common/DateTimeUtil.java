/*
 * Converts between epoch seconds, formatted strings and alarm times. Values read from the clock
 * use ZonedDateTime.now(), which takes the system default zone, while stored epoch seconds are
 * converted through the fixed ASIA_TOKYO zone, so display and day counting happen in Tokyo time.
 * The list and talk labels build on getDiffDays and unixTimeToString. The alarm helpers all start
 * from getAlarmTime, which pins a given hour and minute to today. Weekday names are looked up in
 * two Monday-first arrays, matching DayOfWeek.getValue() minus one.
 */
package jp.pelvivio.gesu.common;

import java.util.List;
import java.util.Locale;

import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import rx.Observable;

import timber.log.Timber;

public class DateTimeUtil {

    private static final ZoneId ASIA_TOKYO = ZoneId.of("Asia/Tokyo");
    /**
     * Index 0 is Monday, so a day value of 1 to 7 maps to index value minus 1; week_name2 holds
     * the one-character forms used in alarm summaries.
     */
    private static final String[] week_name = {"月曜日", "火曜日", "水曜日", "木曜日", "金曜日", "土曜日", "日曜日"};
    private static final String[] week_name2 = {"月", "火", "水", "木", "金", "土", "日"};
    /**
     * Year offsets that the BadEnd and AllComplete helpers below add to a signup time or subtract
     * from now.
     */
    private static int ALL_COMPLETE = 8;
    private static int BAD_END = 10;

    /**
     * Pattern strings for DateTimeFormatter.ofPattern. The last two embed the platform line
     * separator, so their output spans two lines. The E in MDE and DE is rendered in the default
     * locale.
     */
    public enum TimeFormat {
        YYYYMMDDHHMMSS_JP("yyyy年MM月dd日 HH:mm:ss"),
        YYYYMMDDHHMM_JP("yyyy年MM月dd日 HH:mm"),
        YYYYMMDD_JP("yyyy年MM月dd日"),
        HHMMSS_JP("HH時mm分ss秒"),
        HHMM_JP("HH時mm分"),
        MMSS_jp("mm分ss秒"),
        YYYYMMDDHHMMSS_HYPHEN("yyyy-MM-dd HH:mm:ss"),
        YYYYMMDDHHMMSS_SLASH("yyyy/MM/dd HH:mm:ss"),
        YYYYMMDDHHMM_SLASH("yyyy/MM/dd HH:mm"),
        YYYYMMDD_HYPHEN("yyyy-MM-dd"),
        YYYYMMDD_SLASH("yyyy/MM/dd"),
        HHMMSS("HH:mm:ss"),
        HHMM("HH:mm"),
        MMSS("mm:ss"),
        YYYYMMDDHHMMSS_US("MM/dd/yyyy HH:mm:ss"),
        YYYYMMDDHHMM_US("MM/dd/yyyy HH:mm"),
        MDE("M/d(E)"),
        DE("d(E)"),
        TAB1_YYYYMMDD("yyyy-" + System.getProperty("line.separator") + "MM-dd"),
        TALK_MMDDHHMM("MM/dd" + System.getProperty("line.separator") + "HH:mm");

        private final String formatter;

        TimeFormat(String formatter) {
            this.formatter = formatter;
        }

        public String getFormat() {
            return formatter;
        }
    }

    /**
     * 現在時刻を書式に合わせて出力
     *
     * @param format
     * @return
     */
    public static String nowTimeFormat(final TimeFormat format) {
        return ZonedDateTime.now().format(DateTimeFormatter.ofPattern(format.getFormat()));
    }

    /**
     * 現在のUNIX時間を取得
     *
     * @return
     */
    public static long nowUnixTime() {
        return ZonedDateTime.now().toEpochSecond();
    }

    /**
     * 現在の曜日を取得(月曜日が1)
     *
     * @return
     */
    public static int nowDayOfWeek() {
        return ZonedDateTime.now().getDayOfWeek().getValue();
    }

    /**
     * Day of the year in the system default zone, from 1 up to 365 or 366.
     */
    public static int nowDayOfYear() {
        return ZonedDateTime.now().getDayOfYear();
    }

    /**
     * 現在時刻に指定した時間を足したものをUnixTimeで取得する
     *
     * @param seconds 加算値
     * @return
     */
    public static long plusSeconds(final int seconds) {
        // The offset is applied to the current instant and returned as epoch seconds; the sibling
        // plus and minus helpers do the same for their units in the system default zone.
        return ZonedDateTime.now().plusSeconds(seconds).toEpochSecond();
    }

    public static long plusMinutes(final int minutes) {
        return ZonedDateTime.now().plusMinutes(minutes).toEpochSecond();
    }

    public static long plusHours(final int hours) {
        return ZonedDateTime.now().plusHours(hours).toEpochSecond();
    }

    public static long plusDays(final int days) {
        return ZonedDateTime.now().plusDays(days).toEpochSecond();
    }

    public static long plusYears(final int years) {
        return ZonedDateTime.now().plusYears(years).toEpochSecond();
    }

    public static long minusYears(final int years) {
        return ZonedDateTime.now().minusYears(years).toEpochSecond();
    }

    /**
     * 文字列の時間を指定のフォーマットでUnixTimeに変換する
     *
     * @param time
     * @param format
     * @return
     */
    public static long stringToUnixTime(final String time, final TimeFormat format) {
        // The text is parsed with no zone and then read as Tokyo local time. The pattern must
        // yield both a date and a time, so date-only or time-only formats such as YYYYMMDD_HYPHEN
        // or HHMM make LocalDateTime.parse throw, as does text that does not match the pattern.
        return ZonedDateTime.of(LocalDateTime.parse(time, DateTimeFormatter.ofPattern(format.getFormat())), ASIA_TOKYO).toEpochSecond();
    }

    /**
     * UnixTimeを指定のフォーマットで変換する
     *
     * @param unixTime
     * @param format
     * @return
     */
    public static String unixTimeToString(long unixTime, final TimeFormat format) {
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(unixTime), ASIA_TOKYO).format(DateTimeFormatter.ofPattern(format.getFormat()));
    }

    /**
     * daysで指定した日数後の時間をUnixTimeで取得
     *
     * @param days
     * @return
     */
    public static long setDaysInterval(int days) {
        return ZonedDateTime.now().plusDays(days).toEpochSecond();
    }

    /**
     * 二つのUnixTimeの間が何日あるかを取得
     *
     * @param unixTime
     * @param unixTime1
     * @return 0=同じ日
     */
    public static int getDiffDays(long unixTime, long unixTime1) {
        // Both instants are truncated to Tokyo midnight before subtracting, so whole calendar days
        // are counted, not elapsed 24-hour spans. Tokyo has no daylight saving, so the difference
        // is a multiple of 86400.
        long unix = ZonedDateTime.ofInstant(Instant.ofEpochSecond(unixTime), ASIA_TOKYO).truncatedTo(ChronoUnit.DAYS).toEpochSecond();
        long nowUnix = ZonedDateTime.ofInstant(Instant.ofEpochSecond(unixTime1), ASIA_TOKYO).truncatedTo(ChronoUnit.DAYS).toEpochSecond();
        // The result carries no sign. 23:59 on one day and 00:01 the next give 1, and times three
        // days ahead and three days behind both give 3.
        return (int) Math.abs(unix - nowUnix) / 86400;
    }

    /**
     * Picks a label by how many Tokyo calendar days separate the time from now. 0 gives HH:mm, 1
     * to 7 gives the full weekday name, and anything further gives the two-line date. For example,
     * a time from five days earlier shows only its weekday.
     */
    public static String getTab1Date(long unixTime) {
        int days = getDiffDays(unixTime, nowUnixTime());
        if (days == 0) {
            return unixTimeToString(unixTime, DateTimeUtil.TimeFormat.HHMM);
        } else if (days <= 7) {
            // getValue() runs from 1 for Monday to 7 for Sunday, hence the minus 1 when indexing
            // week_name.
            int dayOfWeek = ZonedDateTime.ofInstant(Instant.ofEpochSecond(unixTime), ASIA_TOKYO).getDayOfWeek().getValue();
            return week_name[dayOfWeek - 1];
        } else {
            return unixTimeToString(unixTime, DateTimeUtil.TimeFormat.TAB1_YYYYMMDD);
        }
    }

    /**
     * A time on the same day shows only HH:mm; any other day, past or future, shows month/day
     * above hour:minute.
     */
    public static String getTalkDate(long unixTime) {
        int days = getDiffDays(unixTime, nowUnixTime());
        if (days == 0) {
            return unixTimeToString(unixTime, DateTimeUtil.TimeFormat.HHMM);
        } else {
            return unixTimeToString(unixTime, DateTimeUtil.TimeFormat.TALK_MMDDHHMM);
        }
    }

    public static boolean isThisYear(long unixTime) {
        // The stored time's year is taken in Tokyo, while the current year comes from the system
        // default zone.
        int year = ZonedDateTime.ofInstant(Instant.ofEpochSecond(unixTime), ASIA_TOKYO).getYear();
        int thisYear = ZonedDateTime.now().getYear();
        return year == thisYear;
    }

    /**
     * Returns now minus BAD_END years; getBadEndDate works the other way, adding BAD_END years to
     * a signup time and formatting the result.
     */
    public static long getBadEndUnixTime() {
        return minusYears(BAD_END);
    }

    public static String getBadEndDate(long signupTime) {
        long badEndTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(signupTime), ASIA_TOKYO).plusYears(BAD_END).toEpochSecond();
        return unixTimeToString(badEndTime, DateTimeUtil.TimeFormat.TAB1_YYYYMMDD);
    }

    /**
     * Same pair of calculations as the BadEnd helpers, using ALL_COMPLETE years.
     */
    public static long getAllCompleteUnixTime() {
        return minusYears(ALL_COMPLETE);
    }

    public static String getAllCompleteDate(long signupTime) {
        long allCompleteTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(signupTime), ASIA_TOKYO).plusYears(ALL_COMPLETE).toEpochSecond();
        return unixTimeToString(allCompleteTime, DateTimeUtil.TimeFormat.TAB1_YYYYMMDD);
    }


    /**
     * アラームの曜日を取得
     *
     * @param dayOfWeek
     * @return
     */
    public static String getSelectedDayOfWeek(String[] dayOfWeek) {
        // Each entry is parsed as a day number, 1 for Monday through 7 for Sunday, so {"1","3"}
        // gives week_name2[0] followed by week_name2[2]. A non-numeric entry throws
        // NumberFormatException, and a number outside 1 to 7 throws
        // ArrayIndexOutOfBoundsException. An empty array gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String day : dayOfWeek) {
            sb.append(week_name2[Integer.parseInt(day) - 1]);
        }
        return sb.toString();
    }

    /**
     * Same lookup for numbers that are already parsed; a null element fails when it is unboxed.
     */
    public static String getSelectedDayOfWeek(List<Integer> week) {
        StringBuilder sb = new StringBuilder();
        for (int day : week) {
            sb.append(week_name2[day - 1]);
        }
        return sb.toString();
    }

    public static List<Integer> getIntegerArray(String[] days) {
        // Parses every entry into a list in the original order, blocking until the Observable
        // completes. An empty array gives an empty list, and a parse failure surfaces as an
        // exception from first().
        return Observable.from(days)
                .map(Integer::parseInt)
                .toList()
                .toBlocking().first();
    }

    /**
     * 時と分を指定して今日のアラーム時刻を取得
     *
     * @param wakeUpHour
     * @param wakeUpMinute
     * @return
     */
    private static ZonedDateTime getAlarmTime(int wakeUpHour, int wakeUpMinute) {
        // Today's date in the system default zone with the given hour and minute. Truncating to
        // minutes also clears seconds and nanoseconds, so the result lands exactly on the minute.
        // An hour outside 0 to 23 or a minute outside 0 to 59 throws DateTimeException.
        return ZonedDateTime.now().withHour(wakeUpHour).withMinute(wakeUpMinute).truncatedTo(ChronoUnit.MINUTES);
    }

    /**
     * アラームが設定された時間を返す。アラーム時刻が現在時刻を過ぎていれば、次の日のアラーム時刻になる。
     *
     * @param wakeUpHour
     * @param wakeUpMinute
     * @return
     */
    public static long getTargetTime(int wakeUpHour, int wakeUpMinute) {
        ZonedDateTime alarm = getAlarmTime(wakeUpHour, wakeUpMinute);
        long alarmTime = alarm.toEpochSecond();
        // A tie counts as upcoming, so at 07:00:00 a 7:00 alarm returns today. At 07:30, today's
        // 07:00 has passed, so tomorrow's 07:00 is returned.
        if (alarmTime >= nowUnixTime()) {
            return alarmTime;
        }
        return alarm.plusDays(1).toEpochSecond();
    }

    /**
     * アラームが設定された時間の次の日のタイムスタンプを返す。
     *
     * @param wakeUpHour
     * @param wakeUpMinute
     * @return
     */
    public static long getTomorrowTime(int wakeUpHour, int wakeUpMinute) {
        ZonedDateTime alarm = getAlarmTime(wakeUpHour, wakeUpMinute);
        // Always one day after today's alarm time, whether or not today's has passed.
        return alarm.plusDays(1).toEpochSecond();
    }


    /**
     * アラームと現在時刻の差が120秒未満かどうか
     *
     * @param alarm
     * @return
     */
    public static boolean isCorrectTime(final UserAlarms alarm) {
        // Only today's occurrence is compared. For a 07:00 alarm, 07:01:30 gives a difference of
        // 90 and returns true, while 07:02:00 gives 120 and returns false. The absolute value
        // makes early times count too, so 07:58:30 passes for an 08:00 alarm.
        long wakeUpTime = getAlarmTime(alarm.realmGet$wakeup_hour(), alarm.realmGet$wakeup_minute()).toEpochSecond();
        long nowUnixTime = DateTimeUtil.nowUnixTime();

        long time_difference = Math.abs(wakeUpTime - nowUnixTime);
        // Logs now, the alarm time, the alarm id and the difference; the boolean printed here does
        // not feed the return value.
        Timber.i(String.format(Locale.US, "現在時刻です %s\n", unixTimeToString(nowUnixTime, TimeFormat.YYYYMMDDHHMMSS_JP)
                + String.format(Locale.US, "アラーム発動 %s \nalarm_id %d", unixTimeToString(wakeUpTime, TimeFormat.YYYYMMDDHHMMSS_JP), alarm.realmGet$id())
                + "\ntime_difference = " + time_difference
                + "\ntrueならアラーム発動、falseなら消滅 time_difference <= 180 = " + (time_difference <= 180)));
        return time_difference < 120;
    }

    /**
     * 時刻を過ぎているかどうか
     *
     * @param wakeupHour
     * @param wakeupMinute
     * @return
     */
    public static boolean alreadyPassed(int wakeupHour, int wakeupMinute) {
        ZonedDateTime mActiveHours = getAlarmTime(wakeupHour, wakeupMinute);
        // Uses <= so the exact alarm minute counts as passed, the opposite tie rule from
        // getTargetTime.
        return mActiveHours.toEpochSecond() <= DateTimeUtil.nowUnixTime();
    }


    public static long getSnoozeTime() {
        // One minute from now, to the second; unlike alarm times, it is not truncated to the
        // minute.
        return ZonedDateTime.now().plusMinutes(1).toEpochSecond();
    }


}
