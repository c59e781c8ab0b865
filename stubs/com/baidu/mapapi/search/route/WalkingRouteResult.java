package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class WalkingRouteResult extends SearchResult {
    final List<RouteLine> routeLines = new ArrayList<>();

    public List<RouteLine> getRouteLines() { return routeLines; }
}
