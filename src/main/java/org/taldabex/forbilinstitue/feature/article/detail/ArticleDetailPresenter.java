/*
 * Holds the state behind the article screen: the current Article, whether it is bookmarked, and a
 * Box of bookmarked articles from the injected BoxStore. Remote calls for the article, its
 * comments and a new comment go through dataManager, run with applySchedulers and are added to the
 * composite disposable. Each one subscribes an ErrorObserver whose handleResponse casts the result
 * and updates the view. The view must be attached, and displayArticle or loadArticle called,
 * before any other method, since all of them read article.
 */
package org.taldabex.forbilinstitue.feature.article.detail;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.article.Article;
import org.taldabex.forbilinstitue.model.response.comment.CommentResponse;
import org.taldabex.forbilinstitue.util.SessionManager;

class ArticleDetailPresenter extends BasePresenter<ArticleDetailView> {
    /**
     * Set by displayArticle, or as an id-only placeholder by loadArticle.
     */
    private Article article;
    private Box<Article> bookmarkBox;
    /**
     * Starts false, is set by updateBookmarkState and is flipped by toggleBookmark.
     */
    private boolean isBookmarked;

    ArticleDetailPresenter(CompositeDisposable compositeDisposable,
                           ApiService apiService,
                           SessionManager preferences,
                           BoxStore boxStore) {
        super(compositeDisposable, apiService, preferences);
        this.bookmarkBox = boxStore.boxFor(Article.class);
    }

    void loadArticle(int id) {
        getView().showProgress();
        // The placeholder carries only the id, so comment, bookmark and share calls can read an id
        // before the response arrives. displayArticle replaces it when the response comes.
        article = new Article();
        article.setId(id);
        getCompositeDisposable().add(dataManager.getArticleDetail(id)
            .compose(applySchedulers())
            .subscribeWith(new ErrorObserver(getView()) {
                protected void onArticleLoaded(Article article) {
                    getView().hideProgress();
                    displayArticle(article);
                }

                @Override protected void handleResponse(Object o) {
                    onArticleLoaded((Article) o);
                }
            }));
    }

    void postComment(String text) {
        getView().showProgress();
        // Sends the session token from appUtils with the article id narrowed to int.
        getCompositeDisposable().add(dataManager.postArticleComment(appUtils.getToken(), (int) article.getId(), text)
            .compose(applySchedulers())
            .subscribeWith(new ErrorObserver(getView()) {
                protected void onCommentPosted(CommentResponse comment) {
                    getView().hideProgress();
                    // The input is cleared and the returned comment is appended to the list
                    // locally; the whole list is not reloaded.
                    getView().clearCommentInput();
                    getView().addComment(comment);
                }

                @Override protected void handleResponse(Object o) {
                    onCommentPosted((CommentResponse) o);
                }
            }));
    }

    void displayArticle(Article article) {
        this.article = article;
        getView().showArticle(article);
        // Comments are only available to signed-in users
        if (appUtils.isLoggedIn()) {
            loadComments();
        } else {
            getView().showEnjoyView();
        }
    }

    void updateBookmarkState() {
        // Box.get returns null when no entity with that id is stored, so a non-null result means
        // bookmarked.
        Article bookmarkedArticle = bookmarkBox.get(article.getId());
        isBookmarked = bookmarkedArticle != null;
        if (isBookmarked) {
            getView().showBookmarked();
        } else {
            getView().showUnbookmarked();
        }
    }

    void toggleBookmark() {
        // This relies on isBookmarked matching the store, as set by updateBookmarkState. For
        // example, false leads to put, a filled icon, a toast, and the flag becoming true.
        if (isBookmarked) {
            bookmarkBox.remove(article);
            getView().showUnbookmarked();
            getView().showBookmarkRemovedMessage();
        } else {
            bookmarkBox.put(article);
            getView().showBookmarked();
            getView().showBookmarkAddedMessage();
        }

        isBookmarked = !isBookmarked;
    }

    void shareArticle() {
        // The URL is joined from language, id and slug. For language "en", id 42 and slug "abc",
        // the path is /en/article/42/abc.
        String url = "http://publisher.example/" +
            appUtils.getLanguage() + "/article/" +
            article.getId() + "/" +
            article.getArticleSlug();
        getView().shareLink(url);
    }

    void loadComments() {
        // Switches to the comment box before fetching, so the same call also serves the reload
        // after a successful login.
        getView().showCommentView();
        getView().showProgress();
        getCompositeDisposable().add(dataManager.getArticleComments((int) article.getId())
            .compose(applySchedulers())
            .subscribeWith(new ErrorObserver(getView()) {
                protected void onCommentsLoaded(List<CommentResponse> comments) {
                    getView().hideProgress();
                    getView().showComments(comments);
                }

                @Override protected void handleResponse(Object o) {
                    onCommentsLoaded((List<CommentResponse>) o);
                }
            }));
    }
}
