/*
 * Adapts AppModule.provideTabUseCase to Factory. get fetches a TabRepository, calls the module
 * method through the static helper, and throws if the result is null. No instance is cached, so
 * each get constructs a new TabUseCaseImpl.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.activity.TabRepository;
import jp.pelvivio.gesu.usecase.activity.TabUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTabUseCaseFactory implements Factory<TabUseCase> {
  private final AppModule module;

  private final Provider<TabRepository> repositoryProvider;

  public AppModule_ProvideTabUseCaseFactory(AppModule module,
      Provider<TabRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TabUseCase get() {
    // The repository is resolved at the moment of the call, not at construction, so creating the
    // factory does no work.
    return provideTabUseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideTabUseCaseFactory create(AppModule module,
      Provider<TabRepository> repositoryProvider) {
    return new AppModule_ProvideTabUseCaseFactory(module, repositoryProvider);
  }

  public static TabUseCase provideTabUseCase(AppModule instance, TabRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTabUseCase(repository));
  }
}
