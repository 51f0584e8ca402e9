/*
 * Lists locally stored bookmarked articles and lets the user open, share, delete or search them,
 * with BookmarkPresenter doing the storage work and calling back through BookmarkView.
 * onViewCreated attaches the presenter and loads the list, which builds the adapter and touch
 * handling. Later store changes arrive through updateArticles, and search text goes to
 * filterArticles and comes back through showFilteredArticles. Long-press opens a popup whose share
 * and delete actions act on the item at that position. The presenter is detached in onDestroyView.
 */
package org.taldabex.forbilinstitue.feature.bookmark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseFragment;
import org.taldabex.forbilinstitue.base.recycler.RecyclerTouchListener;
import org.taldabex.forbilinstitue.feature.article.ArticleAdapter;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivity;
import org.taldabex.forbilinstitue.model.response.article.Article;

public class BookmarkFragment extends BaseFragment implements SearchView.OnQueryTextListener, BookmarkView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Assigned by injection in onAttach, before the view exists.
     */
    BookmarkPresenter presenter;
    /**
     * Created in showArticles; updateArticles and showFilteredArticles use it, so they rely on
     * showArticles having run first.
     */
    private ArticleAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark, container, false);
        // Binding runs on the freshly inflated view so recyclerView is set before onViewCreated
        // uses it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection precedes super.onAttach so presenter is set before any later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_article, menu);
        // The search item's action view is taken as a SearchView; each text change then reaches
        // onQueryTextChange.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView must come before loadArticles, because loading calls getView() straight away.
        presenter.attachView(this);
        presenter.loadArticles();
    }

    @Override
    public void showArticles(List<Article> articles) {
        adapter = new ArticleAdapter(context, articles, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                openArticle(adapter.getItem(position));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                // The position is fixed when the popup opens; the chosen action looks the article
                // up again at click time.
                PopupMenu menu = new PopupMenu(context, view, Gravity.CENTER_HORIZONTAL);
                menu.getMenuInflater().inflate(R.menu.menu_bookmark_overflow, menu.getMenu());
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_share:
                                presenter.shareArticle(adapter.getItem(position));
                                break;
                            case R.id.action_delete:
                                presenter.deleteArticle(adapter.getItem(position));
                                break;
                        }
                        // Returns true for any item id, marking the click as handled even for ids
                        // other than share and delete.
                        return true;
                    }
                });
                menu.show();
            }
        }));
    }

    @Override
    public void showEmptyState() {
        // Only a toast; the empty list stays on screen.
        showToast(R.string.bookmark_empty);
    }

    @Override
    public void updateArticles(List<Article> articles) {
        // Replaces the whole list; called on every delivery from the store
        // observer.
        adapter.setItems(articles);
    }

    @Override
    public void showFilteredArticles(List<Article> articles) {
        adapter.updateItems(articles);
        // Scrolls back to the top after each filter so the first match is in view.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void shareLink(String link) {
        // A plain-text send intent wrapped in a chooser, so the user picks the target app each
        // time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(intent, "Share link using"));
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    public void openArticle(Article article) {
        startActivityAnimated(
                ArticleDetailActivity.createIntent(context, article));
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering has
        // already happened on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filters on every keystroke and reports the event as handled.
        presenter.filterArticles(query);
        return true;
    }

}
