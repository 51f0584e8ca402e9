package org.taldabex.forbilinstitue.feature.sector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a SectorActivity's presenter field from a Provider, which is how the activity gets a
 * presenter without constructing one.
 */
public final class SectorActivityMembersInjector implements MembersInjector<SectorActivity> {
  private final Provider<SectorPresenter> presenterProvider;

  public SectorActivityMembersInjector(Provider<SectorPresenter> presenterProvider) {
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SectorActivity> create(
      Provider<SectorPresenter> presenterProvider) {
    return new SectorActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SectorActivity instance) {
    // A null activity fails fast with a NullPointerException instead of leaving the field unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so sharing depends on that provider.
    instance.presenter = presenterProvider.get();
  }
}
