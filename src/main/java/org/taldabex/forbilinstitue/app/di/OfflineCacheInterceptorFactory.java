package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.app.MyApp;

public final class OfflineCacheInterceptorFactory implements a.b.c_2 {
  private final AppModule appModule;
  private final javax.a.a_2<MyApp> app;

  public OfflineCacheInterceptorFactory(AppModule appModule, javax.a.a_2<MyApp> app) {
    assert appModule != null;
    this.appModule = appModule;
    assert app != null;
    this.app = app;
  }

  public static a.b.c_2<b.u> create(AppModule appModule, javax.a.a_2<MyApp> app) {
    return new OfflineCacheInterceptorFactory(appModule, app);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * Resolves MyApp on each call and passes it to provideOfflineCacheInterceptor. That interceptor
   * checks this app's network state on every request.
   */
  public b.u provide() {
    return a.b.g.a(
        appModule.provideOfflineCacheInterceptor(app.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
