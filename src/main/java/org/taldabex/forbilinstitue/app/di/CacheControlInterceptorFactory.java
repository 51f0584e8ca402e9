package org.taldabex.forbilinstitue.app.di;

public final class CacheControlInterceptorFactory implements a.b.c_2 {
  private final AppModule appModule;

  public CacheControlInterceptorFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static a.b.c_2<b.u> create(AppModule appModule) {
    return new CacheControlInterceptorFactory(appModule);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * Each call returns a new interceptor that puts a 2-minute Cache-Control header on every
   * response.
   */
  public b.u provide() {
    return a.b.g.a(
        appModule.provideCacheControlInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
