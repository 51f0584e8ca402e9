/*
 * Shows the articles that match a search query. The query travels in the launching Intent, and
 * onCreate hands it to the injected SearchPresenter. The presenter then calls back into the
 * SearchView methods to show or hide the loading dialog, fill the list and show the count or an
 * error. Tapping a row opens that article's detail screen. The presenter is attached in onCreate
 * and detached in onDestroy, so its callbacks reach this screen only between those two points.
 */
package org.taldabex.forbilinstitue.feature.article.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.ToolbarActivity;
import org.taldabex.forbilinstitue.base.recycler.RecyclerTouchListener;
import org.taldabex.forbilinstitue.feature.article.ArticleAdapter;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivity;
import org.taldabex.forbilinstitue.model.response.article.Article;

public class SearchActivity extends ToolbarActivity implements SearchView {

    @BindView(R.id.tv_result_count)
    TextView tvResultCount;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    SearchPresenter presenter;

    /**
     * Builds the Intent that starts this screen. The query is stored under the "data" key, and
     * onCreate reads it back under the same key, so the two places must stay in step.
     */
    public static Intent createIntent(Context context, String query) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("data", query);
        return intent;
    }


    @Override
    public void showResultCount(int count, String query) {
        tvResultCount.setText(String.format(getString(R.string.result_count), count, query));
    }

    @Override
    public void showResults(List<Article> articlesList) {
        // Each call builds a new adapter over the given list. The click handler below looks up
        // rows in this adapter, so a tapped position maps to the Article at that index of
        // articlesList.
        ArticleAdapter adapter = new ArticleAdapter(this, articlesList, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Takes the position reported by RecyclerTouchListener, fetches that Article from
                // the adapter and passes it to the detail screen's Intent.
                startActivityAnimated(ArticleDetailActivity.createIntent(SearchActivity.this.context, adapter.getItem(position)));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public boolean isProgressShowing() {
        return progressDialog.isShowing();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the presenter field before attachView and search use it further down.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        actionBar.setDisplayHomeAsUpEnabled(true);
        presenter.attachView(this);
        // If the extra is missing, getStringExtra returns null, and that null is passed straight
        // to search.
        presenter.search(getIntent().getStringExtra("data"));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
