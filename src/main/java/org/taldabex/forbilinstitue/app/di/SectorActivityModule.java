package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.sector.SectorActivity;

public abstract class SectorActivityModule {
    /**
     * Declares the subcomponent type for SectorActivity, with an empty abstract Builder.
     */
    public interface SectorActivitySubcomponent extends a.a.b_2<SectorActivity> {
        abstract class Builder extends a.a.b_2.a_2<SectorActivity> {
        }
    }
}
