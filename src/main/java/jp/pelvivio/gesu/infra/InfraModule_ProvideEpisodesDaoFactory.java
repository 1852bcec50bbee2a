/*
 * Dagger Factory for EpisodesDao. get() first resolves the OrmaDatabase through its provider, then
 * passes it to the module's provideEpisodesDao. The factory stores no result, so each call creates
 * a new DAO. The static provide method allows direct use without a factory instance.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.infra.dao.orma.EpisodesDao;

/**
 * Factory, Generate 'jp.pelvivio.gesu.infra.dao.orma.EpisodesDao'.
 */
public final class InfraModule_ProvideEpisodesDaoFactory implements Factory<EpisodesDao> {
    private final InfraModule module;
    private final Provider<OrmaDatabase> ormaProvider;

    public InfraModule_ProvideEpisodesDaoFactory(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
        this.module = module;
        this.ormaProvider = ormaProvider;
    }

    @Override
    public EpisodesDao get() {
        return provideEpisodesDao(this.module, this.ormaProvider.get());
    }

    public static InfraModule_ProvideEpisodesDaoFactory create(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
        return new InfraModule_ProvideEpisodesDaoFactory(module, ormaProvider);
    }

    public static EpisodesDao provideEpisodesDao(InfraModule module, OrmaDatabase orma) {
        // Throws NullPointerException if the module returns null, so the failure shows up at this
        // provide call instead of later.
        return Preconditions.checkNotNullFromProvides(module.provideEpisodesDao(orma));
    }
}
