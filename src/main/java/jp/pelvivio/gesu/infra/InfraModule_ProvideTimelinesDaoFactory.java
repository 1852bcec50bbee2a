/*
 * Supplies TimelinesDao instances for injection: each get() pulls a database from the Orma
 * provider, passes it to InfraModule.provideTimelinesDao, and checks that the result is not null.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.infra.dao.orma.TimelinesDao;

public final class InfraModule_ProvideTimelinesDaoFactory implements Factory<TimelinesDao> {
	private final InfraModule module;
	private final Provider<OrmaDatabase> ormaProvider;

	public InfraModule_ProvideTimelinesDaoFactory(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
		this.module = module;
		this.ormaProvider = ormaProvider;
	}

	@Override
	public TimelinesDao get() {
		// Nothing is cached, so repeated get() calls invoke the module again with whatever
		// database the provider returns.
		return provideTimelinesDao(module, ormaProvider.get());
	}

	public static InfraModule_ProvideTimelinesDaoFactory create(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
		return new InfraModule_ProvideTimelinesDaoFactory(module, ormaProvider);
	}

	public static TimelinesDao provideTimelinesDao(InfraModule module, OrmaDatabase orma) {
		// Throws NullPointerException when the module returns null.
		return Preconditions.checkNotNullFromProvides(module.provideTimelinesDao(orma));
	}
}
