/*
 * Supplies UserInitRepository objects through Dagger: the factory keeps the module plus six
 * providers, and on each get() it reads one value from each provider and passes them to the
 * module's provideUserInitRepository. The static provideUserInitRepository helper does the same
 * from plain values, and create builds the factory. The dependency set and its order match the
 * UserSettingRepository factory exactly; only the module method called differs.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.domain.repository.activity.UserInitRepository;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

public final class DomainModule_ProvideUserInitRepositoryFactory implements Factory<UserInitRepository> {
    private final Provider<CharactersDao> charactersDaoProvider;
    private final Provider<ChatHistoryUtil> chatHistoryUtilProvider;
    private final Provider<CheckCharaCountsDao> checkCharaCountsDaoProvider;
    private final Provider<CheckRepliesDao> checkRepliesDaoProvider;
    private final DomainModule module;
    private final Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider;
    private final Provider<UserStatesDao> userStatesDaoProvider;

    /**
     * Only stores references, with no provider call and no null check, so a missing dependency
     * surfaces on the first get().
     */
    public DomainModule_ProvideUserInitRepositoryFactory(DomainModule module, Provider<CharactersDao> charactersDaoProvider, Provider<UserStatesDao> userStatesDaoProvider, Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider, Provider<CheckCharaCountsDao> checkCharaCountsDaoProvider, Provider<CheckRepliesDao> checkRepliesDaoProvider, Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
        this.module = module;
        this.charactersDaoProvider = charactersDaoProvider;
        this.userStatesDaoProvider = userStatesDaoProvider;
        this.userEpisodeHistoriesDaoProvider = userEpisodeHistoriesDaoProvider;
        this.checkCharaCountsDaoProvider = checkCharaCountsDaoProvider;
        this.checkRepliesDaoProvider = checkRepliesDaoProvider;
        this.chatHistoryUtilProvider = chatHistoryUtilProvider;
    }

    @Override
    public UserInitRepository get() {
        // Each call asks every provider again. The arguments go in the order characters, user
        // states, episode histories, check chara counts, check replies, then chat history,
        // matching the module method's parameters.
        return provideUserInitRepository(this.module, this.charactersDaoProvider.get(), this.userStatesDaoProvider.get(), this.userEpisodeHistoriesDaoProvider.get(), this.checkCharaCountsDaoProvider.get(), this.checkRepliesDaoProvider.get(), this.chatHistoryUtilProvider.get());
    }

    /**
     * Same as the constructor, with the same parameter order.
     */
    public static DomainModule_ProvideUserInitRepositoryFactory create(DomainModule module, Provider<CharactersDao> charactersDaoProvider, Provider<UserStatesDao> userStatesDaoProvider, Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider, Provider<CheckCharaCountsDao> checkCharaCountsDaoProvider, Provider<CheckRepliesDao> checkRepliesDaoProvider, Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
        return new DomainModule_ProvideUserInitRepositoryFactory(module, charactersDaoProvider, userStatesDaoProvider, userEpisodeHistoriesDaoProvider, checkCharaCountsDaoProvider, checkRepliesDaoProvider, chatHistoryUtilProvider);
    }

    public static UserInitRepository provideUserInitRepository(DomainModule instance, CharactersDao charactersDao, UserStatesDao userStatesDao, UserEpisodeHistoriesDao userEpisodeHistoriesDao, CheckCharaCountsDao checkCharaCountsDao, CheckRepliesDao checkRepliesDao, ChatHistoryUtil chatHistoryUtil) {
        // A null result from the module method makes checkNotNullFromProvides throw a
        // NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(instance.provideUserInitRepository(charactersDao, userStatesDao, userEpisodeHistoriesDao, checkCharaCountsDao, checkRepliesDao, chatHistoryUtil));
    }
}
