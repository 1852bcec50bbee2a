/*
 * Sets the orma field of a VoiceDownloadService from a Provider; injectMembers asks the provider
 * on each call and writes the result through injectOrma.
 */
package jp.pelvivio.gesu.common.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

public final class VoiceDownloadService_MembersInjector
    implements MembersInjector<VoiceDownloadService> {

  private final Provider<OrmaDatabase> ormaProvider;

  public VoiceDownloadService_MembersInjector(Provider<OrmaDatabase> ormaProvider) {
    this.ormaProvider = ormaProvider;
  }

  public static MembersInjector<VoiceDownloadService> create(
      Provider<OrmaDatabase> ormaProvider) {
    return new VoiceDownloadService_MembersInjector(ormaProvider);
  }

  @Override
  public void injectMembers(VoiceDownloadService instance) {
    injectOrma(instance, ormaProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay visible to this package.
   */
  public static void injectOrma(VoiceDownloadService instance, OrmaDatabase orma) {
    instance.orma = orma;
  }
}
