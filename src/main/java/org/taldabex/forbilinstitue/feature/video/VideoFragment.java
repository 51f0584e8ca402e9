/*
 * Fragment that lists videos with pull-to-refresh and a search box in the options menu. After its
 * view is created, it attaches the presenter, sets up the list and refresh layout, and posts the
 * first loadVideos. The presenter answers with showVideos for a fresh load and with updateVideos
 * for search results. Every text change in the search view is passed to filterVideos. Tapping a
 * row opens the video detail screen, and onDestroyView stops a running refresh and then detaches
 * the presenter.
 */
package org.taldabex.forbilinstitue.feature.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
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

import javax.inject.Inject;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseFragment;
import org.taldabex.forbilinstitue.base.recycler.RecyclerTouchListener;
import org.taldabex.forbilinstitue.feature.video.detail.VideoDetailActivity;
import org.taldabex.forbilinstitue.model.response.article2.Article;
import org.taldabex.forbilinstitue.util.SessionManager;

public class VideoFragment extends BaseFragment implements SearchView.OnQueryTextListener, VideoView {
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;

    /**
     * Read once in setupRecyclerView for the language of the row dates.
     */
    @Inject SessionManager settings;
    @Inject VideoPresenter presenter;

    private VideoAdapter adapter;

    public VideoFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        // Keeps the binding in unbinder so the two view fields can be cleared again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so settings and presenter are set before
        // onViewCreated uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_article, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action view of the search item is cast to the support-library SearchView, and this
        // fragment receives its text events.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Attached before setup and the first load, because loadVideos calls getView()
        // immediately.
        presenter.attachView(this);

        setupRecyclerView();
        setupSwipeRefresh();

        // Posting defers the first load to the view's message queue, after the list and refresh
        // layout are set up.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadVideos();
            }
        });
    }

    @Override
    public void showVideos(List<Article> videos) {
        // A fresh load replaces the whole list, while search results go through updateVideos and
        // its per-item changes.
        adapter.setItems(videos);
    }

    @Override
    public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    /**
     * Turns the indicator off and also drops its drawing cache and running animation. onDestroyView() calls
     * this only while the indicator is showing.
     */
    public void resetRefresh() {
        swipeRefresh.setRefreshing(false);
        swipeRefresh.destroyDrawingCache();
        swipeRefresh.clearAnimation();
    }

    public void setupRecyclerView() {
        // The language is read once here, so a later change in settings does not reach the rows
        // until a new adapter is made.
        adapter = new VideoAdapter(context, settings.getLanguage());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current list, which may be a filtered one
                // after a search.
                startActivityAnimated(VideoDetailActivity.createIntent(context, adapter.getItem(position)));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }


    public void setupSwipeRefresh() {
        swipeRefresh.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.CYAN);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the full list from the API, and the presenter replaces its
                // kept copy.
                presenter.loadVideos();
            }
        });
    }

    @Override
    public void updateVideos(List<Article> newDataSet) {
        // The row-by-row update is followed by a scroll to the top, so the first match is in view.
        adapter.updateItems(newDataSet);
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public boolean isProgressShowing() {
        return swipeRefresh.isRefreshing();
    }

    @Override
    public void showProgress() {
        swipeRefresh.setRefreshing(true);
    }

    // Stops any running refresh animation and detaches the presenter before the base teardown.
    @Override
    public void onDestroyView() {
        if (isProgressShowing()) {
            resetRefresh();
        }
        // The presenter is detached before super.onDestroyView runs.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters as the user types; returning true marks the change as handled.
        presenter.filterVideos(newText);
        return true;
    }
}
