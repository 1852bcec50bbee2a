/*
 * Supplies a Tab3Repository to Dagger from a UserAlarmsDao and a UserStatesDao via
 * DomainModule.provideTab3Repository. get() resolves both Providers per call and hands them to the
 * static provideTab3Repository, which throws if the module returns null.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.fragment.Tab3Repository;
import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

public final class DomainModule_ProvideTab3RepositoryFactory implements Factory<Tab3Repository> {
  private final DomainModule module;

  private final Provider<UserAlarmsDao> userAlarmsDaoProvider;

  private final Provider<UserStatesDao> userStatesDaoProvider;

  public DomainModule_ProvideTab3RepositoryFactory(
      DomainModule module,
      Provider<UserAlarmsDao> userAlarmsDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider) {
    // Stores the module and both Providers as given; none are checked for null here.
    this.module = module;
    this.userAlarmsDaoProvider = userAlarmsDaoProvider;
    this.userStatesDaoProvider = userStatesDaoProvider;
  }

  @Override
  public Tab3Repository get() {
    // The alarms DAO is resolved first, then the states DAO; a fresh module call happens on every
    // get().
    return provideTab3Repository(module, userAlarmsDaoProvider.get(), userStatesDaoProvider.get());
  }

  public static DomainModule_ProvideTab3RepositoryFactory create(
      DomainModule module,
      Provider<UserAlarmsDao> userAlarmsDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider) {
    return new DomainModule_ProvideTab3RepositoryFactory(
        module, userAlarmsDaoProvider, userStatesDaoProvider);
  }

  public static Tab3Repository provideTab3Repository(
      DomainModule instance,
      UserAlarmsDao alarmsDao,
      UserStatesDao statesDao) {
    // checkNotNullFromProvides guarantees a non-null Tab3Repository or a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTab3Repository(alarmsDao, statesDao));
  }
}
