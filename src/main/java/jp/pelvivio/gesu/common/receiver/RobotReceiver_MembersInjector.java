/*
 * Dagger member injector for RobotReceiver: it holds a provider of the Orma database and, when
 * injectMembers is called, takes an instance from that provider and writes it into the receiver's
 * orma field.
 */
package jp.pelvivio.gesu.common.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

public final class RobotReceiver_MembersInjector implements MembersInjector<RobotReceiver> {
  private final Provider<OrmaDatabase> ormaProvider;

  public RobotReceiver_MembersInjector(Provider<OrmaDatabase> ormaProvider) {
    this.ormaProvider = ormaProvider;
  }

  public static MembersInjector<RobotReceiver> create(Provider<OrmaDatabase> ormaProvider) {
    return new RobotReceiver_MembersInjector(ormaProvider);
  }

  @Override
  public void injectMembers(RobotReceiver instance) {
    injectOrma(instance, ormaProvider.get());
  }

  public static void injectOrma(RobotReceiver instance, OrmaDatabase orma) {
    instance.orma = orma;
  }
}
