/*
 * Declares an AndroidInjector subcomponent for RegisterActivity, with an empty abstract Builder
 * and no further bindings.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.auth.register.RegisterActivity;

public abstract class RegisterActivityModule {
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
        abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {
        }
    }
}
