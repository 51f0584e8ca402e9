/*
 * Dagger factory that builds a DownloadPresenter from three providers, passing the
 * CompositeDisposable, ApiService and SessionManager in that order to the constructor. It then
 * runs the members injector on the new instance. Each get call creates a new presenter and pulls
 * fresh values from the providers.
 */
package org.taldabex.forbilinstitue.feature.download;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class DownloadPresenter_Factory implements Factory<DownloadPresenter> {
  /**
   * Applied to each new presenter right after construction.
   */
  private final MembersInjector<DownloadPresenter> membersInjector;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  /**
   * apiServiceProvider supplies the ApiService; get passes it as the presenter's second constructor
   * argument.
   */
  private final Provider<ApiService> apiServiceProvider;
  /**
   * Supplies the SessionManager passed as the third constructor argument.
   */
  private final Provider<SessionManager> commonUtilsProvider;

  public DownloadPresenter_Factory(MembersInjector<DownloadPresenter> membersInjector, Provider<CompositeDisposable> 
      compositeDisposableProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> 
      commonUtilsProvider) {  
    // These asserts only run when assertions are enabled. Otherwise the arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert commonUtilsProvider != null;
    this.commonUtilsProvider = commonUtilsProvider;
  }

  @Override
  public DownloadPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new DownloadPresenter(compositeDisposableProvider.get(), apiServiceProvider.get(), commonUtilsProvider.get()));
  }

  public static Factory<DownloadPresenter> create(MembersInjector<DownloadPresenter> membersInjector, Provider<CompositeDisposable> 
      compositeDisposableProvider, Provider<ApiService> apiServiceProvider, 
      Provider<SessionManager> commonUtilsProvider) {
      // Static entry point that calls the constructor with the same arguments.
      return new DownloadPresenter_Factory(membersInjector, compositeDisposableProvider, apiServiceProvider, commonUtilsProvider);
  }
}
