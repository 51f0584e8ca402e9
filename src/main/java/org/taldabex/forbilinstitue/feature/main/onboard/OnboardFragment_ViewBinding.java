/*
 * Wires OnboardFragment's two text views, image view and start button from its inflated view. It
 * also routes button clicks to onViewClicked through a debouncing listener. unbind nulls the
 * fields and removes the listener, and it can run only once.
 */
package org.taldabex.forbilinstitue.feature.main.onboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.taldabex.forbilinstitue.R;

public class OnboardFragment_ViewBinding implements Unbinder {
  private OnboardFragment target;

  /**
   * Kept separately so that unbind can still remove the click listener after target.btnStart has
   * been nulled.
   */
  private View btnStartView;

  public OnboardFragment_ViewBinding(final OnboardFragment target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    View view;
    // The button is fetched untyped first because the same view serves both the field and the
    // click binding. castView then checks that it really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvTitle = null;
    target.ivIcon = null;
    target.btnStart = null;

    // Clearing the listener drops the anonymous class's reference to the fragment once bindings
    // are released.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
