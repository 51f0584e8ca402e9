/*
 * Builds a new ArticleDetailPresenter on every get call. Its four constructor arguments are pulled
 * from their providers, then the members injector runs on the new instance. create is a static
 * shortcut for the constructor.
 */
package org.taldabex.forbilinstitue.feature.article.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.objectbox.BoxStore;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final MembersInjector<ArticleDetailPresenter>
      membersInjector;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<ApiService> appApiProvider;
  private final Provider<SessionManager> preferencesProvider;
  private final Provider<BoxStore> boxStoreProvider;

  public ArticleDetailPresenter_Factory(
      MembersInjector<ArticleDetailPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> appApiProvider,
      Provider<SessionManager> preferencesProvider,
      Provider<BoxStore> boxStoreProvider) {
    // These asserts only run with assertions enabled; without them null arguments are stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert appApiProvider != null;
    this.appApiProvider = appApiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert boxStoreProvider != null;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new presenter and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticleDetailPresenter(
            compositeDisposableProvider.get(),
            appApiProvider.get(),
            preferencesProvider.get(),
            boxStoreProvider.get()));
  }

  public static Factory<ArticleDetailPresenter> create(
      MembersInjector<ArticleDetailPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> appApiProvider,
      Provider<SessionManager> preferencesProvider,
      Provider<BoxStore> boxStoreProvider) {
    return new ArticleDetailPresenter_Factory(
        membersInjector, compositeDisposableProvider, appApiProvider, preferencesProvider, boxStoreProvider);
  }
}
