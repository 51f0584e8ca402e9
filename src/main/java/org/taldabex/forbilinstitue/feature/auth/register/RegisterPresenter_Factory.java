/*
 * Builds a RegisterPresenter on each get() call by pulling a CompositeDisposable, ApiService and
 * SessionManager from their providers and passing them to the constructor, then running the
 * members injector over the new instance. The providers are read at get() time, not at
 * construction, so each presenter receives whatever each provider returns at that moment. create
 * is a static shortcut to the constructor.
 */
package org.taldabex.forbilinstitue.feature.auth.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // These asserts run only when assertions are enabled; with them off a null provider surfaces
    // as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Construction happens before member injection, so fields set by membersInjector are not yet
    // available inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new RegisterPresenter(
        compositeDisposableProvider.get(), apiServiceProvider.get(), sessionManagerProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RegisterPresenter_Factory(
        membersInjector, compositeDisposableProvider, apiServiceProvider, sessionManagerProvider);
  }
}
