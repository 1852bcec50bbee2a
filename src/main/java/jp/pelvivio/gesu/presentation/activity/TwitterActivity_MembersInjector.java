/*
 * Sets TwitterActivity's package-visible charactersDao field from a Provider. injectMembers asks
 * the provider once per call and passes the result to the static setter, which can also be called
 * on its own.
 */
package jp.pelvivio.gesu.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwitterActivity_MembersInjector implements MembersInjector<TwitterActivity> {
  private final Provider<CharactersDao> charactersDaoProvider;

  public TwitterActivity_MembersInjector(Provider<CharactersDao> charactersDaoProvider) {
    this.charactersDaoProvider = charactersDaoProvider;
  }

  public static MembersInjector<TwitterActivity> create(
      Provider<CharactersDao> charactersDaoProvider) {
    return new TwitterActivity_MembersInjector(charactersDaoProvider);
  }

  @Override
  public void injectMembers(TwitterActivity instance) {
    injectCharactersDao(instance, charactersDaoProvider.get());
  }

  public static void injectCharactersDao(TwitterActivity instance,
      CharactersDao charactersDao) {
    // The field is written directly, so it has to stay visible to this package.
    instance.charactersDao = charactersDao;
  }
}
