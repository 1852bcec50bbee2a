/*
 * Implements the alarm tab's use case by forwarding each call, arguments unchanged, to the
 * injected Tab3Repository. No check on alarmId happens here, so an unknown id behaves as the
 * repository decides.
 */
package jp.pelvivio.gesu.usecase.fragment;

import io.realm.RealmResults;

import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.domain.repository.fragment.Tab3Repository;

public class Tab3UseCaseImpl implements Tab3UseCase {

    private Tab3Repository repository;

    public Tab3UseCaseImpl(final Tab3Repository repository){
        this.repository = repository;
    }

    @Override
    public void updateValid(final int alarmId, final boolean isChecked) {
        this.repository.updateValid(alarmId, isChecked);
    }

    @Override
    public void deleteAlarm(int alarmId) {
        this.repository.deleteAlarm(alarmId);
    }

    /**
     * The rule for allowing alarms lives in the repository; this layer adds none.
     */
    @Override
    public boolean canUseAlarm() {
        return this.repository.canUseAlarm();
    }

    @Override
    public RealmResults<UserAlarms> selectAllAlarms() {
        return this.repository.selectAllAlarms();
    }
}
