package com.kwai.library.widget.map.search;

/**
 * Options of a driving route search.
 */
public interface IDrivingRoutePlanOption {
}
