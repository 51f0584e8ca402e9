/*
 * Backs the bookmark screen with the ObjectBox store: loadArticles shows every stored Article and
 * subscribes to a query over the whole box, so each store change replaces the cached list and the
 * view's items. filterArticles searches that cached list by title, shareArticle builds a link from
 * the current language and the article's id and slug, and deleteArticle removes from the box,
 * which then reaches the view through the subscription. loadArticles must run before the other
 * methods, since it sets articleBox and subscription.
 */
package org.taldabex.forbilinstitue.feature.bookmark;

import io.reactivex.Observable;
import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.android.AndroidScheduler;
import io.objectbox.query.Query;
import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DataSubscription;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.model.response.article.Article;
import org.taldabex.forbilinstitue.util.SessionManager;

class BookmarkPresenter extends BasePresenter<BookmarkView> {
    private BoxStore boxStore;
    /**
     * Set in loadArticles and cancelled in detachView.
     */
    private DataSubscription subscription;
    private Box<Article> articleBox;
    /**
     * Latest query results from the store observer; filterArticles reads from here, not from the
     * adapter.
     */
    private List<Article> articles;

    BookmarkPresenter(CompositeDisposable compositeDisposable,
                      ApiService apiService,
                      SessionManager sessionManager,
                      BoxStore boxStore) {
        super(compositeDisposable, apiService, sessionManager);
        this.boxStore = boxStore;
    }


    @Override
    public void detachView() {
        // Stops store deliveries before the base class detaches the view.
        subscription.cancel();
        super.detachView();
    }

    void filterArticles(final String query) {
        // Runs synchronously on the calling thread since no scheduler is applied; the match is a
        // case-insensitive substring test on the title. Example: the query "Tax" matches the title
        // "new tax rules" because both sides are lowercased first.
        Observable.fromIterable(articles)
                .filter(new Predicate<Article>() {
                    @Override
                    public boolean test(Article article) {
                        return article.getTitle().toLowerCase().contains(query.toLowerCase());
                    }
                })
                .toList()
                .subscribe(new Consumer<List<Article>>() {
                    @Override
                    public void accept(List<Article> articleList) {
                        // Filter results go to showFilteredArticles, which also scrolls to the top.
                        getView().showFilteredArticles(articleList);
                    }
                });
    }

    void shareArticle(Article article) {
        // The link joins a fixed site prefix, the language, the word article, the id and the slug
        // with slashes.
        String link = "http://site.example/" + appUtils.getLanguage() + "/article/" + article.getId() + "/" + article.getArticleSlug();
        getView().shareLink(link);
    }

    void deleteArticle(Article article) {
        // No view call here: the removal reaches the screen through the query subscription's next
        // delivery.
        articleBox.remove(article);
    }

    void loadArticles() {

        // The box covers all Article rows and the query has no conditions, so it matches every
        // stored bookmark.
        articleBox = boxStore.boxFor(Article.class);
        Query<Article> query = articleBox.query()
                .build();
        // The first list comes straight from getAll so the screen fills at once; the empty-state
        // toast fires when count is 0.
        getView().showArticles(articleBox.getAll());
        if (articleBox.count() <= 0) {
            getView().showEmptyState();
        }
        // Results are delivered on the Android main thread, where the adapter may be updated; each
        // delivery overwrites articles, which filterArticles reads.
        subscription = query.subscribe()
                .on(AndroidScheduler.mainThread())
                .observer(new DataObserver<List<Article>>() {
                    @Override
                    public void onData(List<Article> results) {
                        articles = results;
                        getView().updateArticles(results);
                    }
                });


    }
}
