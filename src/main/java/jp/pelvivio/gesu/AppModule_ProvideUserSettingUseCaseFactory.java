/*
 * Adapts AppModule.provideUserSettingUseCase to Factory. get takes a UserSettingRepository from
 * its provider and passes it, with the stored module, to the static helper. The helper calls the
 * module method and throws a NullPointerException on a null result. Nothing is cached, so every
 * get returns a new use case.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.activity.UserSettingRepository;
import jp.pelvivio.gesu.usecase.activity.UserSettingUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserSettingUseCaseFactory implements Factory<UserSettingUseCase> {
  private final AppModule module;

  private final Provider<UserSettingRepository> repositoryProvider;

  public AppModule_ProvideUserSettingUseCaseFactory(AppModule module,
      Provider<UserSettingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserSettingUseCase get() {
    // The repository is fetched again on every call, so each returned use case gets whatever the
    // provider yields at that moment.
    return provideUserSettingUseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideUserSettingUseCaseFactory create(AppModule module,
      Provider<UserSettingRepository> repositoryProvider) {
    return new AppModule_ProvideUserSettingUseCaseFactory(module, repositoryProvider);
  }

  public static UserSettingUseCase provideUserSettingUseCase(AppModule instance,
      UserSettingRepository repository) {
    // The null check covers only the module's return value; the repository argument is passed
    // through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingUseCase(repository));
  }
}
