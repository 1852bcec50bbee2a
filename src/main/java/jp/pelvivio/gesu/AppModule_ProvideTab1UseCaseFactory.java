/*
 * Adapts AppModule.provideTab1UseCase to Factory. get fetches a Tab1Repository, calls the module
 * method through the static helper, and throws if the result is null. No instance is cached, so
 * each get constructs a new Tab1UseCaseImpl.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.fragment.Tab1Repository;
import jp.pelvivio.gesu.usecase.fragment.Tab1UseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTab1UseCaseFactory implements Factory<Tab1UseCase> {
  private final AppModule module;

  private final Provider<Tab1Repository> repositoryProvider;

  public AppModule_ProvideTab1UseCaseFactory(AppModule module,
      Provider<Tab1Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Tab1UseCase get() {
    // The repository is resolved at the moment of the call, not at construction, so creating the
    // factory does no work.
    return provideTab1UseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideTab1UseCaseFactory create(AppModule module,
      Provider<Tab1Repository> repositoryProvider) {
    return new AppModule_ProvideTab1UseCaseFactory(module, repositoryProvider);
  }

  public static Tab1UseCase provideTab1UseCase(AppModule instance, Tab1Repository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTab1UseCase(repository));
  }
}
