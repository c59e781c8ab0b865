/*
 * Adapts a Baidu Overlay to the Overlay2 interface for z-index, extra info, visibility and
 * removal, and MarkerOverlay builds on it. Each method does nothing when overlay is null, and the
 * getters fall back to 0 or null.
 */
package app.map.baidu;

import android.os.Bundle;

import mapcore.Overlay2;

import com.baidu.mapapi.map.Overlay;

public class OverlayWrapper implements Overlay2 {
    public Overlay overlay;

    public OverlayWrapper(Overlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public int getZIndex() {
        // A missing overlay gives 0, the same as a real z-index of 0.
        if (overlay != null) {
            return overlay.getZIndex();
        }
        return 0;
    }

    @Override
    public Bundle getExtraInfo() {
        if (overlay != null) {
            return overlay.getExtraInfo();
        }
        return null;
    }

    @Override
    public void remove() {
        if (overlay != null) {
            overlay.remove();
        }
    }

    @Override
    public void setZIndex(int index) {
        if (overlay != null) {
            overlay.setZIndex(index);
        }
    }

    @Override
    public void setExtraInfo(Bundle bundle) {
        if (overlay != null) {
            overlay.setExtraInfo(bundle);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        if (overlay != null) {
            overlay.setVisible(visible);
        }
    }
}
