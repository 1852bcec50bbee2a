/*
 * Dagger members injector for Tab1Presenter. injectMembers takes one Tab1UseCase from the provider
 * and assigns it to the presenter's package-visible useCase field, and create is a static factory
 * around the constructor.
 */
package jp.pelvivio.gesu.presentation.presenter.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.fragment.Tab1UseCase;

public final class Tab1Presenter_MembersInjector implements MembersInjector<Tab1Presenter> {
  private final Provider<Tab1UseCase> useCaseProvider;

  public Tab1Presenter_MembersInjector(Provider<Tab1UseCase> useCaseProvider) {  
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<Tab1Presenter> create(Provider<Tab1UseCase> useCaseProvider) {  
      return new Tab1Presenter_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(Tab1Presenter instance) {  
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(Tab1Presenter instance, Tab1UseCase useCase) {  
    instance.useCase = useCase;
  }
}
