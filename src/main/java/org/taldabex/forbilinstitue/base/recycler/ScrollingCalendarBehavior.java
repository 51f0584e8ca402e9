/*
 * App bar behavior that never intercepts touch events, so touches over the bar reach its child
 * views instead of being taken as a drag of the bar.
 */
package org.taldabex.forbilinstitue.base.recycler;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * AppBarLayout behavior that ignores these touch events.
 */
public class ScrollingCalendarBehavior extends AppBarLayout.Behavior {

  /**
   * This two-argument constructor is what lets a layout XML attribute name the behavior.
   */
  public ScrollingCalendarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
    return false;
  }
}
