package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.auth.register.RegisterActivity;

public abstract class RegisterActivityModule {
    /**
     * Declares the subcomponent type for RegisterActivity, with an empty abstract Builder.
     */
    public interface RegisterActivitySubcomponent extends a.a.b_2<RegisterActivity> {
        abstract class Builder extends a.a.b_2.a_2<RegisterActivity> {
        }
    }
}
