/*
 * Supplies AfterShareUtil by calling DomainModule.provideAfterShareDBUpdater with seven
 * dependencies. The constructor and create() only store the module and the Providers, so nothing
 * is resolved until get(). get() asks each Provider for its value at that moment and routes the
 * values through the static provideAfterShareDBUpdater. That static method can also be called with
 * values already in hand, and it rejects a null result. The class keeps no instance, so each get()
 * runs the module method again and returns a new AfterShareUtil.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.db.AfterShareUtil;

public final class DomainModule_ProvideAfterShareDBUpdaterFactory
    implements Factory<AfterShareUtil> {
  /**
   * The instance whose provideAfterShareDBUpdater is invoked; the factory reads nothing else from
   * it.
   */
  private final DomainModule module;

  private final Provider<UserStatesDao> userStatesDaoProvider;

  private final Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider;

  private final Provider<ScriptsDao> scriptsDaoProvider;

  private final Provider<CheckVoicesDao> checkVoicesDaoProvider;

  private final Provider<VoiceUrlsDao> voiceUrlsDaoProvider;

  private final Provider<CheckRepliesDao> checkRepliesDaoProvider;

  private final Provider<ChatHistoryUtil> chatHistoryUtilProvider;

  /**
   * Only stores references, so creating the factory calls no Provider and builds none of the DAOs.
   */
  public DomainModule_ProvideAfterShareDBUpdaterFactory(DomainModule module,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<ScriptsDao> scriptsDaoProvider,
      Provider<CheckVoicesDao> checkVoicesDaoProvider,
      Provider<VoiceUrlsDao> voiceUrlsDaoProvider,
      Provider<CheckRepliesDao> checkRepliesDaoProvider,
      Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
    this.module = module;
    this.userStatesDaoProvider = userStatesDaoProvider;
    this.userEpisodeHistoriesDaoProvider = userEpisodeHistoriesDaoProvider;
    this.scriptsDaoProvider = scriptsDaoProvider;
    this.checkVoicesDaoProvider = checkVoicesDaoProvider;
    this.voiceUrlsDaoProvider = voiceUrlsDaoProvider;
    this.checkRepliesDaoProvider = checkRepliesDaoProvider;
    this.chatHistoryUtilProvider = chatHistoryUtilProvider;
  }

  /**
   * Calls each Provider once per get(), in the module method's parameter order: user states,
   * episode histories, scripts, check voices, voice URLs, check replies, chat history. A Provider
   * that builds lazily is therefore first invoked here.
   */
  @Override public AfterShareUtil get() {
    return provideAfterShareDBUpdater(module, userStatesDaoProvider.get(), userEpisodeHistoriesDaoProvider.get(), scriptsDaoProvider.get(), checkVoicesDaoProvider.get(), voiceUrlsDaoProvider.get(), checkRepliesDaoProvider.get(), chatHistoryUtilProvider.get());  }

  public static DomainModule_ProvideAfterShareDBUpdaterFactory create(DomainModule module,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<ScriptsDao> scriptsDaoProvider,
      Provider<CheckVoicesDao> checkVoicesDaoProvider,
      Provider<VoiceUrlsDao> voiceUrlsDaoProvider,
      Provider<CheckRepliesDao> checkRepliesDaoProvider,
      Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
    return new DomainModule_ProvideAfterShareDBUpdaterFactory(module, userStatesDaoProvider, userEpisodeHistoriesDaoProvider, scriptsDaoProvider, checkVoicesDaoProvider, voiceUrlsDaoProvider, checkRepliesDaoProvider, chatHistoryUtilProvider);
  }

  /**
   * Passes the values straight to the module method. checkNotNullFromProvides throws
   * NullPointerException if that method returns null, which a plain `new AfterShareUtil(...)`
   * never does.
   */
  public static AfterShareUtil provideAfterShareDBUpdater(DomainModule instance, UserStatesDao userStatesDao, UserEpisodeHistoriesDao userEpisodeHistoriesDao, ScriptsDao scriptsDao, CheckVoicesDao checkVoicesDao, VoiceUrlsDao voiceUrlsDao, CheckRepliesDao checkRepliesDao, ChatHistoryUtil chatHistoryUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideAfterShareDBUpdater(userStatesDao, userEpisodeHistoriesDao, scriptsDao, checkVoicesDao, voiceUrlsDao, checkRepliesDao, chatHistoryUtil));
  }
}
