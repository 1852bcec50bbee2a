/*
 * Sets SplashPresenter's package-private useCase field from a Provider of SplashUseCase, which is
 * why it sits in the same package; SplashPresenter calls MyApplication.appComponent.inject at the
 * start of onCreate.
 */
package jp.pelvivio.gesu.presentation.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.activity.SplashUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<SplashUseCase> useCaseProvider;

  public SplashPresenter_MembersInjector(Provider<SplashUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<SplashUseCase> useCaseProvider) {
    return new SplashPresenter_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Asks the provider on every call, so whether presenters share one use case depends on that
    // provider.
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(SplashPresenter instance, SplashUseCase useCase) {
    instance.useCase = useCase;
  }
}
