/*
 * Dagger factory producing ResultsDao from a provided OrmaDatabase.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

public final class ResultsDao_Factory implements Factory<ResultsDao> {
  private final Provider<OrmaDatabase> ormaProvider;

  public ResultsDao_Factory(Provider<OrmaDatabase> ormaProvider) {
    this.ormaProvider = ormaProvider;
  }

  /**
   * Takes a database from the provider on every call and returns a new DAO built on it; any
   * single-instance reuse is handled outside this factory.
   */
  @Override public ResultsDao get() {
    return newInstance(ormaProvider.get());
  }

  public static ResultsDao_Factory create(Provider<OrmaDatabase> ormaProvider) {
    return new ResultsDao_Factory(ormaProvider);
  }

  /**
   * Direct construction path for when a database is already available.
   */
  public static ResultsDao newInstance(OrmaDatabase orma) {
    return new ResultsDao(orma);
  }
}
