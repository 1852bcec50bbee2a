/*
 * Dagger members injector for Tab2Presenter. injectMembers takes one Tab2UseCase from the provider
 * and assigns it to the presenter's package-visible usecase field, and create is a static factory
 * around the constructor.
 */
package jp.pelvivio.gesu.presentation.presenter.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.fragment.Tab2UseCase;

public final class Tab2Presenter_MembersInjector implements MembersInjector<Tab2Presenter> {
  private final Provider<Tab2UseCase> usecaseProvider;

  public Tab2Presenter_MembersInjector(Provider<Tab2UseCase> usecaseProvider) {  
    this.usecaseProvider = usecaseProvider;
  }

  public static MembersInjector<Tab2Presenter> create(Provider<Tab2UseCase> usecaseProvider) {  
      return new Tab2Presenter_MembersInjector(usecaseProvider);
  }

  @Override
  public void injectMembers(Tab2Presenter instance) {  
    injectUsecase(instance, usecaseProvider.get());
  }

  public static void injectUsecase(Tab2Presenter instance, Tab2UseCase usecase) {  
    instance.usecase = usecase;
  }
}
