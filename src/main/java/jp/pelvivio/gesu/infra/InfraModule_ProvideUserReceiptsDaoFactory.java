/*
 * Supplies UserReceiptsDao instances by calling InfraModule.provideUserReceiptsDao, which takes no
 * database argument, on every get().
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.pelvivio.gesu.infra.dao.realm.UserReceiptsDao;

public final class InfraModule_ProvideUserReceiptsDaoFactory implements Factory<UserReceiptsDao> {
	private final InfraModule module;

	public InfraModule_ProvideUserReceiptsDaoFactory(InfraModule module) {
		this.module = module;
	}

	@Override
	public UserReceiptsDao get() {
		return provideUserReceiptsDao(module);
	}

	public static InfraModule_ProvideUserReceiptsDaoFactory create(InfraModule module) {
		return new InfraModule_ProvideUserReceiptsDaoFactory(module);
	}

	public static UserReceiptsDao provideUserReceiptsDao(InfraModule module) {
		// checkNotNullFromProvides turns a null from the module into a NullPointerException.
		return Preconditions.checkNotNullFromProvides(module.provideUserReceiptsDao());
	}
}
