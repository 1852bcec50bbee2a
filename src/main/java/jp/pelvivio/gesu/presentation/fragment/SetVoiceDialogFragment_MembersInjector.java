/*
 * Fills the two package-private @Inject DAO fields of SetVoiceDialogFragment from Dagger
 * providers. injectMembers takes one instance from each provider per call and assigns it through
 * the static helpers, which can also be called directly with ready-made DAOs.
 */
package jp.pelvivio.gesu.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;

public final class SetVoiceDialogFragment_MembersInjector implements MembersInjector<SetVoiceDialogFragment> {
  private final Provider<AlarmUrlsDao> alarmUrlsDaoProvider;

  private final Provider<CharactersDao> charactersDaoProvider;

  public SetVoiceDialogFragment_MembersInjector(Provider<AlarmUrlsDao> alarmUrlsDaoProvider,
      Provider<CharactersDao> charactersDaoProvider) {
    this.alarmUrlsDaoProvider = alarmUrlsDaoProvider;
    this.charactersDaoProvider = charactersDaoProvider;
  }

  public static MembersInjector<SetVoiceDialogFragment> create(
      Provider<AlarmUrlsDao> alarmUrlsDaoProvider, Provider<CharactersDao> charactersDaoProvider) {
    return new SetVoiceDialogFragment_MembersInjector(alarmUrlsDaoProvider, charactersDaoProvider);
  }

  @Override
  public void injectMembers(SetVoiceDialogFragment instance) {
    // Each call asks the provider again, so the provider's scope decides whether fragments share
    // one DAO or each get a new one.
    injectAlarmUrlsDao(instance, alarmUrlsDaoProvider.get());
    injectCharactersDao(instance, charactersDaoProvider.get());
  }

  public static void injectAlarmUrlsDao(
      SetVoiceDialogFragment instance, AlarmUrlsDao alarmUrlsDao) {
    instance.alarmUrlsDao = alarmUrlsDao;
  }

  public static void injectCharactersDao(
      SetVoiceDialogFragment instance, CharactersDao charactersDao) {
    instance.charactersDao = charactersDao;
  }
}
