/*
 * Shows a portrait-locked splash, applies the saved language to the base resources, subscribes to
 * a messaging topic and, after a delay, opens onboarding on first launch or the dashboard
 * otherwise. The wait runs on a background thread that posts back to the UI thread. There a
 * callback passed to f.a.a.a_2 calls navigateToNextScreen, which finishes the splash.
 */
package org.taldabex.forbilinstitue.feature.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.android.AndroidInjection;

import java.util.Locale;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.feature.main.onboard.OnboardActivity;
import org.taldabex.forbilinstitue.util.SessionManager;

public class SplashActivity extends AppCompatActivity {

  @BindView(R.id.activity_splash) RelativeLayout activitySplash;

  SessionManager preferences;

  @Override protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.activity_splash);
    ButterKnife.bind(this);
    // Applied before any next screen is started so later activities load strings in the saved
    // language; preferences must already be injected.
    setLocale(preferences.getLanguage());
    startSplashTimer();

    FirebaseMessaging.getInstance()
        .subscribeToTopic("news-android");
  }

  private void setLocale(String language) {
    if (language.equals("id")) language = "in";
    Locale locale = new Locale(language);
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.locale = locale;
    getBaseContext().getResources()
        .updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
  }

  private void startSplashTimer() {
    new Thread() {
      @Override
      public void run() {
        try {
          // Sleeps 3000 ms. The finally block posts the next step even when the sleep is
          // interrupted, so an interruption only shortens the wait.
          sleep(3000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        } finally {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              f.a.a.a_2.a(SplashActivity.this, activitySplash).a(R.color.colorPrimary)
                  .a(new f.a.a.a_2.b_2() {
                    @Override public void a() {
                      // Navigation happens only when this callback runs, not directly after the
                      // sleep.
                      navigateToNextScreen();
                    }
                  });
            }
          });
        }
      }
    }.start();
  }

  private void navigateToNextScreen() {
    // A splash that was left or recreated during the wait opens nothing.
    if (isFinishing() || isChangingConfigurations()) return;
    Intent intent;
    if (preferences.isFirstLaunch()) {
      intent = new Intent(this, OnboardActivity.class);
      // The flag is written before leaving, so onboarding opens once and later launches go
      // straight to the dashboard.
      preferences.setFirstLaunchDone();
    } else {
      intent = new Intent(this, DashboardActivity.class);
    }

    startActivity(intent);
    // Finishing removes the splash, so Back from the next screen does not return to it.
    finish();
  }
}
