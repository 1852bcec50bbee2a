/*
 * Adapts AppModule.provideTab4UseCase to Factory. get fetches a Tab4Repository, calls the module
 * method through the static helper, and throws if the result is null. No instance is cached, so
 * each get constructs a new Tab4UseCaseImpl.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.fragment.Tab4Repository;
import jp.pelvivio.gesu.usecase.fragment.Tab4UseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTab4UseCaseFactory implements Factory<Tab4UseCase> {
  private final AppModule module;

  private final Provider<Tab4Repository> repositoryProvider;

  public AppModule_ProvideTab4UseCaseFactory(AppModule module,
      Provider<Tab4Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Tab4UseCase get() {
    return provideTab4UseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideTab4UseCaseFactory create(AppModule module,
      Provider<Tab4Repository> repositoryProvider) {
    return new AppModule_ProvideTab4UseCaseFactory(module, repositoryProvider);
  }

  public static Tab4UseCase provideTab4UseCase(AppModule instance, Tab4Repository repository) {
    // A null from the module method becomes a NullPointerException here rather than a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideTab4UseCase(repository));
  }
}
