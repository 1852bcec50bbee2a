/*
 * Supplies a TalkRepository to Dagger by calling DomainModule.provideTalkRepository with thirteen
 * dependencies: six DAOs from the orma package, five from the realm package, and AfterShareUtil
 * and RetryEpisodeUtil from the db package. The constructor or create stores the module and the
 * thirteen Providers. Each get() resolves every Provider once, in declaration order, and forwards
 * the values to the static provideTalkRepository, which calls the module and rejects a null
 * result. Nothing is cached, so every get() builds through the module again.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.activity.TalkRepository;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.EpisodesDao;
import jp.pelvivio.gesu.infra.dao.orma.RepliesDao;
import jp.pelvivio.gesu.infra.dao.orma.ResultsDao;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.orma.TimelinesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;
import jp.pelvivio.gesu.infra.db.AfterShareUtil;
import jp.pelvivio.gesu.infra.db.RetryEpisodeUtil;

public final class DomainModule_ProvideTalkRepositoryFactory implements Factory<TalkRepository> {
  /**
   * Module whose provideTalkRepository performs the construction; it is called on every get().
   */
  private final DomainModule module;

  /**
   * Each dependency is held as a Provider, so its value is resolved at get() time, not when this
   * factory is created.
   */
  private final Provider<CharactersDao> charactersDaoProvider;

  private final Provider<ScriptsDao> scriptsDaoProvider;

  private final Provider<RepliesDao> repliesDaoProvider;

  private final Provider<EpisodesDao> episodesDaoProvider;

  private final Provider<TimelinesDao> timelinesDaoProvider;

  private final Provider<ResultsDao> resultsDaoProvider;

  private final Provider<CheckRepliesDao> checkRepliesDaoProvider;

  private final Provider<CheckVoicesDao> checkVoicesDaoProvider;

  /**
   * UserStatesDao comes ninth in the argument list, after the two realm check DAOs and before the
   * episode-history and timeline DAOs.
   */
  private final Provider<UserStatesDao> userStatesDaoProvider;

  private final Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider;

  private final Provider<UserTimelinesDao> userTimelinesDaoProvider;

  /**
   * The two utility Providers come last, after all eleven DAO Providers, in the constructor,
   * create and the module call alike.
   */
  private final Provider<AfterShareUtil> afterShareUtilProvider;

  private final Provider<RetryEpisodeUtil> retryEpisodeUtilProvider;

  /**
   * Stores its fourteen arguments without validation; the parameter order must match create and
   * get() exactly, since several Providers differ only by type.
   */
  public DomainModule_ProvideTalkRepositoryFactory(
      DomainModule module,
      Provider<CharactersDao> charactersDaoProvider,
      Provider<ScriptsDao> scriptsDaoProvider,
      Provider<RepliesDao> repliesDaoProvider,
      Provider<EpisodesDao> episodesDaoProvider,
      Provider<TimelinesDao> timelinesDaoProvider,
      Provider<ResultsDao> resultsDaoProvider,
      Provider<CheckRepliesDao> checkRepliesDaoProvider,
      Provider<CheckVoicesDao> checkVoicesDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<UserTimelinesDao> userTimelinesDaoProvider,
      Provider<AfterShareUtil> afterShareUtilProvider,
      Provider<RetryEpisodeUtil> retryEpisodeUtilProvider) {
    this.module = module;
    this.charactersDaoProvider = charactersDaoProvider;
    this.scriptsDaoProvider = scriptsDaoProvider;
    this.repliesDaoProvider = repliesDaoProvider;
    this.episodesDaoProvider = episodesDaoProvider;
    this.timelinesDaoProvider = timelinesDaoProvider;
    this.resultsDaoProvider = resultsDaoProvider;
    this.checkRepliesDaoProvider = checkRepliesDaoProvider;
    this.checkVoicesDaoProvider = checkVoicesDaoProvider;
    this.userStatesDaoProvider = userStatesDaoProvider;
    this.userEpisodeHistoriesDaoProvider = userEpisodeHistoriesDaoProvider;
    this.userTimelinesDaoProvider = userTimelinesDaoProvider;
    this.afterShareUtilProvider = afterShareUtilProvider;
    this.retryEpisodeUtilProvider = retryEpisodeUtilProvider;
  }

  @Override
  public TalkRepository get() {
    // Arguments are evaluated left to right, so charactersDao is resolved first and
    // retryEpisodeUtil last; an exception from any Provider aborts the call before the module
    // runs.
    return provideTalkRepository(
        module,
        charactersDaoProvider.get(),
        scriptsDaoProvider.get(),
        repliesDaoProvider.get(),
        episodesDaoProvider.get(),
        timelinesDaoProvider.get(),
        resultsDaoProvider.get(),
        checkRepliesDaoProvider.get(),
        checkVoicesDaoProvider.get(),
        userStatesDaoProvider.get(),
        userEpisodeHistoriesDaoProvider.get(),
        userTimelinesDaoProvider.get(),
        afterShareUtilProvider.get(),
        retryEpisodeUtilProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, passing its arguments through in the same
   * order.
   */
  public static DomainModule_ProvideTalkRepositoryFactory create(
      DomainModule module,
      Provider<CharactersDao> charactersDaoProvider,
      Provider<ScriptsDao> scriptsDaoProvider,
      Provider<RepliesDao> repliesDaoProvider,
      Provider<EpisodesDao> episodesDaoProvider,
      Provider<TimelinesDao> timelinesDaoProvider,
      Provider<ResultsDao> resultsDaoProvider,
      Provider<CheckRepliesDao> checkRepliesDaoProvider,
      Provider<CheckVoicesDao> checkVoicesDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<UserTimelinesDao> userTimelinesDaoProvider,
      Provider<AfterShareUtil> afterShareUtilProvider,
      Provider<RetryEpisodeUtil> retryEpisodeUtilProvider) {
    return new DomainModule_ProvideTalkRepositoryFactory(
        module,
        charactersDaoProvider,
        scriptsDaoProvider,
        repliesDaoProvider,
        episodesDaoProvider,
        timelinesDaoProvider,
        resultsDaoProvider,
        checkRepliesDaoProvider,
        checkVoicesDaoProvider,
        userStatesDaoProvider,
        userEpisodeHistoriesDaoProvider,
        userTimelinesDaoProvider,
        afterShareUtilProvider,
        retryEpisodeUtilProvider);
  }

  /**
   * Lets a caller that already holds all thirteen values build the repository without Providers;
   * each value maps positionally onto the module method's parameters.
   */
  public static TalkRepository provideTalkRepository(
      DomainModule instance,
      CharactersDao charactersDao,
      ScriptsDao scriptsDao,
      RepliesDao repliesDao,
      EpisodesDao episodesDao,
      TimelinesDao timelinesDao,
      ResultsDao resultsDao,
      CheckRepliesDao checkRepliesDao,
      CheckVoicesDao checkVoicesDao,
      UserStatesDao userStatesDao,
      UserEpisodeHistoriesDao userEpisodeHistoriesDao,
      UserTimelinesDao userTimelinesDao,
      AfterShareUtil afterShareUtil,
      RetryEpisodeUtil retryEpisodeUtil) {
    // checkNotNullFromProvides throws a NullPointerException if provideTalkRepository returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTalkRepository(
            charactersDao,
            scriptsDao,
            repliesDao,
            episodesDao,
            timelinesDao,
            resultsDao,
            checkRepliesDao,
            checkVoicesDao,
            userStatesDao,
            userEpisodeHistoriesDao,
            userTimelinesDao,
            afterShareUtil,
            retryEpisodeUtil));
  }
}
