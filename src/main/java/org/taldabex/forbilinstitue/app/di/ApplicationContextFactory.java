/*
 * Supplies a Context by resolving the MyApp provider and passing the app to
 * CoreModule.provideApplicationContext, which returns that app's application context.
 */
package org.taldabex.forbilinstitue.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.MyApp;

public final class ApplicationContextFactory implements Factory {
  private final CoreModule coreModule;
  private final Provider<MyApp> app;

  public ApplicationContextFactory(CoreModule coreModule, Provider<MyApp> app) {
    assert coreModule != null;
    this.coreModule = coreModule;
    assert app != null;
    this.app = app;
  }

  public static Factory<Context> create(
      CoreModule coreModule, Provider<MyApp> app) {
    return new ApplicationContextFactory(coreModule, app);
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Each call resolves the provider afresh; a null from the module turns into a
   * NullPointerException with the message below rather than being returned.
   */
  public Context provide() {
    return Preconditions.checkNotNull(
        coreModule.provideApplicationContext(app.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
