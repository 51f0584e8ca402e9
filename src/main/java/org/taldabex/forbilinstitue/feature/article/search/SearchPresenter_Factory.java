/*
 * Dagger Factory that builds a new SearchPresenter each time get is called. It pulls a
 * CompositeDisposable, an ApiService and a SessionManager from its three providers and passes them
 * to the constructor in that order. It then runs the members injector on the new instance and
 * returns it. create is a static shorthand for the constructor.
 */
package org.taldabex.forbilinstitue.feature.article.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;
  private final Provider<CompositeDisposable> disposableProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SessionManager> helperProvider;

  /**
   * These null checks are Java asserts, so they run only when assertions are enabled at runtime.
   */
  public SearchPresenter_Factory(MembersInjector<SearchPresenter> membersInjector, Provider<CompositeDisposable> disposableProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> helperProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static Factory<SearchPresenter> create(MembersInjector<SearchPresenter> membersInjector, Provider<CompositeDisposable> disposableProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> helperProvider) {  
      return new SearchPresenter_Factory(membersInjector, disposableProvider, apiServiceProvider, helperProvider);
  }

  @Override
  public SearchPresenter get() {  
    // Every call asks each provider again. Whether two presenters share the same disposable,
    // service or session object therefore depends on how those providers are scoped.
    return MembersInjectors.injectMembers(membersInjector, new SearchPresenter(disposableProvider.get(), apiServiceProvider.get(), helperProvider.get()));
  }

}
