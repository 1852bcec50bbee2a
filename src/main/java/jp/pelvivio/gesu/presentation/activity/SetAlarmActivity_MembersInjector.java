/*
 * Sets SetAlarmActivity's userAlarmsDao field for Dagger. create wraps a Provider, and
 * injectMembers takes one instance from it per call and assigns it through injectUserAlarmsDao.
 */
package jp.pelvivio.gesu.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetAlarmActivity_MembersInjector implements MembersInjector<SetAlarmActivity> {
  private final Provider<UserAlarmsDao> userAlarmsDaoProvider;

  public SetAlarmActivity_MembersInjector(Provider<UserAlarmsDao> userAlarmsDaoProvider) {
    this.userAlarmsDaoProvider = userAlarmsDaoProvider;
  }

  public static MembersInjector<SetAlarmActivity> create(
      Provider<UserAlarmsDao> userAlarmsDaoProvider) {
    return new SetAlarmActivity_MembersInjector(userAlarmsDaoProvider);
  }

  @Override
  public void injectMembers(SetAlarmActivity instance) {
    injectUserAlarmsDao(instance, userAlarmsDaoProvider.get());
  }

  public static void injectUserAlarmsDao(SetAlarmActivity instance,
      UserAlarmsDao userAlarmsDao) {
    // A direct field write, so userAlarmsDao must stay non-private and in this package.
    instance.userAlarmsDao = userAlarmsDao;
  }
}
