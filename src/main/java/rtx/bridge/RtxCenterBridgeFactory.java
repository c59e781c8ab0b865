/*
 * Exposes RTXBridgeCenter to the JavaScript runtime through the JsObjectBridge contract. convert
 * wraps an event wrapper into an RTXBridgeCenter, and callMethod dispatches on that object by name
 * to invoke or test. Field access is delegated to BridgeValueHelper, and patch hooks can replace
 * the results of getCount, convert and callMethod.
 */
package rtx.bridge;

import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;
import event.EventWrapper;
import jsbindingutil.ArgUtils;
import bridge.BridgeLogger;

import com.kuaishou.commercial.tach.rtx.RTXBridgeCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.V8Function;

import java.util.Map;
import java.util.Objects;

public class RtxCenterBridgeFactory implements JsObjectBridge {
    @Override
    public String getNamespace() {
        // The comma-separated method names callable from script, and they must match the names
        // checked in getCount and callMethod.
        return "test,invoke";
    }

    @Override
    public int getCount(String name) {
        // A patch result other than the PatchProxyResult marker overrides the count and must be a
        // Number.
        Object proxy = PatchProxy.applyOneRefs(name, this, RtxCenterBridgeFactory.class, "2");
        if (proxy != PatchProxyResult.class) {
            return ((Number) proxy).intValue();
        }
        Objects.requireNonNull(name);
        // Gives 1 for invoke or test and 0 for anything else. A null name throws
        // NullPointerException.
        if (!name.equals("invoke") && !name.equals("test")) {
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
    public void putField(Object bridge, String name, Object value) {
        BridgeValueHelper.putValue(this, bridge, name, value);
    }

    @Override
    public void putAll(Object bridge, Map values) {
        BridgeValueHelper.putValues(this, bridge, values);
    }

    @Override
    public Object convert(EventWrapper wrapper) {
        Object proxy = PatchProxy.applyOneRefs(wrapper, this, RtxCenterBridgeFactory.class, "1");
        // Each unpatched call creates a new RTXBridgeCenter bound to the given wrapper.
        return proxy != PatchProxyResult.class ? (RTXBridgeCenter) proxy : new RTXBridgeCenter(wrapper);
    }

    @Override
    public Object callMethod(Object bridge, String name, Object[] args) {
        Object proxy = PatchProxy.applyThreeRefs(bridge, name, args, this, RtxCenterBridgeFactory.class, "3");
        if (proxy != PatchProxyResult.class) {
            return proxy;
        }
        // The bridge must be the RTXBridgeCenter returned by convert, or this cast throws
        // ClassCastException.
        RTXBridgeCenter bridge2 = (RTXBridgeCenter) bridge;
        Objects.requireNonNull(name);
        if (!name.equals("invoke")) {
            if (!name.equals("test")) {
                // Names other than invoke and test are logged as missing and return null.
                BridgeLogger.onMethodNotFound();
                return null;
            }
            // test takes a single script function as its first argument.
            bridge2.test((V8Function) ArgUtils.argAt(args, 0));
            return null;
        }
        // invoke takes three strings followed by a script function. The argument order and the
        // casts must match what the script passes, or a ClassCastException is thrown.
        bridge2.invoke((String) ArgUtils.argAt(args, 0), (String) ArgUtils.argAt(args, 1), (String) ArgUtils.argAt(args, 2),
                (V8Function) ArgUtils.argAt(args, 3));
        return null;
    }
}
