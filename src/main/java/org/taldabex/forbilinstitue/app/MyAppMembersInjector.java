/*
 * Fills the activityInjector field of a MyApp instance from a Provider of
 * DispatchingAndroidInjector<Activity>, which is resolved only when injectMembers runs, not when
 * the injector is built.
 */
package org.taldabex.forbilinstitue.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

import android.app.Activity;

public final class MyAppMembersInjector implements MembersInjector<MyApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjector;

  public MyAppMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjector) {
    assert activityInjector != null;
    this.activityInjector = activityInjector;
  }

  public static MembersInjector<MyApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjector) {
    return new MyAppMembersInjector(activityInjector);
  }

  @Override
  public void injectMembers(MyApp instance) {
    // A null target fails at once with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityInjector = activityInjector.get();
  }
}
