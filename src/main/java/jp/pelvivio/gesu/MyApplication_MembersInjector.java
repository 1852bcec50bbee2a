/*
 * Dagger members injector for MyApplication. injectMembers gets one TabUseCase from the provider
 * on each call and passes it to the static injectUseCase, which writes the package-private useCase
 * field directly.
 */
package jp.pelvivio.gesu;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.usecase.activity.TabUseCase;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<TabUseCase> useCaseProvider;

  public MyApplication_MembersInjector(Provider<TabUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<TabUseCase> useCaseProvider) {
    return new MyApplication_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(MyApplication instance, TabUseCase useCase) {
    instance.useCase = useCase;
  }
}
