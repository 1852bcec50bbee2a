/*
 * Supplies a Tab0Repository to Dagger by calling DomainModule.provideTab0Repository with a
 * RiajuClient, a UserStatesDao and a CharactersDao. Each get() resolves the three Providers in
 * that order and passes their values to the static provideTab0Repository, which throws if the
 * module returns null.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.fragment.Tab0Repository;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.network.RiajuClient;

public final class DomainModule_ProvideTab0RepositoryFactory implements Factory<Tab0Repository> {
  private final DomainModule module;

  private final Provider<RiajuClient> clientProvider;

  private final Provider<UserStatesDao> userStatesDaoProvider;

  private final Provider<CharactersDao> charactersDaoProvider;

  public DomainModule_ProvideTab0RepositoryFactory(
      DomainModule module,
      Provider<RiajuClient> clientProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<CharactersDao> charactersDaoProvider) {
    // Stores the module and Providers without checking them; a null here only surfaces as a
    // NullPointerException on get().
    this.module = module;
    this.clientProvider = clientProvider;
    this.userStatesDaoProvider = userStatesDaoProvider;
    this.charactersDaoProvider = charactersDaoProvider;
  }

  @Override
  public Tab0Repository get() {
    // No instance is kept, so every get() calls the module method again with freshly resolved
    // dependencies.
    return provideTab0Repository(
        module, clientProvider.get(), userStatesDaoProvider.get(), charactersDaoProvider.get());
  }

  public static DomainModule_ProvideTab0RepositoryFactory create(
      DomainModule module,
      Provider<RiajuClient> clientProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<CharactersDao> charactersDaoProvider) {
    return new DomainModule_ProvideTab0RepositoryFactory(
        module, clientProvider, userStatesDaoProvider, charactersDaoProvider);
  }

  /**
   * statesDao and charasDao go to the module's second and third parameters in the same order they
   * arrive.
   */
  public static Tab0Repository provideTab0Repository(
      DomainModule instance,
      RiajuClient client,
      UserStatesDao statesDao,
      CharactersDao charasDao) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTab0Repository(client, statesDao, charasDao));
  }
}
