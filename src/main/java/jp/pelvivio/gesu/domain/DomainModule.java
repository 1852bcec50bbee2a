/*
 * Wires the domain layer for Dagger: each @Provides method turns DAOs, the network client, the
 * Orma database or an Android Context into one utility or repository. Every method is @Singleton,
 * so a component with that scope builds each result once and hands the same object to every
 * injection site. The providers feed each other: ChatHistoryUtil goes into six of them,
 * MediaPlayerUtil into the telephone and alarm repositories, and AfterShareUtil and
 * RetryEpisodeUtil into TalkRepository. Dagger derives the build order from these parameter lists,
 * not from the order of the methods. DAOs, Context, RiajuClient and OrmaDatabase are not made here
 * and must come from other bindings in the same component.
 */
package jp.pelvivio.gesu.domain;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.RobotCheckUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.repository.activity.AlarmRepository;
import jp.pelvivio.gesu.domain.repository.activity.AlarmRepositoryImpl;
import jp.pelvivio.gesu.domain.repository.activity.SplashRepository;
import jp.pelvivio.gesu.domain.repository.activity.SplashRepositoryImpl;
import jp.pelvivio.gesu.domain.repository.activity.TabRepository;
import jp.pelvivio.gesu.domain.repository.activity.TabRepositoryImpl;
import jp.pelvivio.gesu.domain.repository.activity.TalkRepository;
import jp.pelvivio.gesu.domain.repository.activity.TalkRepositoryImpl;
import jp.pelvivio.gesu.domain.repository.activity.TelephoneRepository;
import jp.pelvivio.gesu.domain.repository.activity.TelephoneRepositoryImpl;
import jp.pelvivio.gesu.domain.repository.activity.UserInitRepository;
import jp.pelvivio.gesu.domain.repository.activity.UserInitRepositoryImpl;
import jp.pelvivio.gesu.domain.repository.activity.UserSettingRepository;
import jp.pelvivio.gesu.domain.repository.activity.UserSettingRepositoryImpl;
import jp.pelvivio.gesu.domain.repository.fragment.Tab0Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab0RepositoryImpl;
import jp.pelvivio.gesu.domain.repository.fragment.Tab1Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab1RepositoryImpl;
import jp.pelvivio.gesu.domain.repository.fragment.Tab2Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab2RepositoryImpl;
import jp.pelvivio.gesu.domain.repository.fragment.Tab3Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab3RepositoryImpl;
import jp.pelvivio.gesu.domain.repository.fragment.Tab4Repository;
import jp.pelvivio.gesu.domain.repository.fragment.Tab4RepositoryImpl;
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

/**
 * ドメイン用モジュール
 */
@Module
public class DomainModule {

    /**
     * Built with no arguments. Because it is a singleton, RobotCheckUtil, AfterShareUtil,
     * RetryEpisodeUtil and the user-init, user-setting and telephone repositories all receive this
     * one object, so anything it holds is shared between them.
     */
    @Provides
    @Singleton
    public ChatHistoryUtil provideChatHistory(){
        return new ChatHistoryUtil();
    }

    /**
     * Passes its seven dependencies to the constructor in the order they are declared. The
     * ChatHistoryUtil here is the shared instance from provideChatHistory. The constructor takes
     * them by position, so check its signature before reordering anything.
     */
    @Provides
    @Singleton
    public RobotCheckUtil provideRobotCheckUtil(ScriptsDao scriptsDao,
                                         UserStatesDao userStatesDao,
                                         UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                                         CheckCharaCountsDao checkCharaCountsDao,
                                         CheckRepliesDao checkRepliesDao,
                                         CheckVoicesDao checkVoicesDao,
                                         ChatHistoryUtil chatHistoryUtil){
        return new RobotCheckUtil(scriptsDao, userStatesDao, userEpisodeHistoriesDao, checkCharaCountsDao,
                checkRepliesDao, checkVoicesDao, chatHistoryUtil);
    }

    /**
     * Named provideAfterShareDBUpdater although it returns AfterShareUtil. Its factory calls it by
     * this exact name, so a rename has to be made there too. The single instance built here is the
     * one handed to provideTalkRepository.
     */
    @Provides
    @Singleton
    public AfterShareUtil provideAfterShareDBUpdater(UserStatesDao userStatesDao,
                                              UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                                              ScriptsDao scriptsDao,
                                              CheckVoicesDao checkVoicesDao,
                                              VoiceUrlsDao voiceUrlsDao,
                                              CheckRepliesDao checkRepliesDao,
                                              ChatHistoryUtil chatHistoryUtil){
        return new AfterShareUtil(userStatesDao, userEpisodeHistoriesDao, scriptsDao, checkVoicesDao,
                voiceUrlsDao, checkRepliesDao, chatHistoryUtil);
    }

    /**
     * Uses the same shared ChatHistoryUtil and is passed as a singleton into
     * provideTalkRepository. Unlike AfterShareUtil, it needs UserTimelinesDao but not
     * VoiceUrlsDao.
     */
    @Provides
    @Singleton
    public RetryEpisodeUtil provideRetryEpisodeUtil(ScriptsDao scriptsDao,
                                             CheckRepliesDao checkRepliesDao,
                                             CheckVoicesDao checkVoicesDao,
                                             UserTimelinesDao userTimelinesDao,
                                             UserStatesDao userStatesDao,
                                             UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                                             ChatHistoryUtil chatHistoryUtil){
        return new RetryEpisodeUtil(scriptsDao, checkRepliesDao, checkVoicesDao, userTimelinesDao,
                userStatesDao, userEpisodeHistoriesDao, chatHistoryUtil);
    }

    /**
     * Besides provideSplashRepository, the only provider here that takes Context directly. The
     * single MediaPlayerUtil is given to both the telephone and the alarm repository, so both hold
     * the same object.
     */
    @Provides
    @Singleton
    public MediaPlayerUtil provideMediaPlayerUtil(Context context){
        return new MediaPlayerUtil(context);
    }


    /**
     * The only provider that depends on OrmaDatabase itself rather than on DAOs. It is also one of
     * five here that take RiajuClient, together with the tab repositories for the tabs, Tab0, Tab1
     * and Tab4.
     */
    @Provides
    @Singleton
    public SplashRepository provideSplashRepository(Context context, RiajuClient client, OrmaDatabase database,
                                             UserStatesDao userStatesDao){
        return new SplashRepositoryImpl(context, client, database, userStatesDao);
    }

    /**
     * Takes the same six dependencies as provideUserSettingRepository. Each method still returns
     * its own singleton of a different implementation class, so the two are never the same object.
     */
    @Provides
    @Singleton
    public UserInitRepository provideUserInitRepository(CharactersDao charactersDao,
                                                 UserStatesDao userStatesDao,
                                                 UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                                                 CheckCharaCountsDao checkCharaCountsDao,
                                                 CheckRepliesDao checkRepliesDao,
                                                 ChatHistoryUtil chatHistoryUtil){
        return new UserInitRepositoryImpl(charactersDao, userStatesDao, userEpisodeHistoriesDao,
                checkCharaCountsDao, checkRepliesDao, chatHistoryUtil);
    }

    /**
     * The return type is the interface, so injection sites ask for UserSettingRepository. This
     * method is the only place that chooses UserSettingRepositoryImpl, and the same holds for
     * every repository provider below.
     */
    @Provides
    @Singleton
    public UserSettingRepository provideUserSettingRepository(CharactersDao charactersDao,
                                                       UserStatesDao userStatesDao,
                                                       UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                                                       CheckCharaCountsDao checkCharaCountsDao,
                                                       CheckRepliesDao checkRepliesDao,
                                                       ChatHistoryUtil chatHistoryUtil){
        return new UserSettingRepositoryImpl(charactersDao, userStatesDao, userEpisodeHistoriesDao,
                checkCharaCountsDao, checkRepliesDao, chatHistoryUtil);
    }

    /**
     * Combines AlarmUrlsDao with the client, user states and characters. AlarmUrlsDao is also
     * passed to provideAlarmRepositoryImpl; its scope is set by its own binding, not here.
     */
    @Provides
    @Singleton
    public TabRepository provideTabRepository(RiajuClient client,
                                       UserStatesDao userStatesDao,
                                       CharactersDao charactersDao,
                                       AlarmUrlsDao alarmUrlsDao){
        return new TabRepositoryImpl(client, userStatesDao, charactersDao, alarmUrlsDao);
    }

    /**
     * The widest provider, with thirteen dependencies passed to the constructor in exactly this
     * order. Two of them, AfterShareUtil and RetryEpisodeUtil, come from this module. The first
     * request for TalkRepository therefore also builds those two and, through them,
     * ChatHistoryUtil if it does not exist yet.
     */
    @Provides
    @Singleton
    public TalkRepository provideTalkRepository(CharactersDao charactersDao,
                                         ScriptsDao scriptsDao,
                                         RepliesDao repliesDao,
                                         EpisodesDao episodesDao,
                                         TimelinesDao timelinesDao,
                                         ResultsDao resultsDao,
                                         CheckRepliesDao checkRepliesDao,
                                         CheckVoicesDao checkVoicesDao,
                                         UserStatesDao userStatesDao,
                                         UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                                         UserTimelinesDao userTimelinesDao,
                                         AfterShareUtil afterShareUtil,
                                         RetryEpisodeUtil retryEpisodeUtil){
        return new TalkRepositoryImpl(charactersDao, scriptsDao, repliesDao, episodesDao, timelinesDao,
                resultsDao, checkRepliesDao, checkVoicesDao,
                userStatesDao, userEpisodeHistoriesDao, userTimelinesDao,
                afterShareUtil, retryEpisodeUtil);
    }

    /**
     * Takes nine dependencies, including the shared MediaPlayerUtil and ChatHistoryUtil. They are
     * passed to TelephoneRepositoryImpl in the declared order, with checkVoicesDao ahead of
     * checkRepliesDao.
     */
    @Provides
    @Singleton
    public TelephoneRepository provideTelephoneRepository(CharactersDao charactersDao,
                                                   UserStatesDao userStatesDao,
                                                   UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                                                   CheckVoicesDao checkVoicesDao,
                                                   CheckRepliesDao checkRepliesDao,
                                                   ScriptsDao scriptsDao,
                                                   VoiceUrlsDao voiceUrlsDao,
                                                   MediaPlayerUtil mediaPlayerUtil,
                                                   ChatHistoryUtil chatHistoryUtil){
        return new TelephoneRepositoryImpl(charactersDao, userStatesDao, userEpisodeHistoriesDao,
                checkVoicesDao, checkRepliesDao, scriptsDao, voiceUrlsDao, mediaPlayerUtil, chatHistoryUtil);
    }

    /**
     * Named for the implementation but returns the AlarmRepository interface. Its factory calls it
     * by this name. It shares MediaPlayerUtil with the telephone repository.
     */
    @Provides
    @Singleton
    public AlarmRepository provideAlarmRepositoryImpl(UserAlarmsDao userAlarmsDao,
                                               CharactersDao charactersDao,
                                               MediaPlayerUtil mediaPlayerUtil,
                                               AlarmUrlsDao alarmUrlsDao){
        return new AlarmRepositoryImpl(userAlarmsDao, charactersDao, mediaPlayerUtil, alarmUrlsDao);
    }

    /**
     * Tab0 and Tab1 take identical dependencies, yet each yields its own singleton of a separate
     * class.
     */
    @Provides
    @Singleton
    public Tab0Repository provideTab0Repository(RiajuClient client,
                                         UserStatesDao userStatesDao,
                                         CharactersDao charactersDao){
        return new Tab0RepositoryImpl(client, userStatesDao, charactersDao);
    }

    @Provides
    @Singleton
    public Tab1Repository provideTab1Repository(RiajuClient client,
                                         UserStatesDao userStatesDao,
                                         CharactersDao charactersDao){
        return new Tab1RepositoryImpl(client, userStatesDao, charactersDao);
    }

    /**
     * Reads only local DAOs and takes no RiajuClient.
     */
    @Provides
    @Singleton
    public Tab2Repository provideTab2Repository(UserTimelinesDao userTimelinesDao,
                                         CharactersDao charactersDao){
        return new Tab2RepositoryImpl(userTimelinesDao, charactersDao);
    }

    /**
     * Receives the same UserAlarmsDao binding that provideAlarmRepositoryImpl uses.
     */
    @Provides
    @Singleton
    public Tab3Repository provideTab3Repository(UserAlarmsDao userAlarmsDao,
                                         UserStatesDao userStatesDao){
        return new Tab3RepositoryImpl(userAlarmsDao, userStatesDao);
    }

    /**
     * Needs only RiajuClient and no DAO.
     */
    @Provides
    @Singleton
    public Tab4Repository provideTab4Repository(RiajuClient client){
        return new Tab4RepositoryImpl(client);
    }

}
