/*
 * Adapts AppModule.provideTab2UseCase to Factory. get fetches a Tab2Repository, calls the module
 * method through the static helper, and throws if the result is null. No instance is cached, so
 * each get constructs a new Tab2UseCaseImpl.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.fragment.Tab2Repository;
import jp.pelvivio.gesu.usecase.fragment.Tab2UseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTab2UseCaseFactory implements Factory<Tab2UseCase> {
  private final AppModule module;

  private final Provider<Tab2Repository> repositoryProvider;

  public AppModule_ProvideTab2UseCaseFactory(AppModule module,
      Provider<Tab2Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Tab2UseCase get() {
    return provideTab2UseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideTab2UseCaseFactory create(AppModule module,
      Provider<Tab2Repository> repositoryProvider) {
    return new AppModule_ProvideTab2UseCaseFactory(module, repositoryProvider);
  }

  public static Tab2UseCase provideTab2UseCase(AppModule instance, Tab2Repository repository) {
    // A null from the module method becomes a NullPointerException here rather than a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideTab2UseCase(repository));
  }
}
