package org.taldabex.forbilinstitue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.taldabex.forbilinstitue.feature.auth.login.LoginActivity;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;
import org.taldabex.forbilinstitue.feature.video.detail.VideoDetailActivity;

public class VideoTest extends AppTestBase {

    @Test
    public void listFiltersAndOpensVideoWithComments() {
        signIn();
        DashboardActivity dashboard = openDrawerItem(R.id.nav_video);
        RecyclerView list = dashboard.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Trade outlook 2018\n21 Feb 2018\nInside a village school\n14 Feb 2018\n", texts(list));

        search(dashboard, "TRADE");
        assertEquals("Trade outlook 2018\n21 Feb 2018\n", texts(list));
        tap(list, 0);
        VideoDetailActivity detail = next(dashboard, VideoDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> texts(screen).contains("Very clear talk."));
        assertTrue(texts(screen), texts(screen).startsWith("YouTube video M7lc1UVf-VE\nTrade outlook 2018\n"
                + "21 February 2018\nOur economists on the year ahead.\n"));

        ((EditText) detail.findViewById(R.id.et_comment)).setText("Useful, thanks");
        detail.findViewById(R.id.btn_comment).performClick();
        View comments = detail.findViewById(R.id.recycler_view);
        waitUntil(() -> texts(comments).contains("Useful, thanks"));
        assertEquals("", ((EditText) detail.findViewById(R.id.et_comment)).getText().toString());
    }

    /** Signs in as the seeded user through the login screen opened for a result. */
    static void signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.et_pass)).setText("secret1");
        login.login(null);
        waitUntil(login::isFinishing);
    }

    static DashboardActivity openDrawerItem(int id) {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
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

    static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
