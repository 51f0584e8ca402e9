package org.taldabex.forbilinstitue.app.di;

import android.content.Context;

public final class HttpCacheFactory implements a.b.c_2 {
  private final AppModule appModule;
  private final javax.a.a_2<Context> context;

  public HttpCacheFactory(AppModule appModule, javax.a.a_2<Context> context) {
    assert appModule != null;
    this.appModule = appModule;
    assert context != null;
    this.context = context;
  }

  public static a.b.c_2<b.c_2> create(AppModule appModule, javax.a.a_2<Context> context) {
    return new HttpCacheFactory(appModule, context);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * The cache sits in an "http-cache" folder under the context's cache directory. Each call builds
   * a new cache object over that same folder.
   */
  public b.c_2 provide() {
    return a.b.g.a(
        appModule.provideHttpCache(context.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
