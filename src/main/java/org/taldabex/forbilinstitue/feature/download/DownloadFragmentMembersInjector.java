/*
 * Dagger members injector that sets DownloadFragment's presenter field from a DownloadPresenter
 * provider. injectMembers rejects a null fragment with a NullPointerException and asks the
 * provider for an instance on every call.
 */
package org.taldabex.forbilinstitue.feature.download;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadFragmentMembersInjector implements MembersInjector<DownloadFragment> {
  private final Provider<DownloadPresenter> provider;

  public DownloadFragmentMembersInjector(Provider<DownloadPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DownloadFragment> create(Provider<DownloadPresenter> provider) {
      return new DownloadFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(DownloadFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = provider.get();
  }
}
