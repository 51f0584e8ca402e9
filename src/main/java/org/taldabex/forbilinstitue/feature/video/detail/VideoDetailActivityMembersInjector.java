/*
 * Fills a VideoDetailActivity's session manager and presenter fields, drawing one fresh value from
 * each provider on every injectMembers call. create is a static shortcut to the constructor.
 */
package org.taldabex.forbilinstitue.feature.video.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.util.SessionManager;

public final class VideoDetailActivityMembersInjector implements MembersInjector<VideoDetailActivity> {
    private final Provider<SessionManager> appUtilProvider;
    private final Provider<VideoDetailPresenter> presenterProvider;

    public VideoDetailActivityMembersInjector(Provider<SessionManager> appUtilProvider,
            Provider<VideoDetailPresenter> presenterProvider) {
        // Assertions run only when enabled, so otherwise a null provider fails later, inside
        // injectMembers.
        assert appUtilProvider != null;
        this.appUtilProvider = appUtilProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoDetailActivity> create(Provider<SessionManager> appUtilProvider,
            Provider<VideoDetailPresenter> presenterProvider) {
        return new VideoDetailActivityMembersInjector(appUtilProvider, presenterProvider);
    }

    @Override
    public void injectMembers(VideoDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Works by direct field assignment, which depends on these fields staying package-visible
        // in this package.
        instance.appUtil = appUtilProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
