/*
 * Dagger factory that builds AlarmUrlsDao from a provided OrmaDatabase.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

public final class AlarmUrlsDao_Factory implements Factory<AlarmUrlsDao> {
  private final Provider<OrmaDatabase> ormaProvider;

  public AlarmUrlsDao_Factory(Provider<OrmaDatabase> ormaProvider) {
    this.ormaProvider = ormaProvider;
  }

  /**
   * Asks the provider for a database on each call and wraps it in a new DAO; reuse of one instance
   * is up to the component holding this factory.
   */
  @Override public AlarmUrlsDao get() {
    return newInstance(ormaProvider.get());
  }

  public static AlarmUrlsDao_Factory create(Provider<OrmaDatabase> ormaProvider) {
    return new AlarmUrlsDao_Factory(ormaProvider);
  }

  /**
   * Builds the DAO directly when a database is already in hand.
   */
  public static AlarmUrlsDao newInstance(OrmaDatabase orma) {
    return new AlarmUrlsDao(orma);
  }
}
