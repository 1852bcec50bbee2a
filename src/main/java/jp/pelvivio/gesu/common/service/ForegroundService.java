/*
 * Runs as a started service that keeps an alarm notification in the foreground. onStartCommand
 * reads the sound number, vibration flag and alarm id from the intent, builds an
 * AlarmNotificationUtil with them, then notifyAlarm loads the alarm from Realm and its character
 * from Orma and passes both to startForeground. Tapping the notification opens
 * AlarmNotificationActivity for the same alarm id. The Realm opened in onCreate is shared by these
 * calls and closed in onDestroy.
 */
package jp.pelvivio.gesu.common.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.realm.Realm;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.AlarmNotificationUtil;
import jp.pelvivio.gesu.common.VersionCheck;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.InfraModule;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;
import jp.pelvivio.gesu.presentation.activity.AlarmNotificationActivity;

public class ForegroundService extends Service {

  private Realm realm;
  private OrmaDatabase orma;
  private AlarmNotificationUtil notificationUtil;
  private int alarmId = 1;

  @Override public void onCreate() {
    super.onCreate();
    realm = Realm.getDefaultInstance();
    orma = new InfraModule().provideOrmaDatabase(this);
  }

  @Override public void onDestroy() {
    realm.close();
    super.onDestroy();
  }

  @Override public IBinder onBind(Intent intent) {
    throw new UnsupportedOperationException("Not yet implemented");
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    final int soundNumber = intent.getIntExtra("sound_number", 1);
    // The flag is sent as an int; a missing extra counts as 1, so vibration stays on unless
    // another value such as 0 is sent.
    final boolean needsVibrate = intent.getIntExtra("needs_vibrate", 1) == 1;
    // A missing id becomes -1, and notifyAlarm looks up the alarm by this stored value.
    alarmId = intent.getIntExtra("id", -1);
    notificationUtil = new AlarmNotificationUtil(this, soundNumber, needsVibrate);
    notifyAlarm();
    // If the process is killed, the system does not restart the service with a null intent.
    return Service.START_NOT_STICKY;
  }

  private void notifyAlarm() {
    UserAlarms alarms = new UserAlarmsDao(realm).select(alarmId);
    Characters character = new CharactersDao(orma).selectCharacter(alarms.realmGet$character_id());
    startForeground(AlarmNotificationUtil.ALARM_NOTIFICATION_ID, notificationUtil.createAlarmNotification(createPendingIntent(), character));
  }

  private PendingIntent createPendingIntent() {
    Intent intent = AlarmNotificationActivity.createIntent(alarmId);

    if (VersionCheck.moreThanSnowCone()) {
      return PendingIntent.getActivity(MyApplication.getAppContext(), 0, intent,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
    return PendingIntent.getActivity(MyApplication.getAppContext(), 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
}
