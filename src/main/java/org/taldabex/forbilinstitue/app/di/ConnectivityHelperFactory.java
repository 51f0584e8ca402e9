package org.taldabex.forbilinstitue.app.di;

import android.content.Context;

import org.taldabex.forbilinstitue.util.SessionManager;

public final class ConnectivityHelperFactory implements a.b.c_2 {
  private final AppModule appModule;
  private final javax.a.a_2<Context> context;

  public ConnectivityHelperFactory(AppModule appModule, javax.a.a_2<Context> context) {
    assert appModule != null;
    this.appModule = appModule;
    assert context != null;
    this.context = context;
  }

  public static a.b.c_2<SessionManager> create(
      AppModule appModule, javax.a.a_2<Context> context) {
    return new ConnectivityHelperFactory(appModule, context);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * Goes through provideConnectivityHelper, which constructs a new SessionManager from the
   * resolved context. Calls never reuse an earlier SessionManager.
   */
  public SessionManager provide() {
    return a.b.g.a(
        appModule.provideConnectivityHelper(context.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
