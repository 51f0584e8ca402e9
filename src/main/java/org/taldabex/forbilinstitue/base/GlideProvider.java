package org.taldabex.forbilinstitue.base;

import android.content.Context;
import android.support.v4.a.i;
import android.support.v4.a.j;

/**
 * Each cast fails at runtime if the returned object is not a GlideRequests.
 */
public final class GlideProvider {
    public static GlideRequests with(Context context) {
        return (GlideRequests) com.a.a.e_2.b(context);
    }

    public static GlideRequests with(j activity) {
        return (GlideRequests) com.a.a.e_2.a(activity);
    }

    public static GlideRequests with(i fragment) {
        return (GlideRequests) com.a.a.e_2.a(fragment);
    }
}
