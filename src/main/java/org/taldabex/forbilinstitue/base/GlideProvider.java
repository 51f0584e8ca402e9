/*
 * Gives static entry points that forward to Glide.with for a context, an activity or a fragment
 * and cast the returned RequestManager to GlideRequests. The cast holds only when Glide builds
 * GlideRequests managers.
 */
package org.taldabex.forbilinstitue.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideProvider {
    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
