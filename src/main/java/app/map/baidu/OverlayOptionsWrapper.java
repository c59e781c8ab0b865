/*
 * Holds a Baidu OverlayOptions behind the OverlayOptions2 interface. getOptions hands the same
 * object back.
 */
package app.map.baidu;

import mapcore.OverlayOptions2;

import com.baidu.mapapi.map.OverlayOptions;

public class OverlayOptionsWrapper implements OverlayOptions2 {
    public OverlayOptions options;

    public OverlayOptionsWrapper(OverlayOptions options) {
        this.options = options;
    }

    public OverlayOptions getOptions() {
        return options;
    }
}
