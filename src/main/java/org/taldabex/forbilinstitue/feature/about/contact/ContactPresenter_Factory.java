/*
 * Dagger factory that builds a new ContactPresenter each time get is called. It pulls the three
 * constructor arguments from their providers, then runs the members injector on the new object.
 * create and the constructor take the same four dependencies in the same order. The null checks
 * are Java asserts, so they only run when assertions are enabled.
 */
package org.taldabex.forbilinstitue.feature.about.contact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final MembersInjector<ContactPresenter> membersInjector;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ContactPresenter_Factory(
      MembersInjector<ContactPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // With assertions disabled these checks do nothing, and a null dependency is only noticed
    // later when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static Factory<ContactPresenter> create(
      MembersInjector<ContactPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ContactPresenter_Factory(
        membersInjector, compositeDisposableProvider, apiServiceProvider, sessionManagerProvider);
  }

  @Override
  public ContactPresenter get() {
    // Each call asks every provider once and builds a new presenter.
    // MembersInjectors.injectMembers injects that instance and returns it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ContactPresenter(
            compositeDisposableProvider.get(), apiServiceProvider.get(), sessionManagerProvider.get()));
  }
}
