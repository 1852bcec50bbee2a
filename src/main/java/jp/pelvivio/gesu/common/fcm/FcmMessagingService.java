/*
 * Extends the token service so that one service both registers tokens and receives messages. A
 * non-empty data payload goes to handleNow, which shows a notification built from its default
 * entry through NotificationUtil. A notification payload is only logged.
 */
package jp.pelvivio.gesu.common.fcm;

import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import jp.pelvivio.gesu.common.NotificationUtil;

public class FcmMessagingService extends FcmInstanceIdService {

    private static final String TAG = "FcmMessagingService";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d(TAG, "FCM From: " + message.getFrom());

        // データペイロードで処理
        if (message.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + message.getData());
            handleNow(message.getData());
        }

        // Notificationペイロードがあればログに出す
        if (message.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + message.getNotification().getBody());
        }
    }

    private void handleNow(Map<String, String> payload) {
        try {
            // A missing or empty default value only logs; exceptions from NotificationUtil are
            // printed and not rethrown.
            String msg = payload.get("default");
            if (msg != null && msg.length() > 0) {
                Log.d(TAG, "payload default msg = " + msg);
                NotificationUtil.sendNotification(msg);
            } else {
                Log.d(TAG, "payload default msg is null?");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void sendNotification(String message) {
    }
}
