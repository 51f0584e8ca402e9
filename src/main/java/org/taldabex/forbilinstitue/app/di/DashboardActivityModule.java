package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.main.DashboardActivity;

public abstract class DashboardActivityModule {
    /**
     * Declares the subcomponent type for DashboardActivity, with an empty abstract Builder.
     */
    public interface DashboardActivitySubcomponent extends a.a.b_2<DashboardActivity> {
        abstract class Builder extends a.a.b_2.a_2<DashboardActivity> {
        }
    }
}
