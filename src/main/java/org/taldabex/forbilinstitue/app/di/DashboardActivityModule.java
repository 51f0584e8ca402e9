/*
 * Declares an AndroidInjector subcomponent for DashboardActivity, with an empty abstract Builder
 * and no further bindings.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.main.DashboardActivity;

public abstract class DashboardActivityModule {
    public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
        abstract class Builder extends AndroidInjector.Builder<DashboardActivity> {
        }
    }
}
