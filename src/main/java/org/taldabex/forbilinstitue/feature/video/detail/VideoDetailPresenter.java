/*
 * Holds the Article on display and decides what the video screen shows. loadVideoDetail stores the
 * Article, then either loads comments for a logged-in user or shows the prompt view. Each request
 * goes through ApiService with applySchedulers, is added to the shared CompositeDisposable, and
 * reports success back to the view; ErrorObserver receives the view for the failure path.
 * loadVideoDetail must run before loadComments or postComment, which both read the stored
 * Article's id.
 */
package org.taldabex.forbilinstitue.feature.video.detail;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.article2.Article;
import org.taldabex.forbilinstitue.model.response.comment.CommentResponse;
import org.taldabex.forbilinstitue.util.SessionManager;

class VideoDetailPresenter extends BasePresenter<VideoDetailView> {

    /**
     * Set only by loadVideoDetail.
     */
    private Article videoDetail;

    VideoDetailPresenter(CompositeDisposable disposables, ApiService dataManager, SessionManager appUtils) {
        super(disposables, dataManager, appUtils);
    }

    void postComment(String content) {
        // Progress is shown before the request; in this class only the success handler hides it.
        getView().showProgress();
        getCompositeDisposable().add(
                dataManager.postVideoComment(appUtils.getToken(), videoDetail.getId().intValue(), content)
                        .compose(applySchedulers())
                        .subscribeWith(new ErrorObserver<CommentResponse>(getView()) {
                            @Override
                            protected void handleResponse(CommentResponse response) {
                                getView().hideProgress();
                                // On success the input is cleared and the returned comment is
                                // appended without reloading the whole list.
                                getView().clearCommentInput();
                                getView().addComment(response);
                            }
                        }));
    }

    void loadVideoDetail(Article article) {
        videoDetail = article;
        if (appUtils.isLoggedIn()) {
            loadComments();
        } else {
            getView().showEnjoyView();
        }
    }

    void loadComments() {
        // The comment panel is shown first, so progress and results appear inside it; this path
        // also runs after sign-in.
        getView().showCommentView();
        getView().showProgress();
        getCompositeDisposable().add(dataManager.getVideoComments(videoDetail.getId().intValue())
                .compose(applySchedulers())
                .subscribeWith(new ErrorObserver<List<CommentResponse>>(getView()) {
                    @Override
                    protected void handleResponse(List<CommentResponse> comments) {
                        getView().hideProgress();
                        getView().showComments(comments);
                    }
                }));
    }
}
