/*
 * Dagger Factory for the OkHttpClient. get() takes a Context from its provider and passes it to
 * the module's provideHttpClient, which sets up the disk cache and interceptors. The factory
 * caches nothing, so each get() would build a new client. Holding a single shared instance depends
 * on the @Singleton scope applied around this factory.
 */
package jp.pelvivio.gesu.infra;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory, Generate 'okhttp3.OkHttpClient'.
 */
public final class InfraModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
    private final InfraModule module;
    private final Provider<Context> contextProvider;

    public InfraModule_ProvideHttpClientFactory(InfraModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideHttpClient(this.module, this.contextProvider.get());
    }

    public static InfraModule_ProvideHttpClientFactory create(InfraModule module, Provider<Context> contextProvider) {
        return new InfraModule_ProvideHttpClientFactory(module, contextProvider);
    }

    public static OkHttpClient provideHttpClient(InfraModule module, Context context) {
        // A null client from the module causes NullPointerException here, so callers never receive
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideHttpClient(context));
    }
}
