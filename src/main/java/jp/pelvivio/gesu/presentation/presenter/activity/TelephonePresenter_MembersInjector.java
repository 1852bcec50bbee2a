/*
 * Sets TelephonePresenter's injected useCase field. injectMembers takes a fresh TelephoneUseCase
 * from the provider on each call and hands it to injectUseCase, which can also be called directly
 * with an instance already built.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.activity.TelephoneUseCase;

public final class TelephonePresenter_MembersInjector implements MembersInjector<TelephonePresenter> {
  private final Provider<TelephoneUseCase> useCaseProvider;

  public TelephonePresenter_MembersInjector(Provider<TelephoneUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<TelephonePresenter> create(Provider<TelephoneUseCase> useCaseProvider) {
    return new TelephonePresenter_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(TelephonePresenter instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(TelephonePresenter instance, TelephoneUseCase useCase) {
    // The field is assigned directly, so it must stay visible within this package.
    instance.useCase = useCase;
  }
}
