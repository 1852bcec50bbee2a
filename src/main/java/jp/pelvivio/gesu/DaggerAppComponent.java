/*
 * Builds the app's object graph with Dagger and hands ready objects to the classes that need them.
 * A Builder collects three modules. AppComponentImpl then wires one Provider per type in
 * initialize, and each inject method pushes objects from those providers into a presenter,
 * activity, fragment, service or receiver. Providers wrapped in DoubleCheck make their object on
 * the first get() and return that same object afterwards, so the HTTP client, the Orma database,
 * the helpers, repositories and use cases are shared by every injection from one component. DAO
 * providers are not wrapped, so each get() runs the module's provide method again. All shared
 * state lives in one AppComponentImpl instance, so two built components share nothing.
 */
package jp.pelvivio.gesu;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.RobotCheckUtil;
import jp.pelvivio.gesu.common.receiver.RobotReceiver;
import jp.pelvivio.gesu.common.receiver.RobotReceiver_MembersInjector;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.common.service.VoiceDownloadService_MembersInjector;
import jp.pelvivio.gesu.domain.DomainModule;
import jp.pelvivio.gesu.domain.DomainModule_ProvideAfterShareDBUpdaterFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideAlarmRepositoryImplFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideChatHistoryFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideMediaPlayerUtilFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideRetryEpisodeUtilFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideRobotCheckUtilFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideSplashRepositoryFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideTab0RepositoryFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideTab1RepositoryFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideTab2RepositoryFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideTab3RepositoryFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideTab4RepositoryFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideTabRepositoryFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideTalkRepositoryFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideTelephoneRepositoryFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideUserInitRepositoryFactory;
import jp.pelvivio.gesu.domain.DomainModule_ProvideUserSettingRepositoryFactory;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.repository.activity.AlarmRepository;
import jp.pelvivio.gesu.domain.repository.activity.SplashRepository;
import jp.pelvivio.gesu.domain.repository.activity.TabRepository;
import jp.pelvivio.gesu.domain.repository.activity.TalkRepository;
import jp.pelvivio.gesu.domain.repository.activity.TelephoneRepository;
import jp.pelvivio.gesu.domain.repository.activity.UserInitRepository;
import jp.pelvivio.gesu.domain.repository.activity.UserSettingRepository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab0Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab1Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab2Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab3Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab4Repository;
import jp.pelvivio.gesu.infra.InfraModule;
import jp.pelvivio.gesu.infra.InfraModule_ProvideAlarmUrlsDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideCharactersDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideCheckCharaCountsDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideCheckRepliesDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideCheckVoicesDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideEpisodesDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideHttpClientFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideOrmaDatabaseFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideRepliesDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideResultsDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideRiajuClientFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideScriptsDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideTimelinesDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideUserAlarmsDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideUserEpisodeHistoriesDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideUserStatesDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideUserTimelinesDaoFactory;
import jp.pelvivio.gesu.infra.InfraModule_ProvideVoiceUrlsDaoFactory;
import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.EpisodesDao;
import jp.pelvivio.gesu.infra.dao.orma.RepliesDao;
import jp.pelvivio.gesu.infra.dao.orma.ResultsDao;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.orma.TimelinesDao;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;
import jp.pelvivio.gesu.infra.db.AfterShareUtil;
import jp.pelvivio.gesu.infra.db.RetryEpisodeUtil;
import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;
import jp.pelvivio.gesu.infra.network.RiajuClient;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity_MembersInjector;
import jp.pelvivio.gesu.presentation.activity.TwitterActivity;
import jp.pelvivio.gesu.presentation.activity.TwitterActivity_MembersInjector;
import jp.pelvivio.gesu.presentation.activity.VoiceDownloadActivity;
import jp.pelvivio.gesu.presentation.activity.VoiceDownloadActivity_MembersInjector;
import jp.pelvivio.gesu.presentation.fragment.ProfileDetailDialogFragment;
import jp.pelvivio.gesu.presentation.fragment.ProfileDetailDialogFragment_MembersInjector;
import jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment;
import jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment_MembersInjector;
import jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment;
import jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment_MembersInjector;
import jp.pelvivio.gesu.presentation.fragment.SetVoiceDialogFragment;
import jp.pelvivio.gesu.presentation.fragment.SetVoiceDialogFragment_MembersInjector;
import jp.pelvivio.gesu.presentation.fragment.SetVoiceFragment;
import jp.pelvivio.gesu.presentation.fragment.SetVoiceFragment_MembersInjector;
import jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment;
import jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment_MembersInjector;
import jp.pelvivio.gesu.presentation.fragment.VoiceDownloadDialogFragment;
import jp.pelvivio.gesu.presentation.fragment.VoiceDownloadDialogFragment_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.activity.AlarmPresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.AlarmPresenter_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.activity.SplashPresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.SplashPresenter_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.activity.TabPresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.TabPresenter_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.activity.TalkPresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.TalkPresenter_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.activity.TelephonePresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.TelephonePresenter_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.activity.UserInitPresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.UserInitPresenter_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.activity.UserSettingPresenter;
import jp.pelvivio.gesu.presentation.presenter.activity.UserSettingPresenter_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab0Presenter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab0Presenter_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab1Presenter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab1Presenter_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab2Presenter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab2Presenter_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab3Presenter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab3Presenter_MembersInjector;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab4Presenter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab4Presenter_MembersInjector;
import jp.pelvivio.gesu.usecase.activity.AlarmUseCase;
import jp.pelvivio.gesu.usecase.activity.SplashUseCase;
import jp.pelvivio.gesu.usecase.activity.TabUseCase;
import jp.pelvivio.gesu.usecase.activity.TalkUseCase;
import jp.pelvivio.gesu.usecase.activity.TelephoneUseCase;
import jp.pelvivio.gesu.usecase.activity.UserInitUseCase;
import jp.pelvivio.gesu.usecase.activity.UserSettingUseCase;
import jp.pelvivio.gesu.usecase.fragment.Tab0UseCase;
import jp.pelvivio.gesu.usecase.fragment.Tab1UseCase;
import jp.pelvivio.gesu.usecase.fragment.Tab2UseCase;
import jp.pelvivio.gesu.usecase.fragment.Tab3UseCase;
import jp.pelvivio.gesu.usecase.fragment.Tab4UseCase;

import okhttp3.OkHttpClient;

/**
 * Holds only the static builder() entry point; the real component is the private nested
 * AppComponentImpl, reachable only through Builder.build().
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
  /**
   * Private so the holder is never instantiated; callers go through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns an independent Builder, so module choices made on one builder never leak
   * into another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The only AppComponent implementation here. It owns every provider field, so the lifetime of
   * each shared object equals the lifetime of this instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept after construction because the DAO helper methods and several inject helpers call
     * InfraModule's static provide methods directly, long after initialize has finished with its
     * parameters.
     */
    private final InfraModule infraModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() asks AppModule again. It feeds the HTTP client,
     * the Orma database, the splash repository and the media player helper.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Wrapped in DoubleCheck, so there is one OrmaDatabase per component. Every Orma DAO, whether
     * built through a provider or a helper method, and the service and receiver injections all get
     * this same database.
     */
    private Provider<OrmaDatabase> provideOrmaDatabaseProvider;

    /**
     * Declared first but assigned last in initialize; it only needs the RiajuClient, UserStatesDao
     * and CharactersDao providers, which are set near the top.
     */
    private Provider<Tab0Repository> provideTab0RepositoryProvider;

    private Provider<Tab0UseCase> provideTab0UseCaseProvider;

    /**
     * One OkHttpClient per component, because of DoubleCheck; it is only reached through the
     * RiajuClient provider.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    /**
     * Not wrapped, so each of the five repositories that take it (Tab, Splash, Tab0, Tab1, Tab4)
     * gets its own get() result when that repository is first built, all made around the same
     * shared OkHttpClient.
     */
    private Provider<RiajuClient> provideRiajuClientProvider;

    /**
     * Unscoped, and its module method takes no database, unlike the Orma DAOs. Repositories get an
     * instance once, at their own creation, while the inject helpers bypass this field and call
     * the module directly.
     */
    private Provider<UserStatesDao> provideUserStatesDaoProvider;

    private Provider<CharactersDao> provideCharactersDaoProvider;

    private Provider<AlarmUrlsDao> provideAlarmUrlsDaoProvider;

    /**
     * Only read as an argument to the TabUseCase factory inside initialize; nothing else asks it
     * for a value.
     */
    private Provider<TabRepository> provideTabRepositoryProvider;

    /**
     * Shared by MyApplication and TabPresenter. With DoubleCheck, whichever of the two is injected
     * first triggers the build, and the other gets the same object.
     */
    private Provider<TabUseCase> provideTabUseCaseProvider;

    private Provider<SplashRepository> provideSplashRepositoryProvider;

    private Provider<SplashUseCase> provideSplashUseCaseProvider;

    private Provider<UserEpisodeHistoriesDao> provideUserEpisodeHistoriesDaoProvider;

    private Provider<CheckCharaCountsDao> provideCheckCharaCountsDaoProvider;

    private Provider<CheckRepliesDao> provideCheckRepliesDaoProvider;

    /**
     * One ChatHistoryUtil per component, passed to the UserInit, UserSetting, Talk and Telephone
     * paths and to the RobotCheckUtil, AfterShareUtil and RetryEpisodeUtil helpers, so all of them
     * see the same object.
     */
    private Provider<ChatHistoryUtil> provideChatHistoryProvider;

    private Provider<UserInitRepository> provideUserInitRepositoryProvider;

    private Provider<UserInitUseCase> provideUserInitUseCaseProvider;

    private Provider<UserSettingRepository> provideUserSettingRepositoryProvider;

    private Provider<UserSettingUseCase> provideUserSettingUseCaseProvider;

    private Provider<ScriptsDao> provideScriptsDaoProvider;

    private Provider<CheckVoicesDao> provideCheckVoicesDaoProvider;

    /**
     * The same RobotCheckUtil goes both into TalkUseCase and, through injectTabPresenter, into
     * TabPresenter's check field.
     */
    private Provider<RobotCheckUtil> provideRobotCheckUtilProvider;

    private Provider<RepliesDao> provideRepliesDaoProvider;

    private Provider<EpisodesDao> provideEpisodesDaoProvider;

    private Provider<TimelinesDao> provideTimelinesDaoProvider;

    private Provider<ResultsDao> provideResultsDaoProvider;

    private Provider<UserTimelinesDao> provideUserTimelinesDaoProvider;

    private Provider<VoiceUrlsDao> provideVoiceUrlsDaoProvider;

    /**
     * Only consumed by the TalkRepository factory; it must be assigned before that factory is
     * created.
     */
    private Provider<AfterShareUtil> provideAfterShareDBUpdaterProvider;

    /**
     * Shared by TalkRepository and ProfileDialogFragment; both receive the single instance that
     * DoubleCheck keeps.
     */
    private Provider<RetryEpisodeUtil> provideRetryEpisodeUtilProvider;

    private Provider<TalkRepository> provideTalkRepositoryProvider;

    private Provider<TalkUseCase> provideTalkUseCaseProvider;

    /**
     * One MediaPlayerUtil, shared by the Telephone and Alarm repositories.
     */
    private Provider<MediaPlayerUtil> provideMediaPlayerUtilProvider;

    private Provider<TelephoneRepository> provideTelephoneRepositoryProvider;

    private Provider<TelephoneUseCase> provideTelephoneUseCaseProvider;

    private Provider<UserAlarmsDao> provideUserAlarmsDaoProvider;

    /**
     * The field name ends in Impl, but its type is the AlarmRepository interface; AlarmUseCase is
     * the only consumer in this class.
     */
    private Provider<AlarmRepository> provideAlarmRepositoryImplProvider;

    private Provider<AlarmUseCase> provideAlarmUseCaseProvider;

    private Provider<Tab1Repository> provideTab1RepositoryProvider;

    private Provider<Tab1UseCase> provideTab1UseCaseProvider;

    private Provider<Tab2Repository> provideTab2RepositoryProvider;

    private Provider<Tab2UseCase> provideTab2UseCaseProvider;

    private Provider<Tab3Repository> provideTab3RepositoryProvider;

    private Provider<Tab3UseCase> provideTab3UseCaseProvider;

    private Provider<Tab4Repository> provideTab4RepositoryProvider;

    private Provider<Tab4UseCase> provideTab4UseCaseProvider;

    /**
     * Stores infraModule before initialize runs. Initialize itself reads only its parameters, so
     * this field matters only for the helper methods called later.
     */
    private AppComponentImpl(
        AppModule appModuleParam,
        DomainModule domainModuleParam,
        InfraModule infraModuleParam) {
      this.infraModule = infraModuleParam;
      initialize(appModuleParam, domainModuleParam, infraModuleParam);
    }

    /**
     * Makes a CharactersDao by calling the module method directly with the shared database, so
     * each call can yield a separate DAO. This path is separate from provideCharactersDaoProvider,
     * which the repositories use. It needs provideOrmaDatabaseProvider to be set; the constructor
     * guarantees this by running initialize first.
     */
    private CharactersDao charactersDao() {
      return InfraModule_ProvideCharactersDaoFactory.provideCharactersDao(
          infraModule, provideOrmaDatabaseProvider.get());
    }

    /**
     * Same pattern as charactersDao(): runs the module method on every call over the single
     * OrmaDatabase. Used by the voice dialog and set-voice fragments.
     */
    private AlarmUrlsDao alarmUrlsDao() {
      return InfraModule_ProvideAlarmUrlsDaoFactory.provideAlarmUrlsDao(
          infraModule, provideOrmaDatabaseProvider.get());
    }

    /**
     * Runs the module method on each call. Used by VoiceDownloadDialogFragment and
     * ProfileDialogFragment, separate from provideVoiceUrlsDaoProvider.
     */
    private VoiceUrlsDao voiceUrlsDao() {
      return InfraModule_ProvideVoiceUrlsDaoFactory.provideVoiceUrlsDao(
          infraModule, provideOrmaDatabaseProvider.get());
    }

    /**
     * Only ProfileDialogFragment uses this; the Talk repository gets its EpisodesDao through the
     * provider field instead.
     */
    private EpisodesDao episodesDao() {
      return InfraModule_ProvideEpisodesDaoFactory.provideEpisodesDao(
          infraModule, provideOrmaDatabaseProvider.get());
    }

    /**
     * Order matters throughout. Each factory's create call receives the current value of a
     * provider field, so a field must be assigned before any statement that passes it. Moving a
     * statement above the one that sets a field it reads would hand that factory null instead of a
     * provider.
     */
    private void initialize(final AppModule appModuleParam, final DomainModule domainModuleParam,
        final InfraModule infraModuleParam) {
      // Java evaluates the innermost argument first. The context provider is set, then the
      // DoubleCheck HTTP client provider is built from it, and only then is the RiajuClient
      // factory created from the HTTP provider. A single statement fills three fields.
      this.provideRiajuClientProvider =
          InfraModule_ProvideRiajuClientFactory.create(
              infraModuleParam,
              this.provideHttpClientProvider =
                  DoubleCheck.provider(
                      InfraModule_ProvideHttpClientFactory.create(
                          infraModuleParam,
                          this.provideContextProvider =
                              AppModule_ProvideContextFactory.create(appModuleParam))));
      // Takes only the module, with no database provider, so it can be created before the Orma
      // database exists.
      this.provideUserStatesDaoProvider =
          InfraModule_ProvideUserStatesDaoFactory.create(infraModuleParam);
      // The Orma database provider is first assigned here, nested inside the CharactersDao factory
      // call. Every later statement that passes provideOrmaDatabaseProvider, starting with the
      // AlarmUrlsDao line, depends on this running first.
      this.provideCharactersDaoProvider =
          InfraModule_ProvideCharactersDaoFactory.create(
              infraModuleParam,
              this.provideOrmaDatabaseProvider =
                  DoubleCheck.provider(
                      InfraModule_ProvideOrmaDatabaseFactory.create(
                          infraModuleParam, this.provideContextProvider)));
      this.provideAlarmUrlsDaoProvider =
          InfraModule_ProvideAlarmUrlsDaoFactory.create(
              infraModuleParam, this.provideOrmaDatabaseProvider);
      // Needs the RiajuClient, UserStatesDao, CharactersDao and AlarmUrlsDao providers, which the
      // four statements above set. The nested assignment stores the TabRepository provider in its
      // field as a side effect of building the TabUseCase provider.
      this.provideTabUseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideTabUseCaseFactory.create(
                  appModuleParam,
                  this.provideTabRepositoryProvider =
                      DoubleCheck.provider(
                          DomainModule_ProvideTabRepositoryFactory.create(
                              domainModuleParam,
                              provideRiajuClientProvider,
                              provideUserStatesDaoProvider,
                              provideCharactersDaoProvider,
                              provideAlarmUrlsDaoProvider))));
      // Unlike the other repositories, SplashRepository receives the raw database and context
      // providers as well as the client and user-state DAO.
      this.provideSplashUseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideSplashUseCaseFactory.create(
                  appModuleParam,
                  this.provideSplashRepositoryProvider =
                      DoubleCheck.provider(
                          DomainModule_ProvideSplashRepositoryFactory.create(
                              domainModuleParam,
                              provideContextProvider,
                              provideRiajuClientProvider,
                              provideOrmaDatabaseProvider,
                              provideUserStatesDaoProvider))));
      // These three DAO providers take only the module. They must come before the UserInit,
      // UserSetting, RobotCheck, AfterShare, Retry, Talk and Telephone statements that read them.
      this.provideUserEpisodeHistoriesDaoProvider =
          InfraModule_ProvideUserEpisodeHistoriesDaoFactory.create(infraModuleParam);
      this.provideCheckCharaCountsDaoProvider =
          InfraModule_ProvideCheckCharaCountsDaoFactory.create(infraModuleParam);
      this.provideCheckRepliesDaoProvider =
          InfraModule_ProvideCheckRepliesDaoFactory.create(infraModuleParam);
      // ChatHistoryUtil needs nothing but the module. It is created before all seven consumers
      // listed on its field.
      this.provideChatHistoryProvider =
          DoubleCheck.provider(DomainModule_ProvideChatHistoryFactory.create(domainModuleParam));
      // UserInit and UserSetting repositories are built from the same six providers, but each has
      // its own DoubleCheck, so they are two distinct repository objects. Because the DAO
      // providers are unscoped, each repository also gets its own DAO instances.
      this.provideUserInitUseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideUserInitUseCaseFactory.create(
                  appModuleParam,
                  this.provideUserInitRepositoryProvider =
                      DoubleCheck.provider(
                          DomainModule_ProvideUserInitRepositoryFactory.create(
                              domainModuleParam,
                              provideCharactersDaoProvider,
                              provideUserStatesDaoProvider,
                              provideUserEpisodeHistoriesDaoProvider,
                              provideCheckCharaCountsDaoProvider,
                              provideCheckRepliesDaoProvider,
                              provideChatHistoryProvider))));
      this.provideUserSettingUseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideUserSettingUseCaseFactory.create(
                  appModuleParam,
                  this.provideUserSettingRepositoryProvider =
                      DoubleCheck.provider(
                          DomainModule_ProvideUserSettingRepositoryFactory.create(
                              domainModuleParam,
                              provideCharactersDaoProvider,
                              provideUserStatesDaoProvider,
                              provideUserEpisodeHistoriesDaoProvider,
                              provideCheckCharaCountsDaoProvider,
                              provideCheckRepliesDaoProvider,
                              provideChatHistoryProvider))));
      // ScriptsDao is the first of the talk-related Orma DAOs. RobotCheckUtil, AfterShareUtil,
      // RetryEpisodeUtil, TalkRepository and TelephoneRepository all read this field, so it must
      // stay above them.
      this.provideScriptsDaoProvider =
          InfraModule_ProvideScriptsDaoFactory.create(
              infraModuleParam, provideOrmaDatabaseProvider);
      this.provideCheckVoicesDaoProvider =
          InfraModule_ProvideCheckVoicesDaoFactory.create(infraModuleParam);
      // Built from seven providers, including the shared ChatHistoryUtil. The result is a single
      // RobotCheckUtil reused by TalkUseCase and TabPresenter.
      this.provideRobotCheckUtilProvider =
          DoubleCheck.provider(
              DomainModule_ProvideRobotCheckUtilFactory.create(
                  domainModuleParam,
                  provideScriptsDaoProvider,
                  provideUserStatesDaoProvider,
                  provideUserEpisodeHistoriesDaoProvider,
                  provideCheckCharaCountsDaoProvider,
                  provideCheckRepliesDaoProvider,
                  provideCheckVoicesDaoProvider,
                  provideChatHistoryProvider));
      // The Replies, Episodes, Timelines and Results DAO providers below exist only to feed
      // TalkRepository; all of them wrap the same OrmaDatabase provider.
      this.provideRepliesDaoProvider =
          InfraModule_ProvideRepliesDaoFactory.create(
              infraModuleParam, provideOrmaDatabaseProvider);
      this.provideEpisodesDaoProvider =
          InfraModule_ProvideEpisodesDaoFactory.create(
              infraModuleParam, provideOrmaDatabaseProvider);
      this.provideTimelinesDaoProvider =
          InfraModule_ProvideTimelinesDaoFactory.create(
              infraModuleParam, provideOrmaDatabaseProvider);
      this.provideResultsDaoProvider =
          InfraModule_ProvideResultsDaoFactory.create(
              infraModuleParam, provideOrmaDatabaseProvider);
      // Module-only DAO, read by RetryEpisodeUtil, TalkRepository and Tab2Repository.
      this.provideUserTimelinesDaoProvider =
          InfraModule_ProvideUserTimelinesDaoFactory.create(infraModuleParam);
      this.provideVoiceUrlsDaoProvider =
          InfraModule_ProvideVoiceUrlsDaoFactory.create(
              infraModuleParam, provideOrmaDatabaseProvider);
      // Must be set before the TalkRepository statement, which receives this field's current
      // value. Created any later, it would give that factory null.
      this.provideAfterShareDBUpdaterProvider =
          DoubleCheck.provider(
              DomainModule_ProvideAfterShareDBUpdaterFactory.create(
                  domainModuleParam,
                  provideUserStatesDaoProvider,
                  provideUserEpisodeHistoriesDaoProvider,
                  provideScriptsDaoProvider,
                  provideCheckVoicesDaoProvider,
                  provideVoiceUrlsDaoProvider,
                  provideCheckRepliesDaoProvider,
                  provideChatHistoryProvider));
      // Same ordering rule as AfterShareUtil. It also takes the UserTimelinesDao provider, set a
      // few statements above.
      this.provideRetryEpisodeUtilProvider =
          DoubleCheck.provider(
              DomainModule_ProvideRetryEpisodeUtilFactory.create(
                  domainModuleParam,
                  provideScriptsDaoProvider,
                  provideCheckRepliesDaoProvider,
                  provideCheckVoicesDaoProvider,
                  provideUserTimelinesDaoProvider,
                  provideUserStatesDaoProvider,
                  provideUserEpisodeHistoriesDaoProvider,
                  provideChatHistoryProvider));
      // TalkRepository takes thirteen providers, which is the widest fan-in here. TalkUseCase then
      // gets that repository plus the shared ChatHistoryUtil and RobotCheckUtil, so the use case
      // and TabPresenter work on the same check object.
      this.provideTalkUseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideTalkUseCaseFactory.create(
                  appModuleParam,
                  this.provideTalkRepositoryProvider =
                      DoubleCheck.provider(
                          DomainModule_ProvideTalkRepositoryFactory.create(
                              domainModuleParam,
                              provideCharactersDaoProvider,
                              provideScriptsDaoProvider,
                              provideRepliesDaoProvider,
                              provideEpisodesDaoProvider,
                              provideTimelinesDaoProvider,
                              provideResultsDaoProvider,
                              provideCheckRepliesDaoProvider,
                              provideCheckVoicesDaoProvider,
                              provideUserStatesDaoProvider,
                              provideUserEpisodeHistoriesDaoProvider,
                              provideUserTimelinesDaoProvider,
                              provideAfterShareDBUpdaterProvider,
                              provideRetryEpisodeUtilProvider)),
                  provideChatHistoryProvider,
                  provideRobotCheckUtilProvider));
      // Must come before the Telephone and Alarm repositories, which both receive this provider
      // and so share one MediaPlayerUtil.
      this.provideMediaPlayerUtilProvider =
          DoubleCheck.provider(
              DomainModule_ProvideMediaPlayerUtilFactory.create(
                  domainModuleParam, provideContextProvider));
      // TelephoneRepository uses both the Orma DAOs (characters, scripts, voice URLs) and the
      // module-only DAOs, plus the shared media player and chat history helpers.
      this.provideTelephoneUseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideTelephoneUseCaseFactory.create(
                  appModuleParam,
                  this.provideTelephoneRepositoryProvider =
                      DoubleCheck.provider(
                          DomainModule_ProvideTelephoneRepositoryFactory.create(
                              domainModuleParam,
                              provideCharactersDaoProvider,
                              provideUserStatesDaoProvider,
                              provideUserEpisodeHistoriesDaoProvider,
                              provideCheckVoicesDaoProvider,
                              provideCheckRepliesDaoProvider,
                              provideScriptsDaoProvider,
                              provideVoiceUrlsDaoProvider,
                              provideMediaPlayerUtilProvider,
                              provideChatHistoryProvider))));
      // Module-only DAO read by the Alarm and Tab3 repositories. It is also obtained directly,
      // bypassing this field, by the two set-alarm inject helpers.
      this.provideUserAlarmsDaoProvider =
          InfraModule_ProvideUserAlarmsDaoFactory.create(infraModuleParam);
      // Reads UserAlarmsDao and MediaPlayerUtil, so it must follow both statements above.
      this.provideAlarmRepositoryImplProvider =
          DoubleCheck.provider(
              DomainModule_ProvideAlarmRepositoryImplFactory.create(
                  domainModuleParam,
                  provideUserAlarmsDaoProvider,
                  provideCharactersDaoProvider,
                  provideMediaPlayerUtilProvider,
                  provideAlarmUrlsDaoProvider));
      // AlarmUseCase depends only on the alarm repository and is read only by
      // injectAlarmPresenter.
      this.provideAlarmUseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideAlarmUseCaseFactory.create(
                  appModuleParam, provideAlarmRepositoryImplProvider));
      // Built from the same three providers as Tab0Repository, but each has its own DoubleCheck,
      // so Tab0 and Tab1 never share a repository object.
      this.provideTab1RepositoryProvider =
          DoubleCheck.provider(
              DomainModule_ProvideTab1RepositoryFactory.create(
                  domainModuleParam,
                  provideRiajuClientProvider,
                  provideUserStatesDaoProvider,
                  provideCharactersDaoProvider));
      this.provideTab1UseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideTab1UseCaseFactory.create(
                  appModuleParam, this.provideTab1RepositoryProvider));
      // Reads the UserTimelinesDao and CharactersDao providers, both set earlier.
      this.provideTab2RepositoryProvider =
          DoubleCheck.provider(
              DomainModule_ProvideTab2RepositoryFactory.create(
                  domainModuleParam, provideUserTimelinesDaoProvider, provideCharactersDaoProvider));
      this.provideTab2UseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideTab2UseCaseFactory.create(
                  appModuleParam, this.provideTab2RepositoryProvider));
      // Reads UserAlarmsDao, so it must stay below the statement that creates that provider.
      this.provideTab3RepositoryProvider =
          DoubleCheck.provider(
              DomainModule_ProvideTab3RepositoryFactory.create(
                  domainModuleParam, provideUserAlarmsDaoProvider, provideUserStatesDaoProvider));
      this.provideTab3UseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideTab3UseCaseFactory.create(
                  appModuleParam, this.provideTab3RepositoryProvider));
      // Needs only the RiajuClient provider.
      this.provideTab4RepositoryProvider =
          DoubleCheck.provider(
              DomainModule_ProvideTab4RepositoryFactory.create(
                  domainModuleParam, provideRiajuClientProvider));
      this.provideTab4UseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideTab4UseCaseFactory.create(
                  appModuleParam, this.provideTab4RepositoryProvider));
      // Assigned last even though its field is declared first. Its three inputs were set near the
      // top of initialize, so its position has no other effect.
      this.provideTab0RepositoryProvider =
          DoubleCheck.provider(
              DomainModule_ProvideTab0RepositoryFactory.create(
                  domainModuleParam,
                  provideRiajuClientProvider,
                  provideUserStatesDaoProvider,
                  provideCharactersDaoProvider));
      this.provideTab0UseCaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideTab0UseCaseFactory.create(
                  appModuleParam, this.provideTab0RepositoryProvider));
    }

    /**
     * Each public inject method passes its argument to a private helper and discards the helper's
     * return value. All the work is the field assignments in the helpers below.
     */
    @Override
    public void inject(MyApplication application) {
      injectMyApplication(application);
    }

    @Override
    public void inject(SplashPresenter presenter) {
      injectSplashPresenter(presenter);
    }

    @Override
    public void inject(UserInitPresenter presenter) {
      injectUserInitPresenter(presenter);
    }

    @Override
    public void inject(UserSettingPresenter presenter) {
      injectUserSettingPresenter(presenter);
    }

    @Override
    public void inject(TabPresenter presenter) {
      injectTabPresenter(presenter);
    }

    @Override
    public void inject(TalkPresenter presenter) {
      injectTalkPresenter(presenter);
    }

    @Override
    public void inject(TelephonePresenter presenter) {
      injectTelephonePresenter(presenter);
    }

    @Override
    public void inject(VoiceDownloadActivity activity) {
      injectVoiceDownloadActivity(activity);
    }

    /**
     * The service receives only the shared OrmaDatabase; see injectVoiceDownloadService.
     */
    @Override
    public void inject(VoiceDownloadService service) {
      injectVoiceDownloadService(service);
    }

    @Override
    public void inject(VoiceDownloadDialogFragment fragment) {
      injectVoiceDownloadDialogFragment(fragment);
    }

    @Override
    public void inject(SetVoiceFragment fragment) {
      injectSetVoiceFragment(fragment);
    }

    @Override
    public void inject(SetVoiceDialogFragment fragment) {
      injectSetVoiceDialogFragment(fragment);
    }

    @Override
    public void inject(SetAlarmActivity activity) {
      injectSetAlarmActivity(activity);
    }

    @Override
    public void inject(SetAlarmFragment fragment) {
      injectSetAlarmFragment(fragment);
    }

    @Override
    public void inject(AlarmPresenter presenter) {
      injectAlarmPresenter(presenter);
    }

    @Override
    public void inject(ProfileDialogFragment fragment) {
      injectProfileDialogFragment(fragment);
    }

    @Override
    public void inject(ProfileDetailDialogFragment fragment) {
      injectProfileDetailDialogFragment(fragment);
    }

    @Override
    public void inject(TwitterActivity activity) {
      injectTwitterActivity(activity);
    }

    @Override
    public void inject(Tab1Presenter presenter) {
      injectTab1Presenter(presenter);
    }

    @Override
    public void inject(Tab2Presenter presenter) {
      injectTab2Presenter(presenter);
    }

    @Override
    public void inject(Tab3Presenter presenter) {
      injectTab3Presenter(presenter);
    }

    @Override
    public void inject(Tab4Presenter presenter) {
      injectTab4Presenter(presenter);
    }

    @Override
    public void inject(UserProfileDialogFragment fragment) {
      injectUserProfileDialogFragment(fragment);
    }

    /**
     * The receiver, like the voice download service, receives only the shared OrmaDatabase.
     */
    @Override
    public void inject(RobotReceiver receiver) {
      injectRobotReceiver(receiver);
    }

    @Override
    public void inject(Tab0Presenter presenter) {
      injectTab0Presenter(presenter);
    }

    /**
     * The first get() here, or in injectTabPresenter, builds the whole chain: HTTP client,
     * RiajuClient, the DAOs, TabRepository and TabUseCase. Later calls return the cached
     * TabUseCase.
     */
    private MyApplication injectMyApplication(MyApplication instance) {
      MyApplication_MembersInjector.injectUseCase(instance, provideTabUseCaseProvider.get());
      return instance;
    }

    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      SplashPresenter_MembersInjector.injectUseCase(instance, provideSplashUseCaseProvider.get());
      return instance;
    }

    private UserInitPresenter injectUserInitPresenter(UserInitPresenter instance) {
      UserInitPresenter_MembersInjector.injectUseCase(instance, provideUserInitUseCaseProvider.get());
      return instance;
    }

    private UserSettingPresenter injectUserSettingPresenter(UserSettingPresenter instance) {
      UserSettingPresenter_MembersInjector.injectUseCase(instance, provideUserSettingUseCaseProvider.get());
      return instance;
    }

    /**
     * Sets two members: the shared TabUseCase and the RobotCheckUtil that TalkUseCase also holds.
     * Any state kept in that util is seen by both.
     */
    private TabPresenter injectTabPresenter(TabPresenter instance) {
      TabPresenter_MembersInjector.injectUseCase(instance, provideTabUseCaseProvider.get());
      TabPresenter_MembersInjector.injectCheckUtil(instance, provideRobotCheckUtilProvider.get());
      return instance;
    }

    private TalkPresenter injectTalkPresenter(TalkPresenter instance) {
      TalkPresenter_MembersInjector.injectUseCase(instance, provideTalkUseCaseProvider.get());
      return instance;
    }

    private TelephonePresenter injectTelephonePresenter(TelephonePresenter instance) {
      TelephonePresenter_MembersInjector.injectUseCase(instance, provideTelephoneUseCaseProvider.get());
      return instance;
    }

    /**
     * The CharactersDao comes from the helper and the UserStatesDao from a direct module call, so
     * each injection runs the module methods again rather than reusing the repositories' DAOs.
     */
    private VoiceDownloadActivity injectVoiceDownloadActivity(VoiceDownloadActivity instance) {
      VoiceDownloadActivity_MembersInjector.injectCharactersDao(instance, charactersDao());
      VoiceDownloadActivity_MembersInjector.injectUserStatesDao(instance, InfraModule_ProvideUserStatesDaoFactory.provideUserStatesDao(infraModule));
      return instance;
    }

    /**
     * Gets the component-wide OrmaDatabase; calling this before any other injection is what first
     * builds that database.
     */
    private VoiceDownloadService injectVoiceDownloadService(VoiceDownloadService instance) {
      VoiceDownloadService_MembersInjector.injectOrma(instance, provideOrmaDatabaseProvider.get());
      return instance;
    }

    /**
     * Four DAOs, each made by a module call at injection time. The three Orma ones share the
     * single database, and UserStatesDao needs no database.
     */
    private VoiceDownloadDialogFragment injectVoiceDownloadDialogFragment(VoiceDownloadDialogFragment instance) {
      VoiceDownloadDialogFragment_MembersInjector.injectCharactersDao(instance, charactersDao());
      VoiceDownloadDialogFragment_MembersInjector.injectUserStatesDao(instance, InfraModule_ProvideUserStatesDaoFactory.provideUserStatesDao(infraModule));
      VoiceDownloadDialogFragment_MembersInjector.injectAlarmUrlsDao(instance, alarmUrlsDao());
      VoiceDownloadDialogFragment_MembersInjector.injectVoiceUrlsDao(instance, voiceUrlsDao());
      return instance;
    }

    /**
     * Same DAO types as the voice dialog minus VoiceUrlsDao, each from a module call made at
     * injection time.
     */
    private SetVoiceFragment injectSetVoiceFragment(SetVoiceFragment instance) {
      SetVoiceFragment_MembersInjector.injectUserStatesDao(instance, InfraModule_ProvideUserStatesDaoFactory.provideUserStatesDao(infraModule));
      SetVoiceFragment_MembersInjector.injectAlarmUrlsDao(instance, alarmUrlsDao());
      SetVoiceFragment_MembersInjector.injectCharactersDao(instance, charactersDao());
      return instance;
    }

    private SetVoiceDialogFragment injectSetVoiceDialogFragment(SetVoiceDialogFragment instance) {
      SetVoiceDialogFragment_MembersInjector.injectAlarmUrlsDao(instance, alarmUrlsDao());
      SetVoiceDialogFragment_MembersInjector.injectCharactersDao(instance, charactersDao());
      return instance;
    }

    /**
     * Calls the module directly, so SetAlarmActivity and SetAlarmFragment each get their own
     * UserAlarmsDao call result, separate from the one the alarm repositories hold.
     */
    private SetAlarmActivity injectSetAlarmActivity(SetAlarmActivity instance) {
      SetAlarmActivity_MembersInjector.injectUserAlarmsDao(instance, InfraModule_ProvideUserAlarmsDaoFactory.provideUserAlarmsDao(infraModule));
      return instance;
    }

    private SetAlarmFragment injectSetAlarmFragment(SetAlarmFragment instance) {
      SetAlarmFragment_MembersInjector.injectUserAlarmsDao(instance, InfraModule_ProvideUserAlarmsDaoFactory.provideUserAlarmsDao(infraModule));
      return instance;
    }

    /**
     * Reaching this first triggers the build of MediaPlayerUtil, the alarm repository and
     * AlarmUseCase if nothing else has built them yet.
     */
    private AlarmPresenter injectAlarmPresenter(AlarmPresenter instance) {
      AlarmPresenter_MembersInjector.injectUseCase(instance, provideAlarmUseCaseProvider.get());
      return instance;
    }

    /**
     * Mixes DAOs made at injection time with the single RetryEpisodeUtil that TalkRepository also
     * uses, so retries started here and in the talk flow go through one object.
     */
    private ProfileDialogFragment injectProfileDialogFragment(ProfileDialogFragment instance) {
      ProfileDialogFragment_MembersInjector.injectUserStatesDao(instance, InfraModule_ProvideUserStatesDaoFactory.provideUserStatesDao(infraModule));
      ProfileDialogFragment_MembersInjector.injectUserEpisodeHistoriesDao(instance, InfraModule_ProvideUserEpisodeHistoriesDaoFactory.provideUserEpisodeHistoriesDao(infraModule));
      ProfileDialogFragment_MembersInjector.injectEpisodesDao(instance, episodesDao());
      ProfileDialogFragment_MembersInjector.injectCharactersDao(instance, charactersDao());
      ProfileDialogFragment_MembersInjector.injectRetryEpisodeUtil(instance, provideRetryEpisodeUtilProvider.get());
      ProfileDialogFragment_MembersInjector.injectVoiceUrlsDao(instance, voiceUrlsDao());
      return instance;
    }

    /**
     * Only a CharactersDao, made fresh from the shared database.
     */
    private ProfileDetailDialogFragment injectProfileDetailDialogFragment(ProfileDetailDialogFragment instance) {
      ProfileDetailDialogFragment_MembersInjector.injectCharactersDao(instance, charactersDao());
      return instance;
    }

    /**
     * Gets a CharactersDao built from the shared database by the helper method.
     */
    private TwitterActivity injectTwitterActivity(TwitterActivity instance) {
      TwitterActivity_MembersInjector.injectCharactersDao(instance, charactersDao());
      return instance;
    }

    /**
     * Tab1Presenter receives the member through injectUseCase, while Tab0, Tab2, Tab3 and Tab4 use
     * an injector method spelled injectUsecase; these are distinct method names and must match
     * each presenter's injector.
     */
    private Tab1Presenter injectTab1Presenter(Tab1Presenter instance) {
      Tab1Presenter_MembersInjector.injectUseCase(instance, provideTab1UseCaseProvider.get());
      return instance;
    }

    private Tab2Presenter injectTab2Presenter(Tab2Presenter instance) {
      Tab2Presenter_MembersInjector.injectUsecase(instance, provideTab2UseCaseProvider.get());
      return instance;
    }

    private Tab3Presenter injectTab3Presenter(Tab3Presenter instance) {
      Tab3Presenter_MembersInjector.injectUsecase(instance, provideTab3UseCaseProvider.get());
      return instance;
    }

    /**
     * Reaching this first builds Tab4Repository from the shared RiajuClient path, then
     * Tab4UseCase.
     */
    private Tab4Presenter injectTab4Presenter(Tab4Presenter instance) {
      Tab4Presenter_MembersInjector.injectUsecase(instance, provideTab4UseCaseProvider.get());
      return instance;
    }

    /**
     * Two module-only DAOs obtained at injection time; no provider fields are read.
     */
    private UserProfileDialogFragment injectUserProfileDialogFragment(UserProfileDialogFragment instance) {
      UserProfileDialogFragment_MembersInjector.injectUserEpisodeHistoriesDao(instance, InfraModule_ProvideUserEpisodeHistoriesDaoFactory.provideUserEpisodeHistoriesDao(infraModule));
      UserProfileDialogFragment_MembersInjector.injectUserStatesDao(instance, InfraModule_ProvideUserStatesDaoFactory.provideUserStatesDao(infraModule));
      return instance;
    }

    /**
     * Receives the same OrmaDatabase as VoiceDownloadService and every Orma DAO.
     */
    private RobotReceiver injectRobotReceiver(RobotReceiver instance) {
      RobotReceiver_MembersInjector.injectOrma(instance, provideOrmaDatabaseProvider.get());
      return instance;
    }

    /**
     * Reaching this first triggers the build of Tab0Repository and Tab0UseCase, both cached
     * afterwards.
     */
    private Tab0Presenter injectTab0Presenter(Tab0Presenter instance) {
      Tab0Presenter_MembersInjector.injectUsecase(instance, provideTab0UseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Setters may be called in any order and repeated; the last value passed wins. Nothing is built
   * until build().
   */
  public static final class Builder {
    private AppModule appModule;

    private DomainModule domainModule;

    private InfraModule infraModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws on null, so once a module is set it cannot be cleared
     * through this setter. The same holds for the two setters below.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder infraModule(InfraModule infraModule) {
      this.infraModule = Preconditions.checkNotNull(infraModule);
      return this;
    }

    /**
     * AppModule is required, and checkBuilderRequirement throws if it was never set. DomainModule
     * and InfraModule default to fresh instances stored back into the builder, so a second build()
     * on the same builder reuses those same module objects but creates a new component with its
     * own cached singletons.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (infraModule == null) {
        this.infraModule = new InfraModule();
      }
      return new AppComponentImpl(appModule, domainModule, infraModule);
    }
  }
}
