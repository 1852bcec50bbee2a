/*
 * Supplies UserProfileDialogFragment's two @Inject DAO fields. The constructor or create keeps one
 * Provider per DAO. injectMembers takes a value from each provider and assigns it through the
 * matching static setter, episode histories first. The fields are package-private in the fragment,
 * so these setters can write them directly.
 */
package jp.pelvivio.gesu.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

public final class UserProfileDialogFragment_MembersInjector implements MembersInjector<UserProfileDialogFragment> {
  private final Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider;

  private final Provider<UserStatesDao> userStatesDaoProvider;

  public UserProfileDialogFragment_MembersInjector(
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider) {  
    this.userEpisodeHistoriesDaoProvider = userEpisodeHistoriesDaoProvider;
    this.userStatesDaoProvider = userStatesDaoProvider;
  }

  public static MembersInjector<UserProfileDialogFragment> create(
      Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider,
      Provider<UserStatesDao> userStatesDaoProvider) {  
      return new UserProfileDialogFragment_MembersInjector(userEpisodeHistoriesDaoProvider, userStatesDaoProvider);
  }

  @Override
  public void injectMembers(UserProfileDialogFragment instance) {  
    // Both providers are called on every injectMembers call and nothing is cached here, so each
    // injection takes new values from the providers.
    injectUserEpisodeHistoriesDao(instance, userEpisodeHistoriesDaoProvider.get());
    injectUserStatesDao(instance, userStatesDaoProvider.get());
  }

  public static void injectUserEpisodeHistoriesDao(
      UserProfileDialogFragment instance, UserEpisodeHistoriesDao userEpisodeHistoriesDao) {
    // A plain field assignment; calling it alone sets this DAO without touching userStatesDao.
    instance.userEpisodeHistoriesDao = userEpisodeHistoriesDao;
  }

  public static void injectUserStatesDao(
      UserProfileDialogFragment instance, UserStatesDao userStatesDao) {
    instance.userStatesDao = userStatesDao;
  }
}
