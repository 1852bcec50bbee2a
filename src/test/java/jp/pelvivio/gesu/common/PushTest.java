/*
 * Looks up the FirebaseMessagingService subclass that the manifest registers and creates it with
 * Robolectric. It then feeds that service intents shaped like FCM deliveries, so the app's own
 * handling runs without a real connection. The first test follows a message through the posted
 * notification, its content intent into SplashActivity, and the intent SplashActivity starts back
 * into a TabActivity that was stopped. The second test checks that a token is stored and uploaded
 * to AppServer.
 */
package jp.pelvivio.gesu.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import jp.pelvivio.gesu.AppTestCase;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.SplashActivity;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.activity.UserInitActivity;
import standin.AppServer;

/** Push messages and tokens, delivered to the service the manifest registers as FCM delivers them. */
public class PushTest extends AppTestCase {

    /** The service that FCM hands its events to: the one the manifest registers for MESSAGING_EVENT. */
    @SuppressWarnings("unchecked")
    private static FirebaseMessagingService service() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolution is limited to the app's own package. If the manifest registers no service for
        // this action, resolveService yields null and this line fails.
        String name = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(app.getPackageName()), 0).serviceInfo.name;
        // Class.forName returns Class<?>, hence the unchecked cast. Each call builds and creates a
        // fresh service instance.
        return Robolectric.buildService((Class<? extends FirebaseMessagingService>) Class.forName(name)).create().get();
    }

    @Test
    public void pushMessagePostsTheNotificationWhoseTapShowsTheTextOnTheTabScreen() throws Exception {
        UserInitActivity init = setUpPlayer("太郎", true);
        ActivityController<TabActivity> tab = Robolectric.buildActivity(TabActivity.class, shadowOf(init).getNextStartedActivity()).setup();
        idle();
        // The tab screen is paused and stopped so the message arrives while it is in the
        // background. It is restarted and resumed later with the new intent.
        tab.pause().stop();

        // google.message_id marks the intent as a message. The "default" extra carries the text
        // that the notification and the dialog must show.
        service().handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m1").putExtra("default", "新着があります"));
        Notification notification = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(777);
        assertEquals("新着があります", notification.extras.getString(Notification.EXTRA_TEXT));

        // The intent saved inside the notification's PendingIntent is replayed into
        // SplashActivity, just as a tap on the notification would launch it.
        SplashActivity splash = start(SplashActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        // The intent SplashActivity starts is delivered to the existing TabActivity, which shows
        // the text in a dialog once resumed.
        tab.newIntent(shadowOf(splash).getNextStartedActivity()).restart().resume();
        idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("新着があります", message.getText().toString());
    }

    @Test
    public void newTokenIsStoredAndSentOnce() throws Exception {
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1");
        service().handleIntent(newToken);
        // The same token is delivered twice. The count of 1 below shows that the second delivery
        // does not upload it again.
        service().handleIntent(newToken);

        assertEquals("token-1", PrefUtil.getString("fcm_push_token"));
        // The body is form-encoded, so the brackets in push_token[token] appear as %5B and %5D.
        assertEquals(1, AppServer.received.stream().filter(r -> r.equals("POST /api/push_tokens push_token%5Btoken%5D=token-1")).count());
    }
}
