/*
 * Fetches the video list in the session language, keeps it, and shows it. Search queries then
 * filter that kept list by title and send the matches to updateVideos. A successful load sets the
 * kept list before the view is updated, and each reload replaces it. Load failures go to the
 * ErrorObserver, which is given the view. The load subscription is added to the
 * CompositeDisposable.
 */
package org.taldabex.forbilinstitue.feature.video;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.article2.Article;
import org.taldabex.forbilinstitue.model.response.article2.ArticleResponse;
import org.taldabex.forbilinstitue.util.SessionManager;

public class VideoPresenter extends BasePresenter<VideoView> {
    /**
     * Holds the last full list; filterVideos always starts from this unfiltered copy, so deleting
     * letters from a query brings rows back.
     */
    private List<Article> videos;

    @Inject
    VideoPresenter(CompositeDisposable disposable, ApiService dataManager, SessionManager appUtils) {
        super(disposable, dataManager, appUtils);
    }

    void filterVideos(final String query) {
        // Nothing to filter until the videos have been loaded.
        if (videos == null) {
            return;
        }
        // No scheduler is applied here, so filtering runs synchronously on the calling thread.
        Observable.fromIterable(videos)
                .filter(new Predicate<Article>() {
                    @Override
                    public boolean test(Article article) {
                        // A case-insensitive substring match: the query "cat" matches the title
                        // "Wild Cats", and an empty query matches every title.
                        return article.getTitle().toLowerCase().contains(query.toLowerCase());
                    }
                })
                .toList()
                .subscribe(new Consumer<List<Article>>() {
                    @Override
                    public void accept(List<Article> articles) {
                        getView().updateVideos(articles);
                    }
                });
    }

    void loadVideos() {
        // A view must be attached, since getView() is called before the request starts.
        getView().showProgress();
        getCompositeDisposable().add(
                dataManager.getVideos(appUtils.getLanguage())
                        .compose(applySchedulers())
                        .subscribeWith(new ErrorObserver<ArticleResponse>(getView()) {
                            @Override
                            protected void handleResponse(ArticleResponse response) {
                                // The full list is stored before the view is updated, so a search
                                // typed right after a load filters the new data.
                                videos = response.getArticles();
                                getView().hideProgress();
                                getView().showVideos(response.getArticles());
                            }
                        }));
    }
}
