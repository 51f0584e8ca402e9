/*
 * Attaches BookmarkFragment's recyclerView to the required view under the given root, failing at
 * construction if the id is absent; unbind clears it once and throws IllegalStateException on a
 * second call.
 */
package org.taldabex.forbilinstitue.feature.bookmark;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.taldabex.forbilinstitue.R;

public class BookmarkFragment_ViewBinding implements Unbinder {
  private BookmarkFragment fragment;

  public BookmarkFragment_ViewBinding(BookmarkFragment fragment, View source) {
    this.fragment = fragment;

    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookmarkFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.recyclerView = null;
  }
}
