/*
 * Adapts AppModule.provideTab0UseCase to Factory. get fetches a Tab0Repository, calls the module
 * method through the static helper, and throws if the result is null. No instance is cached, so
 * each get constructs a new Tab0UseCaseImpl.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.fragment.Tab0Repository;
import jp.pelvivio.gesu.usecase.fragment.Tab0UseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTab0UseCaseFactory implements Factory<Tab0UseCase> {
  private final AppModule module;

  private final Provider<Tab0Repository> repositoryProvider;

  public AppModule_ProvideTab0UseCaseFactory(AppModule module,
      Provider<Tab0Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Tab0UseCase get() {
    return provideTab0UseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideTab0UseCaseFactory create(AppModule module,
      Provider<Tab0Repository> repositoryProvider) {
    return new AppModule_ProvideTab0UseCaseFactory(module, repositoryProvider);
  }

  // Static so it can be called with any module instance without first building a factory object.
  public static Tab0UseCase provideTab0UseCase(AppModule instance, Tab0Repository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTab0UseCase(repository));
  }
}
