/*
 * Declares an AndroidInjector subcomponent for DownloadFragment, with an empty abstract Builder
 * and no further bindings.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.download.DownloadFragment;

public abstract class DownloadFragmentModule {
    public interface DownloadFragmentSubcomponent extends AndroidInjector<DownloadFragment> {
        abstract class Builder extends AndroidInjector.Builder<DownloadFragment> {
        }
    }
}
