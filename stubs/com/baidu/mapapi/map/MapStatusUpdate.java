package com.baidu.mapapi.map;

import java.util.function.UnaryOperator;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class MapStatusUpdate {
    final UnaryOperator<MapStatus> change;

    MapStatusUpdate(UnaryOperator<MapStatus> change) {
        this.change = change;
    }
}
