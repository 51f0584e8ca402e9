package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.download.DownloadFragment;

public abstract class DownloadFragmentModule {
    /**
     * Declares the subcomponent type for DownloadFragment, with an empty abstract Builder.
     */
    public interface DownloadFragmentSubcomponent extends a.a.b_2<DownloadFragment> {
        abstract class Builder extends a.a.b_2.a_2<DownloadFragment> {
        }
    }
}
