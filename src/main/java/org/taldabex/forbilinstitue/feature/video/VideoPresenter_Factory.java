/*
 * Builds VideoPresenter instances. Each get() takes one value from each of three providers and
 * passes them to the constructor in the order disposables, API, session manager. It then applies
 * the members injector to the new object and returns it. The static create method is a shorthand
 * for the constructor.
 */
package org.taldabex.forbilinstitue.feature.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  /**
   * Applied to each presenter after construction, inside get().
   */
  private final MembersInjector<VideoPresenter> membersInjector;
  /**
   * Supplies the CompositeDisposable that becomes the presenter's first constructor argument.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  /**
   * Supplies the ApiService that becomes the presenter's second constructor argument.
   */
  private final Provider<ApiService> apiProvider;
  /**
   * This provider supplies the SessionManager, which becomes the presenter's
   * third constructor argument.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // These asserts check only when assertions are enabled; without them, null providers are
    // stored and fail on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VideoPresenter get() {
    // Each call builds a new presenter and queries each provider once, in constructor order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VideoPresenter(
            compositeDisposableProvider.get(), apiProvider.get(), sessionManagerProvider.get()));
  }

  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Same arguments, same order as the constructor.
    return new VideoPresenter_Factory(
        membersInjector, compositeDisposableProvider, apiProvider, sessionManagerProvider);
  }
}
