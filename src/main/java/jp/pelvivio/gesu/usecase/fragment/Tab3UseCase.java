package jp.pelvivio.gesu.usecase.fragment;

import io.realm.RealmResults;

import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;

/**
 * Alarm tab contract.
 */
public interface Tab3UseCase {
    void updateValid(int characterId, boolean isChecked);

    /**
     * Takes a position, while updateValid takes a characterId. Callers must not mix the two.
     */
    void deleteAlarm(int position);

    boolean canUseAlarm();

    RealmResults<UserAlarms> selectAllAlarms();
}
