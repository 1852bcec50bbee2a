/*
 * Sets the ormaDatabase field of a RobotIntentService from a Provider of OrmaDatabase. create and
 * the constructor only store the provider. Each injection calls get() on it, so whether instances
 * share one database object depends on the provider.
 */
package jp.pelvivio.gesu.common.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

public final class RobotIntentService_MembersInjector implements MembersInjector<RobotIntentService> {
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  public RobotIntentService_MembersInjector(Provider<OrmaDatabase> ormaDatabaseProvider) {  
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
  }

  public static MembersInjector<RobotIntentService> create(Provider<OrmaDatabase> ormaDatabaseProvider) {  
      return new RobotIntentService_MembersInjector(ormaDatabaseProvider);
  }

  @Override
  public void injectMembers(RobotIntentService instance) {  
    // A null target fails at once with a NullPointerException; the static injectOrmaDatabase has
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.ormaDatabase = ormaDatabaseProvider.get();
  }

  public static void injectOrmaDatabase(RobotIntentService instance, Provider<OrmaDatabase> ormaDatabaseProvider) {
    instance.ormaDatabase = ormaDatabaseProvider.get();
  }
}
