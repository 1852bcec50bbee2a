/*
 * Supplies the RiajuClient for injection: get() takes an OkHttpClient from its provider, passes it
 * to InfraModule.provideRiajuClient, and fails with NullPointerException if the module returns
 * null.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.network.RiajuClient;

import okhttp3.OkHttpClient;

public final class InfraModule_ProvideRiajuClientFactory implements Factory<RiajuClient> {
  private final InfraModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public InfraModule_ProvideRiajuClientFactory(InfraModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RiajuClient get() {
    // The OkHttpClient is requested on every call and nothing is cached here, so whether clients
    // are shared depends on the provider and module.
    return provideRiajuClient(module, okHttpClientProvider.get());
  }

  public static InfraModule_ProvideRiajuClientFactory create(InfraModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new InfraModule_ProvideRiajuClientFactory(module, okHttpClientProvider);
  }

  public static RiajuClient provideRiajuClient(InfraModule module, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideRiajuClient(okHttpClient));
  }
}
