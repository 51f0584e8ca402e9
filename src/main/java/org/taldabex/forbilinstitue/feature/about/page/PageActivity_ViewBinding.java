/*
 * ButterKnife binding that assigns the content text view from the view tree and clears it on
 * unbind.
 */
package org.taldabex.forbilinstitue.feature.about.page;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.taldabex.forbilinstitue.R;

public class PageActivity_ViewBinding implements Unbinder {
  private PageActivity target;

  public PageActivity_ViewBinding(PageActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PageActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
