/*
 * Supplies UserAlarmsDao instances by calling InfraModule.provideUserAlarmsDao with no arguments
 * on each get(); unlike the database-backed factories it needs only the module, and a null result
 * throws NullPointerException.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;

public final class InfraModule_ProvideUserAlarmsDaoFactory implements Factory<UserAlarmsDao> {
	private final InfraModule module;

	public InfraModule_ProvideUserAlarmsDaoFactory(InfraModule module) {
		this.module = module;
	}

	@Override
	public UserAlarmsDao get() {
		return provideUserAlarmsDao(module);
	}

	public static InfraModule_ProvideUserAlarmsDaoFactory create(InfraModule module) {
		return new InfraModule_ProvideUserAlarmsDaoFactory(module);
	}

	public static UserAlarmsDao provideUserAlarmsDao(InfraModule module) {
		return Preconditions.checkNotNullFromProvides(module.provideUserAlarmsDao());
	}
}
