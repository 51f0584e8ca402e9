/*
 * Sets an OnboardActivity's presenter field from a Provider, which is how the activity gets a
 * presenter without constructing one.
 */
package org.taldabex.forbilinstitue.feature.main.onboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardActivityMembersInjector implements MembersInjector<OnboardActivity> {
  private final Provider<OnboardPresenter> presenterProvider;

  public OnboardActivityMembersInjector(Provider<OnboardPresenter> presenterProvider) {
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardActivity> create(
      Provider<OnboardPresenter> presenterProvider) {
    return new OnboardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardActivity instance) {
    // A null activity fails fast with a NullPointerException instead of leaving the field unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // that provider.
    instance.presenter = presenterProvider.get();
  }
}
