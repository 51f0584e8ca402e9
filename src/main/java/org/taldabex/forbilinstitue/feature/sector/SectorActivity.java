/*
 * Lists the categories fetched by SectorPresenter and opens ArticleSectorActivity for a tapped
 * category. onCreate injects the presenter, binds the views, turns on the toolbar's up arrow,
 * attaches to the presenter and starts loading. showCategories then sets up the RecyclerView with
 * a SectorAdapter, a vertical divider and a touch listener. onDestroy detaches from the presenter.
 */
package org.taldabex.forbilinstitue.feature.sector;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import java.util.List;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.ToolbarActivity;
import org.taldabex.forbilinstitue.base.recycler.RecyclerTouchListener;
import org.taldabex.forbilinstitue.feature.sector.article.ArticleSectorActivity;
import org.taldabex.forbilinstitue.model.response.category.Category;

public class SectorActivity extends ToolbarActivity implements SectorView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    SectorPresenter presenter;

    private SectorAdapter adapter;

    @Override
    public void showCategories(List<Category> categories) {
        // The adapter is replaced on every call, but the divider decoration and the touch listener
        // are added rather than replaced, so each call stacks another one on the RecyclerView.
        adapter = new SectorAdapter(this, categories);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter field is read at tap time, so the category comes from the latest
                // list shown. getItem throws if the position lies outside that list.
                startActivityAnimated(ArticleSectorActivity.newIntent(context, adapter.getItem(position)));
            }

            // Long presses are deliberately ignored.
            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    @Override
    public void showError(String errorMessage) {
        showToast(errorMessage);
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
        // Injection comes before super.onCreate so that presenter is set before it is used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sector);
        // Views have to be bound before loadCategories, because the success callback fills
        // recyclerView.
        ButterKnife.bind(this);
        actionBar.setDisplayHomeAsUpEnabled(true);
        presenter.attachView(this);
        presenter.loadCategories();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
