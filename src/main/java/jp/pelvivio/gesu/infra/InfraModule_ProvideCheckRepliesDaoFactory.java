/*
 * Dagger Factory for CheckRepliesDao. It depends only on the module. Each get() delegates to the
 * static provide method, which calls the module and returns a new DAO every time.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;

/**
 * Factory, Generate 'jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao'.
 */
public final class InfraModule_ProvideCheckRepliesDaoFactory implements Factory<CheckRepliesDao> {
    private final InfraModule module;

    public InfraModule_ProvideCheckRepliesDaoFactory(InfraModule module) {

        this.module = module;
    }

    @Override
    public CheckRepliesDao get() {
        return provideCheckRepliesDao(this.module);
    }

    public static InfraModule_ProvideCheckRepliesDaoFactory create(InfraModule module) {
        return new InfraModule_ProvideCheckRepliesDaoFactory(module);
    }

    public static CheckRepliesDao provideCheckRepliesDao(InfraModule module) {
        // A null from the module raises NullPointerException here, so no null is ever injected.
        return Preconditions.checkNotNullFromProvides(module.provideCheckRepliesDao());
    }
}
