// Stand-in for play-services-base's ResultCallback: receives a PendingResult's result.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
