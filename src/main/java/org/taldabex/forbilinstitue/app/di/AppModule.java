package org.taldabex.forbilinstitue.app.di;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.taldabex.forbilinstitue.app.MyApp;
import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public class AppModule {

    b.u provideOfflineCacheInterceptor(final MyApp app) {
        return new b.u() {
            @Override
            public b.ac a(b.u.a_2 chain) throws IOException {
                b.aa request = chain.a();

                // The network state is checked per request, not once at setup. Offline requests
                // are rebuilt with a 7-day cache-control setting, and online ones pass through
                // unchanged.
                if (!app.isNetworkAvailable()) {
                    b.d_2 cacheControl = new b.d_2.a_2()
                            .b(7, TimeUnit.DAYS)
                            .c();

                    request = request.e()
                            .a(cacheControl)
                            .a();
                }

                return chain.a(request);
            }

        };
    }

    b.x provideOkHttpClient(b.c_2 cache, b.b.a_2 loggingInterceptor,
                            b.u offlineCacheInterceptor, b.u cacheControlInterceptor) {
        // Logging and cache-control go in through a(...), while the offline interceptor goes
        // through the separate b(...) call. Keep this split when reordering. The three 60-second
        // values set the client's time limits.
        return new b.x.a_2()
                .a(loggingInterceptor)
                .a(cacheControlInterceptor)
                .b(offlineCacheInterceptor)
                .a(cache)
                .c(60, TimeUnit.SECONDS)
                .b(60, TimeUnit.SECONDS)
                .a(60, TimeUnit.SECONDS)
                .a();
    }

    com.google.b.f_2 provideGson() {
        return new com.google.b.g().a();
    }

    /**
     * Every ApiService path resolves against the base URL set here.
     */
    d.n provideRetrofit(com.google.b.f_2 gson, b.x okHttpClient) {
        return new d.n.a_2()
                .a(d.b.a.a_2.a(gson))
                .a(d.a.a.h.a())
                .a("https://app.example/api/")
                .a(okHttpClient)
                .a();
    }

    ApiService provideApiService(d.n retrofit) {
        return retrofit.a(ApiService.class);
    }

    SessionManager provideConnectivityHelper(Context context) {
        return new SessionManager(context);
    }

    b.b.a_2 provideLoggingInterceptor() {
        b.b.a_2 loggingInterceptor = new b.b.a_2();
        // The level is NONE, so this interceptor is wired into the client but logs nothing until
        // the level changes.
        loggingInterceptor.a(b.b.a_2.a_3.NONE);

        return loggingInterceptor;
    }

    b.c_2 provideHttpCache(Context context) {
        // The size cap is 100 * 1024 * 1024 = 104,857,600 bytes, which is 100 MiB.
        return new b.c_2(new File(context.getCacheDir(), "http-cache"), 100 * 1024 * 1024L);
    }

    b.u provideCacheControlInterceptor() {
        return new b.u() {
            @Override
            public b.ac a(b.u.a_2 chain) throws IOException {
                // The request runs first and only the response is changed. Every response gets a
                // Cache-Control header built from a 2-minute value, whatever the server sent.
                b.ac response = chain.a(chain.a());

                b.d_2 cacheControl = new b.d_2.a_2()
                        .a(2, TimeUnit.MINUTES)
                        .c();

                return response.i()
                        .a("Cache-Control", cacheControl.toString())
                        .a();
            }

        };
    }
}
