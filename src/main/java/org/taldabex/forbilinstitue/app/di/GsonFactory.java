package org.taldabex.forbilinstitue.app.di;

public final class GsonFactory implements a.b.c_2 {
  private final AppModule appModule;

  public GsonFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static a.b.c_2<com.google.b.f_2> create(AppModule appModule) {
    return new GsonFactory(appModule);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * Each call builds a new instance through provideGson. RetrofitFactory takes it through its gson
   * provider.
   */
  public com.google.b.f_2 provide() {
    return a.b.g.a(
        appModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
