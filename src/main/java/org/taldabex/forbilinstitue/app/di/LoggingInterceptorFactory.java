package org.taldabex.forbilinstitue.app.di;

public final class LoggingInterceptorFactory implements a.b.c_2 {
  private final AppModule appModule;

  public LoggingInterceptorFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static a.b.c_2<b.b.a_2> create(AppModule appModule) {
    return new LoggingInterceptorFactory(appModule);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * Calls provideLoggingInterceptor on every b() call. Nothing in this class keeps the result, so
   * each call gets a new interceptor.
   */
  public b.b.a_2 provide() {
    return a.b.g.a(
        appModule.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
