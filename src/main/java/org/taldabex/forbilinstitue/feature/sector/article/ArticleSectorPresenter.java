/*
 * Loads one sector's article list from the API in the session's language and hands it to the
 * attached view. loadArticles turns the spinner on first; on success it turns it off and then
 * shows the articles. Failures go to the ErrorObserver, which is given the view. The subscription
 * is added to the presenter's CompositeDisposable.
 */
package org.taldabex.forbilinstitue.feature.sector.article;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.articlelist.ArticleListResponse;
import org.taldabex.forbilinstitue.util.SessionManager;

public class ArticleSectorPresenter extends BasePresenter<ArticleSectorView> {

    @Inject
    ArticleSectorPresenter(CompositeDisposable disposables, ApiService dataManager, SessionManager appUtils) {
        super(disposables, dataManager, appUtils);
    }

    void loadArticles(int sectorId) {
        // A view must be attached, since getView() is used before the request is even built.
        getView().showProgress();
        // Keeping the subscription in the shared CompositeDisposable lets it be disposed together
        // with the presenter's other work.
        getCompositeDisposable().add(
                dataManager.getCategoryArticles(sectorId, appUtils.getLanguage())
                        .compose(applySchedulers())
                        .subscribeWith(new ErrorObserver<ArticleListResponse>(getView()) {
                            @Override
                            protected void handleResponse(ArticleListResponse response) {
                                // The spinner is turned off before the list is set, so the rows
                                // appear with refreshing already stopped.
                                getView().hideProgress();
                                getView().showArticles(response.getData());
                            }
                        }));
    }
}
