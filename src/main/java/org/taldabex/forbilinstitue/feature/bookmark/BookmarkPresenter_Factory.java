/*
 * Creates a BookmarkPresenter on each get() from four providers, CompositeDisposable, ApiService,
 * SessionManager and BoxStore, passed to the constructor in that order, then runs the members
 * injector over the new object. Providers are queried at get() time, so whether presenters share a
 * BoxStore or disposable depends on what each provider returns. create only forwards its arguments
 * to the constructor.
 */
package org.taldabex.forbilinstitue.feature.bookmark;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.objectbox.BoxStore;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class BookmarkPresenter_Factory implements Factory<BookmarkPresenter> {
  private final MembersInjector<BookmarkPresenter> membersInjector;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BoxStore> boxStoreProvider;

  public BookmarkPresenter_Factory(
      MembersInjector<BookmarkPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BoxStore> boxStoreProvider) {
    // These asserts check the five arguments only when assertions are enabled; with them off a
    // null provider leads to a NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert boxStoreProvider != null;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public BookmarkPresenter get() {
    // The argument order must match BookmarkPresenter's constructor, whose last parameter is the
    // BoxStore.
    return MembersInjectors.injectMembers(membersInjector, new BookmarkPresenter(
        compositeDisposableProvider.get(),
        apiServiceProvider.get(),
        sessionManagerProvider.get(),
        boxStoreProvider.get()));
  }

  /**
   * Static entry point taking the same five arguments as the constructor.
   */
  public static Factory<BookmarkPresenter> create(
      MembersInjector<BookmarkPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BoxStore> boxStoreProvider) {
    return new BookmarkPresenter_Factory(
        membersInjector,
        compositeDisposableProvider,
        apiServiceProvider,
        sessionManagerProvider,
        boxStoreProvider);
  }
}
