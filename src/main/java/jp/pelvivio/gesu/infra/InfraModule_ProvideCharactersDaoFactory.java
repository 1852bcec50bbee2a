/*
 * Dagger Factory for CharactersDao. Each get() pulls the OrmaDatabase from its provider and calls
 * the module's provideCharactersDao, keeping no instance of its own, so every call yields a fresh
 * DAO. create() only wraps the constructor, and the static provide method can be called without a
 * factory.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;

/**
 * Factory, Generate 'jp.pelvivio.gesu.infra.dao.orma.CharactersDao'.
 */
public final class InfraModule_ProvideCharactersDaoFactory implements Factory<CharactersDao> {
    private final InfraModule module;
    private final Provider<OrmaDatabase> ormaProvider;

    public InfraModule_ProvideCharactersDaoFactory(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
        this.module = module;
        this.ormaProvider = ormaProvider;
    }

    @Override
    public CharactersDao get() {
        return provideCharactersDao(this.module, this.ormaProvider.get());
    }

    public static InfraModule_ProvideCharactersDaoFactory create(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
        return new InfraModule_ProvideCharactersDaoFactory(module, ormaProvider);
    }

    public static CharactersDao provideCharactersDao(InfraModule module, OrmaDatabase orma) {
        // If the module method returns null, this throws NullPointerException here rather than
        // passing null to the repositories that depend on it.
        return Preconditions.checkNotNullFromProvides(module.provideCharactersDao(orma));
    }
}
