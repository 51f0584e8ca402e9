/*
 * Looks up the splash root RelativeLayout under the given view and stores it on SplashActivity,
 * throwing at construction if the id is missing or the view is not a RelativeLayout. unbind nulls
 * that field and clears target, so a second unbind throws IllegalStateException.
 */
package org.taldabex.forbilinstitue.feature.main;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.taldabex.forbilinstitue.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.activitySplash = Utils.findRequiredViewAsType(source, R.id.activity_splash, "field 'activitySplash'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitySplash = null;
  }
}
