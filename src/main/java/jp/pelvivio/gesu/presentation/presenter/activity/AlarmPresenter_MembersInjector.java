/*
 * Sets AlarmPresenter's package-private useCase field from a Provider of AlarmUseCase, which is
 * why it sits in the same package; AlarmPresenter itself calls MyApplication.appComponent.inject
 * in its constructor.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.activity.AlarmUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmPresenter_MembersInjector implements MembersInjector<AlarmPresenter> {
  private final Provider<AlarmUseCase> useCaseProvider;

  public AlarmPresenter_MembersInjector(Provider<AlarmUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<AlarmPresenter> create(Provider<AlarmUseCase> useCaseProvider) {
    return new AlarmPresenter_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(AlarmPresenter instance) {
    // Asks the provider on every call, so whether presenters share one use case depends on that
    // provider.
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(AlarmPresenter instance, AlarmUseCase useCase) {
    instance.useCase = useCase;
  }
}
