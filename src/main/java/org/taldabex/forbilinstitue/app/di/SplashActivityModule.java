/*
 * Declares an AndroidInjector subcomponent for SplashActivity with an empty abstract Builder and
 * no bindings of its own.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.main.SplashActivity;

public abstract class SplashActivityModule {
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
