/*
 * Supplies the OkHttp Cache by resolving the Context provider and passing it to
 * AppModule.provideHttpCache, which places a size-limited cache under that context's cache
 * directory.
 */
package org.taldabex.forbilinstitue.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;

public final class HttpCacheFactory implements Factory {
  private final AppModule appModule;
  private final Provider<Context> context;

  public HttpCacheFactory(AppModule appModule, Provider<Context> context) {
    assert appModule != null;
    this.appModule = appModule;
    assert context != null;
    this.context = context;
  }

  public static Factory<Cache> create(AppModule appModule, Provider<Context> context) {
    return new HttpCacheFactory(appModule, context);
  }

  @Override
  public Object get() {
    return provide();
  }

  public Cache provide() {
    // Every call constructs a new Cache object; a null result becomes a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        appModule.provideHttpCache(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
