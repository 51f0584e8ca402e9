/*
 * Shows one article: its HTML body in a WebView, a banner image, the title, author and date line,
 * a comment list, and bookmark and share actions in the menu. The activity is the passive view for
 * ArticleDetailPresenter. onCreate injects dependencies, binds views, builds the comment list and
 * attaches itself, then gives the presenter either the Article parcel from the intent or an id to
 * fetch. The presenter calls back through the ArticleDetailView methods to fill views, toggle
 * progress and switch between the sign-in prompt and the comment box. Links tapped inside the
 * article body open outside the WebView.
 */
package org.taldabex.forbilinstitue.feature.article.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import java.util.List;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseActivity;
import org.taldabex.forbilinstitue.base.GlideProvider;
import org.taldabex.forbilinstitue.feature.auth.login.LoginActivity;
import org.taldabex.forbilinstitue.model.response.article.Article;
import org.taldabex.forbilinstitue.model.response.comment.CommentResponse;
import org.taldabex.forbilinstitue.util.SessionManager;
import org.taldabex.forbilinstitue.util.helper.DateFormatter;
import org.taldabex.forbilinstitue.util.helper.FormValidator;
import org.taldabex.forbilinstitue.util.helper.customtab.CustomTabHelper;
import org.taldabex.forbilinstitue.util.helper.customtab.WebViewFallback;

public class ArticleDetailActivity extends BaseActivity implements ArticleDetailView {
    /**
     * Package-visible rather than private so the members injector can assign presenter and
     * preferences; both stay null until AndroidInjection.inject runs.
     */
    ArticleDetailPresenter presenter;
    SessionManager preferences;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_author) TextView tvAuthor;
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.iv_banner) ImageView ivBanner;
    @BindView(R.id.linear_title) LinearLayout linearTitle;
    @BindView(R.id.webview) WebView webview;
    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.toolbar_layout) CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar) AppBarLayout appBar;
    @BindView(R.id.view_enjoy) LinearLayout viewEnjoy;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.et_comment) EditText etComment;
    @BindView(R.id.view_comment) LinearLayout viewComment;
    /**
     * The two icons that showBookmarked and showUnbookmarked swap onto the bookmark menu item.
     */
    @BindDrawable(R.drawable.ic_bookmark_border) Drawable bookmarkBorder;
    @BindDrawable(R.drawable.ic_bookmark_white) Drawable bookmarkWhite;
    private CommentAdapter commentAdapter;
    /**
     * Assigned in onCreateOptionsMenu. The bookmark icon methods dereference it, so they depend on
     * the menu having been created first.
     */
    private MenuItem bookmarkMenuItem;

    /**
     * Puts the article under the "data" key, which onCreate reads back with getParcelableExtra.
     */
    public static Intent createIntent(Context context, Article article) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("data", article);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so presenter and preferences are set before
        // anything below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // An empty title keeps the expanded toolbar blank; the offset listener added in
            // showArticle sets the real title only once the bar collapses.
            actionBar.setTitle("");
        }
        // commentAdapter has to exist before the presenter receives the article, because
        // displayArticle can lead to showComments and addComment.
        setupRecyclerView();
        presenter.attachView(this);

        // Use the article passed in directly, otherwise load it by its id
        Article article = getIntent().getParcelableExtra("data");
        if (article != null) {
            presenter.displayArticle(article);
        } else {
            // With neither extra present the id falls back to 0, and that id is requested.
            int articleId = getIntent().getIntExtra("id", 0);
            presenter.loadArticle(articleId);
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_article_detail, menu);
        bookmarkMenuItem = menu.findItem(R.id.action_bookmark);
        // The presenter looks up the current article in the bookmark store and sets the icon. It
        // reads the article that onCreate already handed over.
        presenter.updateBookmarkState();
        return true;
    }

    @Override protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Bookmark and share are passed to the presenter and consume the event. Any other item, such
     * as the home-up arrow, is left to the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean status = true;
        int id = item.getItemId();
        switch (id) {
            case R.id.action_bookmark:
                presenter.toggleBookmark();
                break;
            case R.id.action_share:
                presenter.shareArticle();
                break;
            default:
                status = super.onOptionsItemSelected(item);
                break;
        }
        return status;
    }

    @Override public void showComments(List<CommentResponse> comments) {
        commentAdapter.setComments(comments);
    }

    @Override public void showArticle(final Article article) {
        // This CSS is prepended to the article HTML so links in the body are red and not
        // underlined.
        String meta = "<style>a{color:#d00c0c; text-decoration:none}</style>";
        webview.setWebViewClient(new ArticleWebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        // The HTML is loaded from a string with no base URL. The client's page start and finish
        // callbacks show and hide the page progress bar.
        webview.loadDataWithBaseURL(null, meta + article.getContent(), "text/html", "UTF-8", null);

        GlideProvider.with(this)
            .load(article.getFeaturedImage())
            .centerCrop()
            .into(ivBanner);
        tvTitle.setText(article.getTitle());
        tvAuthor.setText(String.format(getString(R.string.posted_by), article.getAuthor()));
        // The date uses the given pattern in the language stored in preferences, then is joined
        // with the category as "date / category".
        String date = DateFormatter.format(article.getPublishedAt(), "dd MMMM yyyy", preferences.getLanguage());
        tvDate.setText(date + " / " + article.getCategory());

        // Show the article title in the toolbar only while the app bar is fully collapsed
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isCollapsed = false;
            // -1 means "not read yet"; the scroll range is read on the first callback and kept for
            // every later one.
            int totalScrollRange = -1;

            @Override public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
                if (totalScrollRange == -1) totalScrollRange = appBar.getTotalScrollRange();
                // verticalOffset runs from 0 down to minus the range. With a range of 300, an
                // offset of -300 gives 0, so the bar is fully collapsed and the title is shown.
                if (totalScrollRange + verticalOffset == 0) {
                    toolbarLayout.setTitle(article.getTitle());
                    isCollapsed = true;
                } else if (isCollapsed) {
                    toolbarLayout.setTitle(" ");
                    isCollapsed = false;
                }
            }
        });
    }

    @Override public void addComment(CommentResponse comment) {
        commentAdapter.addComment(comment);
    }

    @Override public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override public void hideProgress() {
        hideLoading();
    }

    @Override public void shareLink(String url) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(android.content.Intent.EXTRA_TEXT, url);
        // Hands the URL as plain text to a system chooser so the user picks the target app.
        startActivity(Intent.createChooser(share, "Share link using"));
    }

    @Override public boolean isProgressShowing() {
        // Reports the dialog-style progressDialog from BaseActivity, not the page progress bar.
        return progressDialog.isShowing();
    }

    public void setupRecyclerView() {
        commentAdapter = new CommentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on the list, so it does not scroll on its own inside the
        // page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(commentAdapter);
    }

    @Override public void showProgress() {
        showLoading();
    }

    @OnClick({R.id.btn_sign_in, R.id.btn_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_in:
                // Login is started for a result with request code 100. onActivityResult reloads
                // comments when it returns RESULT_OK.
                startActivityForResultAnimated(LoginActivity.createIntent(this, true), 100);
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.scale_out);
                break;
            case R.id.btn_comment:
                String comment = etComment.getText().toString();
                // Posts only when FormValidator does not report the text blank. The field is
                // cleared later by clearCommentInput, after the server answers.
                if (!FormValidator.isBlank(etComment, comment)) {
                    presenter.postComment(comment);
                }
                break;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any started activity that returns RESULT_OK reloads
        // comments. That call also switches the screen to the comment view.
        if (resultCode == RESULT_OK) {
            presenter.loadComments();
        }
    }

    @Override public void showBookmarked() {
        bookmarkMenuItem.setIcon(bookmarkWhite);
    }

    @Override public void showUnbookmarked() {
        bookmarkMenuItem.setIcon(bookmarkBorder);
    }

    @Override public void showBookmarkAddedMessage() {
        showToast(R.string.added_to_bookmark_success);
    }

    @Override public void showBookmarkRemovedMessage() {
        showToast(R.string.article_removed_from_bookmark);
    }

    @Override public void showEnjoyView() {
        viewEnjoy.setVisibility(View.VISIBLE);
        viewComment.setVisibility(View.GONE);
    }

    @Override public void showCommentView() {
        viewEnjoy.setVisibility(View.GONE);
        viewComment.setVisibility(View.VISIBLE);
    }

    @Override public void clearCommentInput() {
        etComment.setText("");
    }

    public void showPageProgress() {
        // isShown is also false when an ancestor is hidden. The checks make repeated calls do
        // nothing.
        if (progress != null && !progress.isShown()) progress.setVisibility(View.VISIBLE);
    }

    public void hidePageProgress() {
        if (progress != null && progress.isShown()) progress.setVisibility(View.GONE);
    }

    /**
     * An inner class, so it can reach the activity's progress methods and pass the activity as the
     * context for the custom tab.
     */
    private class ArticleWebViewClient extends WebViewClient {

        @Override public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hidePageProgress();
        }

        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showPageProgress();
        }

        // Links inside the article open in a custom tab instead of the WebView
        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true below stops the WebView from loading the tapped URL itself.
            super.shouldOverrideUrlLoading(view, url);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            // The URL goes to CustomTabHelper, with a WebViewFallback handed along for it to use.
            CustomTabHelper.openCustomTab(ArticleDetailActivity.this, customTabsIntent, Uri.parse(url), new WebViewFallback());
            return true;
        }
    }
}
