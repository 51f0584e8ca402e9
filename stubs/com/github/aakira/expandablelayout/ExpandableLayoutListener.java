// Stand-in for com.github.aakira:expandable-layout's ExpandableLayoutListener: told before a layout
// opens or closes.
package com.github.aakira.expandablelayout;

public interface ExpandableLayoutListener {
    void onPreOpen();

    void onPreClose();
}
