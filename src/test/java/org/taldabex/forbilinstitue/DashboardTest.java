/*
 * Exercises DashboardActivity's navigation drawer by calling onNavigationItemSelected and idling
 * the main looper, then checks the fragment in R.id.content and the toolbar title. Sectors and
 * downloads depend on the shared session: without it they show a please_login dialog, and after
 * AuthTest.signIn they open. Threads named "Timer-" are counted to see whether Home's auto-scroll
 * timer is running. Signing out and choosing a language both finish the dashboard and start a new
 * one.
 */
package org.taldabex.forbilinstitue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.taldabex.forbilinstitue.feature.about.AboutFragment;
import org.taldabex.forbilinstitue.feature.article.ArticleFragment;
import org.taldabex.forbilinstitue.feature.auth.login.LoginActivity;
import org.taldabex.forbilinstitue.feature.bookmark.BookmarkFragment;
import org.taldabex.forbilinstitue.feature.download.DownloadFragment;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;
import org.taldabex.forbilinstitue.feature.main.LanguageActivity;
import org.taldabex.forbilinstitue.feature.sector.SectorActivity;
import org.taldabex.forbilinstitue.feature.video.VideoFragment;
import org.taldabex.forbilinstitue.util.SessionManager;

/** The dashboard's drawer, its login gate, sign out, back, and the language. */
public class DashboardTest extends AppTestBase {

    @Test
    public void drawerItemsOpenTheirScreens() {
        // The baseline is taken before the dashboard exists, so only timers it starts change the
        // count.
        int timers = timers();
        DashboardActivity dashboard = dashboard();
        int[][] items = {{R.id.nav_about, R.string.nav_about_us}, {R.id.nav_video, R.string.nav_video},
                {R.id.nav_reading, R.string.nav_reading_list}, {R.id.nav_home, R.string.nav_home}};
        Class<?>[] shown = {AboutFragment.class, VideoFragment.class, BookmarkFragment.class, ArticleFragment.class};
        for (int i = 0; i < items.length; i++) {
            select(dashboard, items[i][0]);
            assertShows(dashboard, shown[i], items[i][1]);
            // Home's auto-scroll timer runs only while Home is shown.
            int running = timers + (shown[i] == ArticleFragment.class ? 1 : 0);
            // Timer threads start and stop asynchronously, hence the wait. For example, from a
            // baseline of 0 the count should be 1 on Home and 0 on every other item.
            waitUntil(() -> timers() == running);
        }
        select(dashboard, R.id.nav_signin);
        // The sign-in item starts LoginActivity.
        next(dashboard, LoginActivity.class);
    }

    @Test
    public void sectorsAndDownloadsAskForASessionFirst() {
        DashboardActivity dashboard = dashboard();
        for (int item : new int[]{R.id.nav_sector, R.id.nav_download}) {
            select(dashboard, item);
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            assertTrue(texts(prompt.getWindow().getDecorView()).contains(string(R.string.please_login)));
            prompt.dismiss();
            // Dismissing the prompt opens nothing and leaves Home in place.
            assertNull(shadowOf(dashboard).getNextStartedActivity());
            assertShows(dashboard, ArticleFragment.class, R.string.nav_home);
        }
        // signIn writes the shared preferences, which the dashboard reads the next time an item is
        // selected.
        AuthTest.signIn();
        select(dashboard, R.id.nav_sector);
        next(dashboard, SectorActivity.class);
        select(dashboard, R.id.nav_download);
        assertShows(dashboard, DownloadFragment.class, R.string.nav_download);
    }

    @Test
    public void signInAndOutFollowTheSessionAndSignOutClearsItAndRestarts() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        assertSignedIn(dashboard, false);
        AuthTest.signIn();
        // Pausing and resuming lets the drawer menu pick up the new session.
        controller.pause().resume();
        assertSignedIn(dashboard, true);
        select(dashboard, R.id.nav_signout);
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertFalse(session.isLoggedIn());
        // After sign out the token reads as an empty string and the first-launch flag stays off.
        assertEquals("", session.getToken());
        assertFalse(session.isFirstLaunch());
        assertTrue(dashboard.isFinishing());
        // The new dashboard started after sign out shows the signed-out menu.
        assertSignedIn(next(dashboard, DashboardActivity.class), false);
    }

    @Test
    public void backClosesTheDrawerThenReturnsHomeThenLeaves() {
        DashboardActivity dashboard = dashboard();
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        select(dashboard, R.id.nav_video);
        dashboard.findViewById(R.id.btn_nav).performClick();
        settle(drawer, true);
        dashboard.onBackPressed();
        // The first back only closes the open drawer and leaves the Video screen showing.
        settle(drawer, false);
        assertShows(dashboard, VideoFragment.class, R.string.nav_video);
        dashboard.onBackPressed();
        waitUntil(() -> true);
        assertShows(dashboard, ArticleFragment.class, R.string.nav_home);
        assertFalse(dashboard.isFinishing());
        // Back from Home finishes the activity.
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void languageDialogSavesAndRestartsAndListsFollowIt() {
        DashboardActivity dashboard = dashboard();
        select(dashboard, R.id.nav_language);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radio_indo).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        // The Indonesian radio button is stored as "id".
        assertEquals("id", AuthTest.session().getString("language", null));
        assertTrue(dashboard.isFinishing());
        DashboardActivity restarted = next(dashboard, DashboardActivity.class);
        // The restarted dashboard loads its article list in Indonesian, and the toolbar shows the
        // Indonesian title.
        waitUntil(() -> texts(restarted.getWindow().getDecorView())
                .contains("Perdagangan regional tumbuh di kuartal pertama"));
        assertEquals("Beranda", ((TextView) restarted.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void languageScreenButtonOpensTheDashboard() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        AuthTest.click(language, R.string.lang_indonesian);
        next(language, DashboardActivity.class);
    }

    private static DashboardActivity dashboard() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private static int timers() {
        // java.util.Timer names its threads "Timer-" plus a number by default.
        return (int) Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    private static void select(DashboardActivity dashboard, int item) {
        Menu menu = ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu();
        dashboard.onNavigationItemSelected(menu.findItem(item));
        // Idling the main looper runs the fragment transaction that the selection posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShows(DashboardActivity dashboard, Class<?> type, int title) {
        Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(type, shown.getClass());
        assertEquals(string(title), ((TextView) dashboard.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** Runs the drawer's slide, drawing being what moves it, until it is open or closed. */
    private static void settle(DrawerLayout drawer, boolean open) {
        waitUntil(() -> {
            // Each pass moves the looper clock on by 50 ms, then calls computeScroll so the drawer
            // slides by that step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    private static void assertSignedIn(DashboardActivity dashboard, boolean signedIn) {
        Menu menu = ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu();
        // Sign out is visible only when signed in, and sign in only when signed out.
        assertEquals(signedIn, menu.findItem(R.id.nav_signout).isVisible());
        assertEquals(!signedIn, menu.findItem(R.id.nav_signin).isVisible());
    }
}
