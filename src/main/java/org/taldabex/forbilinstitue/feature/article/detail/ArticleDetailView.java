/*
 * The callbacks ArticleDetailPresenter uses to drive the article screen, adding article, comment,
 * share and bookmark operations to the base view's progress and error methods.
 */
package org.taldabex.forbilinstitue.feature.article.detail;

import java.util.List;

import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.taldabex.forbilinstitue.model.response.article.Article;
import org.taldabex.forbilinstitue.model.response.comment.CommentResponse;

public interface ArticleDetailView extends BaseView {

    void showComments(List<CommentResponse> comments);

    void showArticle(Article article);

    void addComment(CommentResponse comment);

    void shareLink(String url);

    void showBookmarked();

    void showUnbookmarked();

    void showBookmarkAddedMessage();

    void showBookmarkRemovedMessage();

    void showEnjoyView();

    void showCommentView();

    void clearCommentInput();
}
