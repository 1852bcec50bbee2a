/*
 * Sets RobotWorker's orma field from a Provider: create wraps the provider, and each injectMembers
 * call takes one database from it and hands it to injectOrma, which assigns the field directly.
 */
package jp.pelvivio.gesu.common.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

public final class RobotWorker_MembersInjector implements MembersInjector<RobotWorker> {
  private final Provider<OrmaDatabase> ormaProvider;

  public RobotWorker_MembersInjector(Provider<OrmaDatabase> ormaProvider) {
    this.ormaProvider = ormaProvider;
  }

  public static MembersInjector<RobotWorker> create(Provider<OrmaDatabase> ormaProvider) {
    return new RobotWorker_MembersInjector(ormaProvider);
  }

  @Override
  public void injectMembers(RobotWorker instance) {
    injectOrma(instance, ormaProvider.get());
  }

  public static void injectOrma(RobotWorker instance, OrmaDatabase orma) {
    instance.orma = orma;
  }
}
