/*
 * Picks the package to open Custom Tabs with. It asks the package manager which activities handle
 * a web view intent and keeps those whose package also answers the Custom Tabs connection service
 * intent.
 */
package org.chromium.customtabsclient.shared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds a browser that can show Custom Tabs.
 */
public class CustomTabsHelper {

    /**
     * The default browser if it supports Custom Tabs, else the first browser that does, else null.
     */
    public static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        // Any plain web URL would do here; it only serves to find the apps that can open links.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultHandler = pm.resolveActivity(viewIntent, 0);

        List<String> packages = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(viewIntent, 0)) {
            Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                    .setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packages.add(info.activityInfo.packageName);
            }
        }
        // Null when no installed browser offers the service, so callers must handle that case.
        if (packages.isEmpty()) return null;
        if (defaultHandler != null && packages.contains(defaultHandler.activityInfo.packageName)) {
            return defaultHandler.activityInfo.packageName;
        }
        // Otherwise the first match, in the order that queryIntentActivities returned.
        return packages.get(0);
    }
}
