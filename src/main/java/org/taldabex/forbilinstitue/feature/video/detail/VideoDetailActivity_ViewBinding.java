/*
 * Connects a VideoDetailActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching field, and routes both buttons to onViewClicked through debouncing
 * listeners. unbind undoes this exactly once: it clears the fields and detaches the listeners, and
 * a second call throws.
 */
package org.taldabex.forbilinstitue.feature.video.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;

import org.taldabex.forbilinstitue.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
    private VideoDetailActivity target;

    /**
     * The button views are kept only so that unbind can remove their listeners.
     */
    private View btnSignInView;
    private View btnCommentView;

    public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted string names the field in that error.
        target.youtubeView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youtubeView'", YouTubePlayerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.viewEnjoy = Utils.findRequiredViewAsType(source, R.id.view_enjoy, "field 'viewEnjoy'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.viewComment = Utils.findRequiredViewAsType(source, R.id.view_comment, "field 'viewComment'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onViewClicked'");
        btnSignInView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap does not post
        // a comment twice or open sign-in twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onViewClicked'");
        btnCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        VideoDetailActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.youtubeView = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvContent = null;
        target.viewEnjoy = null;
        target.recyclerView = null;
        target.etComment = null;
        target.viewComment = null;

        // Clearing the listeners stops the buttons from holding references back to the activity.
        btnSignInView.setOnClickListener(null);
        btnSignInView = null;
        btnCommentView.setOnClickListener(null);
        btnCommentView = null;
    }
}
