/*
 * Adapts AppModule.provideUserInitUseCase to Factory. get takes a UserInitRepository from its
 * provider and passes it, with the stored module, to the static helper. The helper calls the
 * module method and throws a NullPointerException on a null result. Nothing is cached, so every
 * get returns a new use case.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.activity.UserInitRepository;
import jp.pelvivio.gesu.usecase.activity.UserInitUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserInitUseCaseFactory implements Factory<UserInitUseCase> {
  private final AppModule module;

  private final Provider<UserInitRepository> repositoryProvider;

  public AppModule_ProvideUserInitUseCaseFactory(AppModule module,
      Provider<UserInitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInitUseCase get() {
    // The repository is fetched again on every call, so each returned use case gets whatever the
    // provider yields at that moment.
    return provideUserInitUseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideUserInitUseCaseFactory create(AppModule module,
      Provider<UserInitRepository> repositoryProvider) {
    return new AppModule_ProvideUserInitUseCaseFactory(module, repositoryProvider);
  }

  public static UserInitUseCase provideUserInitUseCase(AppModule instance,
      UserInitRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInitUseCase(repository));
  }
}
