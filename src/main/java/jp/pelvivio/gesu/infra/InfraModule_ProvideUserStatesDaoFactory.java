/*
 * Supplies UserStatesDao instances: each get() calls InfraModule.provideUserStatesDao with no
 * arguments and returns the result.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

public final class InfraModule_ProvideUserStatesDaoFactory implements Factory<UserStatesDao> {
	private final InfraModule module;

	public InfraModule_ProvideUserStatesDaoFactory(InfraModule module) {
		this.module = module;
	}

	@Override
	public UserStatesDao get() {
		return provideUserStatesDao(module);
	}

	public static InfraModule_ProvideUserStatesDaoFactory create(InfraModule module) {
		return new InfraModule_ProvideUserStatesDaoFactory(module);
	}

	public static UserStatesDao provideUserStatesDao(InfraModule module) {
		// A null from the module throws NullPointerException here instead of being injected.
		return Preconditions.checkNotNullFromProvides(module.provideUserStatesDao());
	}
}
