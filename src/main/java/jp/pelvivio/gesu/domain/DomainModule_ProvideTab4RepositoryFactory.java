/*
 * Supplies a Tab4Repository to Dagger from a single RiajuClient via
 * DomainModule.provideTab4Repository; get() resolves the client Provider on each call, and the
 * static helper rejects a null result.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.fragment.Tab4Repository;
import jp.pelvivio.gesu.infra.network.RiajuClient;

public final class DomainModule_ProvideTab4RepositoryFactory implements Factory<Tab4Repository> {
  private final DomainModule module;

  private final Provider<RiajuClient> clientProvider;

  public DomainModule_ProvideTab4RepositoryFactory(
      DomainModule module, Provider<RiajuClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Tab4Repository get() {
    // The client is looked up anew on each call; this factory holds no built repository.
    return provideTab4Repository(module, clientProvider.get());
  }

  public static DomainModule_ProvideTab4RepositoryFactory create(
      DomainModule module, Provider<RiajuClient> clientProvider) {
    return new DomainModule_ProvideTab4RepositoryFactory(module, clientProvider);
  }

  public static Tab4Repository provideTab4Repository(DomainModule instance, RiajuClient client) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTab4Repository(client));
  }
}
