/*
 * Supplies UserTimelinesDao instances by calling the argument-free
 * InfraModule.provideUserTimelinesDao on each get(), with no caching in this factory.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;

public final class InfraModule_ProvideUserTimelinesDaoFactory implements Factory<UserTimelinesDao> {
	private final InfraModule module;

	public InfraModule_ProvideUserTimelinesDaoFactory(InfraModule module) {
		this.module = module;
	}

	@Override
	public UserTimelinesDao get() {
		return provideUserTimelinesDao(module);
	}

	public static InfraModule_ProvideUserTimelinesDaoFactory create(InfraModule module) {
		return new InfraModule_ProvideUserTimelinesDaoFactory(module);
	}

	public static UserTimelinesDao provideUserTimelinesDao(InfraModule module) {
		// checkNotNullFromProvides throws NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(module.provideUserTimelinesDao());
	}
}
