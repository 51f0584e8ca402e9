/*
 * Declares an AndroidInjector subcomponent for SectorActivity with an empty abstract Builder and
 * no bindings of its own.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.sector.SectorActivity;

public abstract class SectorActivityModule {
    public interface SectorActivitySubcomponent extends AndroidInjector<SectorActivity> {
        abstract class Builder extends AndroidInjector.Builder<SectorActivity> {
        }
    }
}
