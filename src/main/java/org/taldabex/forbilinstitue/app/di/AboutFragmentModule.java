/*
 * Declares an AndroidInjector subcomponent for AboutFragment with an empty abstract Builder; the
 * class holds no bindings of its own.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.about.AboutFragment;

public abstract class AboutFragmentModule {
    public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
        abstract class Builder extends AndroidInjector.Builder<AboutFragment> {
        }
    }
}
