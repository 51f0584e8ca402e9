/*
 * Builds an ArticlePresenter on each get call by pulling one value from each of the three
 * providers, in the constructor's order of disposables, API service and session manager. It then
 * runs the members injector on the new object and returns the result of
 * MembersInjectors.injectMembers. create wraps the constructor for callers that hold the four
 * dependencies.
 */
package org.taldabex.forbilinstitue.feature.article;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final MembersInjector<ArticlePresenter> membersInjector;

  private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  private final Provider<ApiService> dataManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ArticlePresenter_Factory(
      MembersInjector<ArticlePresenter> membersInjector,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and surfaces later, when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ArticlePresenter get() {
    // Provider arguments are evaluated left to right, so the disposable is requested first.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticlePresenter(
            disposablesProvider.get(),
            dataManagerProvider.get(),
            sessionManagerProvider.get()));
  }

  public static Factory<ArticlePresenter> create(
      MembersInjector<ArticlePresenter> membersInjector,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ArticlePresenter_Factory(
        membersInjector, disposablesProvider, dataManagerProvider, sessionManagerProvider);
  }
}
