/*
 * Butter Knife binding for AboutFragment. The constructor finds the two text views and three
 * buttons in the inflated layout, stores them into the fragment, and routes each button's clicks
 * to onViewClicked. unbind undoes this exactly once, clearing the fragment's fields and removing
 * the listeners.
 */
package org.taldabex.forbilinstitue.feature.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.taldabex.forbilinstitue.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View viewContactUs;

  private View viewPrivacy;

  private View viewTerm;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from the layout, naming the quoted field
    // or method in the message.
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact_us, "method 'onViewClicked'");
    viewContactUs = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_term, "method 'onViewClicked'");
    viewTerm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAbout = null;
    target.tvVersion = null;

    // Removing the listeners stops the buttons from holding the fragment through their click
    // callbacks.
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewTerm.setOnClickListener(null);
    viewTerm = null;
  }
}
