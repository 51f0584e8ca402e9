package org.taldabex.forbilinstitue.feature.sector;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.taldabex.forbilinstitue.R;

/**
 * Finds SectorActivity's recycler view in a root view and stores it in the activity's field.
 * unbind nulls it again and throws if it is called a second time.
 */
public class SectorActivity_ViewBinding implements Unbinder {
  private SectorActivity target;

  public SectorActivity_ViewBinding(SectorActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks recycler_view or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
