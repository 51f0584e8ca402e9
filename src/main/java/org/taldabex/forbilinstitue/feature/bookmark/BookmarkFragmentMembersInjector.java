/*
 * Keeps one BookmarkPresenter provider, given through the constructor or create, and uses it to
 * fill any fragment passed to injectMembers.
 */
package org.taldabex.forbilinstitue.feature.bookmark;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns BookmarkFragment.presenter directly, so that field must stay non-private. It takes a
 * provider value on every call.
 */
public final class BookmarkFragmentMembersInjector implements MembersInjector<BookmarkFragment> {
  private final Provider<BookmarkPresenter> presenterProvider;

  public BookmarkFragmentMembersInjector(Provider<BookmarkPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookmarkFragment> create(
      Provider<BookmarkPresenter> presenterProvider) {
    return new BookmarkFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookmarkFragment instance) {
    // Rejects a null fragment with a message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
