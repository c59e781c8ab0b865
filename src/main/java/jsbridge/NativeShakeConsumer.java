/*
 * Consumer that forwards each ShakeEvent by serializing it to JSON with the shared Gson and
 * sending it as the native_shake event through JsNativeEventCommunication. A null communication
 * throws before anything is sent. Either PatchProxy check returning true stops the default path.
 */
package jsbridge;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication;

import java.util.Objects;

import app.gson2.GsonRegistry;
import io.reactivex.functions.Consumer;
import shake.ShakeEvent;

public final class NativeShakeConsumer
        implements Consumer {
    public final JsNativeEventCommunication communication;

    @Override
    public final void accept(Object arg) {
        JsNativeEventCommunication communication = this.communication;
        ShakeEvent event = (ShakeEvent) arg;
        Objects.requireNonNull(communication);
        if (!PatchProxy.applyVoidOneRefs(event, communication, JsNativeEventCommunication.class, "36")) {
            String message = GsonRegistry.gson.toJson(event);
            if (!PatchProxy.applyVoidOneRefs(message, communication, JsNativeEventCommunication.class, "14")) {
                communication.sendEvent("native_shake", message);
            }
        }
    }

    public NativeShakeConsumer(JsNativeEventCommunication receiver) {
        this.communication = receiver;
    }
}
