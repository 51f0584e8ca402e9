/*
 * Dagger members injector that sets the activity's presenter field from a provider after the
 * activity has been created.
 */
package org.taldabex.forbilinstitue.feature.about.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivityMembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<ContactPresenter> presenterProvider;

  public ContactActivityMembersInjector(Provider<ContactPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactActivity> create(
      Provider<ContactPresenter> presenterProvider) {
    return new ContactActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether the activity gets a shared or a fresh
    // presenter depends on how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
