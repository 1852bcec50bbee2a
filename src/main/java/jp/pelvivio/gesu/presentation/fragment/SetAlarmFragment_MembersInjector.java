/*
 * Fills SetAlarmFragment's userAlarmsDao field from a Provider. injectMembers calls get() once per
 * injection and hands the result to the static injectUserAlarmsDao, which writes the
 * package-visible field directly; create is a factory for the injector.
 */
package jp.pelvivio.gesu.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;

public final class SetAlarmFragment_MembersInjector implements MembersInjector<SetAlarmFragment> {
  private final Provider<UserAlarmsDao> userAlarmsDaoProvider;

  public SetAlarmFragment_MembersInjector(Provider<UserAlarmsDao> userAlarmsDaoProvider) {
    this.userAlarmsDaoProvider = userAlarmsDaoProvider;
  }

  public static MembersInjector<SetAlarmFragment> create(
      Provider<UserAlarmsDao> userAlarmsDaoProvider) {
    return new SetAlarmFragment_MembersInjector(userAlarmsDaoProvider);
  }

  @Override
  public void injectMembers(SetAlarmFragment instance) {
    injectUserAlarmsDao(instance, userAlarmsDaoProvider.get());
  }

  public static void injectUserAlarmsDao(SetAlarmFragment instance, UserAlarmsDao userAlarmsDao) {
    instance.userAlarmsDao = userAlarmsDao;
  }
}
