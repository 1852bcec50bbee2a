/*
 * Supplies a Tab1Repository to Dagger through DomainModule.provideTab1Repository, taking a
 * RiajuClient, a UserStatesDao and a CharactersDao. get() resolves those three Providers in that
 * order on each call and forwards them with the stored module to the static provideTab1Repository,
 * which rejects a null result.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.fragment.Tab1Repository;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.network.RiajuClient;

public final class DomainModule_ProvideTab1RepositoryFactory implements Factory<Tab1Repository> {
  private final DomainModule module;

  private final Provider<RiajuClient> clientProvider;

  private final Provider<UserStatesDao> userStatesDaoProvider;

  private final Provider<CharactersDao> charactersDaoProvider;

  public DomainModule_ProvideTab1RepositoryFactory(
      DomainModule module,
      Provider<RiajuClient> clientProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<CharactersDao> charactersDaoProvider) {
    // Only stores references; nothing is resolved until get() runs, so building the factory does
    // not touch the client or DAOs.
    this.module = module;
    this.clientProvider = clientProvider;
    this.userStatesDaoProvider = userStatesDaoProvider;
    this.charactersDaoProvider = charactersDaoProvider;
  }

  @Override
  public Tab1Repository get() {
    // Each call re-resolves all three Providers and re-invokes the module, since the factory
    // caches nothing.
    return provideTab1Repository(
        module, clientProvider.get(), userStatesDaoProvider.get(), charactersDaoProvider.get());
  }

  public static DomainModule_ProvideTab1RepositoryFactory create(
      DomainModule module,
      Provider<RiajuClient> clientProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<CharactersDao> charactersDaoProvider) {
    return new DomainModule_ProvideTab1RepositoryFactory(
        module, clientProvider, userStatesDaoProvider, charactersDaoProvider);
  }

  public static Tab1Repository provideTab1Repository(
      DomainModule instance,
      RiajuClient client,
      UserStatesDao statesDao,
      CharactersDao charasDao) {
    // A null from provideTab1Repository becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTab1Repository(client, statesDao, charasDao));
  }
}
