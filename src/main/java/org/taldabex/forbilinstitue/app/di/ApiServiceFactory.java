package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.app.api.ApiService;

public final class ApiServiceFactory implements a.b.c_2 {
  private final AppModule appModule;
  private final javax.a.a_2<d.n> retrofit;

  public ApiServiceFactory(AppModule appModule, javax.a.a_2<d.n> retrofit) {
    assert appModule != null;
    this.appModule = appModule;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  public static a.b.c_2<ApiService> create(
      AppModule appModule, javax.a.a_2<d.n> retrofit) {
    return new ApiServiceFactory(appModule, retrofit);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * Resolves retrofit and calls provideApiService on every call, so this class shares no service
   * instance between calls.
   */
  public ApiService provide() {
    return a.b.g.a(
        appModule.provideApiService(retrofit.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
