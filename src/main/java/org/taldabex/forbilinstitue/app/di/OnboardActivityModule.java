/*
 * Declares an AndroidInjector subcomponent for OnboardActivity, with an empty abstract Builder and
 * no further bindings.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.main.onboard.OnboardActivity;

public abstract class OnboardActivityModule {
    public interface OnboardActivitySubcomponent extends AndroidInjector<OnboardActivity> {
        abstract class Builder extends AndroidInjector.Builder<OnboardActivity> {
        }
    }
}
