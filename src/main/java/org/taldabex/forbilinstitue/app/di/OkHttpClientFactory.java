package org.taldabex.forbilinstitue.app.di;

public final class OkHttpClientFactory implements a.b.c_2 {
  private final AppModule appModule;
  private final javax.a.a_2<b.c_2> cache;
  private final javax.a.a_2<b.b.a_2> loggingInterceptor;
  private final javax.a.a_2<b.u> offlineCacheInterceptor;
  private final javax.a.a_2<b.u> cacheControlInterceptor;

  /**
   * offlineCacheInterceptor and cacheControlInterceptor have the same type, so only argument order
   * tells them apart. Swapping them swaps the roles they get in provideOkHttpClient.
   */
  public OkHttpClientFactory(
      AppModule appModule,
      javax.a.a_2<b.c_2> cache,
      javax.a.a_2<b.b.a_2> loggingInterceptor,
      javax.a.a_2<b.u> offlineCacheInterceptor,
      javax.a.a_2<b.u> cacheControlInterceptor) {
    assert appModule != null;
    this.appModule = appModule;
    assert cache != null;
    this.cache = cache;
    assert loggingInterceptor != null;
    this.loggingInterceptor = loggingInterceptor;
    assert offlineCacheInterceptor != null;
    this.offlineCacheInterceptor = offlineCacheInterceptor;
    assert cacheControlInterceptor != null;
    this.cacheControlInterceptor = cacheControlInterceptor;
  }

  public static a.b.c_2<b.x> create(
      AppModule appModule,
      javax.a.a_2<b.c_2> cache,
      javax.a.a_2<b.b.a_2> loggingInterceptor,
      javax.a.a_2<b.u> offlineCacheInterceptor,
      javax.a.a_2<b.u> cacheControlInterceptor) {
    return new OkHttpClientFactory(
        appModule, cache, loggingInterceptor, offlineCacheInterceptor, cacheControlInterceptor);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * All four providers are resolved on every call, so each call builds a new client from whatever
   * they return at that moment.
   */
  public b.x provide() {
    return a.b.g.a(
        appModule.provideOkHttpClient(
            cache.b(),
            loggingInterceptor.b(),
            offlineCacheInterceptor.b(),
            cacheControlInterceptor.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
