/*
 * Supplies UserEpisodeHistoriesDao instances: each get() calls the argument-free
 * InfraModule.provideUserEpisodeHistoriesDao and returns its result.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;

public final class InfraModule_ProvideUserEpisodeHistoriesDaoFactory implements Factory<UserEpisodeHistoriesDao> {
	private final InfraModule module;

	public InfraModule_ProvideUserEpisodeHistoriesDaoFactory(InfraModule module) {
		this.module = module;
	}

	@Override
	public UserEpisodeHistoriesDao get() {
		return provideUserEpisodeHistoriesDao(module);
	}

	public static InfraModule_ProvideUserEpisodeHistoriesDaoFactory create(InfraModule module) {
		return new InfraModule_ProvideUserEpisodeHistoriesDaoFactory(module);
	}

	public static UserEpisodeHistoriesDao provideUserEpisodeHistoriesDao(InfraModule module) {
		// Static so a caller holding the module can obtain the DAO without a factory; a null from
		// the module throws NullPointerException.
		return Preconditions.checkNotNullFromProvides(module.provideUserEpisodeHistoriesDao());
	}
}
