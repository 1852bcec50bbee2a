/*
 * Dagger factory that creates RepliesDao instances from a provided OrmaDatabase.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

public final class RepliesDao_Factory implements Factory<RepliesDao> {
  private final Provider<OrmaDatabase> ormaProvider;

  public RepliesDao_Factory(Provider<OrmaDatabase> ormaProvider) {
    this.ormaProvider = ormaProvider;
  }

  /**
   * Fetches the database from the provider each time and returns a new DAO; holding a single
   * instance is left to whatever uses this factory.
   */
  @Override public RepliesDao get() {
    return newInstance(ormaProvider.get());
  }

  public static RepliesDao_Factory create(Provider<OrmaDatabase> ormaProvider) {
    return new RepliesDao_Factory(ormaProvider);
  }

  /**
   * Builds the DAO directly from a database already on hand.
   */
  public static RepliesDao newInstance(OrmaDatabase orma) {
    return new RepliesDao(orma);
  }
}
