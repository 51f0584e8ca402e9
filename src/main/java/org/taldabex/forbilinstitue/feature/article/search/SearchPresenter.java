/*
 * Runs an article search for a query in the language given by appUtils and reports the outcome to
 * its SearchView. search shows progress, subscribes to the ApiService call on the schedulers from
 * applySchedulers, and keeps the subscription in the shared CompositeDisposable. On success it
 * hides progress, then shows the list and the total count. Errors are handled by ErrorObserver,
 * which receives the same view.
 */
package org.taldabex.forbilinstitue.feature.article.search;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.articlelist.ArticleListResponse;
import org.taldabex.forbilinstitue.util.SessionManager;

class SearchPresenter extends BasePresenter<SearchView> {

    @Inject
    SearchPresenter(CompositeDisposable compositeDisposable, ApiService dataManager, SessionManager helper) {
        super(compositeDisposable, dataManager, helper);
    }

    void search(String query) {
        getView().showProgress();
        getCompositeDisposable().add(dataManager.searchArticles(query, appUtils.getLanguage())
                .compose(applySchedulers())
                .subscribeWith(new ErrorObserver<ArticleListResponse>(getView()) {
                    @Override
                    protected void handleResponse(ArticleListResponse response) {
                        SearchPresenter.this.getView().hideProgress();
                        SearchPresenter.this.getView().showResults(response.getData());
                        // The count comes from the pagination total in the response meta, not from
                        // the size of data, so it may differ from the number of rows in the list.
                        SearchPresenter.this.getView().showResultCount(response.getMeta().getPagination().getTotal().intValue(), query);
                    }
                }));
    }


}
