/*
 * Handles an incoming push intent on the IntentService worker thread and logs every extra. When
 * the extras are not empty and the message type is "gcm", it shows a notification with the text
 * stored under the "default" key. A missing or empty text shows nothing.
 */
package jp.pelvivio.gesu.common.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import jp.pelvivio.gesu.common.NotificationUtil;

import timber.log.Timber;

@SuppressWarnings("ALL")
public class GCMIntentService extends IntentService {

    public GCMIntentService() {
        super("GCMIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Any exception raised while handling the intent is printed rather than rethrown.
        try {

            Bundle extras = intent.getExtras();
            GoogleCloudMessaging gcm = GoogleCloudMessaging.a(this);
            String messageType = gcm.a(intent);
            Timber.c(messageType);
            Timber.c(extras.toString());

            for (String key : extras.keySet()) {

                Timber.b("%s = %s", key, extras.get(key));

            }

            if (!extras.isEmpty() && "gcm".equals(messageType)) {

                String message = extras.getString("default");
                Timber.b("default = %s", message);

                if (message == null || message.equals("")) {
                    return;
                }

                //通知表示
                NotificationUtil.showNotification(message);

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs after the early return and after an exception too, so the wakeful intent
            // is always completed.
            GCMBroadcastReceiver.completeWakefulIntent(intent);
        }

    }
}
