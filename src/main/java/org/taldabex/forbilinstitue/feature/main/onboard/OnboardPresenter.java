/*
 * Fetches the onboarding item list and drives an OnboardView through progress and result.
 * attachView must come before loadOnboarding, since getView is used right away.
 */
package org.taldabex.forbilinstitue.feature.main.onboard;

import java.util.List;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.onboard.OnboardItem;
import org.taldabex.forbilinstitue.util.SessionManager;

class OnboardPresenter extends BasePresenter<OnboardView> {

    OnboardPresenter(io.reactivex.disposables.CompositeDisposable compositeDisposable, ApiService dataManager, SessionManager appUtils) {
        super(compositeDisposable, dataManager, appUtils);
    }

    void loadOnboarding() {
        // Progress is shown synchronously before the request starts. On success it is hidden and
        // then the items are shown. Failures go to ErrorObserver, which is given the same view.
        getView().showProgress();
        // Adding the subscription to the composite disposable means that disposing the composite
        // cancels an in-flight request.
        getCompositeDisposable().add(dataManager
                .getOnboarding()
                .compose(applySchedulers())
                .subscribeWith(new ErrorObserver<List<OnboardItem>>(getView()) {
                    @Override
                    protected void handleResponse(List<OnboardItem> response) {
                        getView().hideProgress();
                        getView().showOnboardItems(response);
                    }
                }));
    }

}
