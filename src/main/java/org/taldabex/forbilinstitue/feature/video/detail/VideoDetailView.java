/*
 * Callbacks the presenter uses to update the video screen, adding comment list changes and the
 * prompt or comment panel switch to BaseView.
 */
package org.taldabex.forbilinstitue.feature.video.detail;

import java.util.List;

import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.taldabex.forbilinstitue.model.response.comment.CommentResponse;

public interface VideoDetailView extends BaseView {
    void showComments(List<CommentResponse> comments);
    void addComment(CommentResponse comment);
    void showEnjoyView();
    void showCommentView();
    void clearCommentInput();
}
