/*
 * Application that builds its Dagger component at start, injects itself, then serves the filled
 * activity injector; it also reports whether a connected network exists.
 */
package org.taldabex.forbilinstitue.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import org.taldabex.forbilinstitue.app.di.DaggerAppComponent;

/**
 * Builds the component graph at start; MyAppMembersInjector then sets activityInjector, which
 * every activity injects itself through.
 */
public class MyApp extends Application implements HasActivityInjector {

    /**
     * Package-visible so the injector can write it; it is null until onCreate's inject call has
     * run.
     */
    DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate(); the component gets this application and injects into it, so
        // later activityInjector() calls find the field set.
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    /**
     * Asked on every request by the offline cache interceptor.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Null means there is no active network, so this returns false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
