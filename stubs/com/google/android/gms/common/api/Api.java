// Stand-in for play-services-base's Api: an API, served by the activity answering its action.
package com.google.android.gms.common.api;

public final class Api<O> {

    final String action;

    public Api(String action) {
        this.action = action;
    }
}
