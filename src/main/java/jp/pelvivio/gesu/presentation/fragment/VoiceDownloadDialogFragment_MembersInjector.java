/*
 * Supplies the fragment's four DAO fields from one provider each. injectMembers takes an instance
 * from every provider and assigns it to the matching package-visible field. The static inject
 * methods each set a single field, and create builds the injector from the four providers.
 */
package jp.pelvivio.gesu.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

public final class VoiceDownloadDialogFragment_MembersInjector implements MembersInjector<VoiceDownloadDialogFragment> {
  private final Provider<CharactersDao> charactersDaoProvider;

  private final Provider<UserStatesDao> userStatesDaoProvider;

  private final Provider<AlarmUrlsDao> alarmUrlsDaoProvider;

  private final Provider<VoiceUrlsDao> voiceUrlsDaoProvider;

  /**
   * Keeps the providers and defers each get until injectMembers, so every injection asks them
   * again.
   */
  public VoiceDownloadDialogFragment_MembersInjector(
      Provider<CharactersDao> charactersDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<AlarmUrlsDao> alarmUrlsDaoProvider,
      Provider<VoiceUrlsDao> voiceUrlsDaoProvider) {
    this.charactersDaoProvider = charactersDaoProvider;
    this.userStatesDaoProvider = userStatesDaoProvider;
    this.alarmUrlsDaoProvider = alarmUrlsDaoProvider;
    this.voiceUrlsDaoProvider = voiceUrlsDaoProvider;
  }

  public static MembersInjector<VoiceDownloadDialogFragment> create(
      Provider<CharactersDao> charactersDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<AlarmUrlsDao> alarmUrlsDaoProvider,
      Provider<VoiceUrlsDao> voiceUrlsDaoProvider) {
    return new VoiceDownloadDialogFragment_MembersInjector(charactersDaoProvider, userStatesDaoProvider, alarmUrlsDaoProvider, voiceUrlsDaoProvider);
  }

  /**
   * Assigns all four DAO fields, one provider get each, which the fragment's onCreate then reads.
   */
  @Override
  public void injectMembers(VoiceDownloadDialogFragment instance) {
    injectCharactersDao(instance, charactersDaoProvider.get());
    injectUserStatesDao(instance, userStatesDaoProvider.get());
    injectAlarmUrlsDao(instance, alarmUrlsDaoProvider.get());
    injectVoiceUrlsDao(instance, voiceUrlsDaoProvider.get());
  }

  /**
   * Each static setter assigns one field directly without a provider. This requires the target
   * field to be visible from this package.
   */
  public static void injectCharactersDao(VoiceDownloadDialogFragment instance,
      CharactersDao charactersDao) {
    instance.charactersDao = charactersDao;
  }

  public static void injectUserStatesDao(VoiceDownloadDialogFragment instance,
      UserStatesDao userStatesDao) {
    instance.userStatesDao = userStatesDao;
  }

  public static void injectAlarmUrlsDao(VoiceDownloadDialogFragment instance,
      AlarmUrlsDao alarmUrlsDao) {
    instance.alarmUrlsDao = alarmUrlsDao;
  }

  public static void injectVoiceUrlsDao(VoiceDownloadDialogFragment instance,
      VoiceUrlsDao voiceUrlsDao) {
    instance.voiceUrlsDao = voiceUrlsDao;
  }
}
