package org.taldabex.forbilinstitue.feature.sector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

/**
 * Builds a SectorPresenter for injection. get takes a CompositeDisposable, an ApiService and a
 * SessionManager from their providers, passes them to the package-private constructor, then
 * applies the members injector to the new instance and returns it. create is a static shortcut to
 * the constructor. Each get call constructs a new presenter from whatever the providers supply at
 * that moment.
 */
public final class SectorPresenter_Factory implements Factory<SectorPresenter> {
  private final MembersInjector<SectorPresenter> membersInjector;
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
  private final Provider<ApiService> dataManagerProvider;
  private final Provider<SessionManager> appUtilsProvider;

  public SectorPresenter_Factory(MembersInjector<SectorPresenter> membersInjector,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> appUtilsProvider) {
    // These asserts are checked only when assertions are enabled. Without them, a null provider
    // fails later as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public SectorPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the newly built presenter and returns
    // that same object, so constructor arguments exist before member injection runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SectorPresenter(
            compositeDisposableProvider.get(), dataManagerProvider.get(), appUtilsProvider.get()));
  }

  public static Factory<SectorPresenter> create(MembersInjector<SectorPresenter> membersInjector,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> appUtilsProvider) {
    return new SectorPresenter_Factory(
        membersInjector, compositeDisposableProvider, dataManagerProvider, appUtilsProvider);
  }
}
