/*
 * Exposes LinkRtxBridge to the JavaScript runtime through the JsObjectBridge contract. convert
 * wraps an event wrapper into a LinkRtxBridge, and callMethod later receives that object and
 * dispatches by method name. The only method handled is close. Field reads and writes are
 * delegated to BridgeValueHelper, and patch hooks can replace the results of getCount, convert and
 * callMethod.
 */
package rtx.bridge;

import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;
import event.EventWrapper;
import jsbindingutil.ArgUtils;
import bridge.BridgeLogger;

import com.kuaishou.commercial.tach.rtx.LinkRtxBridge;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;
import java.util.Objects;

public class LinkRtxBridgeFactory implements JsObjectBridge {
    @Override
    public String getNamespace() {
        // The comma-separated list of method names the runtime may call, here only close.
        return "close";
    }

    @Override
    public int getCount(String name) {
        // A patch result other than the PatchProxyResult marker replaces the lookup, and it must
        // be a Number.
        Object proxy = PatchProxy.applyOneRefs(name, this, LinkRtxBridgeFactory.class, "2");
        if (proxy != PatchProxyResult.class) {
            return ((Number) proxy).intValue();
        }
        Objects.requireNonNull(name);
        // Gives 1 for the one handled name close and 0 for any other. A null name throws
        // NullPointerException first.
        if (!name.equals("close")) {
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
        Object proxy = PatchProxy.applyOneRefs(wrapper, this, LinkRtxBridgeFactory.class, "1");
        // Without a patch, each conversion builds a new LinkRtxBridge around the given wrapper.
        return proxy != PatchProxyResult.class ? (LinkRtxBridge)proxy : new LinkRtxBridge(wrapper);
    }

    @Override
    public Object callMethod(Object bridge, String name, Object[] args) {
        Object proxy = PatchProxy.applyThreeRefs(bridge, name, args, this, LinkRtxBridgeFactory.class, "3");
        if (proxy != PatchProxyResult.class) {
            return proxy;
        }
        // The bridge argument must be the object produced by convert, otherwise this cast throws
        // ClassCastException.
        LinkRtxBridge bridge2 = (LinkRtxBridge) bridge;
        Objects.requireNonNull(name);
        if (!name.equals("close")) {
            // Unknown names are reported to the logger and yield null instead of throwing.
            BridgeLogger.onMethodNotFound();
            return null;
        }
        // The first argument must be a Number, such as a JavaScript number, and it is converted to
        // an int before close is called.
        bridge2.close(BridgeValueHelper.toInt((Number) ArgUtils.argAt(args, 0)));
        return null;
    }
}
