package org.taldabex.forbilinstitue.feature.sector;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.category.CategoryListResponse;
import org.taldabex.forbilinstitue.util.SessionManager;

/**
 * Fetches the category list for the current user and language and drives a SectorView through
 * progress and result. attachView must come before loadCategories, because getView is used at
 * once.
 */
class SectorPresenter extends BasePresenter<SectorView> {

    SectorPresenter(io.reactivex.disposables.CompositeDisposable compositeDisposable, ApiService dataManager, SessionManager appUtils) {
        super(compositeDisposable, dataManager, appUtils);
    }

    void loadCategories() {
        // Progress is shown before the request starts. On success it is hidden and the list is
        // shown. Failures are handled by ErrorObserver with the same view.
        getView().showProgress();
        getCompositeDisposable().add(dataManager
                .getCategories(appUtils.getToken(), appUtils.getLanguage())
                .compose(applySchedulers())
                .subscribeWith(new ErrorObserver<CategoryListResponse>(getView()) {
                    @Override
                    protected void handleResponse(CategoryListResponse response) {
                        getView().hideProgress();
                        // Only the data list inside the response wrapper is passed on to the view.
                        getView().showCategories(response.getData());
                    }
                }));
    }

}
