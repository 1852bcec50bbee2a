/*
 * Dagger Factory for OrmaDatabase. get() fetches a Context from its provider and calls the
 * module's provideOrmaDatabase, which opens the named database and registers its migration. The
 * factory stores no instance, so the single shared database depends on the @Singleton scope
 * applied around it. Otherwise each get() would build a new database object.
 */
package jp.pelvivio.gesu.infra;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

/**
 * Factory, Generate 'jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase'.
 */
public final class InfraModule_ProvideOrmaDatabaseFactory implements Factory<OrmaDatabase> {
    private final InfraModule module;
    private final Provider<Context> contextProvider;

    public InfraModule_ProvideOrmaDatabaseFactory(
            InfraModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public OrmaDatabase get() {
        return provideOrmaDatabase(this.module, this.contextProvider.get());
    }

    public static InfraModule_ProvideOrmaDatabaseFactory create(
            InfraModule module, Provider<Context> contextProvider) {
        return new InfraModule_ProvideOrmaDatabaseFactory(module, contextProvider);
    }

    public static OrmaDatabase provideOrmaDatabase(InfraModule module, Context context) {
        // Throws NullPointerException if the module returns null, so a null database cannot reach
        // the DAO providers that need it.
        return Preconditions.checkNotNullFromProvides(module.provideOrmaDatabase(context));
    }
}
