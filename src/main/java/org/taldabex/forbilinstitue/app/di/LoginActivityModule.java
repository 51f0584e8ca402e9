package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.auth.login.LoginActivity;

public abstract class LoginActivityModule {
    /**
     * Declares the subcomponent type for LoginActivity, with an empty abstract Builder.
     */
    public interface LoginActivitySubcomponent extends a.a.b_2<LoginActivity> {
        abstract class Builder extends a.a.b_2.a_2<LoginActivity> {
        }
    }
}
