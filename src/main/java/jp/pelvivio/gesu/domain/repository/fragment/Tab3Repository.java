package jp.pelvivio.gesu.domain.repository.fragment;

import io.realm.RealmResults;

import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;

public interface Tab3Repository {

    /**
     * The alarmId arguments in this interface are passed straight to UserAlarmsDao.
     */
    void deleteAlarm(int alarmId);

    void updateValid(int alarmId, boolean isValid);

    boolean canUseAlarm();

    RealmResults<UserAlarms> selectAllAlarms();
}
