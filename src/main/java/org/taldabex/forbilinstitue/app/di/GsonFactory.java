/*
 * Supplies Gson from AppModule.provideGson, which builds one with default GsonBuilder settings;
 * the factory needs only the module.
 */
package org.taldabex.forbilinstitue.app.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory {
  private final AppModule appModule;

  public GsonFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<Gson> create(AppModule appModule) {
    return new GsonFactory(appModule);
  }

  @Override
  public Object get() {
    return provide();
  }

  public Gson provide() {
    // Each call gets a new Gson; a null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        appModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
