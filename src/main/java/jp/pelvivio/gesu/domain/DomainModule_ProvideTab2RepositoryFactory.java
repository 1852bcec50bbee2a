/*
 * Supplies a Tab2Repository to Dagger from a UserTimelinesDao and a CharactersDao via
 * DomainModule.provideTab2Repository. get() resolves both Providers each time it is called and
 * forwards them, with the stored module, to the static provideTab2Repository, which rejects a null
 * result.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.fragment.Tab2Repository;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;

public final class DomainModule_ProvideTab2RepositoryFactory implements Factory<Tab2Repository> {
  private final DomainModule module;

  /**
   * Kept as a Provider, so the DAO is resolved on each get() call, not once at construction.
   */
  private final Provider<UserTimelinesDao> userTimelinesDaoProvider;

  private final Provider<CharactersDao> charactersDaoProvider;

  public DomainModule_ProvideTab2RepositoryFactory(
      DomainModule module,
      Provider<UserTimelinesDao> userTimelinesDaoProvider,
      Provider<CharactersDao> charactersDaoProvider) {
    this.module = module;
    this.userTimelinesDaoProvider = userTimelinesDaoProvider;
    this.charactersDaoProvider = charactersDaoProvider;
  }

  @Override
  public Tab2Repository get() {
    // The timelines DAO is resolved before the characters DAO, matching the module method's
    // parameter order.
    return provideTab2Repository(
        module, userTimelinesDaoProvider.get(), charactersDaoProvider.get());
  }

  public static DomainModule_ProvideTab2RepositoryFactory create(
      DomainModule module,
      Provider<UserTimelinesDao> userTimelinesDaoProvider,
      Provider<CharactersDao> charactersDaoProvider) {
    return new DomainModule_ProvideTab2RepositoryFactory(
        module, userTimelinesDaoProvider, charactersDaoProvider);
  }

  public static Tab2Repository provideTab2Repository(
      DomainModule instance,
      UserTimelinesDao timelinesDao,
      CharactersDao charassDao) {
    // Throws NullPointerException if provideTab2Repository returns null; charassDao is passed
    // through unchanged as the second argument.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTab2Repository(timelinesDao, charassDao));
  }
}
