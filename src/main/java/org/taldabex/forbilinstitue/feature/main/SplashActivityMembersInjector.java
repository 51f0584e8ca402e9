/*
 * Fills SplashActivity's package-private SessionManager field with one value fetched from the
 * Provider on each injectMembers call. A null target throws NullPointerException, and the
 * constructor's null check runs only with assertions enabled.
 */
package org.taldabex.forbilinstitue.feature.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.util.SessionManager;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SessionManager> preferencesProvider;

  public SplashActivityMembersInjector(Provider<SessionManager> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SessionManager> preferencesProvider) {
    return new SplashActivityMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }
}
