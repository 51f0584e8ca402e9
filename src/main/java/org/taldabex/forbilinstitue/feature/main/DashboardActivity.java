/*
 * Hosts the main screen: a toolbar, a navigation drawer and a content area whose fragment is
 * swapped by drawer picks. onCreate injects the SessionManager and fragment injector, binds views
 * and reads the saved language. It then builds the drawer, a fixed list of fragments (showing
 * index 0 at once), a language dialog and a login prompt. Drawer items do one of three things:
 * swap the fragment and title through showFragment, open another activity, or show a dialog, with
 * some items first passing ensureLoggedIn. The sign-in and sign-out entries are reset on every
 * resume from the session's login state, and a language change saves the choice and restarts this
 * activity under the new locale.
 */
package org.taldabex.forbilinstitue.feature.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.Builder;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseActivity;
import org.taldabex.forbilinstitue.feature.about.AboutFragment;
import org.taldabex.forbilinstitue.feature.article.ArticleFragment;
import org.taldabex.forbilinstitue.feature.auth.login.LoginActivity;
import org.taldabex.forbilinstitue.feature.bookmark.BookmarkFragment;
import org.taldabex.forbilinstitue.feature.download.DownloadFragment;
import org.taldabex.forbilinstitue.feature.sector.SectorActivity;
import org.taldabex.forbilinstitue.feature.video.VideoFragment;
import org.taldabex.forbilinstitue.util.SessionManager;

public class DashboardActivity extends BaseActivity implements HasSupportFragmentInjector, NavigationView.OnNavigationItemSelectedListener {

  @BindView(R.id.nav_view) NavigationView navigationView;
  @BindView(R.id.drawer_layout) DrawerLayout drawer;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.linear_root) LinearLayout linearRoot;

  SessionManager preferences;
  /**
   * Handed out by supportFragmentInjector, so fragments attached to this activity get their
   * dependencies from it.
   */
  DispatchingAndroidInjector<Fragment> fragmentInjector;

  /**
   * Filled once by setupFragments; positions are fixed and read by index: 0 home article list, 1
   * about, 3 download, 4 video, 5 bookmarks.
   */
  private List<Fragment> fragments;
  private MaterialDialog languageDialog;
  /**
   * The code held in memory while the dialog is open; the radio listeners change it, but only the
   * OK button writes it to preferences.
   */
  private String language;
  /**
   * True when the fragment last passed to showFragment is an ArticleFragment; onBackPressed uses
   * it to choose between going home and leaving.
   */
  private boolean articleShowing;
  private MaterialDialog loginDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Fields are injected before super.onCreate, so preferences and fragmentInjector are already
    // set when restored fragments attach and ask this activity for an injector.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dashboard);
    // Binding must come before setupDrawer and the dialog builders, which all use the bound views.
    ButterKnife.bind(this);

    me.a.a.a_2.a(this)
        .a("#d00c0c")
        .b("#d00c0c")
        .a();

    // Must be read before buildLanguageDialog, which calls equals on it and would throw on null.
    language = preferences.getLanguage();
    setupDrawer();
    setupFragments();
    buildLanguageDialog();
    buildLoginDialog();
  }

  @OnClick(R.id.btn_nav) public void onViewClicked() {
    drawer.openDrawer(GravityCompat.START);
  }

  /**
   * Dispatches on the item id. shouldClose stays true only when a fragment swap happened or an
   * unhandled id came in. Example: picking Download while logged out shows the login prompt, keeps
   * the current fragment and leaves the drawer open. Returning true marks the item as selected in
   * the NavigationView.
   */
  @Override public boolean onNavigationItemSelected(MenuItem item) {
    boolean shouldClose = true;

    int id = item.getItemId();

    if (id == R.id.nav_home) {
      showFragment(fragments.get(0), R.string.nav_home);
    } else if (id == R.id.nav_about) {
      showFragment(fragments.get(1), R.string.nav_about_us);
    } else if (id == R.id.nav_sector) {
      if (ensureLoggedIn()) {
        startActivityAnimated(new Intent(this, SectorActivity.class));
      }
      shouldClose = false;
    } else if (id == R.id.nav_download) {
      if (ensureLoggedIn()) {
        showFragment(fragments.get(3), R.string.nav_download);
      } else {
        shouldClose = false;
      }
    } else if (id == R.id.nav_video) {
      showFragment(fragments.get(4), R.string.nav_video);
    } else if (id == R.id.nav_reading) {
      showFragment(fragments.get(5), R.string.nav_reading_list);
    } else if (id == R.id.nav_signin) {
      openLogin();
      shouldClose = false;
    } else if (id == R.id.nav_signout) {
      // Clearing the session, starting a fresh DashboardActivity and finishing this one rebuilds
      // the menu and fragments in the logged-out state.
      preferences.logout();
      startActivityAnimated(new Intent(this, DashboardActivity.class));
      shouldClose = false;
      finish();
    } else if (id == R.id.nav_language) {
      shouldClose = false;
      languageDialog.show();
    }

    if (shouldClose) {
      drawer.closeDrawer(GravityCompat.START);
    }

    return true;
  }

  /**
   * Back first closes an open drawer. From any fragment other than the home article list it
   * returns home instead of leaving, and only on home does it fall through to the default
   * behaviour.
   */
  @Override public void onBackPressed() {
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else if (!articleShowing) {
      showFragment(fragments.get(0), R.string.nav_home);
    } else {
      super.onBackPressed();
    }
  }

  @Override public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  @Override protected void onResume() {
    super.onResume();

    updateAuthMenu();
  }

  /**
   * The same fragment instances from the list are reused on every pick; replace removes whatever
   * sits in R.id.content. commit is asynchronous, so the title changes before the new fragment is
   * shown.
   */
  private void showFragment(Fragment fragment, int titleRes) {
    articleShowing = fragment instanceof ArticleFragment;

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.content, fragment)
        .commit();
    toolbarTitle.setText(getString(titleRes));
  }

  private void setupDrawer() {
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      // The title is cleared because toolbarTitle, a separate TextView, carries the screen title.
      actionBar.setTitle("");
    }

    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
        this,
        drawer,
        toolbar,
        R.string.navigation_drawer_open,
        R.string.navigation_drawer_close);
    drawer.setDrawerListener(toggle);
    // The toggle still follows drawer open and close, but its indicator is hidden; the drawer is
    // opened from btn_nav through onViewClicked instead.
    toggle.setDrawerIndicatorEnabled(false);
    toggle.syncState();
    navigationView.setNavigationItemSelectedListener(this);
  }

  private void setupFragments() {
    fragments = new ArrayList<>();
    fragments.add(new ArticleFragment());
    fragments.add(new AboutFragment());
    fragments.add(new AboutFragment());
    fragments.add(new DownloadFragment());
    fragments.add(new VideoFragment());
    fragments.add(new BookmarkFragment());
    // Home is shown immediately so the content area is never empty after onCreate.
    showFragment(fragments.get(0), R.string.nav_home);
  }

  /**
   * Exactly one of sign-in and sign-out is visible. Running from onResume means returning from
   * LoginActivity after a successful login flips the menu.
   */
  private void updateAuthMenu() {
    Menu menu = navigationView.getMenu();
    boolean isLoggedIn = preferences.isLoggedIn();
    if (isLoggedIn) {
      menu.findItem(R.id.nav_signin).setVisible(false);
      menu.findItem(R.id.nav_signout).setVisible(true);
    } else {
      menu.findItem(R.id.nav_signout).setVisible(false);
      menu.findItem(R.id.nav_signin).setVisible(true);
    }
  }

  private void buildLanguageDialog() {
    View customView = LayoutInflater.from(this)
        .inflate(R.layout.dialog_select_language, linearRoot, false);
    RadioButton indoButton = customView.findViewById(R.id.radio_indo);
    RadioButton engButton = customView.findViewById(R.id.radio_eng);

    app.log.Logger.log("language: " + language);
    // Any saved value other than "id" preselects English.
    if (language.equals("id")) {
      indoButton.setChecked(true);
    } else {
      engButton.setChecked(true);
    }

    // Each listener sets language and unchecks the other button when its own becomes checked, so
    // exactly one stays selected.
    indoButton.setOnCheckedChangeListener((compoundButton, checked) -> {
      if (checked) {
        language = "id";
        engButton.setChecked(false);
      }
    });
    engButton.setOnCheckedChangeListener((compoundButton, checked) -> {
      if (checked) {
        language = "en";
        indoButton.setChecked(false);
      }
    });

    customView.findViewById(R.id.btn_ok).setOnClickListener(view -> {
      preferences.setLanguage(language);
      languageDialog.dismiss();
      // The language is read back from preferences after saving, so the restart uses the stored
      // value.
      restartWithLanguage(preferences.getLanguage());
    });

    languageDialog = new Builder(this)
        .title(R.string.select_language)
        .customView(customView, false)
        .build();
  }

  /**
   * Sets the default Locale and the base resources' configuration, then starts a new
   * DashboardActivity and finishes this one so every string reloads. A stored "id" is turned into
   * "in" before building the Locale, while "en" passes through unchanged.
   */
  private void restartWithLanguage(String language) {
    if (language.equals("id")) language = "in";
    Locale locale = new Locale(language);
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.locale = locale;
    getBaseContext().getResources()
        .updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    startActivity(new Intent(this, DashboardActivity.class));
    finish();
  }

  private void buildLoginDialog() {
    loginDialog = new Builder(this)
        .content(R.string.please_login)
        .positiveText(R.string.ok)
        .negativeText(R.string.later)
        .positiveColor(Color.parseColor("#00796B"))
        .negativeColor(Color.parseColor("#2B2B2B"))
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          // Positive opens LoginActivity; the dialog is not dismissed here explicitly.
          @Override public void onClick(MaterialDialog dialog, DialogAction which) {
            openLogin();
          }
        })
        .onNegative(new MaterialDialog.SingleButtonCallback() {
          @Override public void onClick(MaterialDialog dialog, DialogAction which) {
            dialog.dismiss();
          }
        })
        .build();
  }

  private void openLogin() {
    startActivityAnimated(new Intent(this, LoginActivity.class));
  }

  /**
   * Returns true when logged in. Otherwise it shows the login prompt and returns false, so callers
   * skip the guarded action.
   */
  private boolean ensureLoggedIn() {
    boolean loggedIn = true;
    if (!preferences.isLoggedIn()) {
      loginDialog.show();
      loggedIn = false;
    }

    return loggedIn;
  }
}
