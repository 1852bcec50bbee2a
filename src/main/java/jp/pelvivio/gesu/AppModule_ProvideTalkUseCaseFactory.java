/*
 * Adapts AppModule.provideTalkUseCase to Factory. It is the only factory here with three
 * providers: a TalkRepository, a ChatHistoryUtil and a RobotCheckUtil. get resolves all three,
 * then passes them with the stored module to the static helper. The helper calls the module method
 * and throws if it returns null. Nothing is cached, so each get yields a new TalkUseCaseImpl.
 */
package jp.pelvivio.gesu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.RobotCheckUtil;
import jp.pelvivio.gesu.domain.repository.activity.TalkRepository;
import jp.pelvivio.gesu.usecase.activity.TalkUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTalkUseCaseFactory implements Factory<TalkUseCase> {
  private final AppModule module;

  private final Provider<TalkRepository> repositoryProvider;

  // Held as a Provider rather than a value, so the utility is looked up only when get runs.
  private final Provider<ChatHistoryUtil> chatHistoryUtilProvider;

  private final Provider<RobotCheckUtil> checkUtilProvider;

  public AppModule_ProvideTalkUseCaseFactory(AppModule module,
      Provider<TalkRepository> repositoryProvider,
      Provider<ChatHistoryUtil> chatHistoryUtilProvider,
      Provider<RobotCheckUtil> checkUtilProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.chatHistoryUtilProvider = chatHistoryUtilProvider;
    this.checkUtilProvider = checkUtilProvider;
  }

  @Override
  public TalkUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved first, then the chat
    // history utility, then the check utility. If an earlier lookup throws, the later ones never
    // run.
    return provideTalkUseCase(module, repositoryProvider.get(), chatHistoryUtilProvider.get(), checkUtilProvider.get());
  }

  public static AppModule_ProvideTalkUseCaseFactory create(AppModule module,
      Provider<TalkRepository> repositoryProvider,
      Provider<ChatHistoryUtil> chatHistoryUtilProvider,
      Provider<RobotCheckUtil> checkUtilProvider) {
    return new AppModule_ProvideTalkUseCaseFactory(module, repositoryProvider, chatHistoryUtilProvider, checkUtilProvider);
  }

  // The parameters must stay in the same order as the module method's, because they are passed
  // straight through to it.
  public static TalkUseCase provideTalkUseCase(AppModule instance, TalkRepository repository,
      ChatHistoryUtil chatHistoryUtil, RobotCheckUtil checkUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideTalkUseCase(repository, chatHistoryUtil, checkUtil));
  }
}
