/*
 * Shows one video article: its YouTube video in an embedded player, its title, date and excerpt,
 * and its comment thread. onCreate injects dependencies, binds views, builds the progress dialog
 * and comment list, attaches itself to the presenter and hands it the Article from the intent.
 * From then on the presenter drives the screen through the VideoDetailView callbacks, switching
 * between the prompt panel and the comment panel. The sign-in button returns here with request
 * code 100, which reloads comments, and the comment button posts through the presenter after a
 * blank check.
 */
package org.taldabex.forbilinstitue.feature.video.detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.feature.article.detail.CommentAdapter;
import org.taldabex.forbilinstitue.feature.auth.login.LoginActivity;
import org.taldabex.forbilinstitue.model.response.article2.Article;
import org.taldabex.forbilinstitue.model.response.comment.CommentResponse;
import org.taldabex.forbilinstitue.util.SessionManager;
import org.taldabex.forbilinstitue.util.helper.DateFormatter;
import org.taldabex.forbilinstitue.util.helper.FormValidator;

public class VideoDetailActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener,
        VideoDetailView {

    /**
     * Filled by the members injector, which assigns these package-visible fields directly during
     * AndroidInjection.inject.
     */
    @Inject
    VideoDetailPresenter presenter;
    @Inject
    SessionManager appUtil;

    /**
     * Bound views stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.youtube_view)
    YouTubePlayerView youtubeView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.view_enjoy)
    LinearLayout viewEnjoy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.view_comment)
    LinearLayout viewComment;

    /**
     * Built in setupRecyclerView; showComments and addComment need it, so it must exist before the
     * presenter can deliver any result.
     */
    private CommentAdapter commentAdapter;

    /**
     * Read from the Article in onCreate and cued once the player reports successful
     * initialization.
     */
    private String videoId;
    private ProgressDialog progressDialog;

    /**
     * The "data" key must match the one onCreate reads back with getParcelableExtra.
     */
    public static Intent createIntent(Context context, Article article) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("data", article);
        return intent;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // A recoverable failure shows the library's own dialog with request code 1, and
        // onActivityResult retries initialization from it. Any other failure is shown in a long
        // toast with the result text filled into the player_error format.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, 1).show();
        } else {
            Toast.makeText(this, String.format(getString(R.string.player_error), result.toString()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean restored) {
        // When restored is true the player kept its earlier state, so cueing again is skipped;
        // cueVideo prepares the video without starting playback.
        if (!restored) {
            player.cueVideo(videoId);
        }
    }

    @Override
    public void showComments(List<CommentResponse> comments) {
        commentAdapter.setComments(comments);
    }

    @Override
    public void addComment(CommentResponse comment) {
        commentAdapter.addComment(comment);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    protected YouTubePlayer.Provider getPlayerView() {
        return youtubeView;
    }

    /**
     * Turning off nested scrolling lets the list scroll together with its parent layout instead of
     * on its own.
     */
    public void setupRecyclerView() {
        commentAdapter = new CommentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(commentAdapter);
    }

    @Override
    public void showEnjoyView() {
        viewEnjoy.setVisibility(View.VISIBLE);
        viewComment.setVisibility(View.GONE);
    }

    @Override
    public void showCommentView() {
        viewEnjoy.setVisibility(View.GONE);
        viewComment.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearCommentInput() {
        etComment.setText("");
    }

    @Override
    public boolean isProgressShowing() {
        return progressDialog.isShowing();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes back from the player's error recovery dialog
        if (requestCode == 1) {
            getPlayerView().initialize("YOUR_YOUTUBE_API_KEY", this);
        } else if (resultCode == RESULT_OK & requestCode == 100) {
            presenter.loadComments();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so that the closing transition uses these animations
        // rather than the default ones.
        overridePendingTransition(R.anim.scale_in, R.anim.slide_out_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before anything below reads presenter or appUtil.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        ButterKnife.bind(this);

        // The dialog cannot be cancelled by the user, so it stays up until hideProgress dismisses
        // it. It must exist before loadVideoDetail, which may call showProgress straight away.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));

        // The adapter must exist before attachView and loadVideoDetail, because the presenter's
        // callbacks write into it.
        setupRecyclerView();
        presenter.attachView(this);

        Article article = getIntent().getParcelableExtra("data");
        // Without an Article nothing is loaded, the player is not initialized and the presenter
        // keeps no Article.
        if (article != null) {
            presenter.loadVideoDetail(article);
            videoId = article.getYoutubeId();
            youtubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

            tvTitle.setText(article.getTitle());
            // Formats the creation date with the full month name in the session's language.
            tvDate.setText(DateFormatter.format(article.getCreatedAt(), "dd MMMM yyyy", appUtil.getLanguage()));
            tvContent.setText(article.getExcerpt());
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling into this activity.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.btn_sign_in, R.id.btn_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_in:
                startActivityForResult(LoginActivity.createIntent(this, true), 100);
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.scale_out);
                break;
            case R.id.btn_comment:
                String comment = etComment.getText().toString();
                // The comment is posted only when FormValidator.isBlank returns false for the
                // text; the field itself is passed along with the text.
                if (!FormValidator.isBlank(etComment, comment))
                    presenter.postComment(comment);
                break;
        }
    }
}
