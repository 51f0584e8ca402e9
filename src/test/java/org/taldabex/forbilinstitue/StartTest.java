/*
 * Runs SplashActivity and polls until it starts the next screen, checking that at least 3 seconds
 * passed and that the splash finished. The first launch leads to onboarding and clears the
 * first-launch flag; later launches open the dashboard and apply the saved language to the default
 * Locale. Leaving the splash during its wait opens nothing and keeps the flag. The onboarding
 * pager has three pages, and the start button on the last one opens login, which goes straight on
 * to registration.
 */
package org.taldabex.forbilinstitue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.taldabex.forbilinstitue.feature.auth.login.LoginActivity;
import org.taldabex.forbilinstitue.feature.auth.register.RegisterActivity;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;
import org.taldabex.forbilinstitue.feature.main.SplashActivity;
import org.taldabex.forbilinstitue.feature.main.onboard.OnboardActivity;
import org.taldabex.forbilinstitue.util.SessionManager;

/** The splash, then onboarding on the first launch. */
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensOnboardingOnceThenTheDashboardInTheSavedLanguage() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertEquals(OnboardActivity.class.getName(), afterSplash());
        // The first pass through the splash clears the first-launch flag.
        assertFalse(session.isFirstLaunch());
        session.setLanguage("id");
        assertEquals(DashboardActivity.class.getName(), afterSplash());
        // The saved language "id" shows up in the default Locale under the language code "in".
        assertEquals(new Locale("in"), Locale.getDefault());
    }

    /** A splash left during its wait opens nothing, and onboarding stays for the next launch. */
    @Test
    public void splashLeftDuringItsWaitOpensNothing() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        // Waits 4.5 seconds, longer than the at-least-3-second wait that afterSplash measures.
        long end = System.currentTimeMillis() + 4500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The flag stays set because the splash never went on to onboarding.
        assertTrue(new SessionManager(RuntimeEnvironment.getApplication()).isFirstLaunch());
    }

    @Test
    public void onboardingPagesEndWithStartWhichOpensLoginThenRegistration() {
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        ViewPager pager = onboard.findViewById(R.id.viewPager);
        // The pager's adapter is set after setup, so the test waits for it.
        waitUntil(() -> pager.getAdapter() != null);
        String[] titles = {"Stay informed", "Watch and read", "Join the talk"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        View start = null;
        for (int i = 0; i < titles.length; i++) {
            // false sets the page without a smooth scroll.
            pager.setCurrentItem(i, false);
            waitUntil(() -> true);
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            // Each page's text begins with its title followed by a newline.
            assertTrue(texts(page).startsWith(titles[i] + "\n"));
            start = page.findViewById(R.id.btn_start);
            // The start button is visible only on the last page, and the loop leaves start
            // pointing at that page's button.
            assertEquals(i == titles.length - 1, start.getVisibility() == View.VISIBLE);
        }
        start.performClick();
        assertTrue(onboard.isFinishing());
        LoginActivity login = next(onboard, LoginActivity.class);
        // Login, opened from onboarding, immediately starts RegisterActivity.
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Launches the splash and returns the class name of the screen it opens after its wait. */
    private static String afterSplash() {
        long begin = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-cell array lets the lambda keep the started intent while the wait polls for it.
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Measured from just before the splash was built.
        assertTrue(System.currentTimeMillis() - begin >= 3000);
        assertTrue(splash.isFinishing());
        return next[0].getComponent().getClassName();
    }
}
