package org.taldabex.forbilinstitue.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory {
  private final AppModule appModule;

  public LoggingInterceptorFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<HttpLoggingInterceptor> create(AppModule appModule) {
    return new LoggingInterceptorFactory(appModule);
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Calls provideLoggingInterceptor on every get() call. Nothing in this class keeps the result, so
   * each call gets a new interceptor.
   */
  public HttpLoggingInterceptor provide() {
    return Preconditions.checkNotNull(
        appModule.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
