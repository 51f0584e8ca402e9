/*
 * Robolectric tests of the article feed shown in the dashboard, plus static helpers that the
 * search, bookmark and sector tests import. The first test uses the feed that the dashboard loads
 * at startup, checks the article ids in each section, then taps rows and ads. The second attaches
 * a new ArticlePresenter to that fragment, backed by a proxy ApiService that answers one fixed
 * HomeFeed. The helpers read ids from an ArticleAdapter, tap rows with dispatched MotionEvents and
 * then idle the main looper, and fire the SwipeRefreshLayout listener by reflection.
 */
package org.taldabex.forbilinstitue.feature.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.taldabex.forbilinstitue.AppTestBase;
import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivity;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;
import org.taldabex.forbilinstitue.model.response.article.Article;
import org.taldabex.forbilinstitue.model.response.article.HomeFeed;
import org.taldabex.forbilinstitue.util.SessionManager;
import org.taldabex.forbilinstitue.util.helper.customtab.WebViewActivity;

public class FeedTest extends AppTestBase {

    @Test
    public void homeFeedFillsItsSectionsAndOpensWhatIsTapped() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // feed() returns only once the main list has rows, so the counts below never run against
        // adapters that are still empty.
        ArticleFragment feed = feed(dashboard);
        assertEquals(3, feed.viewPager.getAdapter().getCount());
        assertEquals(2, feed.viewPagerAd.getAdapter().getCount());
        assertEquals(View.VISIBLE, feed.viewAd.getVisibility());
        // The six id lists are joined in a fixed order (latest, second latest, popular, popular
        // more, featured, featured more), so one failure shows every section at once; the popular
        // "more" list repeats the first two popular ids and adds the next ones.
        assertEquals("[101, 102, 103, 104, 105][104, 105, 106, 109][101, 106][101, 106, 102, 103][101, 102][101, 102]",
                ids(feed.recyclerView) + ids(feed.recyclerView2) + ids(feed.recyclerViewPopular)
                        + ids(feed.recyclerViewPopular2) + ids(feed.recyclerViewFeatured) + ids(feed.recyclerViewFeatured2));
        assertEquals(View.VISIBLE, feed.recyclerViewPopular2.getVisibility());
        // The expand button toggles the second popular list from VISIBLE to GONE.
        feed.getView().findViewById(R.id.btn_expand).performClick();
        assertEquals(View.GONE, feed.recyclerViewPopular2.getVisibility());

        ((ArticleAdapter) feed.recyclerView.getAdapter()).setItems(new ArrayList<>());
        // The adapter was emptied just before this, so the assertion below passes only if the
        // refresh reloaded the data.
        pull(feed.swipeRefresh);
        waitUntil(() -> !feed.swipeRefresh.isRefreshing());
        assertEquals("[101, 102, 103, 104, 105]", ids(feed.recyclerView));

        // Position 1 is the second row of the latest list, whose id is 102, so the detail screen
        // must receive article 102.
        touch(feed.recyclerView, 1, false);
        assertEquals(102, opened(dashboard));

        // Clicking the photo on the first ad page must open WebViewActivity with the URL in
        // EXTRA_URL.
        feed.viewPagerAd.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        assertEquals("https://example.com/forum",
                next(dashboard, WebViewActivity.class).getIntent().getStringExtra(WebViewActivity.EXTRA_URL));

        // Position 3 is the fourth row of the second list (article 109), which opens a browser
        // intent instead of the detail screen.
        touch(feed.recyclerView2, 3, false);
        // filterEquals compares action, data, type, class and categories but ignores extras, so
        // only the VIEW action and the URL are checked.
        assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/report-2018"))
                .filterEquals(shadowOf(dashboard).getNextStartedActivity()));
    }

    /** Popular: two, and the first four below; featured: two, and a "more" part only past two; no ads, no ad block. */
    @Test
    public void feedSplitsSectionsAndHidesAnEmptyAdBlock() {
        ArticleFragment feed = feed(Robolectric.buildActivity(DashboardActivity.class).setup().get());
        // Gson's fromJson parses leniently, so the single quotes in this JSON are accepted.
        String json = "{'slider':[],'late_articles':[],'late_articles_third':[],'ad_banner':[],"
                + "'popular_article':[{'id':1,'title':'a'}],'featured_article':[{'id':2,'title':'b'},{'id':3,'title':'c'}]}";
        // Every call on this presenter's ApiService answers the HomeFeed parsed above, whatever
        // method the presenter uses.
        ArticlePresenter presenter = new ArticlePresenter(new CompositeDisposable(),
                api(new Gson().fromJson(json, HomeFeed.class)), new SessionManager(feed.getContext()));
        presenter.attachView(feed);
        presenter.loadArticles();
        waitUntil(() -> !feed.swipeRefresh.isRefreshing());
        // Traced through the JSON above: popular has one article, so both popular lists show [1].
        // Featured has exactly two, so its list shows [2, 3] and the "more" list keeps [101, 102]
        // from the startup load.
        assertEquals("[1][1][2, 3][101, 102]", ids(feed.recyclerViewPopular) + ids(feed.recyclerViewPopular2)
                + ids(feed.recyclerViewFeatured) + ids(feed.recyclerViewFeatured2));
        // ad_banner is empty, so the whole ad block is hidden.
        assertEquals(View.GONE, feed.viewAd.getVisibility());
    }

    public static ArticleFragment feed(DashboardActivity dashboard) {
        // Precondition: the dashboard's content fragment is an ArticleFragment; any other fragment
        // fails the cast.
        ArticleFragment feed = (ArticleFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.content);
        waitUntil(() -> feed.recyclerView.getChildCount() > 0);
        return feed;
    }

    /** The id of the article whose detail screen the given one started. */
    public static long opened(Activity from) {
        // Reads the Article parcel under "data" from the started detail screen; if no such extra
        // was put, getId fails with a NullPointerException.
        return ((Article) next(from, ArticleDetailActivity.class).getIntent().getParcelableExtra("data")).getId();
    }

    /** An ApiService whose every call answers this object. */
    public static ApiService api(Object answer) {
        // The handler ignores the method and its arguments, so every method emits this same object
        // once; any method whose return type can't hold an Observable fails with a
        // ClassCastException.
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> Observable.just(answer));
    }

    /** The ids of the articles a list holds. */
    public static String ids(RecyclerView list) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Assumes the list's adapter is an ArticleAdapter. The result is List.toString, e.g.
            // "[101, 102]", or "[]" for an empty list.
            ids.add(((ArticleAdapter) list.getAdapter()).getItem(i).getId());
        }
        return ids.toString();
    }

    /** Taps the row at this position, or holds it down for a long press. */
    public static void touch(RecyclerView list, int position, boolean hold) {
        // findViewByPosition gives null for a row that is not laid out, so callers wait for rows
        // before touching.
        View row = list.getLayoutManager().findViewByPosition(position);
        // getLeft and getTop are relative to the RecyclerView, so the centre point lies inside the
        // row in the coordinates that dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold) {
            // Idling 100 ms past the long-press timeout lets the posted long-press callback fire;
            // no ACTION_UP is sent, so the gesture is never completed as a tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        } else {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        }
        // A View runs its click through a posted callback, so the main looper must idle before the
        // result can be checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the layout's refresh listener, as a pull does. */
    public static void pull(SwipeRefreshLayout layout) {
        try {
            // Tied to the private field name in the support library; if it is renamed, the lookup
            // fails and surfaces as an AssertionError. A layout with no listener gives a
            // NullPointerException.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
