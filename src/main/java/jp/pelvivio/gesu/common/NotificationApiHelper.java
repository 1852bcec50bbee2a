/*
 * Static helpers that pass each call straight to a platform API: lock-screen and screen-on flags
 * on an AlarmBaseActivity, a permission check on a SplashActivity, a rationale query on a
 * TabActivity, and building a NotificationChannel or a channel-bound Notification.Builder.
 */
package jp.pelvivio.gesu.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

import jp.pelvivio.gesu.presentation.activity.AlarmBaseActivity;
import jp.pelvivio.gesu.presentation.activity.SplashActivity;
import jp.pelvivio.gesu.presentation.activity.TabActivity;

public final class NotificationApiHelper {
    public static void setShowWhenLocked(AlarmBaseActivity alarmBaseActivity, boolean enabled) {
        alarmBaseActivity.setShowWhenLocked(enabled);
    }

    public static void setTurnScreenOn(AlarmBaseActivity alarmBaseActivity, boolean enabled) {
        alarmBaseActivity.setTurnScreenOn(enabled);
    }

    public static int checkSelfPermission(SplashActivity splashActivity, String permission) {
        return splashActivity.checkSelfPermission(permission);
    }

    public static boolean shouldShowRationale(TabActivity tabActivity, String permission) {
        return tabActivity.shouldShowRequestPermissionRationale(permission);
    }

    // 処理なし
    public static void ensureNotifications() {
    }

    // 処理なし
    public static void ensureNotificationsAlt() {
    }


    /**
     * Building the object does not register it; NotificationUtil registers it afterwards with
     * NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * The builder only records channelId, so the channel can be registered later, as long as that
     * happens before notify.
     */
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }


}
