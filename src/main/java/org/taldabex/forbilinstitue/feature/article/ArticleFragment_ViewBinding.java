/*
 * Connects an ArticleFragment to views in an inflated layout. The constructor finds each required
 * view by id, casts it to the field's type and stores it in the fragment, then wires two expand
 * buttons to togglePopular and toggleFeatured. References to those buttons are kept so that unbind
 * can detach their listeners. unbind clears every field it set and may run once; a second call
 * throws.
 */
package org.taldabex.forbilinstitue.feature.article;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.rd.PageIndicatorView;

import org.taldabex.forbilinstitue.R;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  private View viewBtnExpand;

  private View viewBtnExpandFeatured;

  public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws an exception naming the quoted field when the id is
    // absent or the view has another type. A layout change therefore surfaces at bind time rather
    // than as a null field later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewPopular = Utils.findRequiredViewAsType(source, R.id.recycler_view_popular, "field 'recyclerViewPopular'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerViewPopular2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_popular_2, "field 'recyclerViewPopular2'", RecyclerView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.recyclerViewFeatured = Utils.findRequiredViewAsType(source, R.id.recycler_view_featured, "field 'recyclerViewFeatured'", RecyclerView.class);
    target.recyclerViewFeatured2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_featured_2, "field 'recyclerViewFeatured2'", RecyclerView.class);
    target.expandableLayoutFeatured = Utils.findRequiredViewAsType(source, R.id.expandableLayoutFeatured, "field 'expandableLayoutFeatured'", ExpandableLinearLayout.class);
    target.ivArrowFeatured = Utils.findRequiredViewAsType(source, R.id.iv_arrow_featured, "field 'ivArrowFeatured'", ImageView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.viewPagerAd = Utils.findRequiredViewAsType(source, R.id.viewPagerAd, "field 'viewPagerAd'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    target.indicatorAd = Utils.findRequiredViewAsType(source, R.id.indicatorAd, "field 'indicatorAd'", PageIndicatorView.class);
    // viewAd is looked up without a type, so any kind of View fits.
    target.viewAd = Utils.findRequiredView(source, R.id.view_ad, "field 'viewAd'");
    view = Utils.findRequiredView(source, R.id.btn_expand, "method 'togglePopular'");
    viewBtnExpand = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, which guards against rapid taps toggling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.togglePopular();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_expand_featured, "method 'toggleFeatured'");
    viewBtnExpandFeatured = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleFeatured();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and nulling the field first makes a repeat call fail the check that follows.
    ArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields become null here, so any code touching them after unbind must
    // expect null.
    target.recyclerView = null;
    target.recyclerViewPopular = null;
    target.recyclerView2 = null;
    target.recyclerViewPopular2 = null;
    target.expandableLayout = null;
    target.ivArrow = null;
    target.recyclerViewFeatured = null;
    target.recyclerViewFeatured2 = null;
    target.expandableLayoutFeatured = null;
    target.ivArrowFeatured = null;
    target.swipeRefresh = null;
    target.viewPager = null;
    target.viewPagerAd = null;
    target.indicator = null;
    target.indicatorAd = null;
    target.viewAd = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, since each of them
    // captured target.
    viewBtnExpand.setOnClickListener(null);
    viewBtnExpand = null;
    viewBtnExpandFeatured.setOnClickListener(null);
    viewBtnExpandFeatured = null;
  }
}
