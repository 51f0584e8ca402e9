/*
 * Robolectric tests of the reading list, a BookmarkFragment opened from the dashboard drawer,
 * which is filled by bookmark toggles on detail screens. toggleBookmark opens a detail by id,
 * waits for its title and clicks the bookmark action, and it returns the screen so that a second
 * click removes the bookmark. Toasts are read with ShadowToast's latest text, so each toast check
 * must follow its action directly. popupMenu finds the long-press menu by going down from the
 * newest window.
 */
package org.taldabex.forbilinstitue.feature.bookmark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.ids;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.touch;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inspector.WindowInspector;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.taldabex.forbilinstitue.AppTestBase;
import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivity;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailTest;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;

public class BookmarkTest extends AppTestBase {

    @Test
    public void readingListShowsWhatTheDetailBookmarks() {
        BookmarkFragment reading = readingList();
        // An empty reading list shows this toast as soon as it opens.
        assertEquals(string(R.string.bookmark_empty), ShadowToast.getTextOfLatestToast());
        toggleBookmark(101);
        assertEquals(string(R.string.added_to_bookmark_success), ShadowToast.getTextOfLatestToast());
        // The bookmark is added from a separate detail activity, so the test waits for the already
        // open list to pick it up.
        waitUntil(() -> reading.recyclerView.getChildCount() == 1);
        // texts gives the category and then the title, each followed by a newline.
        assertEquals("Economy\nRegional trade grows in the first quarter\n", texts(reading.recyclerView));
    }

    /** The toggle adds and removes; the search text filters titles; long press offers share and delete. */
    @Test
    public void bookmarksToggleFilterAndDelete() {
        BookmarkFragment reading = readingList();
        toggleBookmark(101);
        toggleBookmark(102);
        // Clicking the action again on the screen that just added article 103 removes it, so only
        // 101 and 102 remain.
        shadowOf(toggleBookmark(103)).clickMenuItem(R.id.action_bookmark);
        assertEquals(string(R.string.article_removed_from_bookmark), ShadowToast.getTextOfLatestToast());
        waitUntil(() -> ids(reading.recyclerView).equals("[101, 102]"));

        // The filter is called directly; the upper-case "SCHOLAR" still matches article 102, so
        // matching ignores case.
        reading.onQueryTextChange("SCHOLAR");
        assertEquals("[102]", ids(reading.recyclerView));
        // An empty filter text brings back every bookmark.
        reading.onQueryTextChange("");
        assertEquals("[101, 102]", ids(reading.recyclerView));

        // Long-presses row 1, which is article 102.
        touch(reading.recyclerView, 1, true);
        ListView menu = popupMenu();
        assertEquals("Share, Delete", menu.getAdapter().getItem(0) + ", " + menu.getAdapter().getItem(1));
        // Position 0 is Share; a null view and id 0 are enough for this ListView click.
        menu.performItemClick(null, 0, 0);
        Intent chooser = shadowOf(reading.getActivity()).getNextStartedActivity();
        assertEquals("http://site.example/en/article/102/new-scholarships",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        touch(reading.recyclerView, 0, true);
        // Position 1 is Delete, on article 101 (row 0), which leaves [102].
        popupMenu().performItemClick(null, 1, 0);
        waitUntil(() -> ids(reading.recyclerView).equals("[102]"));
    }

    static BookmarkFragment readingList() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The drawer's handler is called directly with a Robolectric menu item, without opening
        // the drawer.
        dashboard.onNavigationItemSelected(new RoboMenuItem(R.id.nav_reading));
        // The fragment swap is not immediate, so the test waits until the content fragment is a
        // BookmarkFragment.
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.content) instanceof BookmarkFragment);
        return (BookmarkFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static ArticleDetailActivity toggleBookmark(int id) {
        ArticleDetailActivity detail = ArticleDetailTest.open(id);
        // The title must have text before the bookmark action is clicked.
        waitUntil(() -> !detail.isFinishing() && texts(detail.findViewById(R.id.tv_title)).length() > 0);
        shadowOf(detail).clickMenuItem(R.id.action_bookmark);
        return detail;
    }

    /** The list of the popup menu shown last. */
    static ListView popupMenu() {
        // getGlobalWindowViews lists the root views of the open windows, and the last one is taken
        // as the newest popup.
        List<View> windows = WindowInspector.getGlobalWindowViews();
        View view = windows.get(windows.size() - 1);
        // Goes down through the first child at each level; it fails with a ClassCastException if
        // it meets a view that is not a ViewGroup before it finds a ListView.
        while (!(view instanceof ListView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (ListView) view;
    }
}
