/*
 * Sets TalkPresenter's package-private useCase field from a Provider: injectMembers takes a value
 * from the provider on each call and passes it to the static injectUseCase, which writes the field
 * directly.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.activity.TalkUseCase;

public final class TalkPresenter_MembersInjector implements MembersInjector<TalkPresenter> {
  private final Provider<TalkUseCase> useCaseProvider;

  public TalkPresenter_MembersInjector(Provider<TalkUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<TalkPresenter> create(Provider<TalkUseCase> useCaseProvider) {
    return new TalkPresenter_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(TalkPresenter instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(TalkPresenter instance, TalkUseCase useCase) {
    instance.useCase = useCase;
  }
}
