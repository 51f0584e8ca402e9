// Stand-in for com.github.aakira:expandable-layout's ExpandableLinearLayout: starts collapsed;
// opening shows its children and closing hides them, telling the listener first (no animation).
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {

    private ExpandableLayoutListener listener;
    private boolean expanded;

    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    /**
     * Attributes such as the expanded state and duration are ignored here; the library reads them.
     */
    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showChildren();
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (listener != null) listener.onPreOpen();
        expanded = true;
        showChildren();
    }

    /**
     * Private here; the library's collapse is public.
     */
    private void collapse() {
        if (listener != null) listener.onPreClose();
        expanded = false;
        showChildren();
    }

    private void showChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
