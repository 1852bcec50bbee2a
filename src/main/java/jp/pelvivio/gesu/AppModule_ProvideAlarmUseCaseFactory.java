/*
 * Wraps AppModule.provideAlarmUseCase as a Factory. get takes an AlarmRepository from its provider
 * and passes it, with the stored module, to the static helper. The helper calls the module method
 * and throws if that method returns null. No instance is cached here, so each get builds a new use
 * case.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.activity.AlarmRepository;
import jp.pelvivio.gesu.usecase.activity.AlarmUseCase;

/*************************************************************
        FactoryやComponentはDaggerがコンパイル時に自動生成する
*************************************************************/

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAlarmUseCaseFactory
    implements Factory<AlarmUseCase> {
  // Kept because provideAlarmUseCase is an instance method on the module, not a static one.
  private final AppModule module;

  private final Provider<AlarmRepository> repositoryProvider;

  public AppModule_ProvideAlarmUseCaseFactory(
      AppModule module,
      Provider<AlarmRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlarmUseCase get() {
    // repositoryProvider.get() runs before the module method, so a failure creating the repository
    // surfaces here first.
    return provideAlarmUseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideAlarmUseCaseFactory create(
      AppModule module,
      Provider<AlarmRepository> repositoryProvider) {
    return new AppModule_ProvideAlarmUseCaseFactory(module, repositoryProvider);
  }

  public static AlarmUseCase provideAlarmUseCase(
      AppModule instance,
      AlarmRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, instead
    // of passing null on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmUseCase(repository));
  }
}
