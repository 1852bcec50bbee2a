/*
 * Fills the six @Inject fields of ProfileDialogFragment from the Provider objects handed in at
 * construction. create and the constructor only store the providers. Each injectMembers call asks
 * every provider for a value once and passes it to the matching static setter. The setters write
 * the fragment's package-private fields directly, which is why this class is in the same package
 * as the fragment.
 */
package jp.pelvivio.gesu.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.EpisodesDao;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.db.RetryEpisodeUtil;

public final class ProfileDialogFragment_MembersInjector implements MembersInjector<ProfileDialogFragment> {
  /**
   * One provider per injected field. They are final and kept for the injector's lifetime, so every
   * injection draws from the same sources.
   */
  private final Provider<UserStatesDao> userStatesDaoProvider;

  private final Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider;

  private final Provider<EpisodesDao> episodesDaoProvider;

  private final Provider<CharactersDao> charactersDaoProvider;

  private final Provider<RetryEpisodeUtil> retryEpisodeUtilProvider;

  private final Provider<VoiceUrlsDao> voiceUrlsDaoProvider;

  public ProfileDialogFragment_MembersInjector(
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<EpisodesDao> episodesDaoProvider,
      Provider<CharactersDao> charactersDaoProvider,
      Provider<RetryEpisodeUtil> retryEpisodeUtilProvider,
      Provider<VoiceUrlsDao> voiceUrlsDaoProvider) {
    this.userStatesDaoProvider = userStatesDaoProvider;
    this.userEpisodeHistoriesDaoProvider = userEpisodeHistoriesDaoProvider;
    this.episodesDaoProvider = episodesDaoProvider;
    this.charactersDaoProvider = charactersDaoProvider;
    this.retryEpisodeUtilProvider = retryEpisodeUtilProvider;
    this.voiceUrlsDaoProvider = voiceUrlsDaoProvider;
  }

  /**
   * A static factory that does the same thing as calling the constructor with these six providers.
   */
  public static MembersInjector<ProfileDialogFragment> create(
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<EpisodesDao> episodesDaoProvider,
      Provider<CharactersDao> charactersDaoProvider,
      Provider<RetryEpisodeUtil> retryEpisodeUtilProvider,
      Provider<VoiceUrlsDao> voiceUrlsDaoProvider) {
    return new ProfileDialogFragment_MembersInjector(
        userStatesDaoProvider,
        userEpisodeHistoriesDaoProvider,
        episodesDaoProvider,
        charactersDaoProvider,
        retryEpisodeUtilProvider,
        voiceUrlsDaoProvider);
  }

  @Override
  public void injectMembers(ProfileDialogFragment instance) {
    // Each get() runs on every injection. Whether a call returns a fresh or a shared object
    // depends on how that binding is provided. The six fields are set in their declaration order.
    injectUserStatesDao(instance, userStatesDaoProvider.get());
    injectUserEpisodeHistoriesDao(instance, userEpisodeHistoriesDaoProvider.get());
    injectEpisodesDao(instance, episodesDaoProvider.get());
    injectCharactersDao(instance, charactersDaoProvider.get());
    injectRetryEpisodeUtil(instance, retryEpisodeUtilProvider.get());
    injectVoiceUrlsDao(instance, voiceUrlsDaoProvider.get());
  }

  /**
   * Each static setter can set its one field without a full injector, given an instance and a
   * value.
   */
  public static void injectUserStatesDao(ProfileDialogFragment instance, UserStatesDao userStatesDao) {
    instance.userStatesDao = userStatesDao;
  }

  public static void injectUserEpisodeHistoriesDao(ProfileDialogFragment instance, UserEpisodeHistoriesDao userEpisodeHistoriesDao) {
    instance.userEpisodeHistoriesDao = userEpisodeHistoriesDao;
  }

  public static void injectEpisodesDao(ProfileDialogFragment instance, EpisodesDao episodesDao) {
    instance.episodesDao = episodesDao;
  }

  public static void injectCharactersDao(ProfileDialogFragment instance, CharactersDao charactersDao) {
    instance.charactersDao = charactersDao;
  }

  public static void injectRetryEpisodeUtil(ProfileDialogFragment instance, RetryEpisodeUtil retryEpisodeUtil) {
    instance.retryEpisodeUtil = retryEpisodeUtil;
  }

  public static void injectVoiceUrlsDao(ProfileDialogFragment instance, VoiceUrlsDao voiceUrlsDao) {
    instance.voiceUrlsDao = voiceUrlsDao;
  }
}
