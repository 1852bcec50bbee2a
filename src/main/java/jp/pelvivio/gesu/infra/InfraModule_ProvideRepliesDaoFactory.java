/*
 * Supplies RepliesDao instances for injection: each get() asks the Orma database provider for a
 * database, hands it to InfraModule.provideRepliesDao, and rejects a null result. Nothing is
 * cached, so every get() calls the module again.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.infra.dao.orma.RepliesDao;

public final class InfraModule_ProvideRepliesDaoFactory implements Factory<RepliesDao> {
	private final InfraModule module;
	private final Provider<OrmaDatabase> ormaProvider;

	public InfraModule_ProvideRepliesDaoFactory(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
		this.module = module;
		this.ormaProvider = ormaProvider;
	}

	@Override
	public RepliesDao get() {
		// The database is fetched on each call, so any sharing of instances is decided by that
		// provider and the module, not by this factory.
		return provideRepliesDao(module, ormaProvider.get());
	}

	public static InfraModule_ProvideRepliesDaoFactory create(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
		return new InfraModule_ProvideRepliesDaoFactory(module, ormaProvider);
	}

	public static RepliesDao provideRepliesDao(InfraModule module, OrmaDatabase orma) {
		return Preconditions.checkNotNullFromProvides(module.provideRepliesDao(orma));
	}
}
