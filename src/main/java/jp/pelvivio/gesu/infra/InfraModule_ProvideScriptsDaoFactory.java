/*
 * Supplies ScriptsDao instances: get() forwards a database from the Orma provider to
 * InfraModule.provideScriptsDao and returns the checked result.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;

public final class InfraModule_ProvideScriptsDaoFactory implements Factory<ScriptsDao> {
	private final InfraModule module;
	private final Provider<OrmaDatabase> ormaProvider;

	public InfraModule_ProvideScriptsDaoFactory(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
		this.module = module;
		this.ormaProvider = ormaProvider;
	}

	@Override
	public ScriptsDao get() {
		return provideScriptsDao(module, ormaProvider.get());
	}

	/**
	 * Only stores the module and provider without calling either, so no database is requested
	 * until get() runs.
	 */
	public static InfraModule_ProvideScriptsDaoFactory create(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
		return new InfraModule_ProvideScriptsDaoFactory(module, ormaProvider);
	}

	public static ScriptsDao provideScriptsDao(InfraModule module, OrmaDatabase orma) {
		// A null from the module raises NullPointerException here rather than reaching the
		// injected caller.
		return Preconditions.checkNotNullFromProvides(module.provideScriptsDao(orma));
	}
}
