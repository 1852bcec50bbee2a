/*
 * Implements `UserSettingUseCase` by passing each of its three calls straight to the
 * `UserSettingRepository` given at construction. It adds no logic, so the counting and inserting
 * work the same way the repository does them.
 */
package jp.pelvivio.gesu.usecase.activity;

import jp.pelvivio.gesu.domain.repository.activity.UserSettingRepository;

public class UserSettingUseCaseImpl implements UserSettingUseCase {

    private UserSettingRepository repository;

    public UserSettingUseCaseImpl(UserSettingRepository repository) {
        this.repository = repository;
    }

    @Override
    public int getSelectedSexCharaCount() {
        return repository.getSelectedSexCharaCount();
    }

    @Override
    public void insertFirstChara() {
        repository.insertFirstChara();
    }

    @Override
    public void insertCheckChara() {
        repository.insertCheckChara();
    }
}
