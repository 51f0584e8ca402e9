package org.taldabex.forbilinstitue.app.di;

public final class RetrofitFactory implements a.b.c_2 {
  private final AppModule appModule;
  private final javax.a.a_2<com.google.b.f_2> gson;
  private final javax.a.a_2<b.x> okHttpClient;

  public RetrofitFactory(
      AppModule appModule, javax.a.a_2<com.google.b.f_2> gson, javax.a.a_2<b.x> okHttpClient) {
    assert appModule != null;
    this.appModule = appModule;
    assert gson != null;
    this.gson = gson;
    assert okHttpClient != null;
    this.okHttpClient = okHttpClient;
  }

  public static a.b.c_2<d.n> create(
      AppModule appModule,
      javax.a.a_2<com.google.b.f_2> gson,
      javax.a.a_2<b.x> okHttpClient) {
    return new RetrofitFactory(appModule, gson, okHttpClient);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * Resolves the gson and okHttpClient providers anew on every call. Each call therefore builds a
   * separate instance from them.
   */
  public d.n provide() {
    return a.b.g.a(
        appModule.provideRetrofit(gson.b(), okHttpClient.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
