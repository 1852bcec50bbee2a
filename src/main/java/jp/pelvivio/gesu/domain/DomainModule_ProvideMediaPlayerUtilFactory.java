/*
 * Supplies MediaPlayerUtil by passing the Context from its Provider to
 * DomainModule.provideMediaPlayerUtil on every get(). The result is checked to be non-null before
 * it is returned.
 */
package jp.pelvivio.gesu.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;

public final class DomainModule_ProvideMediaPlayerUtilFactory implements Factory<MediaPlayerUtil> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideMediaPlayerUtilFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override public MediaPlayerUtil get() {
    // The Context is fetched again on each call rather than held, and no MediaPlayerUtil is
    // cached.
    return provideMediaPlayerUtil(module, contextProvider.get());  }

  public static DomainModule_ProvideMediaPlayerUtilFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideMediaPlayerUtilFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static MediaPlayerUtil provideMediaPlayerUtil(DomainModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerUtil(context));
  }
}
