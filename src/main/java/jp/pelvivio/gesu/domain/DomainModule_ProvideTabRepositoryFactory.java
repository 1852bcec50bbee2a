/*
 * Supplies a TabRepository to Dagger by calling DomainModule.provideTabRepository with a
 * RiajuClient, a UserStatesDao, a CharactersDao and an AlarmUrlsDao. get() resolves the four
 * Providers in that order on each call and passes their values, with the stored module, to the
 * static provideTabRepository, which throws if the module returns null.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.activity.TabRepository;
import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.network.RiajuClient;

public final class DomainModule_ProvideTabRepositoryFactory implements Factory<TabRepository> {
  private final DomainModule module;

  private final Provider<RiajuClient> clientProvider;

  private final Provider<UserStatesDao> userStatesDaoProvider;

  /**
   * Typed Provider<CharactersDao> despite its shorter name; it feeds the module method's third
   * argument.
   */
  private final Provider<CharactersDao> charasDaoProvider;

  private final Provider<AlarmUrlsDao> alarmUrlsDaoProvider;

  public DomainModule_ProvideTabRepositoryFactory(
      DomainModule module,
      Provider<RiajuClient> clientProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<CharactersDao> charasDaoProvider,
      Provider<AlarmUrlsDao> alarmUrlsDaoProvider) {
    // Assignments only; a null module or Provider is not detected until get() dereferences it.
    this.module = module;
    this.clientProvider = clientProvider;
    this.userStatesDaoProvider = userStatesDaoProvider;
    this.charasDaoProvider = charasDaoProvider;
    this.alarmUrlsDaoProvider = alarmUrlsDaoProvider;
  }

  @Override
  public TabRepository get() {
    // Left-to-right evaluation means the client is resolved first and the alarm URL DAO last; if
    // one Provider throws, the later ones are not asked.
    return provideTabRepository(
        module,
        clientProvider.get(),
        userStatesDaoProvider.get(),
        charasDaoProvider.get(),
        alarmUrlsDaoProvider.get());
  }

  public static DomainModule_ProvideTabRepositoryFactory create(
      DomainModule module,
      Provider<RiajuClient> clientProvider,
      Provider<UserStatesDao> userStatesDaoProvider,
      Provider<CharactersDao> charasDaoProvider,
      Provider<AlarmUrlsDao> alarmUrlsDaoProvider) {
    return new DomainModule_ProvideTabRepositoryFactory(
        module, clientProvider, userStatesDaoProvider, charasDaoProvider, alarmUrlsDaoProvider);
  }

  /**
   * Direct path for callers that already hold all four values; a null from the module becomes a
   * NullPointerException.
   */
  public static TabRepository provideTabRepository(
      DomainModule instance,
      RiajuClient client,
      UserStatesDao statesDao,
      CharactersDao charasDao,
      AlarmUrlsDao alarmUrlsDao) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTabRepository(client, statesDao, charasDao, alarmUrlsDao));
  }
}
