/*
 * Copies three DAO instances into a SetVoiceFragment's fields. The constructor or create keeps one
 * Provider per DAO. injectMembers then asks each provider for a value and passes it to the
 * matching static setter, in this order: user states, alarm URLs, characters. Each static setter
 * can also be called alone to set a single field without the others.
 */
package jp.pelvivio.gesu.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

public final class SetVoiceFragment_MembersInjector implements MembersInjector<SetVoiceFragment> {
  private final Provider<UserStatesDao> userStatesDaoProvider;

  private final Provider<AlarmUrlsDao> alarmUrlsDaoProvider;

  private final Provider<CharactersDao> charactersDaoProvider;

  public SetVoiceFragment_MembersInjector(
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<AlarmUrlsDao> alarmUrlsDaoProvider,
      Provider<CharactersDao> charactersDaoProvider) {  
    this.userStatesDaoProvider = userStatesDaoProvider;
    this.alarmUrlsDaoProvider = alarmUrlsDaoProvider;
    this.charactersDaoProvider = charactersDaoProvider;
  }

  public static MembersInjector<SetVoiceFragment> create(
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<AlarmUrlsDao> alarmUrlsDaoProvider,
      Provider<CharactersDao> charactersDaoProvider) {  
      return new SetVoiceFragment_MembersInjector(userStatesDaoProvider, alarmUrlsDaoProvider, charactersDaoProvider);
  }

  @Override
  public void injectMembers(SetVoiceFragment instance) {  
    // get() runs once per field on every injectMembers call and nothing is cached here, so
    // injecting again takes new values from the providers.
    injectUserStatesDao(instance, userStatesDaoProvider.get());
    injectAlarmUrlsDao(instance, alarmUrlsDaoProvider.get());
    injectCharactersDao(instance, charactersDaoProvider.get());
  }

  public static void injectUserStatesDao(
      SetVoiceFragment instance, UserStatesDao userStatesDao) {
    // Assigns the field directly, so SetVoiceFragment must keep userStatesDao visible to this
    // package, not private; the same holds for the other two fields.
    instance.userStatesDao = userStatesDao;
  }

  public static void injectAlarmUrlsDao(
      SetVoiceFragment instance, AlarmUrlsDao alarmUrlsDao) {
    instance.alarmUrlsDao = alarmUrlsDao;
  }

  public static void injectCharactersDao(
      SetVoiceFragment instance, CharactersDao charactersDao) {
    instance.charactersDao = charactersDao;
  }
}
