/*
 * Implements `UserInitUseCase` by passing each call straight to the `UserInitRepository` given at
 * construction. It adds no logic, and `getCharaCount` returns the repository's value unchanged.
 */
package jp.pelvivio.gesu.usecase.activity;

import jp.pelvivio.gesu.domain.repository.activity.UserInitRepository;

public class UserInitUseCaseImpl implements UserInitUseCase {

    private UserInitRepository repository;

    public UserInitUseCaseImpl(UserInitRepository repository) {
        this.repository = repository;
    }

    @Override
    public void insertFirstChara() {
        repository.insertFirstChara();
    }

    @Override
    public void insertCheckChara() {
        repository.insertCheckChara();
    }

    @Override
    public int getCharaCount() {
        return repository.getCharaCount();
    }
}
