/*
 * Supplies the OkHttpClient by resolving four providers (the HTTP cache, the logging interceptor,
 * the offline-cache interceptor and the cache-control interceptor) and passing them to
 * AppModule.provideOkHttpClient. The two Interceptor providers share one type and are told apart
 * only by position; swapping them in create or the constructor would still compile but would put
 * the offline interceptor at the network level and the response rewriter at the application level.
 * Nothing is kept here, so every get() calls each provider again and builds a new client.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory {
  private final AppModule appModule;
  private final Provider<Cache> cache;
  private final Provider<HttpLoggingInterceptor> loggingInterceptor;
  private final Provider<Interceptor> offlineCacheInterceptor;
  private final Provider<Interceptor> cacheControlInterceptor;

  public OkHttpClientFactory(
      AppModule appModule,
      Provider<Cache> cache,
      Provider<HttpLoggingInterceptor> loggingInterceptor,
      Provider<Interceptor> offlineCacheInterceptor,
      Provider<Interceptor> cacheControlInterceptor) {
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

  public static Factory<OkHttpClient> create(
      AppModule appModule,
      Provider<Cache> cache,
      Provider<HttpLoggingInterceptor> loggingInterceptor,
      Provider<Interceptor> offlineCacheInterceptor,
      Provider<Interceptor> cacheControlInterceptor) {
    return new OkHttpClientFactory(
        appModule, cache, loggingInterceptor, offlineCacheInterceptor, cacheControlInterceptor);
  }

  @Override
  public Object get() {
    return provide();
  }

  public OkHttpClient provide() {
    return Preconditions.checkNotNull(
        appModule.provideOkHttpClient(
            cache.get(),
            loggingInterceptor.get(),
            offlineCacheInterceptor.get(),
            cacheControlInterceptor.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
