/*
 * Supplies the ApiService by resolving the Retrofit provider and passing the result to
 * AppModule.provideApiService, which creates the service from that Retrofit.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import org.taldabex.forbilinstitue.app.api.ApiService;

public final class ApiServiceFactory implements Factory {
  private final AppModule appModule;
  private final Provider<Retrofit> retrofit;

  public ApiServiceFactory(AppModule appModule, Provider<Retrofit> retrofit) {
    assert appModule != null;
    this.appModule = appModule;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  public static Factory<ApiService> create(
      AppModule appModule, Provider<Retrofit> retrofit) {
    return new ApiServiceFactory(appModule, retrofit);
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Each call resolves the provider again and asks the module for a new service; a null result
   * becomes a NullPointerException with the message below instead of being returned.
   */
  public ApiService provide() {
    return Preconditions.checkNotNull(
        appModule.provideApiService(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
