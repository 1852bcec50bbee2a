/*
 * Sets UserSettingPresenter's injected useCase field. injectMembers takes a UserSettingUseCase
 * from the provider on each call and passes it to injectUseCase, which can also be called directly
 * when the instance already exists.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.activity.UserSettingUseCase;

public final class UserSettingPresenter_MembersInjector implements MembersInjector<UserSettingPresenter> {
  private final Provider<UserSettingUseCase> useCaseProvider;

  public UserSettingPresenter_MembersInjector(Provider<UserSettingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<UserSettingPresenter> create(Provider<UserSettingUseCase> useCaseProvider) {
    return new UserSettingPresenter_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(UserSettingPresenter instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(UserSettingPresenter instance, UserSettingUseCase useCase) {
    // The field is assigned directly, so it must stay visible within this package.
    instance.useCase = useCase;
  }
}
