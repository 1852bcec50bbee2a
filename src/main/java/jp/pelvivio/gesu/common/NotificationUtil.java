/*
 * Builds and posts status-bar notifications that reopen SplashActivity when tapped. The character
 * overload posts only when the background, permission and gender prefs allow it, and uses
 * characterId as both the PendingIntent request code and the notification id; it can also add the
 * character's icon. The message-only overload skips those checks, uses fixed ids, and passes any
 * exception to BugReporter.saveCatchLog instead of rethrowing it. Both overloads use the platform
 * Notification.Builder with a channel on Android 8 (O) and above, and NotificationCompat.Builder
 * with explicit sound and vibration below it.
 */
package jp.pelvivio.gesu.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.SplashActivity;

import timber.log.Timber;

public class NotificationUtil {

	/**
	 * On O and above this is the content title and the channel name; below O the title comes from
	 * the app_name string instead.
	 */
	private static final String DISPLAY_NAME = "ゲス充";
	/**
	 * Only the O-and-above branches parse this; older versions use the sign_up_edit_box color
	 * resource.
	 */
	private static final String DISPLAY_COLOR = "#e60012";

	/**
	 * 通知
	 */
	public static void sendNotification(int characterId, String p_msg, String p_chara_icon) {
		// Log only; the third value shows whether the gender part of the condition below will
		// pass.
		Timber.i("ユーザーの性別 = %s, キャラの性別 = %s isCharaWomanがそろっていないと通知しない = %s", (PrefUtil.getBool("is_chara_woman") ? "男性" : "女性"), (CharacterUtil.isCharaWoman(characterId) ? "女性" : "男性"), (PrefUtil.getBool("is_chara_woman") == CharacterUtil.isCharaWoman(characterId) ? "そろってる" : "そろってない"));

		// The notification is posted only if all three hold: the "is_background" and "can_notify"
		// prefs are true, and "is_chara_woman" equals CharacterUtil's gender for characterId. Otherwise
		// the call does nothing.
		if (PrefUtil.getBool("is_background") && PrefUtil.getBool("can_notify") && PrefUtil.getBool("is_chara_woman") == CharacterUtil.isCharaWoman(characterId)) {
			// The application context is used throughout, so this can run with no Activity on
			// screen.
			Context context = MyApplication.getAppContext();
			String title = context.getString(R.string.app_name);
			int color = ContextCompat.getColor(context, R.color.sign_up_edit_box);

			//メインActivityの起動
			Intent notificationIntent = new Intent(context, SplashActivity.class);
			// NEW_TASK is required to start an activity from a non-Activity context such as the
			// application context; CLEAR_TOP reuses an existing SplashActivity and clears the
			// activities above it.
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			notificationIntent.putExtra("a", true);
			// Extra "b" carries characterId, while the message-only overload puts -1 here and adds the
			// text as "c".
			notificationIntent.putExtra("b", characterId);
			PendingIntent pendingIntent;
			if (VersionCheck.moreThanSnowCone()) {
				// characterId is the request code, so each type has its own PendingIntent.
				// FLAG_UPDATE_CURRENT rewrites the extras of an existing one. From Android 12 a
				// mutability flag is mandatory, and creation without one throws.
				pendingIntent = PendingIntent.getActivity(context, characterId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			} else {
				// Below Android 12 no mutability flag is required, so only FLAG_UPDATE_CURRENT is
				// passed.
				pendingIntent = PendingIntent.getActivity(context, characterId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			}

			// Wait 0 ms, then vibrate for 200 ms; only the pre-O branch applies this and
			// alarmSound, because on O and above sound and vibration come from the channel.
			long[] vibrationPattern = {0, 200};
			Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


			// From Android 8 every notification must belong to a channel, so only this branch
			// creates one.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {


				// The channel id is the app_name string, and both overloads use it, so all
				// notifications share one channel; changing the string creates a new channel and
				// leaves the old one in the system settings.
				String CHANNEL_ID = context.getResources().getString(R.string.app_name);// The id of the channel.
				CharSequence CHANNEL_NAME = "ゲス充";// The user-visible name of the channel.
				int importance = NotificationManager.IMPORTANCE_DEFAULT;

				NotificationApiHelper.ensureNotifications();
				Notification.Builder notifyBuilder = NotificationApiHelper.createBuilder(context.getApplicationContext(), CHANNEL_ID);
				notifyBuilder.setSmallIcon(R.drawable.ic_notification);            // アイコンを設定
				// p_chara_icon is a drawable name that ResourceUtil.getResId resolves at runtime;
				// getIdentifier returns 0 when no drawable has that name.
				if (PrefUtil.getBool("can_show_chara_icon")) {
					Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ResourceUtil.getResId(p_chara_icon));
					notifyBuilder.setLargeIcon(bitmap);
				}
				notifyBuilder.setTicker(p_msg);
				notifyBuilder.setContentTitle(DISPLAY_NAME);     // 1行目のテキストを設定
				notifyBuilder.setContentText(p_msg);       // 2行目のテキストを設定
				notifyBuilder.setColor(Color.parseColor(DISPLAY_COLOR));
				notifyBuilder.setAutoCancel(true);   // ステータスバーに表示されたアイコンをタップした時に自動的にキャンセルする
				notifyBuilder.setContentIntent(pendingIntent); // PendingIntent を設定
				notifyBuilder.setAutoCancel(true);

				// With BigTextStyle the whole message shows when the notification is expanded,
				// while the collapsed view shows the content text on one line.
				Notification.BigTextStyle style = new Notification.BigTextStyle();
				style.setBigContentTitle(DISPLAY_NAME);        // 拡張表示する場合の1行目のテキストを設定
				style.bigText(p_msg);          // 拡張表示する場合の2行目以降に表示されるテキストを設定
				notifyBuilder.setStyle(style);


				// If a channel with this id already exists, registering it again does not change
				// its importance, so editing the importance here does not reach users who already
				// have the channel.
				NotificationChannel notificationChannel = NotificationApiHelper.createChannel(CHANNEL_ID, CHANNEL_NAME, importance);

				NotificationManager notificationManager =
						(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.createNotificationChannel(notificationChannel);
				// 通知する
				notificationManager.notify(characterId, style.build());
			} else {
				// This constructor takes no channel id, which works only because channels do not
				// exist below O.
				NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext());
				builder.setSmallIcon(R.drawable.ic_notification);
				if (PrefUtil.getBool("can_show_chara_icon")) {
					Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ResourceUtil.getResId(p_chara_icon));
					builder.setLargeIcon(bitmap);
				}
				builder.setTicker(p_msg);
				// Below O there is no channel to hold sound and vibration, so they are set on each
				// notification.
				builder.setVibrate((new long[]{0, 200}));
				builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
				builder.setContentTitle(title);
				builder.setContentText(p_msg);
				builder.setColor(color);
				builder.setAutoCancel(true);
				builder.setVibrate(vibrationPattern);
				builder.setSound(alarmSound);
				builder.setContentIntent(pendingIntent);
				builder.setAutoCancel(true);


				// This constructor attaches the style to builder, so style.build() returns the
				// complete notification.
				NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle(builder);
				style.setBigContentTitle(title);
				style.bigText(p_msg);
				NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				// Notification id characterId means a new message of the same type replaces the one
				// still on screen.
				notificationManager.notify(characterId, style.build());
			}
		}
	}

	/**
	 * 通知
	 */
	public static void sendNotification(String p_msg) throws Exception {
		// Any exception from building or posting is passed to BugReporter.saveCatchLog and not
		// rethrown, so callers never see a failure from this body.
		try {
			Context context = MyApplication.getAppContext();
			String title = context.getString(R.string.app_name);
			int color = ContextCompat.getColor(context, R.color.sign_up_edit_box);

			//メインActivityの起動
			Intent notificationIntent = new Intent(context, SplashActivity.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			notificationIntent.putExtra("a", true);
			// Here b is -1 rather than a character id, and c carries the message text; the
			// character overload sets no c.
			notificationIntent.putExtra("b", -1);
			notificationIntent.putExtra("c", p_msg);
			PendingIntent pendingIntent;
			if (VersionCheck.moreThanSnowCone()) {
				// Request code 0 is fixed, so FLAG_UPDATE_CURRENT rewrites the extras of the same
				// PendingIntent on each call; a notification from an earlier call that is still
				// shown then opens with the newest c text.
				pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			} else {
				pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			}

			// Because the id is fixed, each message replaces the previous one from this method; it
			// stays separate from character notifications unless a characterId equals 777.
			int mNotificationId = 777;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// Same channel id as the character overload, so one user setting for the channel
				// controls both kinds.
				String CHANNEL_ID = context.getResources().getString(R.string.app_name);// The id of the channel.
				CharSequence CHANNEL_NAME = DISPLAY_NAME;// The user-visible name of the channel.
				int importance = NotificationManager.IMPORTANCE_DEFAULT;
				NotificationApiHelper.ensureNotifications();
				Notification.Builder notifyBuilder = NotificationApiHelper.createBuilder(context.getApplicationContext(), CHANNEL_ID);

				notifyBuilder.setSmallIcon(R.drawable.ic_notification);            // アイコンを設定
				notifyBuilder.setTicker(p_msg);
				notifyBuilder.setContentTitle(DISPLAY_NAME);     // 1行目のテキストを設定
				notifyBuilder.setContentText(p_msg);       // 2行目のテキストを設定
				notifyBuilder.setColor(Color.parseColor(DISPLAY_COLOR));
				notifyBuilder.setAutoCancel(true);   // ステータスバーに表示されたアイコンをタップした時に自動的にキャンセルする
				notifyBuilder.setContentIntent(pendingIntent); // PendingIntent を設定
				notifyBuilder.setAutoCancel(true);


				Notification.BigTextStyle style = null;
				style = new Notification.BigTextStyle();
				style.setBigContentTitle(DISPLAY_NAME);        // 拡張表示する場合の1行目のテキストを設定
				style.bigText(p_msg);          // 拡張表示する場合の2行目以降に表示されるテキストを設定
				notifyBuilder.setStyle(style);


				NotificationApiHelper.ensureNotificationsAlt();
				NotificationChannel notificationChannel = NotificationApiHelper.createChannel(CHANNEL_ID, CHANNEL_NAME, importance);
				NotificationManager notificationManager =
						(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.createNotificationChannel(notificationChannel);

				// 通知する
				notificationManager.notify(mNotificationId, style.build());
			} else {
				// These values are applied twice below; the later setVibrate and setSound calls
				// take effect.
				long[] vibrationPattern = {0, 200};
				Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				NotificationCompat.Builder builder;
				builder = new NotificationCompat.Builder(context.getApplicationContext());
				builder.setSmallIcon(R.drawable.ic_notification);
				builder.setTicker(p_msg);
				builder.setVibrate((new long[]{0, 200}));
				builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
				builder.setContentTitle(title);
				builder.setContentText(p_msg);
				builder.setColor(color);
				builder.setAutoCancel(true);
				builder.setVibrate(vibrationPattern);
				builder.setSound(alarmSound);
				builder.setContentIntent(pendingIntent);
				builder.setAutoCancel(true);

				NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle(builder);
				style.setBigContentTitle(title);
				style.bigText(p_msg);
				NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				// Unlike the O branch, title and color here come from resources rather than
				// DISPLAY_NAME and DISPLAY_COLOR.
				notificationManager.notify(mNotificationId, style.build());
			}
		} catch (Exception e) {
			BugReporter.saveCatchLog(e);
		}
	}


}
