package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.main.SplashActivity;

public abstract class SplashActivityModule {
    /**
     * Declares the subcomponent type for SplashActivity, with an empty abstract Builder.
     */
    public interface SplashActivitySubcomponent extends a.a.b_2<SplashActivity> {
        abstract class Builder extends a.a.b_2.a_2<SplashActivity> {
        }
    }
}
