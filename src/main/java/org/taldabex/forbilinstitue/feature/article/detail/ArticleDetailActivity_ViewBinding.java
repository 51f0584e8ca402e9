/*
 * Connects ArticleDetailActivity's @BindView fields, click handler and drawables to the inflated
 * layout, and undoes those links on unbind. The constructor looks up each view id in the source
 * view and assigns it to the matching field of the target. It attaches debouncing click listeners
 * to the sign-in and comment buttons, both routed to onViewClicked, and loads the two bookmark
 * drawables. The two button views are kept as fields only so unbind can remove their listeners.
 */
package org.taldabex.forbilinstitue.feature.article.detail;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.taldabex.forbilinstitue.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ArticleDetailActivity target;
    private View btnSignInView;
    private View btnCommentView;

    public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup gets a description naming the field. The library's find helpers use it to
        // report a missing view or wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'",
            CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.viewEnjoy = Utils.findRequiredViewAsType(source, R.id.view_enjoy, "field 'viewEnjoy'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
            RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.viewComment = Utils.findRequiredViewAsType(source, R.id.view_comment, "field 'viewComment'",
            LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onViewClicked'");
        btnSignInView = view;
        // DebouncingOnClickListener drops extra clicks that come in quick succession, so a double
        // tap does not post a comment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onViewClicked'");
        btnCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        Context context = source.getContext();
        // The drawables come from the source view's context through ContextCompat, so lookups
        // behave the same across platform versions.
        target.bookmarkBorder = ContextCompat.getDrawable(context, R.drawable.ic_bookmark_border);
        target.bookmarkWhite = ContextCompat.getDrawable(context, R.drawable.ic_bookmark_white);
    }

    @Override public void unbind() {
        ArticleDetailActivity target = this.target;
        // A second unbind fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // View fields are nulled so the target no longer references the old view tree. The
        // drawable fields are left as they are.
        target.toolbar = null;
        target.tvTitle = null;
        target.tvAuthor = null;
        target.tvDate = null;
        target.ivBanner = null;
        target.linearTitle = null;
        target.webview = null;
        target.progress = null;
        target.toolbarLayout = null;
        target.appBar = null;
        target.viewEnjoy = null;
        target.recyclerView = null;
        target.etComment = null;
        target.viewComment = null;

        // The listeners are removed as well, since they hold the target through their closures.
        btnSignInView.setOnClickListener(null);
        btnSignInView = null;
        btnCommentView.setOnClickListener(null);
        btnCommentView = null;
    }
}
