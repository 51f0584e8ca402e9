package org.taldabex.forbilinstitue.app;

import a.a.c_2;

import android.app.Activity;

public final class MyAppMembersInjector implements a.a_2<MyApp> {
  private final javax.a.a_2<c_2<Activity>> activityInjector;

  public MyAppMembersInjector(javax.a.a_2<c_2<Activity>> activityInjector) {
    assert activityInjector != null;
    this.activityInjector = activityInjector;
  }

  public static a.a_2<MyApp> create(
      javax.a.a_2<c_2<Activity>> activityInjector) {
    return new MyAppMembersInjector(activityInjector);
  }

  @Override
  public void a(MyApp instance) {
    // A null instance fails fast here, so the activityInjector field is never left unset without
    // notice.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read at injection time, so the field gets whatever it yields then.
    instance.activityInjector = activityInjector.b();
  }
}
