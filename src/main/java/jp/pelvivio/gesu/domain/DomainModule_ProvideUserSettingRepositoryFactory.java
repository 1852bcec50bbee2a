/*
 * Supplies UserSettingRepository objects through Dagger: the factory keeps the module and six
 * providers, and every get() reads one value from each provider and passes them to the module's
 * provideUserSettingRepository. The static helper lets code that already holds the DAOs and the
 * chat-history utility call the module method directly, with the same null check. create is a
 * static alternative to the constructor.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.domain.repository.activity.UserSettingRepository;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

public final class DomainModule_ProvideUserSettingRepositoryFactory implements Factory<UserSettingRepository> {
    private final Provider<CharactersDao> charactersDaoProvider;
    private final Provider<ChatHistoryUtil> chatHistoryUtilProvider;
    private final Provider<CheckCharaCountsDao> checkCharaCountsDaoProvider;
    private final Provider<CheckRepliesDao> checkRepliesDaoProvider;
    private final DomainModule module;
    private final Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider;
    private final Provider<UserStatesDao> userStatesDaoProvider;

    /**
     * Stores the module and providers without calling them, so no dependency is created until
     * get() runs, and null providers are not rejected here.
     */
    public DomainModule_ProvideUserSettingRepositoryFactory(DomainModule module, Provider<CharactersDao> charactersDaoProvider, Provider<UserStatesDao> userStatesDaoProvider, Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider, Provider<CheckCharaCountsDao> checkCharaCountsDaoProvider, Provider<CheckRepliesDao> checkRepliesDaoProvider, Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
        this.module = module;
        this.charactersDaoProvider = charactersDaoProvider;
        this.userStatesDaoProvider = userStatesDaoProvider;
        this.userEpisodeHistoriesDaoProvider = userEpisodeHistoriesDaoProvider;
        this.checkCharaCountsDaoProvider = checkCharaCountsDaoProvider;
        this.checkRepliesDaoProvider = checkRepliesDaoProvider;
        this.chatHistoryUtilProvider = chatHistoryUtilProvider;
    }

    @Override
    public UserSettingRepository get() {
        // Providers are queried on every call, not cached in this factory. The order is
        // characters, user states, episode histories, check chara counts, check replies, then chat
        // history, and it must match the module method's parameters.
        return provideUserSettingRepository(this.module, this.charactersDaoProvider.get(), this.userStatesDaoProvider.get(), this.userEpisodeHistoriesDaoProvider.get(), this.checkCharaCountsDaoProvider.get(), this.checkRepliesDaoProvider.get(), this.chatHistoryUtilProvider.get());
    }

    /**
     * Builds the same factory the constructor does, with an identical parameter order.
     */
    public static DomainModule_ProvideUserSettingRepositoryFactory create(DomainModule module, Provider<CharactersDao> charactersDaoProvider, Provider<UserStatesDao> userStatesDaoProvider, Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider, Provider<CheckCharaCountsDao> checkCharaCountsDaoProvider, Provider<CheckRepliesDao> checkRepliesDaoProvider, Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
        return new DomainModule_ProvideUserSettingRepositoryFactory(module, charactersDaoProvider, userStatesDaoProvider, userEpisodeHistoriesDaoProvider, checkCharaCountsDaoProvider, checkRepliesDaoProvider, chatHistoryUtilProvider);
    }

    public static UserSettingRepository provideUserSettingRepository(DomainModule instance, CharactersDao charactersDao, UserStatesDao userStatesDao, UserEpisodeHistoriesDao userEpisodeHistoriesDao, CheckCharaCountsDao checkCharaCountsDao, CheckRepliesDao checkRepliesDao, ChatHistoryUtil chatHistoryUtil) {
        // checkNotNullFromProvides turns a null return from the module method into a
        // NullPointerException, so a UserSettingRepository from here is never null.
        return Preconditions.checkNotNullFromProvides(instance.provideUserSettingRepository(charactersDao, userStatesDao, userEpisodeHistoriesDao, checkCharaCountsDao, checkRepliesDao, chatHistoryUtil));
    }
}
