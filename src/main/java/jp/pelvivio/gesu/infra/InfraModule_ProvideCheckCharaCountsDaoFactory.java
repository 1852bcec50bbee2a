/*
 * Dagger Factory for CheckCharaCountsDao. The provider method takes no arguments, so the factory
 * holds only the module. Each get() calls the module again and returns a new DAO, and create()
 * only wraps the constructor.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao;

/**
 * Factory, Generate 'jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao'.
 */
public final class InfraModule_ProvideCheckCharaCountsDaoFactory implements Factory<CheckCharaCountsDao> {
    private final InfraModule module;

    public InfraModule_ProvideCheckCharaCountsDaoFactory(InfraModule module) {

        this.module = module;
    }

    @Override
    public CheckCharaCountsDao get() {
        return provideCheckCharaCountsDao(this.module);
    }

    public static InfraModule_ProvideCheckCharaCountsDaoFactory create(InfraModule module) {
        return new InfraModule_ProvideCheckCharaCountsDaoFactory(module);
    }

    public static CheckCharaCountsDao provideCheckCharaCountsDao(InfraModule module) {
        // Throws NullPointerException if the module's method returns null, so a null never reaches
        // an injection site.
        return Preconditions.checkNotNullFromProvides(module.provideCheckCharaCountsDao());
    }
}
