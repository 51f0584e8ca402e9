/*
 * Supplies the offline-cache interceptor by resolving the MyApp provider and passing the app to
 * AppModule.provideOfflineCacheInterceptor, whose interceptor checks that app's network state on
 * each request.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

import org.taldabex.forbilinstitue.app.MyApp;

public final class OfflineCacheInterceptorFactory implements Factory {
  private final AppModule appModule;
  private final Provider<MyApp> app;

  public OfflineCacheInterceptorFactory(AppModule appModule, Provider<MyApp> app) {
    assert appModule != null;
    this.appModule = appModule;
    assert app != null;
    this.app = app;
  }

  public static Factory<Interceptor> create(AppModule appModule, Provider<MyApp> app) {
    return new OfflineCacheInterceptorFactory(appModule, app);
  }

  @Override
  public Object get() {
    return provide();
  }

  public Interceptor provide() {
    // Each get() creates a new interceptor; a null from the module becomes a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        appModule.provideOfflineCacheInterceptor(app.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
