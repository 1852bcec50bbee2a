/*
 * Dagger Factory for AlarmUrlsDao. get() asks the OrmaDatabase provider for the database and then
 * calls the module's provideAlarmUrlsDao. The factory keeps nothing between calls, so each get()
 * builds a new DAO. The static provideAlarmUrlsDao lets callers skip the factory object, and
 * create() is a plain constructor wrapper.
 */
package jp.pelvivio.gesu.infra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;

/**
 * Factory, Generate 'jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao'.
 */
public final class InfraModule_ProvideAlarmUrlsDaoFactory implements Factory<AlarmUrlsDao> {
    private final InfraModule module;
    private final Provider<OrmaDatabase> ormaProvider;

    public InfraModule_ProvideAlarmUrlsDaoFactory(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
        this.module = module;
        this.ormaProvider = ormaProvider;
    }

    @Override
    public AlarmUrlsDao get() {
        return provideAlarmUrlsDao(this.module, this.ormaProvider.get());
    }

    public static InfraModule_ProvideAlarmUrlsDaoFactory create(InfraModule module, Provider<OrmaDatabase> ormaProvider) {
        return new InfraModule_ProvideAlarmUrlsDaoFactory(module, ormaProvider);
    }

    public static AlarmUrlsDao provideAlarmUrlsDao(InfraModule module, OrmaDatabase orma) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(module.provideAlarmUrlsDao(orma));
    }
}
