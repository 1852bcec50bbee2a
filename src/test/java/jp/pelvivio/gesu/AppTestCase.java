package jp.pelvivio.gesu;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;
import jp.pelvivio.gesu.infra.InfraModule;
import jp.pelvivio.gesu.infra.db.OrmaUpdater;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.SplashActivity;
import jp.pelvivio.gesu.presentation.activity.UserInitActivity;
import standin.AppServer;

/**
 * Base of the app's Robolectric tests: the app as MyApplication starts it, WorkManager started as
 * its manifest initializer would, the stand-in server on a free
 * port with the app pointed at it, and the process-wide state of one test cleared before the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static HttpServer server;

    @Before
    public void startApp() throws Exception {
        // pom.xml points the app at the stand-in (gesu.server) before MyApplication starts.
        if (server == null) {
            try {
                server = AppServer.start(java.net.URI.create(System.getProperty("gesu.server")).getPort());
            } catch (java.net.BindException servedByAnotherSandbox) {
                // a test class with another configuration started it in this run
            }
        }
        // Robolectric leaves the application's process name unset: name the default process, which
        // the app runs in as on a device, so that WorkManager schedules work in it.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                .setDefaultProcessName(RuntimeEnvironment.getApplication().getPackageName()).build());
    }

    @After
    public void clearProcessState() throws Exception {
        MyApplication.getRealm().close();
        WorkManagerImpl.setDelegate(null);
        setStatic(WorkManagerImpl.class, "sDefaultInstance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        // PrefUtil keeps the preferences of the application it first met
        setStatic(PrefUtil.class, "shPref", null);
        setStatic(PrefUtil.class, "editor", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until nothing is left that is due now, letting background threads finish. */
    protected static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the device clock, so that booked work and timers become due and run. */
    protected static void passSeconds(long seconds) {
        idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        idle();
    }

    /**
     * Runs now, as its booked time had come, the enqueued work under a tag (RobotBookUtil tags its
     * work "receiver id" + "character id", and all of it with the worker's class name), as
     * WorkManager's test driver does when a delay is met. Returns how many were run.
     */
    protected static int runBookedWork(String tag) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        int count = 0;
        for (WorkInfo info : workManager.getWorkInfosByTag(tag).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                workManager.startWork(info.getId().toString());
                count++;
            }
        }
        idle();
        return count;
    }

    /** The story data imported as SplashRepositoryImpl.adjustDB does on the first start. */
    protected static OrmaDatabase importStoryData() {
        OrmaDatabase orma = new InfraModule().provideOrmaDatabase(RuntimeEnvironment.getApplication());
        orma.migrate();
        new OrmaUpdater(RuntimeEnvironment.getApplication()).ormaUpdate(orma);
        return orma;
    }

    /** Starts an activity with the given intent through its whole start-up and lets the looper run. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** The activity that the given one started last, started in turn. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started from " + from, next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** A fresh install started from the launcher with the media permission granted, up to UserInit. */
    protected static UserInitActivity launchFresh() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        SplashActivity splash = start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        return follow(splash, UserInitActivity.class);
    }

    /** The new-player setup as a player fills it in: a name, a side (male plays the women), the start button. */
    protected static UserInitActivity setUpPlayer(String name, boolean male) {
        UserInitActivity init = launchFresh();
        init.binding.userName.setText(name);
        (male ? init.binding.male : init.binding.female).performClick();
        init.binding.startGame.performClick();
        idle();
        return init;
    }
}
