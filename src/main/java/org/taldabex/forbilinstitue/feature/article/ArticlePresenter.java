/*
 * Loads the home feed for the session's language and splits it across the view's sections.
 * loadArticles shows progress, asks ApiService for the feed, applies the base presenter's
 * schedulers and subscribes with an ErrorObserver built on the view. The resulting disposable goes
 * into the shared CompositeDisposable. On a response the handler hides progress, passes some lists
 * straight to the view and cuts others into prefixes with take.
 */
package org.taldabex.forbilinstitue.feature.article;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.article.Article;
import org.taldabex.forbilinstitue.model.response.article.HomeFeed;
import org.taldabex.forbilinstitue.util.SessionManager;

class ArticlePresenter extends BasePresenter<ArticleView> {

    ArticlePresenter(io.reactivex.disposables.CompositeDisposable compositeDisposable, ApiService dataManager, SessionManager appUtils) {
        super(compositeDisposable, dataManager, appUtils);
    }

    void loadArticles() {
        getView().showProgress();

        getCompositeDisposable().add(dataManager.getArticles(appUtils.getLanguage())
                .compose(applySchedulers())
                .subscribeWith(new ErrorObserver<HomeFeed>(getView()) {
                    @Override
                    protected void handleResponse(HomeFeed response) {
                        getView().hideProgress();

                        getView().showTopStories(response.getSlider());
                        getView().showLatest(response.getLateArticles());
                        // fromIterable over a list with take and toList emits synchronously, so
                        // the view gets the first two popular articles before the next line runs.
                        // A shorter list passes through whole, and an empty one yields an empty
                        // list.
                        io.reactivex.Observable.fromIterable(response.getPopularArticles())
                                .take(2)
                                .toList()
                                .subscribe(new Consumer<List<Article>>() {
                                    @Override
                                    public void accept(List<Article> articles) {
                                        getView().showPopular(articles);
                                    }
                                });
                        // Featured reuses the same popular list, taking up to four, so its first
                        // two items repeat the popular section.
                        io.reactivex.Observable.fromIterable(response.getPopularArticles())
                                .take(4)
                                .toList()
                                .subscribe(new Consumer<List<Article>>() {
                                    @Override
                                    public void accept(List<Article> articles) {
                                        getView().showFeatured(articles);
                                    }
                                });
                        getView().showBanners(response.getAdBanners());
                        getView().showRecent(response.getLateArticlesThird());
                        // Ad banners are the first two featured articles.
                        io.reactivex.Observable.fromIterable(response.getFeaturedArticles())
                                .take(2)
                                .toList()
                                .subscribe(new Consumer<List<Article>>() {
                                    @Override
                                    public void accept(List<Article> articles) {
                                        getView().showAdBanners(articles);
                                    }
                                });

                        // showMore gets all but the last two featured articles, and only when
                        // there are more than two. With five, it receives items 0 to 2, which
                        // overlap the two ad banners.
                        int length = response.getFeaturedArticles().size();
                        if (length > 2) {
                            io.reactivex.Observable.fromIterable(response.getFeaturedArticles())
                                    .take(length - 2)
                                    .toList()
                                    .subscribe(new Consumer<List<Article>>() {
                                        @Override
                                        public void accept(List<Article> articles) {
                                            getView().showMore(articles);
                                        }
                                    });
                        }
                    }
                }));
    }
}
