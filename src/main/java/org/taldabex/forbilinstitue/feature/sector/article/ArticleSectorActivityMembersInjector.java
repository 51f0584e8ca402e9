/*
 * Sets ArticleSectorActivity's presenter field to the value returned by the provider's get(),
 * calling it once on each injectMembers call. The static create method wraps the constructor.
 */
package org.taldabex.forbilinstitue.feature.sector.article;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleSectorActivityMembersInjector implements MembersInjector<ArticleSectorActivity> {
  private final Provider<ArticleSectorPresenter> presenterProvider;

  public ArticleSectorActivityMembersInjector(Provider<ArticleSectorPresenter> presenterProvider) {
    // This assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleSectorActivity> create(
      Provider<ArticleSectorPresenter> presenterProvider) {
    return new ArticleSectorActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticleSectorActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
