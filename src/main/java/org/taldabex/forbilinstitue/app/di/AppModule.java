/*
 * Builds the networking stack and a few shared services: an HTTP cache, two cache interceptors, a
 * logging interceptor, the OkHttpClient that combines them, Gson, Retrofit, the ApiService, and a
 * SessionManager. Data flows one way: the cache and interceptors feed provideOkHttpClient, its
 * client and the Gson feed provideRetrofit, and that Retrofit feeds provideApiService. Requests
 * made while the app reports no network may be answered from stale cache, and responses are
 * rewritten to stay fresh for two minutes.
 */
package org.taldabex.forbilinstitue.app.di;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.taldabex.forbilinstitue.app.MyApp;
import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public class AppModule {

    /**
     * When offline, a request gets max-stale of 7 days, so the cache may answer with a stored
     * response up to a week old; online requests pass through unchanged. Network state is checked
     * per request, not when the interceptor is made.
     */
    Interceptor provideOfflineCacheInterceptor(final MyApp app) {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();

                if (!app.isNetworkAvailable()) {
                    CacheControl cacheControl = new CacheControl.Builder()
                            .maxStale(7, TimeUnit.DAYS)
                            .build();

                    request = request.newBuilder()
                            .cacheControl(cacheControl)
                            .build();
                }

                return chain.proceed(request);
            }

        };
    }

    OkHttpClient provideOkHttpClient(Cache cache, HttpLoggingInterceptor loggingInterceptor,
                            Interceptor offlineCacheInterceptor, Interceptor cacheControlInterceptor) {
        // Logging and the offline interceptor go in through addInterceptor(...), while cache-control goes
        // through the separate addNetworkInterceptor(...) call. Keep this split when reordering. The three 60-second
        // values set the client's time limits.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(offlineCacheInterceptor)
                .addNetworkInterceptor(cacheControlInterceptor)
                .cache(cache)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    Gson provideGson() {
        return new GsonBuilder().create();
    }

    /**
     * The base URL comes from the api.base.url system property, falling back to the default shown;
     * Retrofit rejects a base URL that does not end with a slash.
     */
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("api.base.url", "https://app.example/api/"))
                .client(okHttpClient)
                .build();
    }

    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    SessionManager provideSessionManager(Context context) {
        return new SessionManager(context);
    }

    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE means this interceptor logs nothing, though it still sits in the chain.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return loggingInterceptor;
    }

    Cache provideHttpCache(Context context) {
        // The size limit is 100 * 1024 * 1024 = 104,857,600 bytes; the L suffix makes the product
        // a long.
        return new Cache(new File(context.getCacheDir(), "http-cache"), 100 * 1024 * 1024L);
    }

    Interceptor provideCacheControlInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());

                // Every response has its Cache-Control replaced by max-age=120, overriding what
                // the server sent, so cached copies count as fresh for two minutes.
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxAge(2, TimeUnit.MINUTES)
                        .build();

                return response.newBuilder()
                        .header("Cache-Control", cacheControl.toString())
                        .build();
            }

        };
    }
}
