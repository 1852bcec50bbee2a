package jp.pelvivio.gesu.common;

import android.os.Build;

/**
 * "moreThan" means the running API level is the named version or later.
 */
public class VersionCheck {

    public static boolean moreThanKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean moreThanLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean moreThanMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean moreThanSnowCone() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
