/*
 * Wires DashboardActivity's bound fields to views found under the given source view and attaches
 * the btn_nav click handler; unbind undoes both. The constructor must run before the activity
 * touches any bound field. After unbind those fields are null, and a second unbind throws.
 */
package org.taldabex.forbilinstitue.feature.main;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.taldabex.forbilinstitue.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  private View viewBtnNav;

  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw when an id is missing or has the wrong type; the quoted
    // string names the field or method in that error.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_nav, "method 'onViewClicked'");
    // Kept so unbind can detach the listener from this exact view.
    viewBtnNav = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before clearing fields makes any later unbind hit the IllegalStateException.
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.navigationView = null;
    target.drawer = null;
    target.linearRoot = null;

    viewBtnNav.setOnClickListener(null);
    viewBtnNav = null;
  }
}
