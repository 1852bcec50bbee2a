/*
 * Sets the package-visible charactersDao field of a ProfileDetailDialogFragment from a Provider.
 * Each injectMembers call asks the provider for an instance, and the static injectCharactersDao
 * lets the same assignment be made directly. It has to live in the fragment's package to reach
 * that field.
 */
package jp.pelvivio.gesu.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;

public final class ProfileDetailDialogFragment_MembersInjector implements MembersInjector<ProfileDetailDialogFragment> {
  private final Provider<CharactersDao> charactersDaoProvider;

  public ProfileDetailDialogFragment_MembersInjector(Provider<CharactersDao> charactersDaoProvider) {  
    this.charactersDaoProvider = charactersDaoProvider;
  }

  public static MembersInjector<ProfileDetailDialogFragment> create(Provider<CharactersDao> charactersDaoProvider) {  
      return new ProfileDetailDialogFragment_MembersInjector(charactersDaoProvider);
  }

  @Override
  public void injectMembers(ProfileDetailDialogFragment instance) {  
    // The provider is called on each injection, so whether instances are shared depends on the
    // provider.
    injectCharactersDao(instance, charactersDaoProvider.get());
  }

  public static void injectCharactersDao(ProfileDetailDialogFragment instance, CharactersDao charactersDao) {  
    instance.charactersDao = charactersDao;
  }
}
