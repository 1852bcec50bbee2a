/*
 * Fills VoiceDownloadActivity's two package-visible DAO fields from Providers that are held since
 * construction. On each call, injectMembers asks each provider once, charactersDao first, and
 * hands the results to the static setters, which can also be used on their own with any instance.
 */
package jp.pelvivio.gesu.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceDownloadActivity_MembersInjector implements MembersInjector<VoiceDownloadActivity> {
  private final Provider<CharactersDao> charactersDaoProvider;

  private final Provider<UserStatesDao> userStatesDaoProvider;

  public VoiceDownloadActivity_MembersInjector(Provider<CharactersDao> charactersDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider) {
    this.charactersDaoProvider = charactersDaoProvider;
    this.userStatesDaoProvider = userStatesDaoProvider;
  }

  public static MembersInjector<VoiceDownloadActivity> create(
      Provider<CharactersDao> charactersDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider) {
    return new VoiceDownloadActivity_MembersInjector(charactersDaoProvider, userStatesDaoProvider);
  }

  @Override
  public void injectMembers(VoiceDownloadActivity instance) {
    injectCharactersDao(instance, charactersDaoProvider.get());
    injectUserStatesDao(instance, userStatesDaoProvider.get());
  }

  public static void injectCharactersDao(VoiceDownloadActivity instance,
      CharactersDao charactersDao) {
    instance.charactersDao = charactersDao;
  }

  public static void injectUserStatesDao(VoiceDownloadActivity instance,
      UserStatesDao userStatesDao) {
    // Like the charactersDao setter, this is a plain field write with no null check, so whatever
    // the provider returns ends up in the field.
    instance.userStatesDao = userStatesDao;
  }
}
