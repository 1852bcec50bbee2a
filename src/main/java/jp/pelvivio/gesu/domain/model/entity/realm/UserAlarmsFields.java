/*
 * String constants equal to the persisted field names of UserAlarms, one for each of its nineteen
 * stored fields, for code that must name a field as a string, such as a Realm query. canDelete has
 * no constant because Realm does not store it. Renaming a field in UserAlarms means changing its
 * constant here too.
 */
package jp.pelvivio.gesu.domain.model.entity.realm;

public final class UserAlarmsFields {
    public static final String ID = "id";
    public static final String IS_VALID = "is_valid";
    public static final String WAKEUP_TIME = "wakeup_time";
    public static final String WAKEUP_HOUR = "wakeup_hour";
    public static final String WAKEUP_MINUTE = "wakeup_minute";
    public static final String NEEDS_VIBRATE = "needs_vibrate";
    public static final String NEEDS_SNOOZE = "needs_snooze";
    public static final String SOUND_NUMBER = "sound_number";
    public static final String VOICE_NUMBER = "voice_number";
    public static final String MON = "mon";
    public static final String TUE = "tue";
    public static final String WED = "wed";
    public static final String THU = "thu";
    public static final String FRI = "fri";
    public static final String SAT = "sat";
    public static final String SUN = "sun";
    public static final String CHARACTER_ID = "character_id";
    public static final String CHARACTER_NAME = "character_name";
    public static final String DAY_OF_WEEK = "day_of_week";

}
