/*
 * Connects SearchActivity's two view fields to the views with matching ids inside a source view,
 * and clears them again on unbind. findRequiredViewAsType throws if an id is missing or the view
 * has the wrong type, so a layout that drops either view fails at bind time.
 */
package org.taldabex.forbilinstitue.feature.article.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.taldabex.forbilinstitue.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.tvResultCount = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tvResultCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // unbind can run only once: the first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResultCount = null;
    target.recyclerView = null;
  }
}
