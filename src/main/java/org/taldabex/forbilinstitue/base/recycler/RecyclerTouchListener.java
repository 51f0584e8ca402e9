/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. A GestureDetector
 * is fed from onInterceptTouchEvent. When it reports a single tap-up, the child under the touch
 * point and its position go to onItemClick, while the detector's long-press callback finds the
 * child itself and calls onItemLongClick. The listener never consumes events, so scrolling and
 * child views keep working.
 */
package org.taldabex.forbilinstitue.base.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener to detect item clicks in the recycler
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

  private GestureDetector gestureDetector;
  private ClickListener listener;

  public RecyclerTouchListener(Context context, final RecyclerView recyclerView, ClickListener listener) {
    this.listener = listener;
    this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes gestureDetector.onTouchEvent return true for the tap's up event,
        // which is the signal onInterceptTouchEvent uses to fire a click.
        return true;
      }

      @Override
      public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null) {
          listener.onItemLongClick(child, recyclerView.getChildPosition(child));
        }
      }
    });
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {

    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
    // Because of the short-circuit order, the detector is fed only events that land on a child
    // while a listener is set.
    if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
      listener.onItemClick(child, recyclerView.getChildPosition(child));
    }
    // false leaves every event with the RecyclerView and its children, so scrolls are not
    // swallowed.
    return false;
  }

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    // Do nothing yet
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    // Do nothing yet
  }

  /**
   * Click listener contract
   */
  public interface ClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
  }
}
