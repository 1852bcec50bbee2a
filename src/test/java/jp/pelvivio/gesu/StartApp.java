package jp.pelvivio.gesu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * The start command (mvn -Pstart test): the app started from the manifest's launcher activity as after a
 * fresh install, with the stand-in server of stubs/ at gesu.server (AppTestCase). It does the host's part
 * only: starts each activity the app starts, lets the main looper run, grants what the app asks for as a
 * user tapping "Allow" does, and prints each activity with the texts on its screen. It asserts nothing and
 * is not run by mvn test.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle();
            PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null) {
                System.out.println("## " + activity.getClass().getSimpleName() + " asks for "
                        + Arrays.toString(asked.requestedPermissions) + ": granted");
                shadowOf(activity).clearNextStartedActivities(); // the system's permission screen, answered here
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                idle();
            }
            System.out.println("## " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : " shows:"));
            if (!activity.isFinishing()) {
                print(activity.getWindow().getDecorView());
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("## connections to other hosts: " + HostApplication.offMachine);
    }

    /** The visible texts (a text field's hint when empty) and the ids of tappable views without text. */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("   " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view.hasOnClickListeners() && view.getId() != View.NO_ID) {
            System.out.println("   (" + view.getResources().getResourceEntryName(view.getId()) + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
