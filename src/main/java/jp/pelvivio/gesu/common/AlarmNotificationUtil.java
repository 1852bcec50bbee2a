/*
 * Builds the alarm notification channel and alarm notifications for a character's wake-up call.
 * Each instance holds a context, a sound number and a vibration choice. On API 26 and above,
 * setupAlarmNotificationChannel creates a high-importance channel using the selected ringtone,
 * copies four ringtone resources into the external media Notifications folder and requests a media
 * scan for each copy. createAlarmNotification builds a full-screen, insistent notification on the
 * same channel ID, so the channel should exist before that notification is posted on those
 * versions.
 */
package jp.pelvivio.gesu.common;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.infra.file.MediaPlayerUtil;

public class AlarmNotificationUtil {

  public static final int ALARM_NOTIFICATION_ID = 778;
  private static final String ALARM_CHANNEL_NAME = "目覚まし通知";

  private static final String NOTIFICATION_NAME = "リア充";
  private static final String ALARM_MESSAGE = "%sさんからの目覚ましコール";

  private final Context context;
  private final int soundNumber;
  private final boolean isVibration;

  public AlarmNotificationUtil(Context context, int soundNumber, boolean isVibration) {
    this.context = context;
    this.soundNumber = soundNumber;
    this.isVibration = isVibration;
  }

  //__________________________________
  // Channel Setup
  private String getAlarmChannelId() {
    // The channel ID is the package name plus ".alarm"; the static overload below returns the same
    // string for callers that have no instance.
    return context.getPackageName() + ".alarm";
  }

  public static String getAlarmChannelId(Context context) {
    return context.getPackageName() + ".alarm";
  }

  @SuppressLint({"WrongConstant", "SDCardPath"})
  public void setupAlarmNotificationChannel() {
    // Notification channels exist only from API 26; older versions return here, which also skips
    // the ringtone export, and rely on the per-notification sound, vibration and priority set in
    // createAlarmNotification.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }

    NotificationChannel channel = new NotificationChannel(
        getAlarmChannelId(),
        ALARM_CHANNEL_NAME,
        NotificationManager.IMPORTANCE_HIGH);

    AudioAttributes audioAttributes = new AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .build();

    channel.enableVibration(isVibration);

    channel.setSound(getAlarmRingtonUri(), audioAttributes);
    // Private visibility hides the notification's content on a secure lock screen.
    channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

    //========================
    // write to external storage
    exportRingtones(context, MediaPlayerUtil.Rington.SOUND1);
    exportRingtones(context, MediaPlayerUtil.Rington.SOUND2);
    exportRingtones(context, MediaPlayerUtil.Rington.SOUND3);
    exportRingtones(context, MediaPlayerUtil.Rington.SOUND4);
    //========================

    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    manager.createNotificationChannel(channel);
  }

  /**
   * export rawresource ringtons to media scannable dir
   */
  private void exportRingtones(Context context, MediaPlayerUtil.Rington rington) {
    try {
      // Uses the first external media directory; mkdir creates only the last path segment, and if
      // that fails the ringtone is silently skipped.
      File dir = new File(context.getExternalMediaDirs()[0], Environment.DIRECTORY_NOTIFICATIONS);
      if (!dir.exists()) {
        if (!dir.mkdir()) {
          return;
        }
      }

      // Named after the ringtone's display name with an .ogg suffix; append is false, so an
      // existing copy is overwritten each time the channel is set up.
      final String filename = rington.getDisplayName() + ".ogg";

      File dst = new File(dir + File.separator + filename);

      try (InputStream in = context.getResources().openRawResource(rington.getRawID());
          FileOutputStream out = new FileOutputStream(dst, false)) {
        // Copies one byte per read until end of stream; try-with-resources closes both streams
        // even when a read or write fails.
        int c;
        while ((c = in.read()) != -1) {
          out.write(c);
        }
      }

      // Media Scan
      MediaScannerConnection.scanFile(context,
          new String[]{dst.toString()},
          new String[]{""},
          new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
              BugReporter.saveLog("Scanned " + path);
              BugReporter.saveLog("-> uri: " + uri);
            }
          });
    } catch (Exception e) {
      // A failure is logged, and the caller goes on to export the remaining ringtones and create
      // the channel.
      BugReporter.saveCatchLog(e);
    }
  }

  //__________________________________
  // アラーム通知の生成
  private Uri getAlarmRingtonUri() {
    MediaPlayerUtil.Rington rington;
    // Sound numbers 1 to 3 map to SOUND1 to SOUND3; any other value, such as 0 or 7, falls back to
    // SOUND4.
    switch (soundNumber) {
      case 1:
        rington = MediaPlayerUtil.Rington.SOUND1;
        break;
      case 2:
        rington = MediaPlayerUtil.Rington.SOUND2;
        break;
      case 3:
        rington = MediaPlayerUtil.Rington.SOUND3;
        break;
      default:
        rington = MediaPlayerUtil.Rington.SOUND4;
        break;
    }

    // Builds an android.resource URI that refers to the raw resource by its numeric ID within this
    // package.
    return Uri.parse("android.resource://" +
        context.getPackageName()
        + "/" +
        rington.getRawID());
  }

  public Notification createAlarmNotification(PendingIntent pendingIntent,
      Characters chara) {
    // The character's name fills the message, and its large icon is resolved from img_icon by
    // ResourceUtil.getResId. Vibration starts out null, so the notification has no vibration
    // unless the flag below is set.
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(MyApplication.getAppContext(), getAlarmChannelId())
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(NOTIFICATION_NAME)
            .setContentText(String.format(Locale.JAPANESE, ALARM_MESSAGE, chara.name))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setSound(getAlarmRingtonUri())
            .setVibrate(null)
            .setLargeIcon(BitmapFactory
                .decodeResource(context.getResources(), ResourceUtil.getResId(chara.img_icon)))
            .setAutoCancel(true)
            .setFullScreenIntent(pendingIntent, true);

    // 一度の鳴動のみ
    if (isVibration) {
      // Zero delay followed by 200 ms of vibration.
      builder.setVibrate(new long[]{0, 200});
    }

    Notification notification = builder.build();
    // FLAG_INSISTENT repeats the sound until the notification is cancelled or the notification
    // shade is opened.
    notification.flags |= Notification.FLAG_INSISTENT;
    return notification;
  }
}
