/*
 * Dagger Factory for CheckVoicesDao. It holds only the module and needs no other providers. Each
 * get() calls the module's method and returns a new instance, keeping nothing between calls.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;

/**
 * Factory, Generate 'jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao'.
 */
public final class InfraModule_ProvideCheckVoicesDaoFactory implements Factory<CheckVoicesDao> {
    private final InfraModule module;

    public InfraModule_ProvideCheckVoicesDaoFactory(InfraModule module) {
        this.module = module;
    }

    @Override
    public CheckVoicesDao get() {
        return provideCheckVoicesDao(this.module);
    }

    public static InfraModule_ProvideCheckVoicesDaoFactory create(InfraModule module) {
        return new InfraModule_ProvideCheckVoicesDaoFactory(module);
    }

    public static CheckVoicesDao provideCheckVoicesDao(InfraModule module) {
        // Throws NullPointerException if the module returns null, so a null CheckVoicesDao never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(module.provideCheckVoicesDao());
    }
}
