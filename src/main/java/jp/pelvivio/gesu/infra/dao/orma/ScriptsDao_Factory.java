/*
 * Dagger factory that supplies ScriptsDao built on a provided OrmaDatabase.
 */
package jp.pelvivio.gesu.infra.dao.orma;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

public final class ScriptsDao_Factory implements Factory<ScriptsDao> {
  private final Provider<OrmaDatabase> ormaProvider;

  public ScriptsDao_Factory(Provider<OrmaDatabase> ormaProvider) {
    this.ormaProvider = ormaProvider;
  }

  /**
   * Each call pulls a database from the provider and constructs a fresh DAO; keeping one shared
   * instance is the job of the caller of this factory.
   */
  @Override public ScriptsDao get() {
    return newInstance(ormaProvider.get());
  }

  public static ScriptsDao_Factory create(Provider<OrmaDatabase> ormaProvider) {
    return new ScriptsDao_Factory(ormaProvider);
  }

  /**
   * Creates the DAO straight from an existing database.
   */
  public static ScriptsDao newInstance(OrmaDatabase orma) {
    return new ScriptsDao(orma);
  }
}
