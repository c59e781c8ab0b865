package com.baidu.mapapi.map;

import android.os.Bundle;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public abstract class OverlayOptions {
    int zIndex;
    Bundle extraInfo;
    boolean visible = true;

    abstract Overlay newOverlay();

    Overlay getOverlay() {
        Overlay overlay = newOverlay();
        overlay.zIndex = zIndex;
        overlay.extraInfo = extraInfo;
        overlay.visible = visible;
        return overlay;
    }
}
