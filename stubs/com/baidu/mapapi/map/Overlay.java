package com.baidu.mapapi.map;

import android.os.Bundle;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class Overlay {
    BaiduMap map;
    int zIndex;
    Bundle extraInfo;
    boolean visible = true;

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            map = null;
        }
    }
}
