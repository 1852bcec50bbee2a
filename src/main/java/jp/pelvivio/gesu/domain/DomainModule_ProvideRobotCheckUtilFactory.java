/*
 * Builds a RobotCheckUtil for Dagger by delegating to DomainModule.provideRobotCheckUtil. The
 * constructor or create stores the module and seven Providers. Each get() pulls one value from
 * every Provider and hands them, with the module, to the static provideRobotCheckUtil. That static
 * method calls the module and rejects a null result. The factory keeps no built object, so every
 * get() asks the module again.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.RobotCheckUtil;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

public final class DomainModule_ProvideRobotCheckUtilFactory implements Factory<RobotCheckUtil> {
  /**
   * Module whose provideRobotCheckUtil does the actual construction; this factory only gathers its
   * arguments.
   */
  private final DomainModule module;

  /**
   * Providers are held instead of resolved values, so each dependency is looked up on every get()
   * and not when the factory is built.
   */
  private final Provider<ScriptsDao> scriptsDaoProvider;

  private final Provider<UserStatesDao> userStatesDaoProvider;

  private final Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider;

  private final Provider<CheckCharaCountsDao> checkCharaCountsDaoProvider;

  private final Provider<CheckRepliesDao> checkRepliesDaoProvider;

  private final Provider<CheckVoicesDao> checkVoicesDaoProvider;

  private final Provider<ChatHistoryUtil> chatHistoryUtilProvider;

  /**
   * Stores its arguments without null checks; a null Provider only fails later, when get() calls
   * it.
   */
  public DomainModule_ProvideRobotCheckUtilFactory(
      DomainModule module,
      Provider<ScriptsDao> scriptsDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<CheckCharaCountsDao> checkCharaCountsDaoProvider,
      Provider<CheckRepliesDao> checkRepliesDaoProvider,
      Provider<CheckVoicesDao> checkVoicesDaoProvider,
      Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
    this.module = module;
    this.scriptsDaoProvider = scriptsDaoProvider;
    this.userStatesDaoProvider = userStatesDaoProvider;
    this.userEpisodeHistoriesDaoProvider = userEpisodeHistoriesDaoProvider;
    this.checkCharaCountsDaoProvider = checkCharaCountsDaoProvider;
    this.checkRepliesDaoProvider = checkRepliesDaoProvider;
    this.checkVoicesDaoProvider = checkVoicesDaoProvider;
    this.chatHistoryUtilProvider = chatHistoryUtilProvider;
  }

  @Override
  public RobotCheckUtil get() {
    // Java evaluates arguments left to right, so the Providers are asked in parameter order,
    // ScriptsDao first and ChatHistoryUtil last; a Provider that throws stops the call before the
    // module method runs.
    return provideRobotCheckUtil(
        module,
        scriptsDaoProvider.get(),
        userStatesDaoProvider.get(),
        userEpisodeHistoriesDaoProvider.get(),
        checkCharaCountsDaoProvider.get(),
        checkRepliesDaoProvider.get(),
        checkVoicesDaoProvider.get(),
        chatHistoryUtilProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same arguments in the same order.
   */
  public static DomainModule_ProvideRobotCheckUtilFactory create(
      DomainModule module,
      Provider<ScriptsDao> scriptsDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<CheckCharaCountsDao> checkCharaCountsDaoProvider,
      Provider<CheckRepliesDao> checkRepliesDaoProvider,
      Provider<CheckVoicesDao> checkVoicesDaoProvider,
      Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
    return new DomainModule_ProvideRobotCheckUtilFactory(
        module,
        scriptsDaoProvider,
        userStatesDaoProvider,
        userEpisodeHistoriesDaoProvider,
        checkCharaCountsDaoProvider,
        checkRepliesDaoProvider,
        checkVoicesDaoProvider,
        chatHistoryUtilProvider);
  }

  /**
   * Lets a caller that already holds all seven values build the RobotCheckUtil without going
   * through Providers; chatUtil becomes the module method's last argument.
   */
  public static RobotCheckUtil provideRobotCheckUtil(
      DomainModule instance,
      ScriptsDao scriptsDao,
      UserStatesDao userStatesDao,
      UserEpisodeHistoriesDao userEpisodeHistoriesDao,
      CheckCharaCountsDao checkCharaCountsDao,
      CheckRepliesDao checkRepliesDao,
      CheckVoicesDao checkVoicesDao,
      ChatHistoryUtil chatUtil) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a normal return is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRobotCheckUtil(
            scriptsDao,
            userStatesDao,
            userEpisodeHistoriesDao,
            checkCharaCountsDao,
            checkRepliesDao,
            checkVoicesDao,
            chatUtil));
  }
}
