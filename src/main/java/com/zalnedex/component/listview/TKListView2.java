package com.zalnedex.component.listview;

/** A list component of a dynamic page that reports which of its items are on screen. */
public interface TKListView2 {

    void calculateVisibleItems();
}
