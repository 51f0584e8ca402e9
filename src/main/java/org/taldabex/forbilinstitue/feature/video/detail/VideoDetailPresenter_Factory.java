/*
 * Builds VideoDetailPresenter instances. Each get call takes a fresh value from each of the three
 * providers, passes them to the constructor, and then runs the members injector on the new object
 * before returning it. create is a static shortcut to the constructor, which keeps the four
 * collaborators after asserting that they are not null.
 */
package org.taldabex.forbilinstitue.feature.video.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

public final class VideoDetailPresenter_Factory implements Factory<VideoDetailPresenter> {
    /**
     * Applied in get only after construction, so any members it fills are set after the
     * constructor has finished.
     */
    private final MembersInjector<VideoDetailPresenter> membersInjector;

    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<ApiService> dataManagerProvider;

    private final Provider<SessionManager> appUtilProvider;

    public VideoDetailPresenter_Factory(MembersInjector<VideoDetailPresenter> membersInjector,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<ApiService> dataManagerProvider,
            Provider<SessionManager> appUtilProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert appUtilProvider != null;
        this.appUtilProvider = appUtilProvider;
    }

    public static Factory<VideoDetailPresenter> create(MembersInjector<VideoDetailPresenter> membersInjector,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<ApiService> dataManagerProvider,
            Provider<SessionManager> appUtilProvider) {
        return new VideoDetailPresenter_Factory(membersInjector, disposablesProvider, dataManagerProvider, appUtilProvider);
    }

    @Override
    public VideoDetailPresenter get() {
        // Every call constructs a new presenter; this class caches no instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new VideoDetailPresenter(disposablesProvider.get(), dataManagerProvider.get(), appUtilProvider.get()));
    }
}
