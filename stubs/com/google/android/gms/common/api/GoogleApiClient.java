// Stand-in for play-services-base's GoogleApiClient. An auto-managed client connects once the main
// looper runs; an added API that no installed activity serves fails with SERVICE_MISSING.
package com.google.android.gms.common.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {

    private final Context context;
    private final Map<Api<?>, Object> apis;

    private GoogleApiClient(Context context, Map<Api<?>, Object> apis) {
        this.context = context;
        this.apis = apis;
    }

    /** The options added with addApi, for the stand-in APIs. */
    @SuppressWarnings("unchecked")
    public <O> O getOptions(Api<O> api) {
        return (O) apis.get(api);
    }

    /**
     * Success calls nothing here; the library calls ConnectionCallbacks.onConnected.
     */
    private void connect(OnConnectionFailedListener listener) {
        for (Api<?> api : apis.keySet()) {
            if (context.getPackageManager().resolveActivity(new Intent(api.action), 0) == null) {
                listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
                return;
            }
        }
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final Map<Api<?>, Object> apis = new HashMap<>();
        private OnConnectionFailedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The activity is ignored here; the library ties connecting and disconnecting to its
         * lifecycle.
         */
        public Builder enableAutoManage(FragmentActivity activity,
                OnConnectionFailedListener listener) {
            this.listener = listener;
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public GoogleApiClient build() {
            final GoogleApiClient client = new GoogleApiClient(context, new HashMap<>(apis));
            final OnConnectionFailedListener failedListener = listener;
            // Without enableAutoManage nothing connects; the library's public connect() has no
            // counterpart here.
            if (failedListener != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        client.connect(failedListener);
                    }
                });
            }
            return client;
        }
    }
}
