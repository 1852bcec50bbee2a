/*
 * Declares the alarm tab's operations: listing stored alarms, setting one's valid flag by id,
 * deleting by id, and asking whether alarms may be used.
 */
package jp.pelvivio.gesu.usecase.fragment;

import io.realm.RealmResults;

import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;

public interface Tab3UseCase {
    void updateValid(int alarmId, boolean isChecked);

    /**
     * Takes the same alarmId (UserAlarms.id) as updateValid.
     */
    void deleteAlarm(int alarmId);

    boolean canUseAlarm();

    RealmResults<UserAlarms> selectAllAlarms();
}
