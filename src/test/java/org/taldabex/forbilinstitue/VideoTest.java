/*
 * Signs in, opens the Videos screen from the drawer, filters the list through the toolbar search
 * and opens a video's detail screen. The detail screen must show the video, its date and
 * description, then the loaded comments. A posted comment must appear in the list and empty the
 * input. openDrawerItem and search are package-visible and DownloadTest reuses them.
 */
package org.taldabex.forbilinstitue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.touch;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;
import org.taldabex.forbilinstitue.feature.video.detail.VideoDetailActivity;

public class VideoTest extends AppTestBase {

    @Test
    public void listFiltersAndOpensVideoWithComments() {
        AuthTest.signIn();
        DashboardActivity dashboard = openDrawerItem(R.id.nav_video);
        RecyclerView list = dashboard.findViewById(R.id.recycler_view);
        // The list comes from the server, so the wait lasts until the adapter reports 3 items.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Trade outlook 2018\n21 Feb 2018\nInside a village school\n14 Feb 2018\n", texts(list));

        // An uppercase query still matches "Trade outlook 2018".
        search(dashboard, "TRADE");
        assertEquals("Trade outlook 2018\n21 Feb 2018\n", texts(list));
        touch(list, 0, false);
        VideoDetailActivity detail = next(dashboard, VideoDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // The comments load after the video details, so the wait is on a comment's text.
        waitUntil(() -> texts(screen).contains("Very clear talk."));
        assertTrue(texts(screen), texts(screen).startsWith("YouTube video M7lc1UVf-VE\nTrade outlook 2018\n"
                + "21 February 2018\nOur economists on the year ahead.\n"));

        ((EditText) detail.findViewById(R.id.et_comment)).setText("Useful, thanks");
        detail.findViewById(R.id.btn_comment).performClick();
        View comments = detail.findViewById(R.id.recycler_view);
        waitUntil(() -> texts(comments).contains("Useful, thanks"));
        // Posting a comment empties the input field.
        assertEquals("", ((EditText) detail.findViewById(R.id.et_comment)).getText().toString());
    }

    static DashboardActivity openDrawerItem(int id) {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        // Selects the item directly instead of opening the drawer and tapping it.
        dashboard.onNavigationItemSelected(nav.getMenu().findItem(id));
        waitUntil(() -> true);
        return dashboard;
    }

    /** Types the query into the toolbar's search box. */
    static void search(DashboardActivity dashboard, String query) {
        Toolbar toolbar = dashboard.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, false);
        waitUntil(() -> true);
    }
}
