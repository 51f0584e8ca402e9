/*
 * Dagger Factory that builds a new LoginPresenter each time get is called. It takes a
 * CompositeDisposable, an ApiService and a SessionManager from its providers and passes them to
 * the constructor in that order. It then applies the members injector to the new instance before
 * returning it. The static create method just calls the constructor.
 */
package org.taldabex.forbilinstitue.feature.auth.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<CompositeDisposable> disposableProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SessionManager> helperProvider;

  /**
   * These checks are Java asserts, so a null provider is caught here only when assertions are
   * enabled at runtime.
   */
  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<CompositeDisposable> disposableProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> helperProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<CompositeDisposable> disposableProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> helperProvider) {  
      return new LoginPresenter_Factory(membersInjector, disposableProvider, apiServiceProvider, helperProvider);
  }

  @Override
  public LoginPresenter get() {  
    // Every call asks all three providers again. Whether presenters share those dependencies
    // depends on how the providers are scoped.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(disposableProvider.get(), apiServiceProvider.get(), helperProvider.get()));
  }

}
