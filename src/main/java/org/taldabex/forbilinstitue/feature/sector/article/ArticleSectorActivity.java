/*
 * Shows the articles of one category in a pull-to-refresh list. onCreate reads the Category that
 * newIntent stored under the "data" key, keeps its id as sectorId and puts its title in the
 * toolbar. It then attaches the presenter and asks it for that sector's articles. The presenter
 * answers through the ArticleSectorView methods: showProgress and hideProgress drive the refresh
 * spinner, and showArticles fills the adapter. Tapping a row opens the detail screen for the
 * article at that position, and onDestroy detaches the presenter.
 */
package org.taldabex.forbilinstitue.feature.sector.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.ToolbarActivity;
import org.taldabex.forbilinstitue.base.recycler.RecyclerTouchListener;
import org.taldabex.forbilinstitue.feature.article.ArticleAdapter;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivity;
import org.taldabex.forbilinstitue.model.response.article.Article;
import org.taldabex.forbilinstitue.model.response.category.Category;

public class ArticleSectorActivity extends ToolbarActivity implements ArticleSectorView {
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;
    @Inject ArticleSectorPresenter presenter;

    private ArticleAdapter articleAdapter;

    private int sectorId;

    /**
     * The Category goes in under "data", the key onCreate reads back with getParcelableExtra, so
     * any other caller must use that same key.
     */
    public static Intent newIntent(Context context, Category category) {
        Intent intent = new Intent(context, ArticleSectorActivity.class);
        intent.putExtra("data", category);
        return intent;
    }

    @Override
    public void showArticles(List<Article> articles) {
        // The adapter is created empty in setupRecyclerView, so this call needs setupRecyclerView
        // to have run first.
        articleAdapter.setItems(articles);
    }

    @Override
    public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public boolean isProgressShowing() {
        return swipeRefresh.isRefreshing();
    }

    public void setupRecyclerView() {
        articleAdapter = new ArticleAdapter(this, new ArrayList<>(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(articleAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the touch listener and indexes the adapter's current
                // list.
                startActivityAnimated(ArticleDetailActivity.createIntent(context, articleAdapter.getItem(position)));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void showProgress() {
        swipeRefresh.setRefreshing(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injector fills presenter before super.onCreate runs, so the field is set before
        // anything later in this method uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_sector);
        // Binding has to follow setContentView, because the two views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Category category = getIntent().getParcelableExtra("data");
        // If the intent carries no "data" extra, category is null and this line throws a
        // NullPointerException.
        sectorId = category.getId().intValue();
        titleView.setText(category.getTitle());

        // The view is attached before the first load because loadArticles calls getView() at once.
        presenter.attachView(this);

        setupRecyclerView();
        setupSwipeRefresh();

        // Posting defers the first load to the view's message queue, so it runs after the setup
        // steps above have finished.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadArticles(sectorId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attachView call in onCreate.
        presenter.detachView();
        super.onDestroy();
    }

    public void setupSwipeRefresh() {
        swipeRefresh.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.CYAN);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the same sector id that was read from the intent.
                presenter.loadArticles(sectorId);
            }
        });
    }
}
