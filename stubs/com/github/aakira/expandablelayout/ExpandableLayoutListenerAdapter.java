// Stand-in for com.github.aakira:expandable-layout's ExpandableLayoutListenerAdapter: a listener
// whose methods do nothing until overridden.
package com.github.aakira.expandablelayout;

public abstract class ExpandableLayoutListenerAdapter implements ExpandableLayoutListener {

    @Override
    public void onPreOpen() {
    }

    @Override
    public void onPreClose() {
    }
}
