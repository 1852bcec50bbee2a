/*
 * Adapts AppModule.provideSplashUseCase to Factory. get resolves a SplashRepository from its
 * provider and hands it, with the stored module, to the static helper. The helper forwards the
 * call and rejects a null result. Every get returns a freshly built use case, because nothing is
 * cached here.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.activity.SplashRepository;
import jp.pelvivio.gesu.usecase.activity.SplashUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSplashUseCaseFactory implements Factory<SplashUseCase> {
  private final AppModule module;

  private final Provider<SplashRepository> repositoryProvider;

  public AppModule_ProvideSplashUseCaseFactory(AppModule module,
      Provider<SplashRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashUseCase get() {
    // A new repository lookup happens on each call, so the factory holds no reference to any
    // earlier repository.
    return provideSplashUseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideSplashUseCaseFactory create(AppModule module,
      Provider<SplashRepository> repositoryProvider) {
    return new AppModule_ProvideSplashUseCaseFactory(module, repositoryProvider);
  }

  public static SplashUseCase provideSplashUseCase(AppModule instance,
      SplashRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashUseCase(repository));
  }
}
