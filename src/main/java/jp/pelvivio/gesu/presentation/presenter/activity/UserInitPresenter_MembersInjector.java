/*
 * Sets UserInitPresenter's injected useCase field. injectMembers takes a UserInitUseCase from the
 * provider on each call and assigns it through injectUseCase, which can also take an instance
 * already built.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.activity.UserInitUseCase;

public final class UserInitPresenter_MembersInjector implements MembersInjector<UserInitPresenter> {
  private final Provider<UserInitUseCase> useCaseProvider;

  public UserInitPresenter_MembersInjector(Provider<UserInitUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<UserInitPresenter> create(Provider<UserInitUseCase> useCaseProvider) {
    return new UserInitPresenter_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(UserInitPresenter instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(UserInitPresenter instance, UserInitUseCase useCase) {
    // The field is assigned directly, so it must stay visible within this package.
    instance.useCase = useCase;
  }
}
