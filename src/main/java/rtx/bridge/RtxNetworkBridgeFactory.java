/*
 * Exposes RTXNetwork to the JavaScript runtime through the JsObjectBridge contract. convert wraps
 * an event wrapper into an RTXNetwork, and callMethod forwards a request call to it. Field access
 * is delegated to BridgeValueHelper, and patch hooks can replace the results of getCount, convert
 * and callMethod.
 */
package rtx.bridge;

import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;
import event.EventWrapper;
import jsbindingutil.ArgUtils;
import bridge.BridgeLogger;

import com.kuaishou.commercial.tach.rtx.RTXNetwork;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.V8Function;
import com.tkruntime.v8.V8Object;

import java.util.Map;
import java.util.Objects;

public class RtxNetworkBridgeFactory implements JsObjectBridge {
    @Override
    public String getNamespace() {
        // The only script-callable method name, which must stay in step with getCount and
        // callMethod.
        return "request";
    }

    @Override
    public int getCount(String name) {
        // A patch result other than the PatchProxyResult marker replaces the count and must be a
        // Number.
        Object proxy = PatchProxy.applyOneRefs(name, this, RtxNetworkBridgeFactory.class, "2");
        if (proxy != PatchProxyResult.class) {
            return ((Number) proxy).intValue();
        }
        Objects.requireNonNull(name);
        // Gives 1 only for request. A null name throws NullPointerException.
        if (!name.equals("request")) {
            return 0;
        }
        return 1;
    }

    @Override
    public boolean hasField(String name) {
        return BridgeValueHelper.isAvailable(this, name);
    }

    @Override
    public boolean isNamespace(String name) {
        return BridgeValueHelper.hasMethod(this, name);
    }

    @Override
    public String getBridgeName() {
        return "0";
    }

    @Override
    public Object getField(Object bridge, String name) {
        return BridgeValueHelper.getObjectValue(this, bridge, name);
    }

    @Override
    public boolean setField(Object bridge, String name, Object value) {
        return BridgeValueHelper.hasValueChanged(this, bridge, name, value);
    }

    @Override
    public void putField(Object value, String name, Object value1) {
        BridgeValueHelper.putValue(this, value, name, value1);
    }

    @Override
    public void putAll(Object value, Map values) {
        BridgeValueHelper.putValues(this, value, values);
    }

    @Override
    public Object convert(EventWrapper wrapper) {
        Object proxy = PatchProxy.applyOneRefs(wrapper, this, RtxNetworkBridgeFactory.class, "1");
        // Without a patch, each conversion builds a new RTXNetwork around the wrapper.
        return proxy != PatchProxyResult.class ? (RTXNetwork) proxy : new RTXNetwork(wrapper);
    }

    @Override
    public Object callMethod(Object bridge, String name, Object[] args) {
        Object proxy = PatchProxy.applyThreeRefs(bridge, name, args, this, RtxNetworkBridgeFactory.class, "3");
        if (proxy != PatchProxyResult.class) {
            return proxy;
        }
        // The bridge must be the RTXNetwork created by convert, or this cast throws
        // ClassCastException.
        RTXNetwork bridge2 = (RTXNetwork) bridge;
        Objects.requireNonNull(name);
        if (!name.equals("request")) {
            // Any other name is logged as missing and returns null.
            BridgeLogger.onMethodNotFound();
            return null;
        }
        // The arguments must be a script object followed by two script functions, in that order,
        // or a cast fails.
        bridge2.request((V8Object) ArgUtils.argAt(args, 0), (V8Function) ArgUtils.argAt(args, 1), (V8Function) ArgUtils.argAt(args, 2));
        return null;
    }
}
