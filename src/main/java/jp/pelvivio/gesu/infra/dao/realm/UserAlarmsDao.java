/*
 * Stores user alarms, lists them by wakeup_time, and decides whether an alarm's time and weekdays
 * collide with another alarm. day_of_week is a comma-separated list of day numbers, and the
 * strings "null" and "1,2,3,4,5,6,7" are handled specially. insert stores new alarms enabled, and
 * updateAll turns an edited alarm back on.
 */
package jp.pelvivio.gesu.infra.dao.realm;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmUtil;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;

import timber.log.Timber;

public class UserAlarmsDao {

    private final Realm realm;

    public UserAlarmsDao() {
        this.realm = MyApplication.getRealm();
    }

    public UserAlarmsDao(Realm realm) {
        this.realm = realm;
    }

    private RealmQuery<UserAlarms> query() {
        return this.realm.where(UserAlarms.class);
    }

    private RealmQuery<UserAlarms> queryAsync(Realm realm) {
        return realm.where(UserAlarms.class);
    }

    /**
     * Leaves out the alarm's own id so an edited alarm is not compared with its stored copy. With
     * no other alarm at the same wakeup_time it is unique at once; otherwise the weekday check
     * decides.
     */
    public boolean checkUniqueAlarm(UserAlarms userAlarm) {

        long count = query().notEqualTo("id", userAlarm.realmGet$id())
                .equalTo("wakeup_time", userAlarm.realmGet$wakeup_time()).count();

        if(count == 0) return true;

        if(checkDayOfWeek(userAlarm)) return true;

        return false;
    }

    /**
     * When the time clashes, an alarm whose day_of_week is the string "null" or all seven days
     * "1,2,3,4,5,6,7" is never treated as unique; any other clashes with a one-shot or every-day
     * alarm at that time, or with one that shares a day.
     */
    private boolean checkDayOfWeek(UserAlarms userAlarm) {
        RealmResults<UserAlarms> userAlarms = query().notEqualTo("id", userAlarm.realmGet$id())
                .equalTo("wakeup_time", userAlarm.realmGet$wakeup_time()).findAll();

        if (TextUtils.equals(userAlarm.realmGet$day_of_week(), "null")) {
            return false;
        } else if (TextUtils.equals(userAlarm.realmGet$day_of_week(), "1,2,3,4,5,6,7")) {
            return false;
        }

        // Every clashing alarm must share no day. Example: an alarm with "1,3" against one at the
        // same time with "2,4" splits into "1" and "3", neither is found in "2,4", so it is
        // unique; against "3,5" the "3" matches and it is not.
        for (UserAlarms alarm : userAlarms) {
            if (TextUtils.equals(alarm.realmGet$day_of_week(), "null") ||
                    TextUtils.equals(alarm.realmGet$day_of_week(), "1,2,3,4,5,6,7")) {
                return false;
            } else {
                String[] days = userAlarm.realmGet$day_of_week().split(",");
                for (String day : days) {
                    Timber.i("day = %s", day);
                    Timber.i("%s contains(day) = %s", alarm.realmGet$day_of_week(),
                            alarm.realmGet$day_of_week().contains(day));
                    if (alarm.realmGet$day_of_week().contains(day)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public UserAlarms select(int id) {
        return query().equalTo("id", id).findFirst();
    }

    /**
     * Matches day_of_week as the exact stored string, so "1,3" and "3,1" are different.
     */
    public UserAlarms select(long time, String date) {
        return query().equalTo("wakeup_time", time).equalTo("day_of_week", date).findFirst();
    }

    public RealmResults<UserAlarms> selectAll() {
        return query().findAll().sort("wakeup_time");
    }

    public RealmResults<UserAlarms> selectAllIsValid() {
        return query().equalTo("is_valid", 1).findAll().sort("wakeup_time");
    }

    public void updateValid(int id, boolean isValid) {

        realm.executeTransactionAsync(realm -> {
            UserAlarms userAlarm = queryAsync(realm).equalTo("id", id).findFirst();
            userAlarm.realmSet$is_valid(isValid ? 1 : 0);
        });
    }

    /**
     * copyToRealmOrUpdate finds the row by the alarm's primary key and overwrites its fields from
     * the object. is_valid is then forced to 1, so saving an edit turns a disabled alarm back on.
     */
    public void updateAll(UserAlarms alarm) {

        realm.executeTransactionAsync(realm -> {
            UserAlarms userAlarm = realm.copyToRealmOrUpdate(alarm);
            userAlarm.realmSet$is_valid(1);
        });
    }

    /**
     * Runs synchronously and writes the new key into the caller's object before copying, so that
     * object holds the stored id once this returns.
     */
    public void insert(UserAlarms alarm) {

        realm.executeTransaction(realm -> {
            alarm.realmSet$id(RealmUtil.getAutoIncrementKey(realm, UserAlarms.class));
            UserAlarms userAlarm = realm.copyToRealm(alarm);
            userAlarm.realmSet$is_valid(1);
        });
    }

    public void delete(int id) {
        realm.executeTransaction(realm -> {
            queryAsync(realm).equalTo("id", id).findFirst().deleteFromRealm();
        });
    }

}
