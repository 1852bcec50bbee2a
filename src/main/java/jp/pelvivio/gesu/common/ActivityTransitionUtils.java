/*
 * Static helpers that set the enter and exit animation pair for the next activity transition
 * through overridePendingTransition, so they are called right after starting or finishing an
 * activity.
 */
package jp.pelvivio.gesu.common;

import android.app.Activity;

import jp.pelvivio.gesu.R;

public class ActivityTransitionUtils {

  /**
   * Private so the class, which has only static methods, is never instantiated.
   */
  private ActivityTransitionUtils() {
  }

  public static void horizontalForwardSlide(Activity activity) {
    activity.
        overridePendingTransition(
            R.anim.horizontal_activity_open_enter,
            R.anim.horizontal_activity_open_exit);
  }

  public static void horizontalBackSlide(Activity activity) {
    activity.
        overridePendingTransition(
            R.anim.horizontal_activity_close_enter,
            R.anim.horizontal_activity_close_exit);
  }

  public static void verticalForwardSlide(Activity activity) {
  }

  public static void verticalBackSlide(Activity activity) {
  }

  public static void splashFadeOut(Activity activity) {
    activity.
        overridePendingTransition(
            R.anim.splash_close_enter,
            R.anim.splash_close_exit);

  }
}
