package com.kwai.library.widget.map;

/**
 * Options of a marker added to the map.
 */
public interface IMarkerOptions {
}
