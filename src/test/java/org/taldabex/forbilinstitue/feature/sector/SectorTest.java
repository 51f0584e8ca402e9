/*
 * One Robolectric walk through the sector screens, signed in from the start: the dashboard drawer
 * opens SectorActivity with its categories, and tapping the first opens ArticleSectorActivity with
 * that category's articles. The walk checks that a pull reloads the articles and that a tapped row
 * opens the detail screen for the right id.
 */
package org.taldabex.forbilinstitue.feature.sector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.ids;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.opened;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.pull;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.touch;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.taldabex.forbilinstitue.AppTestBase;
import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.feature.article.ArticleAdapter;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailTest;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;
import org.taldabex.forbilinstitue.feature.sector.article.ArticleSectorActivity;

public class SectorTest extends AppTestBase {

    @Test
    public void sectorsListCategoriesThenTheirArticles() {
        ArticleDetailTest.signIn(null);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The drawer's handler is called directly; the sectors open as a separate activity.
        dashboard.onNavigationItemSelected(new RoboMenuItem(R.id.nav_sector));
        SectorActivity sectors = next(dashboard, SectorActivity.class);
        // Waits for all three category rows before reading their texts.
        waitUntil(() -> sectors.recyclerView.getChildCount() == 3);
        assertEquals("Economy\nEducation\nHealth\n", texts(sectors.recyclerView));

        // Row 0 is the Economy category.
        touch(sectors.recyclerView, 0, false);
        ArticleSectorActivity economy = next(sectors, ArticleSectorActivity.class);
        RecyclerView list = economy.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() == 2);
        // The category name is the first text in the screen's window, which places it ahead of the
        // list.
        assertTrue(texts(economy.getWindow().getDecorView()).startsWith("Economy\n"));
        assertEquals("[101, 104]", ids(list));

        ((ArticleAdapter) list.getAdapter()).setItems(new ArrayList<>());
        SwipeRefreshLayout refresh = economy.findViewById(R.id.swipe_refresh);
        pull(refresh);
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals("[101, 104]", ids(list));

        // Row 1 is article 104, so the detail screen must receive article 104.
        touch(list, 1, false);
        assertEquals(104, opened(economy));
    }
}
