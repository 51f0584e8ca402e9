/*
 * Home feed fragment that shows articles in two auto-scrolling pagers, six vertical lists and two
 * expandable sections, all filled by the injected presenter through the ArticleView callbacks.
 * onViewCreated attaches the presenter, sets up the pagers, refresh and lists, then posts the
 * first load; pulling to refresh loads again. A Timer ticks every five seconds and, on the UI
 * thread, advances both pagers within the bounds held in pageCount and adCount. The show methods
 * set those counts and onDestroyView zeroes them. Taps open the detail screen, another app or a
 * custom tab depending on the list, and a submitted search opens the search screen.
 */
package org.taldabex.forbilinstitue.feature.article;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.rd.PageIndicatorView;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseFragment;
import org.taldabex.forbilinstitue.base.recycler.RecyclerTouchListener;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivity;
import org.taldabex.forbilinstitue.feature.article.search.SearchActivity;
import org.taldabex.forbilinstitue.model.response.article.Article;
import org.taldabex.forbilinstitue.util.helper.customtab.CustomTabHelper;
import org.taldabex.forbilinstitue.util.helper.customtab.WebViewFallback;

public class ArticleFragment extends BaseFragment implements SearchView.OnQueryTextListener, ArticleView, ArticleClickListener {

    private ArticleAdapter adapter;
    private ArticleAdapter popularAdapter;
    private ArticleAdapter featuredAdapter;
    private ArticleAdapter adapter2;
    private ArticleAdapter popularAdapter2;
    private ArticleAdapter featuredAdapter2;
    private AdSliderAdapter adPagerAdapter;

    private BannerAdapter featuredPagerAdapter;

    /**
     * Number of top-story pages in viewPager, set by showTopStories; the auto-scroll skips that
     * pager while it is zero.
     */
    private int pageCount;
    /**
     * Number of ad pages in viewPagerAd, set by showBanners; it bounds and gates that pager's
     * auto-scroll the same way.
     */
    private int adCount;
    /**
     * Created in setupViewPagers on each onViewCreated and cancelled in onDestroyView, so each
     * view has its own timer.
     */
    private Timer timer;

    @Inject
    ArticlePresenter presenter;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.viewPagerAd)
    ViewPager viewPagerAd;
    @BindView(R.id.indicator)
    PageIndicatorView indicator;
    @BindView(R.id.indicatorAd)
    PageIndicatorView indicatorAd;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recycler_view_popular)
    RecyclerView recyclerViewPopular;
    @BindView(R.id.recycler_view_popular_2)
    RecyclerView recyclerViewPopular2;
    @BindView(R.id.recycler_view_featured)
    RecyclerView recyclerViewFeatured;
    @BindView(R.id.recycler_view_featured_2)
    RecyclerView recyclerViewFeatured2;
    @BindView(R.id.expandableLayout)
    ExpandableLinearLayout expandableLayout;
    @BindView(R.id.expandableLayoutFeatured)
    ExpandableLinearLayout expandableLayoutFeatured;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_arrow_featured)
    ImageView ivArrowFeatured;
    @BindView(R.id.view_ad)
    View viewAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article, container, false);
        // The unbinder is stored in the inherited field so these bindings can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach sets the presenter before onViewCreated attaches it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_article, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        // The search action's view is a SearchView; this fragment handles its text events in
        // onQueryTextChange and onQueryTextSubmit.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached first because setup and the posted load below lead to
        // presenter calls.
        presenter.attachView(this);
        // setupViewPagers starts the timer before any data arrives; early ticks do nothing because
        // both counts are still zero.
        setupViewPagers();
        setupSwipeRefresh();
        setupRecyclerViews();

        // fetch data
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadArticles();
            }
        });
    }

    public void setupSwipeRefresh() {
        // The refresh spinner cycles through these three colors.
        swipeRefresh.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.CYAN);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull runs the same presenter load as the first fetch.
                presenter.loadArticles();
            }
        });
    }

    public void setupViewPagers() {
        // setup image pager adapter
        featuredPagerAdapter = new BannerAdapter(context, this);
        viewPager.setAdapter(featuredPagerAdapter);
        // Indicators start at zero pages. showTopStories and showBanners set the real counts.
        indicator.setCount(0);

        // setup ad image pager
        adPagerAdapter = new AdSliderAdapter(context, new ArticleClickListener() {
            @Override
            public void onArticleClick(Article article) {
                CustomTabsIntent customTab = new CustomTabsIntent.Builder().build();
                CustomTabHelper.openCustomTab(getActivity(), customTab, Uri.parse(article.getContent()), new WebViewFallback());
            }
        });
        viewPagerAd.setAdapter(adPagerAdapter);
        indicatorAd.setCount(0);

        // start pagers autoscroll
        timer = new Timer();
        // The first tick comes after 4000 ms, then one every 5000 ms, on the timer's own thread.
        // At a fixed rate, ticks that run late are caught up back to back.
        timer.scheduleAtFixedRate(new AutoScrollTask(), 4000, 5000);
    }

    public void setupRecyclerViews() {
        adapter = new ArticleAdapter(context, false);
        // Nested scrolling is off for each list, so the list does not take part in a parent's
        // nested scroll.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Each list has a touch listener whose tap opens the detail screen for the item at that
        // position in that list's own adapter. Long presses do nothing.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivityAnimated(ArticleDetailActivity.createIntent(context, adapter.getItem(position)));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        popularAdapter = new ArticleAdapter(context, true);
        recyclerViewPopular.setNestedScrollingEnabled(false);
        recyclerViewPopular.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewPopular.setAdapter(popularAdapter);

        recyclerViewPopular.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivityAnimated(ArticleDetailActivity.createIntent(context, popularAdapter.getItem(position)));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        popularAdapter2 = new ArticleAdapter(context, true);
        recyclerViewPopular2.setNestedScrollingEnabled(false);
        recyclerViewPopular2.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewPopular2.setAdapter(popularAdapter2);

        recyclerViewPopular2.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivityAnimated(ArticleDetailActivity.createIntent(context, popularAdapter2.getItem(position)));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // The popular section's arrow turns from 0 to 180 degrees as the section starts to open
        // and back to 0 as it starts to close.
        expandableLayout.setListener(new com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                animateArrow(ivArrow, 0f, 180f).start();
            }

            @Override
            public void onPreClose() {
                animateArrow(ivArrow, 180f, 0f).start();
            }
        });

        adapter2 = new ArticleAdapter(context, false);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        recyclerView2.setAdapter(adapter2);

        recyclerView2.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Article article = adapter2.getItem(position);

                // banner items open their link externally instead of the detail screen
                if(article.getTitle().equals("banner")) {
                    // The content is used as a URI in an implicit ACTION_VIEW intent, so whichever
                    // app handles that URI opens it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(article.getContent()));
                    startActivity(intent);
                } else {
                    startActivityAnimated(ArticleDetailActivity.createIntent(context, article));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        featuredAdapter = new ArticleAdapter(context, true);
        recyclerViewFeatured.setNestedScrollingEnabled(false);
        recyclerViewFeatured.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewFeatured.setAdapter(featuredAdapter);

        recyclerViewFeatured.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivityAnimated(ArticleDetailActivity.createIntent(context, featuredAdapter.getItem(position)));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        featuredAdapter2 = new ArticleAdapter(context, true);
        recyclerViewFeatured2.setNestedScrollingEnabled(false);
        recyclerViewFeatured2.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewFeatured2.setAdapter(featuredAdapter2);

        recyclerViewFeatured2.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivityAnimated(ArticleDetailActivity.createIntent(context, featuredAdapter2.getItem(position)));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // The featured section's arrow turns the same way as the popular one, driven by its own
        // expandable layout.
        expandableLayoutFeatured.setListener(new com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                animateArrow(ivArrowFeatured, 0f, 180f).start();
            }

            @Override
            public void onPreClose() {
                animateArrow(ivArrowFeatured, 180f, 0f).start();
            }
        });
    }

    /**
     * Data goes to adapters whose names differ from the sections. Latest fills the first main list
     * and recent the second. Popular fills the first popular list and featured the second. Ad
     * banners fill the first featured list and more the second.
     */
    @Override
    public void showLatest(List<Article> data) {
        adapter.setItems(data);
    }

    @Override
    public void showTopStories(List<Article> data) {
        // The count is stored for the auto-scroll before the items are swapped in. For example, 3
        // stories give 3 indicator dots and a scroll cycle of 0, 1, 2, 0.
        pageCount = data.size();
        featuredPagerAdapter.setItems(data);
        indicator.setCount(pageCount);
    }

    @Override
    public void showRecent(List<Article> data) {
        adapter2.setItems(data);
    }

    @Override
    public void showMore(List<Article> data) {
        featuredAdapter2.setItems(data);
        // The featured section opens after every load of this data, whatever its size.
        expandableLayoutFeatured.expand();
    }

    @Override
    public void showBanners(List<Article> data) {
        // With zero banners the ad area is hidden and the auto-scroll skips the ad pager; with 2
        // it shows and cycles 0, 1, 0.
        adCount = data.size();
        adPagerAdapter.setItems(data);
        indicatorAd.setCount(adCount);
        viewAd.setVisibility(adCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPopular(List<Article> data) {
        popularAdapter.setItems(data);
    }

    @Override
    public void showFeatured(List<Article> data) {
        popularAdapter2.setItems(data);
        // Like showMore, each load of this data opens the popular section.
        expandableLayout.expand();
    }

    @Override
    public void showAdBanners(List<Article> data) {
        featuredAdapter.setItems(data);
    }

    @Override
    public void onArticleClick(Article item) {
        // Reached from the banner pager, which was given this fragment as its listener in
        // setupViewPagers.
        startActivityAnimated(ArticleDetailActivity.createIntent(context, item));
    }

    @Override
    public void showProgress() {
        // Progress is the swipe spinner itself, so isProgressShowing reads the same state back.
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public boolean isProgressShowing() {
        return swipeRefresh.isRefreshing();
    }

    @Override
    public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * Stops the spinner and clears its cached drawing and any running animation; onDestroyView
     * calls this only while a refresh is showing.
     */
    public void clearRefreshState() {
        swipeRefresh.setRefreshing(false);
        swipeRefresh.destroyDrawingCache();
        swipeRefresh.clearAnimation();
    }

    @OnClick
    public void toggleFeatured() {
        expandableLayoutFeatured.toggle();
    }

    @OnClick
    public void togglePopular() {
        expandableLayout.toggle();
    }

    /**
     * Animates the view's rotation property linearly over 800 ms. It returns the animator
     * unstarted, so callers must call start.
     */
    private ObjectAnimator animateArrow(View iv, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "rotation", from, to);
        animator.setDuration(800);
        animator.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
        return animator;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to the SearchView's default handling; a search
        // starts only on submit.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled, so the SearchView takes no default action
        // after the search screen opens.
        startActivityAnimated(SearchActivity.createIntent(context, query));
        return true;
    }

    @Override
    public void onDestroyView() {
        // The spinner is cleared only if a refresh is still showing when the view goes away.
        if(isProgressShowing())
            clearRefreshState();
        // The auto-scroll timer stops with the view; onViewCreated starts a new one.
        timer.cancel();
        // Zero counts make timer ticks still queued for the main thread skip the unbound pagers.
        pageCount = 0;
        adCount = 0;

        // The presenter is detached after the timer and counts are reset, then the base class
        // tears the view down.
        presenter.detachView();
        super.onDestroyView();
    }

    // advances both pagers by one page, wrapping back to the first
    private class AutoScrollTask extends TimerTask {

        @Override
        public void run() {
            // getActivity is null once the fragment is detached, and then the tick is dropped.
            if (getActivity() != null) {
                // Pagers may only be touched on the UI thread, so the step runs there rather than
                // on the timer's thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pageCount != 0) {
                            // The pager moves forward while it is before the last page, otherwise
                            // it wraps. For example, with pageCount 3 it goes from 1 to 2, then
                            // from 2 back to 0.
                            if (viewPager.getCurrentItem() < pageCount - 1) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                            } else {
                                viewPager.setCurrentItem(0, true);
                            }
                        }

                        if(adCount != 0) {
                            // The ad pager follows the same wrap rule, bounded by adCount.
                            if (viewPagerAd.getCurrentItem() < adCount - 1) {
                                viewPagerAd.setCurrentItem(viewPagerAd.getCurrentItem() + 1, true);
                            } else {
                                viewPagerAd.setCurrentItem(0, true);
                            }
                        }
                    }
                });
            }
        }
    }
}
