/*
 * Dagger members injector for Tab0Presenter. injectMembers takes one Tab0UseCase from the provider
 * and assigns it to the presenter's package-visible usecase field, and create is a static factory
 * around the constructor.
 */
package jp.pelvivio.gesu.presentation.presenter.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.fragment.Tab0UseCase;

public final class Tab0Presenter_MembersInjector implements MembersInjector<Tab0Presenter> {
  private final Provider<Tab0UseCase> usecaseProvider;

  public Tab0Presenter_MembersInjector(Provider<Tab0UseCase> usecaseProvider) {  
    this.usecaseProvider = usecaseProvider;
  }

  public static MembersInjector<Tab0Presenter> create(Provider<Tab0UseCase> usecaseProvider) {  
      return new Tab0Presenter_MembersInjector(usecaseProvider);
  }

  @Override
  public void injectMembers(Tab0Presenter instance) {  
    injectUsecase(instance, usecaseProvider.get());
  }

  public static void injectUsecase(Tab0Presenter instance, Tab0UseCase usecase) {  
    instance.usecase = usecase;
  }
}
