package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.about.contact.ContactActivity;

public abstract class ContactActivityModule {
    /**
     * Declares the subcomponent type for ContactActivity, with an empty abstract Builder.
     */
    public interface ContactActivitySubcomponent extends a.a.b_2<ContactActivity> {
        abstract class Builder extends a.a.b_2.a_2<ContactActivity> {
        }
    }
}
