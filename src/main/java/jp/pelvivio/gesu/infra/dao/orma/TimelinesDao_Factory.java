/*
 * Dagger factory that makes TimelinesDao from a provided OrmaDatabase.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

public final class TimelinesDao_Factory implements Factory<TimelinesDao> {
  private final Provider<OrmaDatabase> ormaProvider;

  public TimelinesDao_Factory(Provider<OrmaDatabase> ormaProvider) {
    this.ormaProvider = ormaProvider;
  }

  /**
   * Gets a database from the provider on every call and hands back a new DAO; whether one instance
   * is reused depends on the code holding this factory.
   */
  @Override public TimelinesDao get() {
    return newInstance(ormaProvider.get());
  }

  public static TimelinesDao_Factory create(Provider<OrmaDatabase> ormaProvider) {
    return new TimelinesDao_Factory(ormaProvider);
  }

  /**
   * Builds the DAO from a database the caller already has.
   */
  public static TimelinesDao newInstance(OrmaDatabase orma) {
    return new TimelinesDao(orma);
  }
}
