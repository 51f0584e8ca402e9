/*
 * Sets VideoFragment's settings and presenter fields. Each call to injectMembers calls each
 * provider once, settings first. The static create method wraps the constructor.
 */
package org.taldabex.forbilinstitue.feature.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.util.SessionManager;

public final class VideoFragmentMembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<SessionManager> settingsProvider;

  private final Provider<VideoPresenter> presenterProvider;

  public VideoFragmentMembersInjector(
      Provider<SessionManager> settingsProvider, Provider<VideoPresenter> presenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails in injectMembers.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<SessionManager> settingsProvider, Provider<VideoPresenter> presenterProvider) {
    return new VideoFragmentMembersInjector(settingsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // A null fragment is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
