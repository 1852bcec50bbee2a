/*
 * Supplies RetryEpisodeUtil by calling DomainModule.provideRetryEpisodeUtil with seven
 * dependencies drawn from Providers. The constructor and create() only store the module and the
 * Providers. get() asks each Provider for its value when it is called and passes the values
 * through the static provideRetryEpisodeUtil. That method also serves callers that already hold
 * resolved values, and it rejects a null result. Nothing is cached, so each get() builds a new
 * RetryEpisodeUtil.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;
import jp.pelvivio.gesu.infra.db.RetryEpisodeUtil;

public final class DomainModule_ProvideRetryEpisodeUtilFactory
    implements Factory<RetryEpisodeUtil> {
  /**
   * The module instance whose provideRetryEpisodeUtil is called; it has no other use here.
   */
  private final DomainModule module;

  /**
   * The Provider fields follow the module method's parameter order. Here that order starts with
   * ScriptsDao, while the AfterShareUtil factory starts with UserStatesDao.
   */
  private final Provider<ScriptsDao> scriptsDaoProvider;

  private final Provider<CheckRepliesDao> checkRepliesDaoProvider;

  private final Provider<CheckVoicesDao> checkVoicesDaoProvider;

  private final Provider<UserTimelinesDao> userTimelinesDaoProvider;

  private final Provider<UserStatesDao> userStatesDaoProvider;

  private final Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider;

  private final Provider<ChatHistoryUtil> chatHistoryUtilProvider;

  /**
   * Stores references only; no DAO is built until get().
   */
  public DomainModule_ProvideRetryEpisodeUtilFactory(DomainModule module,
      Provider<ScriptsDao> scriptsDaoProvider,
      Provider<CheckRepliesDao> checkRepliesDaoProvider,
      Provider<CheckVoicesDao> checkVoicesDaoProvider,
      Provider<UserTimelinesDao> userTimelinesDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
    this.module = module;
    this.scriptsDaoProvider = scriptsDaoProvider;
    this.checkRepliesDaoProvider = checkRepliesDaoProvider;
    this.checkVoicesDaoProvider = checkVoicesDaoProvider;
    this.userTimelinesDaoProvider = userTimelinesDaoProvider;
    this.userStatesDaoProvider = userStatesDaoProvider;
    this.userEpisodeHistoriesDaoProvider = userEpisodeHistoriesDaoProvider;
    this.chatHistoryUtilProvider = chatHistoryUtilProvider;
  }

  /**
   * Resolves the seven Providers in the order scripts, check replies, check voices, user
   * timelines, user states, episode histories, chat history. This matches
   * provideRetryEpisodeUtil's parameters by position.
   */
  @Override public RetryEpisodeUtil get() {
    return provideRetryEpisodeUtil(module, scriptsDaoProvider.get(), checkRepliesDaoProvider.get(), checkVoicesDaoProvider.get(), userTimelinesDaoProvider.get(), userStatesDaoProvider.get(), userEpisodeHistoriesDaoProvider.get(), chatHistoryUtilProvider.get());  }

  /**
   * Static shorthand for the constructor, taking the arguments in the same order.
   */
  public static DomainModule_ProvideRetryEpisodeUtilFactory create(DomainModule module,
      Provider<ScriptsDao> scriptsDaoProvider,
      Provider<CheckRepliesDao> checkRepliesDaoProvider,
      Provider<CheckVoicesDao> checkVoicesDaoProvider,
      Provider<UserTimelinesDao> userTimelinesDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
    return new DomainModule_ProvideRetryEpisodeUtilFactory(module, scriptsDaoProvider, checkRepliesDaoProvider, checkVoicesDaoProvider, userTimelinesDaoProvider, userStatesDaoProvider, userEpisodeHistoriesDaoProvider, chatHistoryUtilProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, which
   * its direct `new` never does.
   */
  public static RetryEpisodeUtil provideRetryEpisodeUtil(DomainModule instance, ScriptsDao scriptsDao, CheckRepliesDao checkRepliesDao, CheckVoicesDao checkVoicesDao, UserTimelinesDao userTimelinesDao, UserStatesDao userStatesDao, UserEpisodeHistoriesDao userEpisodeHistoriesDao, ChatHistoryUtil chatHistoryUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetryEpisodeUtil(scriptsDao, checkRepliesDao, checkVoicesDao, userTimelinesDao, userStatesDao, userEpisodeHistoriesDao, chatHistoryUtil));
  }
}
