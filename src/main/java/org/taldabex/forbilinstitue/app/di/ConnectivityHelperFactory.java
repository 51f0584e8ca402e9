/*
 * Supplies a SessionManager by resolving the Context provider and passing it to
 * AppModule.provideSessionManager. The Context provider is held unresolved until provide runs, so
 * the context is looked up anew on each call.
 */
package org.taldabex.forbilinstitue.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.taldabex.forbilinstitue.util.SessionManager;

public final class ConnectivityHelperFactory implements Factory {
  private final AppModule appModule;
  private final Provider<Context> context;

  public ConnectivityHelperFactory(AppModule appModule, Provider<Context> context) {
    assert appModule != null;
    this.appModule = appModule;
    assert context != null;
    this.context = context;
  }

  public static Factory<SessionManager> create(
      AppModule appModule, Provider<Context> context) {
    return new ConnectivityHelperFactory(appModule, context);
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Goes through provideSessionManager, which constructs a new SessionManager from the
   * resolved context. Calls never reuse an earlier SessionManager.
   */
  public SessionManager provide() {
    // The module's result passes through Preconditions.checkNotNull, so a null SessionManager
    // surfaces as a NullPointerException with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        appModule.provideSessionManager(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
