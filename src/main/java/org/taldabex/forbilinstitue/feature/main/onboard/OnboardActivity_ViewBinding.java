/*
 * Looks up OnboardActivity's viewPager and pageIndicatorView inside a root view and writes them
 * into its fields. unbind nulls them again and can run only once per binding.
 */
package org.taldabex.forbilinstitue.feature.main.onboard;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import org.taldabex.forbilinstitue.R;

public class OnboardActivity_ViewBinding implements Unbinder {
  private OnboardActivity target;

  public OnboardActivity_ViewBinding(OnboardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing either view fails at bind time rather than later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    OnboardActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicatorView = null;
  }
}
