/*
 * Handles the storage permission check for SplashActivity below API 33, using request code 0.
 * transitionNextActivityWithPermissionCheck either proceeds, shows the activity's rationale
 * dialog, or requests directly. onRequestPermissionsResult then routes to transitionNextActivity,
 * showNeverAsk or deniedAction.
 */
package jp.pelvivio.gesu.presentation.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SplashActivityPermissionsDispatcher {
  private static final int REQUEST_TRANSITIONNEXTACTIVITY = 0;

  private static final String[] PERMISSION_TRANSITIONNEXTACTIVITY = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private SplashActivityPermissionsDispatcher() {
  }

  static void transitionNextActivityWithPermissionCheck(@NonNull SplashActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TRANSITIONNEXTACTIVITY)) {
      target.transitionNextActivity();
    } else {
      // True after an earlier denial that did not choose "don't ask again", so the rationale is
      // shown before asking.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TRANSITIONNEXTACTIVITY)) {
        target.showRational(new SplashActivityTransitionNextActivityPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TRANSITIONNEXTACTIVITY, REQUEST_TRANSITIONNEXTACTIVITY);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull SplashActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TRANSITIONNEXTACTIVITY:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.transitionNextActivity();
      } else {
        // A denial with no rationale allowed is treated as permanent and sent to the settings
        // dialog, while other denials finish.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TRANSITIONNEXTACTIVITY)) {
          target.showNeverAsk();
        } else {
          target.deniedAction();
        }
      }
      break;
      default:
      break;
    }
  }

  /**
   * Holds the activity weakly so a pending rationale dialog does not keep it alive. proceed and
   * cancel do nothing once the activity has been collected.
   */
  private static final class SplashActivityTransitionNextActivityPermissionRequest implements PermissionRequest {
    private final WeakReference<SplashActivity> weakTarget;

    private SplashActivityTransitionNextActivityPermissionRequest(@NonNull SplashActivity target) {
      this.weakTarget = new WeakReference<SplashActivity>(target);
    }

    @Override
    public void proceed() {
      SplashActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_TRANSITIONNEXTACTIVITY, REQUEST_TRANSITIONNEXTACTIVITY);
    }

    @Override
    public void cancel() {
      SplashActivity target = weakTarget.get();
      if (target == null) return;
      target.deniedAction();
    }
  }
}
