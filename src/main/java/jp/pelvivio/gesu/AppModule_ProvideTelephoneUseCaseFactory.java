/*
 * Adapts AppModule.provideTelephoneUseCase to Factory. get takes a TelephoneRepository from its
 * provider and passes it, with the stored module, to the static helper. The helper calls the
 * module method and throws a NullPointerException on a null result. Nothing is cached, so every
 * get returns a new use case.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.activity.TelephoneRepository;
import jp.pelvivio.gesu.usecase.activity.TelephoneUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTelephoneUseCaseFactory implements Factory<TelephoneUseCase> {
  private final AppModule module;

  private final Provider<TelephoneRepository> repositoryProvider;

  public AppModule_ProvideTelephoneUseCaseFactory(AppModule module,
      Provider<TelephoneRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TelephoneUseCase get() {
    // The repository is fetched again on every call, so each returned use case gets whatever the
    // provider yields at that moment.
    return provideTelephoneUseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideTelephoneUseCaseFactory create(AppModule module,
      Provider<TelephoneRepository> repositoryProvider) {
    return new AppModule_ProvideTelephoneUseCaseFactory(module, repositoryProvider);
  }

  public static TelephoneUseCase provideTelephoneUseCase(AppModule instance,
      TelephoneRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelephoneUseCase(repository));
  }
}
