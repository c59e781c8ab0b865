/*
 * Builds a SearchRoute filter for a PagedList and opens a page from an Activity, reporting through
 * an OpenCallback.
 */
package app.feed.delegate;

import android.app.Activity;

import navigation.OpenCallback;

import search.SearchRoute;

import list.paging.PagedList;

import plugin.Plugin;

public interface NearbyFilterProvider extends Plugin {
    SearchRoute createFilter(PagedList list);

    void openPage(Activity activity, OpenCallback callback);
}
