/*
 * Declares an AndroidInjector subcomponent for ContactActivity, with an empty abstract Builder and
 * no further bindings.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.about.contact.ContactActivity;

public abstract class ContactActivityModule {
    public interface ContactActivitySubcomponent extends AndroidInjector<ContactActivity> {
        abstract class Builder extends AndroidInjector.Builder<ContactActivity> {
        }
    }
}
