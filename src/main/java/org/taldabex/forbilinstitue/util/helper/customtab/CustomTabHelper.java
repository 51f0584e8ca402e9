/*
 * Looks up services that answer the custom tabs connection action. With none, it hands the uri to
 * the fallback; otherwise it targets the first service's package and launches the page there.
 */
package org.taldabex.forbilinstitue.util.helper.customtab;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsService;

import java.util.List;

/**
 * Opens a page in a custom tab when an installed browser supports them; otherwise the fallback
 * shows it.
 */
public class CustomTabHelper {

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
        List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(serviceIntent, 0);
        if (services.isEmpty()) {
            fallback.openUri(activity, uri);
        } else {
            // Pins the launch to that browser instead of any URL handler; this changes the
            // caller's intent in place.
            customTabsIntent.intent.setPackage(services.get(0).serviceInfo.packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    /**
     * Callers supply how to show a page when no custom tab service exists.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }
}
