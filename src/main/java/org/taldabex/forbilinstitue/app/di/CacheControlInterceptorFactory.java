/*
 * Supplies the response-rewriting cache-control interceptor from AppModule; it takes no inputs,
 * and get() simply delegates to provide().
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class CacheControlInterceptorFactory implements Factory {
  private final AppModule appModule;

  public CacheControlInterceptorFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<Interceptor> create(AppModule appModule) {
    return new CacheControlInterceptorFactory(appModule);
  }

  @Override
  public Object get() {
    return provide();
  }

  public Interceptor provide() {
    // Each call asks the module for a new interceptor; a null one is rejected with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        appModule.provideCacheControlInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
