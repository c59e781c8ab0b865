/*
 * Relays shake detector start and stop to the page as a "native_shake" JS event, carrying
 * ShakeEvent(1) for start and ShakeEvent(2) for stop. A null emitter makes both callbacks do
 * nothing. Each callback first offers the call to its PatchProxy hook.
 */
package app.bridge.center;

import shake.ShakeEvent;

import com.kwai.bridge.common.CommonBridgeImpl;
import com.kwai.robust.PatchProxy;

import jsevent.JsEventEmitter;
import app.sensor.ShakeDetector;

public class ShakeListener implements ShakeDetector.ShakeListener {
    public final CommonBridgeImpl bridge;
    public final JsEventEmitter callback;

    public ShakeListener(CommonBridgeImpl bridge, JsEventEmitter callback) {

        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public void onShakeStart() {
        if (PatchProxy.applyVoid(null, this, ShakeListener.class, "1")) {
            return;
        }

        if (this.callback != null) {
            this.callback.emit("native_shake", new ShakeEvent(1));
        }
    }

    @Override
    public void onShakeStop() {
        if (PatchProxy.applyVoid(null, this, ShakeListener.class, "2")) {
            return;
        }

        if (this.callback != null) {
            this.callback.emit("native_shake", new ShakeEvent(2));
        }
    }
}
