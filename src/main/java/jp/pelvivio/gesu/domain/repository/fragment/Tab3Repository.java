package jp.pelvivio.gesu.domain.repository.fragment;

import io.realm.RealmResults;

import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;

public interface Tab3Repository {

    /**
     * The index arguments in this interface are passed straight to UserAlarmsDao.
     */
    void deleteAlarm(int index);

    void updateValid(int index, boolean isValid);

    boolean canUseAlarm();

    RealmResults<UserAlarms> selectAllAlarms();
}
