/*
 * Sets the presenter field of an ArticleFragment to whatever the stored provider's get returns,
 * each time injectMembers runs; create is a static shorthand for the constructor.
 */
package org.taldabex.forbilinstitue.feature.article;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFragmentMembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticlePresenter> presenterProvider;

  public ArticleFragmentMembersInjector(Provider<ArticlePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticlePresenter> presenterProvider) {
    return new ArticleFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // A null fragment fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
