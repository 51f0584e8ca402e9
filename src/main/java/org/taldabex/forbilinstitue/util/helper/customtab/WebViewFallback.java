/*
 * Starts WebViewActivity with the uri's string form in EXTRA_URL, the extra that activity loads
 * into its WebView.
 */
package org.taldabex.forbilinstitue.util.helper.customtab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shows the page in the app's own WebViewActivity.
 */
public class WebViewFallback implements CustomTabHelper.CustomTabFallback {

    @Override
    public void openUri(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // Stored as a string because WebViewActivity reads it with getStringExtra.
        intent.putExtra(WebViewActivity.EXTRA_URL, uri.toString());
        activity.startActivity(intent);
    }
}
