/*
 * Dagger module that wires the data layer. It builds one Orma database and one OkHttpClient, both
 * scoped @Singleton, and derives the rest from them. Each Orma DAO wraps the shared database, and
 * each RiajuClient wraps the shared HTTP client. The Realm DAOs take no arguments. The DAO and
 * RiajuClient providers are unscoped, so every injection gets a new instance, but those instances
 * share the singleton database or client beneath them.
 */
package jp.pelvivio.gesu.infra;

import android.content.Context;

import com.github.gfx.android.orma.migration.ManualStepMigration;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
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
import jp.pelvivio.gesu.infra.dao.realm.UserReceiptsDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserTimelinesDao;
import jp.pelvivio.gesu.infra.network.RiajuClient;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

@dagger.Module
public class InfraModule {

    @Provides
    @Singleton
    public OrmaDatabase provideOrmaDatabase(Context context) {
        // The database file name is fixed. Changing it would open a new, empty file and leave the
        // existing data behind.
        return OrmaDatabase.builder(context)
                .name("gesuju_orma.db")
                .migrationStep(2, new ManualStepMigration.ChangeStep() {
                    // Runs when an existing database is upgraded across schema version 2. Renaming
                    // the column in place keeps the existing Timelines rows, which would be lost
                    // if the column were dropped and re-added.
                    @Override
                    public void change(ManualStepMigration.Helper helper) {
                        // 画像パスのカラムを名前変更
                        helper.renameColumn("Timelines", "img_path", "image_name");
                    }
                })
                .build();
    }

    // region OrmaDatabase
    @Provides
    public AlarmUrlsDao provideAlarmUrlsDao(OrmaDatabase orma) {
        // Every Orma DAO below takes the same injected OrmaDatabase, so within one component they
        // all read and write one database.
        return new AlarmUrlsDao(orma);
    }

    @Provides
    public CharactersDao provideCharactersDao(OrmaDatabase orma) {
        return new CharactersDao(orma);
    }

    @Provides
    public EpisodesDao provideEpisodesDao(OrmaDatabase orma) {
        return new EpisodesDao(orma);
    }

    @Provides
    public RepliesDao provideRepliesDao(OrmaDatabase orma) {
        return new RepliesDao(orma);
    }

    @Provides
    public ResultsDao provideResultsDao(OrmaDatabase orma) {
        return new ResultsDao(orma);
    }

    @Provides
    public ScriptsDao provideScriptsDao(OrmaDatabase orma) {
        return new ScriptsDao(orma);
    }

    @Provides
    public TimelinesDao provideTimelinesDao(OrmaDatabase orma) {
        return new TimelinesDao(orma);
    }

    @Provides
    public VoiceUrlsDao provideVoiceUrlsDao(OrmaDatabase orma) {
        return new VoiceUrlsDao(orma);
    }

    // endregion

    // region Realm

    @Provides
    public CheckCharaCountsDao provideCheckCharaCountsDao() {
        // The Realm DAOs are built with no arguments, so the module passes no Realm instance or
        // configuration to them.
        return new CheckCharaCountsDao();
    }

    @Provides
    public CheckRepliesDao provideCheckRepliesDao() {
        return new CheckRepliesDao();
    }

    @Provides
    public CheckVoicesDao provideCheckVoicesDao() {
        return new CheckVoicesDao();
    }

    @Provides
    public UserAlarmsDao provideUserAlarmsDao() {
        return new UserAlarmsDao();
    }

    @Provides
    public UserEpisodeHistoriesDao provideUserEpisodeHistoriesDao() {
        return new UserEpisodeHistoriesDao();
    }

    @Provides
    public UserReceiptsDao provideUserReceiptsDao() {
        return new UserReceiptsDao();
    }

    @Provides
    public UserStatesDao provideUserStatesDao() {
        return new UserStatesDao();
    }

    @Provides
    public UserTimelinesDao provideUserTimelinesDao() {
        return new UserTimelinesDao();
    }

    // endregion

    // region network

    @Provides
    public RiajuClient provideRiajuClient(OkHttpClient httpClient) {
        // Unscoped, but the OkHttpClient passed in is the singleton one, so every RiajuClient
        // shares its connections and response cache.
        return new RiajuClient(httpClient);
    }

    @Provides
    @Singleton
    public OkHttpClient provideHttpClient(Context context) {
        // 4 * 1024 * 1024 = 4,194,304 bytes, the most the response cache may hold on disk.
        int maxCacheSize = 4 * 1024 * 1024;
        // The cache lives under the app's cache directory, so the platform may clear it and
        // requests then go back to the network.
        File cacheDir = new File(context.getCacheDir(), "okhttp.cache");
        Cache cache = new Cache(cacheDir, maxCacheSize);

        // Application interceptors run in the order added: logging first, then Chuck. At BASIC
        // level the logger writes only the request and response lines through Timber's info log,
        // not headers or bodies.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(new HttpLoggingInterceptor(
                        message -> Timber.i("API LOG %s", message))
                        .setLevel(HttpLoggingInterceptor.Level.BASIC))
                .addInterceptor(new ChuckInterceptor(context))
                .build();
    }
    // endregion
}
