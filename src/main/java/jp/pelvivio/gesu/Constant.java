package jp.pelvivio.gesu;

import android.util.Log;

public class Constant {

    /**
     * false in the shipped app. true shortens the robot intervals and skips the license dialog.
     */
    public static final boolean DEBUG_MODE = false;

    /**
     * 課金処理のログ出力。DEBUG_MODEの時だけ出す
     */
    public static void showBillingLog(String tag, String message) {
        if (DEBUG_MODE) Log.d(tag, message);
    }
}
