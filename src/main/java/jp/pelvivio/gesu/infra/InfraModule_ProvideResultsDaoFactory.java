/*
 * Supplies ResultsDao instances for injection by pairing the stored InfraModule with a database
 * taken from the Orma provider on each get().
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.infra.dao.orma.ResultsDao;

public final class InfraModule_ProvideResultsDaoFactory implements Factory<ResultsDao> {
	private final InfraModule module;
	private final Provider<OrmaDatabase> ormaProvider;

	public InfraModule_ProvideResultsDaoFactory(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
		this.module = module;
		this.ormaProvider = ormaProvider;
	}

	@Override
	public ResultsDao get() {
		return provideResultsDao(module, ormaProvider.get());
	}

	public static InfraModule_ProvideResultsDaoFactory create(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
		return new InfraModule_ProvideResultsDaoFactory(module, ormaProvider);
	}

	public static ResultsDao provideResultsDao(InfraModule module, OrmaDatabase orma) {
		// checkNotNullFromProvides throws NullPointerException if provideResultsDao returns null,
		// so a caller of get() either receives a non-null DAO or an exception.
		return Preconditions.checkNotNullFromProvides(module.provideResultsDao(orma));
	}
}
