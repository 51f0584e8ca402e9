package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.about.AboutFragment;

public abstract class AboutFragmentModule {
    /**
     * Declares the subcomponent type for AboutFragment, with an empty abstract Builder.
     */
    public interface AboutFragmentSubcomponent extends a.a.b_2<AboutFragment> {
        abstract class Builder extends a.a.b_2.a_2<AboutFragment> {
        }
    }
}
