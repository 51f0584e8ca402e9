/*
 * Supplies Retrofit by resolving the Gson and OkHttpClient providers and passing them to
 * AppModule.provideRetrofit, which sets up the Gson converter, the RxJava2 call adapter, the base
 * URL and the client.
 */
package org.taldabex.forbilinstitue.app.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
  private final AppModule appModule;
  private final Provider<Gson> gson;
  private final Provider<OkHttpClient> okHttpClient;

  public RetrofitFactory(
      AppModule appModule, Provider<Gson> gson, Provider<OkHttpClient> okHttpClient) {
    assert appModule != null;
    this.appModule = appModule;
    assert gson != null;
    this.gson = gson;
    assert okHttpClient != null;
    this.okHttpClient = okHttpClient;
  }

  public static Factory<Retrofit> create(
      AppModule appModule,
      Provider<Gson> gson,
      Provider<OkHttpClient> okHttpClient) {
    return new RetrofitFactory(appModule, gson, okHttpClient);
  }

  @Override
  public Object get() {
    return provide();
  }

  public Retrofit provide() {
    // Gson is resolved before the client because Java evaluates arguments left to right; each call
    // asks both providers again and returns a new Retrofit, rejecting null with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        appModule.provideRetrofit(gson.get(), okHttpClient.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
