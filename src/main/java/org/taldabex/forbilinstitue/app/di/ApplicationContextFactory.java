package org.taldabex.forbilinstitue.app.di;

import android.content.Context;

import org.taldabex.forbilinstitue.app.MyApp;

public final class ApplicationContextFactory implements a.b.c_2 {
  private final CoreModule coreModule;
  private final javax.a.a_2<MyApp> app;

  public ApplicationContextFactory(CoreModule coreModule, javax.a.a_2<MyApp> app) {
    assert coreModule != null;
    this.coreModule = coreModule;
    assert app != null;
    this.app = app;
  }

  public static a.b.c_2<Context> create(
      CoreModule coreModule, javax.a.a_2<MyApp> app) {
    return new ApplicationContextFactory(coreModule, app);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * Turns the MyApp provider into a Context provider. HttpCacheFactory, BoxStoreFactory and
   * ConnectivityHelperFactory take a Context provider.
   */
  public Context provide() {
    return a.b.g.a(
        coreModule.provideApplicationContext(app.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
