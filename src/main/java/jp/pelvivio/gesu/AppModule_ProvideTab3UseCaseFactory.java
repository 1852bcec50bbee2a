/*
 * Adapts AppModule.provideTab3UseCase to Factory. get fetches a Tab3Repository, calls the module
 * method through the static helper, and throws if the result is null. No instance is cached, so
 * each get constructs a new Tab3UseCaseImpl.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.fragment.Tab3Repository;
import jp.pelvivio.gesu.usecase.fragment.Tab3UseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTab3UseCaseFactory implements Factory<Tab3UseCase> {
  private final AppModule module;

  private final Provider<Tab3Repository> repositoryProvider;

  public AppModule_ProvideTab3UseCaseFactory(AppModule module,
      Provider<Tab3Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Tab3UseCase get() {
    // The repository is resolved at the moment of the call, not at construction, so creating the
    // factory does no work.
    return provideTab3UseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideTab3UseCaseFactory create(AppModule module,
      Provider<Tab3Repository> repositoryProvider) {
    return new AppModule_ProvideTab3UseCaseFactory(module, repositoryProvider);
  }

  public static Tab3UseCase provideTab3UseCase(AppModule instance, Tab3Repository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTab3UseCase(repository));
  }
}
