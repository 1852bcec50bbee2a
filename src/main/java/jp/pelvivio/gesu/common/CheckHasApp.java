/*
 * Reports whether a package is installed by asking PackageManager for its info; a not-found
 * exception means false.
 */
package jp.pelvivio.gesu.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class CheckHasApp {
	public static boolean check(Context context, String packageName) {
		try {
			context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}
}
