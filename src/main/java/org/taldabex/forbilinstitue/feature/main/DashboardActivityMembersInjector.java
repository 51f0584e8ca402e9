/*
 * Sets DashboardActivity's two package-private injected fields, the SessionManager and the
 * fragment injector, by fetching one value from each Provider on every injectMembers call. The
 * constructor's null checks are asserts, so they run only when assertions are enabled.
 */
package org.taldabex.forbilinstitue.feature.main;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.util.SessionManager;

public final class DashboardActivityMembersInjector
    implements MembersInjector<DashboardActivity> {
  private final Provider<SessionManager> preferencesProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public DashboardActivityMembersInjector(
      Provider<SessionManager> preferencesProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {

    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<SessionManager> preferencesProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new DashboardActivityMembersInjector(preferencesProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // A null target is rejected with a NullPointerException before any Provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called per injection, so whether instances are shared depends on how each
    // binding is scoped.
    instance.preferences = preferencesProvider.get();
    instance.fragmentInjector = fragmentInjectorProvider.get();
  }
}
