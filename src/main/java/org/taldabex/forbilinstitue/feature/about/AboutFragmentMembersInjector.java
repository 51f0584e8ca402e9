/*
 * Dagger members injector that fills AboutFragment's presenter field from a provider, fetching a
 * presenter each time injectMembers runs.
 */
package org.taldabex.forbilinstitue.feature.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragmentMembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutPresenter> presenterProvider;

  public AboutFragmentMembersInjector(
      Provider<AboutPresenter> presenterProvider) {
    // assert checks only when assertions are enabled, so without them a null provider is not
    // caught here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AboutPresenter> presenterProvider) {
    return new AboutFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // A null fragment fails with a clear message before any field write is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
