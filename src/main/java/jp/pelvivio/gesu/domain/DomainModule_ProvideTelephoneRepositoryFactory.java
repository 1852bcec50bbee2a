/*
 * Supplies TelephoneRepository objects to Dagger: the factory keeps the module and nine dependency
 * providers, and each get() pulls one value from every provider and hands them to the module's
 * provideTelephoneRepository method. The static provideTelephoneRepository helper does the same
 * work for callers that already hold the dependencies, and create is the static way to build a
 * factory. The dependencies are read lazily, when get() runs, not when the factory is built.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.domain.repository.activity.TelephoneRepository;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;

public final class DomainModule_ProvideTelephoneRepositoryFactory implements Factory<TelephoneRepository> {
    /**
     * The fields are declared in alphabetical order, while the constructor, create, get and the
     * module method all take the dependencies in a different fixed order. Only those parameter
     * lists decide which value goes where; the field order does not.
     */
    private final Provider<CharactersDao> charactersDaoProvider;
    private final Provider<ChatHistoryUtil> chatHistoryUtilProvider;
    private final Provider<CheckRepliesDao> checkRepliesDaoProvider;
    private final Provider<CheckVoicesDao> checkVoicesDaoProvider;
    private final Provider<MediaPlayerUtil> mediaPlayerUtilProvider;
    private final DomainModule module;
    private final Provider<ScriptsDao> scriptsDaoProvider;
    private final Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider;
    private final Provider<UserStatesDao> userStatesDaoProvider;
    private final Provider<VoiceUrlsDao> voiceUrlsDaoProvider;

    /**
     * Only stores references and calls no provider, so building the factory touches no DAO or
     * utility. Nothing here checks for null, so a null provider fails only when get() dereferences
     * it.
     */
    public DomainModule_ProvideTelephoneRepositoryFactory(DomainModule module, Provider<CharactersDao> charactersDaoProvider, Provider<UserStatesDao> userStatesDaoProvider, Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider, Provider<CheckVoicesDao> checkVoicesDaoProvider, Provider<CheckRepliesDao> checkRepliesDaoProvider, Provider<ScriptsDao> scriptsDaoProvider, Provider<VoiceUrlsDao> voiceUrlsDaoProvider, Provider<MediaPlayerUtil> mediaPlayerUtilProvider, Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
        this.module = module;
        this.charactersDaoProvider = charactersDaoProvider;
        this.userStatesDaoProvider = userStatesDaoProvider;
        this.userEpisodeHistoriesDaoProvider = userEpisodeHistoriesDaoProvider;
        this.checkVoicesDaoProvider = checkVoicesDaoProvider;
        this.checkRepliesDaoProvider = checkRepliesDaoProvider;
        this.scriptsDaoProvider = scriptsDaoProvider;
        this.voiceUrlsDaoProvider = voiceUrlsDaoProvider;
        this.mediaPlayerUtilProvider = mediaPlayerUtilProvider;
        this.chatHistoryUtilProvider = chatHistoryUtilProvider;
    }

    @Override
    public TelephoneRepository get() {
        // Every provider is asked again on each get(), so whether repositories share DAOs depends
        // on how those providers are scoped. The argument order is characters, user states,
        // episode histories, check voices, check replies, scripts, voice URLs, media player, then
        // chat history, matching the module method.
        return provideTelephoneRepository(this.module, this.charactersDaoProvider.get(), this.userStatesDaoProvider.get(), this.userEpisodeHistoriesDaoProvider.get(), this.checkVoicesDaoProvider.get(), this.checkRepliesDaoProvider.get(), this.scriptsDaoProvider.get(), this.voiceUrlsDaoProvider.get(), this.mediaPlayerUtilProvider.get(), this.chatHistoryUtilProvider.get());
    }

    public static DomainModule_ProvideTelephoneRepositoryFactory create(DomainModule module, Provider<CharactersDao> charactersDaoProvider, Provider<UserStatesDao> userStatesDaoProvider, Provider<UserEpisodeHistoriesDao> userEpisodeHistoriesDaoProvider, Provider<CheckVoicesDao> checkVoicesDaoProvider, Provider<CheckRepliesDao> checkRepliesDaoProvider, Provider<ScriptsDao> scriptsDaoProvider, Provider<VoiceUrlsDao> voiceUrlsDaoProvider, Provider<MediaPlayerUtil> mediaPlayerUtilProvider, Provider<ChatHistoryUtil> chatHistoryUtilProvider) {
        // Equivalent to calling the constructor, and it keeps the same parameter order.
        return new DomainModule_ProvideTelephoneRepositoryFactory(module, charactersDaoProvider, userStatesDaoProvider, userEpisodeHistoriesDaoProvider, checkVoicesDaoProvider, checkRepliesDaoProvider, scriptsDaoProvider, voiceUrlsDaoProvider, mediaPlayerUtilProvider, chatHistoryUtilProvider);
    }

    public static TelephoneRepository provideTelephoneRepository(DomainModule instance, CharactersDao charactersDao, UserStatesDao userStatesDao, UserEpisodeHistoriesDao userEpisodeHistoriesDao, CheckVoicesDao checkVoicesDao, CheckRepliesDao checkRepliesDao, ScriptsDao scriptsDao, VoiceUrlsDao voiceUrlsDao, MediaPlayerUtil mediaPlayerUtil, ChatHistoryUtil chatHistoryUtil) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null repository from this path.
        return Preconditions.checkNotNullFromProvides(instance.provideTelephoneRepository(charactersDao, userStatesDao, userEpisodeHistoriesDao, checkVoicesDao, checkRepliesDao, scriptsDao, voiceUrlsDao, mediaPlayerUtil, chatHistoryUtil));
    }
}
