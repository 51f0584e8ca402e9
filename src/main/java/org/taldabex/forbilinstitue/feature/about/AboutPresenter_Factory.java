/*
 * Dagger factory that builds a new AboutPresenter on every get call. It pulls a
 * CompositeDisposable, ApiService and SessionManager from their providers and then runs the
 * members injector on the new instance. create is the static entry point that wires in the four
 * dependencies.
 */
package org.taldabex.forbilinstitue.feature.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class AboutPresenter_Factory
    implements Factory {
  private final MembersInjector<AboutPresenter> membersInjector;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ApiService> dataManagerProvider;

  private final Provider<SessionManager> utilsProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> utilsProvider) {
    // The null checks are assert statements, active only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> membersInjector,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> utilsProvider) {
    return new AboutPresenter_Factory(
        membersInjector, compositeDisposableProvider, dataManagerProvider, utilsProvider);
  }

  /**
   * Each call fetches values from the providers again, so whether presenters share a
   * CompositeDisposable depends on how that provider is scoped.
   */
  public AboutPresenter createPresenter() {
    // injectMembers applies field injection to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AboutPresenter(compositeDisposableProvider.get(), dataManagerProvider.get(), utilsProvider.get()));
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
