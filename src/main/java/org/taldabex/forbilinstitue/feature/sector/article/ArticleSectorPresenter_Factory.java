/*
 * Builds ArticleSectorPresenter instances. Each get() takes one value from each of three providers
 * and passes them to the constructor in the order disposables, API, session manager. It then
 * applies the members injector to the new object and returns it. The static create method is a
 * shorthand for the constructor.
 */
package org.taldabex.forbilinstitue.feature.sector.article;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class ArticleSectorPresenter_Factory implements Factory<ArticleSectorPresenter> {
  /**
   * Applied to each presenter after construction, inside get().
   */
  private final MembersInjector<ArticleSectorPresenter> membersInjector;
  /**
   * Supplies the presenter's first constructor argument, the CompositeDisposable that holds its
   * subscriptions.
   */
  private final Provider<CompositeDisposable> disposablesProvider;
  /**
   * Supplies the ApiService that becomes the presenter's second constructor argument.
   */
  private final Provider<ApiService> apiProvider;
  /**
   * This provider supplies the SessionManager, which becomes the presenter's
   * third constructor argument.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public ArticleSectorPresenter_Factory(
      MembersInjector<ArticleSectorPresenter> membersInjector,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiService> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // These asserts check only when assertions are enabled; without them, null providers are
    // stored and fail on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ArticleSectorPresenter get() {
    // A new presenter is built on every call, and each provider is queried once per call in
    // constructor order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticleSectorPresenter(
            disposablesProvider.get(), apiProvider.get(), sessionManagerProvider.get()));
  }

  public static Factory<ArticleSectorPresenter> create(
      MembersInjector<ArticleSectorPresenter> membersInjector,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiService> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Same arguments, same order as the constructor.
    return new ArticleSectorPresenter_Factory(
        membersInjector, disposablesProvider, apiProvider, sessionManagerProvider);
  }
}
