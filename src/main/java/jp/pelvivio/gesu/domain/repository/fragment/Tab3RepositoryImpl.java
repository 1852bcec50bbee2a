/*
 * Implements Tab3Repository for the alarm tab. Delete, enable or disable, and list calls go to
 * UserAlarmsDao, while the check of whether alarms may be used goes to UserStatesDao. The
 * collaborators are set only in the constructor.
 */
package jp.pelvivio.gesu.domain.repository.fragment;

import io.realm.RealmResults;

import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

public class Tab3RepositoryImpl implements Tab3Repository {

    private UserAlarmsDao userAlarmsDao;
    private UserStatesDao userStatesDao;

    public Tab3RepositoryImpl(UserAlarmsDao userAlarmsDao, UserStatesDao userStatesDao) {
        this.userAlarmsDao = userAlarmsDao;
        this.userStatesDao = userStatesDao;
    }

    @Override
    public void deleteAlarm(int alarmId) {
        this.userAlarmsDao.delete(alarmId);
    }

    @Override
    public void updateValid(int alarmId, boolean isValid) {
        this.userAlarmsDao.updateValid(alarmId, isValid);
    }

    @Override
    public boolean canUseAlarm() {
        // Whether alarms are allowed is read from user state, not from the alarm records
        // themselves.
        return this.userStatesDao.canUseAlarm();
    }

    @Override
    public RealmResults<UserAlarms> selectAllAlarms() {
        return this.userAlarmsDao.selectAll();
    }
}
