/*
 * Supplies VoiceUrlsDao instances for injection: each get() takes a database from the Orma
 * provider, passes it to InfraModule.provideVoiceUrlsDao, and rejects a null result.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;

public final class InfraModule_ProvideVoiceUrlsDaoFactory implements Factory<VoiceUrlsDao> {

	private final InfraModule module;

	private final Provider<OrmaDatabase> ormaProvider;

	public InfraModule_ProvideVoiceUrlsDaoFactory(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
		this.module = module;
		this.ormaProvider = ormaProvider;
	}

	@Override
	public VoiceUrlsDao get() {
		// The provider is consulted per call and nothing is kept, so every get() reaches the
		// module again.
		return provideVoiceUrlsDao(module, ormaProvider.get());
	}

	public static InfraModule_ProvideVoiceUrlsDaoFactory create(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
		return new InfraModule_ProvideVoiceUrlsDaoFactory(module, ormaProvider);
	}

	public static VoiceUrlsDao provideVoiceUrlsDao(InfraModule module, OrmaDatabase orma) {
		// Static so a caller already holding a database can build the DAO directly; null from the
		// module throws NullPointerException.
		return Preconditions.checkNotNullFromProvides(module.provideVoiceUrlsDao(orma));
	}
}
