/*
 * Fills the two injected fields of ArticleDetailActivity, presenter and preferences, each from its
 * own Provider. A fresh value is fetched from each provider on every injectMembers call.
 */
package org.taldabex.forbilinstitue.feature.article.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.util.SessionManager;

public final class ArticleDetailActivityMembersInjector
    implements MembersInjector<ArticleDetailActivity> {
  private final Provider<ArticleDetailPresenter> presenterProvider;
  private final Provider<SessionManager> preferencesProvider;

  public ArticleDetailActivityMembersInjector(
          Provider<ArticleDetailPresenter> presenterProvider,
          Provider<SessionManager> preferencesProvider) {
    // These asserts run only when assertions are enabled; otherwise null providers are stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
          Provider<ArticleDetailPresenter> presenterProvider,
          Provider<SessionManager> preferencesProvider) {
    return new ArticleDetailActivityMembersInjector(
            presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // Rejects a null target with an explicit exception before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
