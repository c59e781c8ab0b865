package com.kwai.library.widget.map;

/**
 * How the map shows the device's own location.
 */
public interface IMyLocationConfiguration {

    /** How the map follows the device's location. */
    enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }
}
