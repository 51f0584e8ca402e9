package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.main.onboard.OnboardActivity;

public abstract class OnboardActivityModule {
    /**
     * Declares the subcomponent type for OnboardActivity, with an empty abstract Builder.
     */
    public interface OnboardActivitySubcomponent extends a.a.b_2<OnboardActivity> {
        abstract class Builder extends a.a.b_2.a_2<OnboardActivity> {
        }
    }
}
