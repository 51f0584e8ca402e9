package org.taldabex.forbilinstitue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.taldabex.forbilinstitue.feature.main.SplashActivity;

/**
 * Starts the app as its users do (the README's start command): the API stand-in runs, the launcher
 * opens, the splash is followed to the next screen, on a first launch and on the next one, and
 * each screen's texts are printed.
 */
public class AppStart extends AppTestBase {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in at " + server.baseUrl());
        launch("First launch");
        launch("Next launch");
    }

    private void launch(String title) throws Exception {
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("== " + title + ": " + splash.getClass().getSimpleName());
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        Activity screen = Robolectric.buildActivity(
                Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0])
                .setup().get();
        Thread.sleep(1500);
        waitUntil(() -> true);
        System.out.println("== " + screen.getClass().getSimpleName() + " shows:");
        System.out.print(texts(screen.getWindow().getDecorView()));
    }
}
