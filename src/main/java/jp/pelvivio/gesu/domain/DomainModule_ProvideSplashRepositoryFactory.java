/*
 * Supplies a SplashRepository to Dagger by calling DomainModule.provideSplashRepository with a
 * Context, a RiajuClient, an OrmaDatabase and a UserStatesDao. get() resolves the four Providers
 * on each call and passes their values, together with the stored module, to the static
 * provideSplashRepository, which refuses a null result.
 */
package jp.pelvivio.gesu.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.repository.activity.SplashRepository;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.network.RiajuClient;

public final class DomainModule_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
  private final DomainModule module;

  /**
   * Held as a Provider, so the Context is fetched anew at every get() rather than captured when
   * the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RiajuClient> clientProvider;

  private final Provider<OrmaDatabase> ormaProvider;

  private final Provider<UserStatesDao> userStatesDaoProvider;

  public DomainModule_ProvideSplashRepositoryFactory(
      DomainModule module,
      Provider<Context> contextProvider,
      Provider<RiajuClient> clientProvider,
      Provider<OrmaDatabase> ormaProvider,
      Provider<UserStatesDao> userStatesDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.ormaProvider = ormaProvider;
    this.userStatesDaoProvider = userStatesDaoProvider;
  }

  @Override
  public SplashRepository get() {
    // Arguments are evaluated left to right: Context, client, database, then DAO, matching the
    // module method's parameter order.
    return provideSplashRepository(
        module,
        contextProvider.get(),
        clientProvider.get(),
        ormaProvider.get(),
        userStatesDaoProvider.get());
  }

  public static DomainModule_ProvideSplashRepositoryFactory create(
      DomainModule module,
      Provider<Context> contextProvider,
      Provider<RiajuClient> clientProvider,
      Provider<OrmaDatabase> ormaProvider,
      Provider<UserStatesDao> userStatesDaoProvider) {
    return new DomainModule_ProvideSplashRepositoryFactory(
        module, contextProvider, clientProvider, ormaProvider, userStatesDaoProvider);
  }

  /**
   * Usable directly when the caller already has the four values; throws NullPointerException if
   * the module method returns null.
   */
  public static SplashRepository provideSplashRepository(
      DomainModule instance,
      Context context,
      RiajuClient client,
      OrmaDatabase orma,
      UserStatesDao userStatesDao) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSplashRepository(context, client, orma, userStatesDao));
  }
}
