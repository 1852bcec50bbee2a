/*
 * Supplies AlarmRepository by calling DomainModule.provideAlarmRepositoryImpl with the user alarms
 * DAO, the characters DAO, MediaPlayerUtil and the alarm URLs DAO. The Providers are stored at
 * construction and queried only inside get(), every time it runs. The result passes a non-null
 * check before it is returned.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.pelvivio.gesu.domain.repository.activity.AlarmRepository;
import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;
import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;

public final class DomainModule_ProvideAlarmRepositoryImplFactory implements Factory<AlarmRepository> {
  private final DomainModule module;

  private final Provider<UserAlarmsDao> userAlarmsDaoProvider;

  private final Provider<CharactersDao> charactersDaoProvider;

  private final Provider<MediaPlayerUtil> mediaPlayerUtilProvider;

  private final Provider<AlarmUrlsDao> alarmUrlsDaoProvider;

  /**
   * Only stores references; no dependency is requested yet.
   */
  public DomainModule_ProvideAlarmRepositoryImplFactory(DomainModule module,
      Provider<UserAlarmsDao> userAlarmsDaoProvider,
      Provider<CharactersDao> charactersDaoProvider,
      Provider<MediaPlayerUtil> mediaPlayerUtilProvider,
      Provider<AlarmUrlsDao> alarmUrlsDaoProvider) {
    this.module = module;
    this.userAlarmsDaoProvider = userAlarmsDaoProvider;
    this.charactersDaoProvider = charactersDaoProvider;
    this.mediaPlayerUtilProvider = mediaPlayerUtilProvider;
    this.alarmUrlsDaoProvider = alarmUrlsDaoProvider;
  }

  @Override public AlarmRepository get() {
    // Resolves the four Providers in the module method's parameter order and returns what that
    // method builds. Nothing is cached here, so any single-instance behaviour has to come from
    // whatever wraps this factory.
    return provideAlarmRepositoryImpl(module, userAlarmsDaoProvider.get(), charactersDaoProvider.get(), mediaPlayerUtilProvider.get(), alarmUrlsDaoProvider.get());  }

  public static DomainModule_ProvideAlarmRepositoryImplFactory create(DomainModule module,
      Provider<UserAlarmsDao> userAlarmsDaoProvider,
      Provider<CharactersDao> charactersDaoProvider,
      Provider<MediaPlayerUtil> mediaPlayerUtilProvider,
      Provider<AlarmUrlsDao> alarmUrlsDaoProvider) {
    return new DomainModule_ProvideAlarmRepositoryImplFactory(module, userAlarmsDaoProvider, charactersDaoProvider, mediaPlayerUtilProvider, alarmUrlsDaoProvider);
  }

  /**
   * Takes already resolved values. checkNotNullFromProvides throws NullPointerException if the
   * module method returns null.
   */
  public static AlarmRepository provideAlarmRepositoryImpl(DomainModule instance, UserAlarmsDao userAlarmsDao, CharactersDao charactersDao, MediaPlayerUtil mediaPlayerUtil, AlarmUrlsDao alarmUrlsDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmRepositoryImpl(userAlarmsDao, charactersDao, mediaPlayerUtil, alarmUrlsDao));
  }
}
