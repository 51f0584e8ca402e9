/*
 * Covers the Downloads screen after sign-in. The list is filtered through the toolbar search, and
 * a row's popup menu either downloads the file or shares its link. The download choice first asks
 * for WRITE_EXTERNAL_STORAGE; once the test grants it, a request is queued in DownloadManager. A
 * second test shows that a search typed before any data has arrived leaves the list empty.
 */
package org.taldabex.forbilinstitue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDownloadManager.ShadowRequest;
import org.taldabex.forbilinstitue.feature.download.DownloadFragment;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;

public class DownloadTest extends AppTestBase {

    @Test
    public void groupsFilterAndDownload() {
        AuthTest.signIn();
        DashboardActivity dashboard = VideoTest.openDrawerItem(R.id.nav_download);
        RecyclerView list = dashboard.findViewById(R.id.recycler_view);
        // The list arrives from the server, so the wait lasts until the adapter reports 8 items.
        waitUntil(() -> list.getAdapter().getItemCount() == 8);
        assertEquals("Ebook\nGuide to Public Policy\n1.2 MB\nReport\nAnnual Report 2017\n3.4 MB\n"
                + "Video\nForum Highlights\n24 MB\n", texts(list));

        // The uppercase query still matches "Annual Report 2017", so the filter ignores case.
        VideoTest.search(dashboard, "REPORT");
        assertEquals("Annual Report 2017\n3.4 MB\n", texts(list));
        // After filtering, row 0 is the only file left.
        list.getChildAt(0).performClick();
        choose(dashboard, 0);
        PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(dashboard.getApplication()).grantPermissions(asked.requestedPermissions);
        // The test grants the permission itself and delivers the result, which lets the fragment
        // go on to the download.
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The download is the first request queued with DownloadManager.
        ShadowRequest request = shadowOf(shadowOf((DownloadManager) dashboard
                .getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0));
        assertEquals("https://example.com/files/annual-2017.pdf", request.getUri().toString());
        // The description names the file with underscores in place of spaces.
        assertEquals("Downloading Annual_Report_2017.pdf", request.getDescription());

        list.getChildAt(0).performClick();
        choose(dashboard, 1);
        // The share intent is a chooser; EXTRA_INTENT holds the inner intent, whose text is the
        // file's link.
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("https://example.com/files/annual-2017.pdf",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        VideoTest.search(dashboard, "");
        // An empty query brings back all 8 items.
        assertEquals(8, list.getAdapter().getItemCount());
    }

    /** A search typed before the list has come finds nothing and does not fail. */
    @Test
    public void searchBeforeTheListHasComeFindsNothing() {
        AuthTest.signIn();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.onNavigationItemSelected(((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_download));
        // The fragment is attached at once, before its data has loaded.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        ((DownloadFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.content)).onQueryTextChange("report");
        // The search typed early finds no rows and throws nothing.
        assertEquals(0, ((RecyclerView) dashboard.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** Picks the given item of the row menu that popped up last. */
    private static void choose(DashboardActivity dashboard, int index) {
        waitUntil(() -> true);
        // The latest popup window's content is the ListView holding the row menu.
        ListView menu = (ListView) shadowOf(dashboard.getApplication()).getLatestPopupWindow().getContentView();
        // Position and id are both the index.
        menu.performItemClick(menu.getChildAt(index), index, index);
        waitUntil(() -> true);
    }
}
