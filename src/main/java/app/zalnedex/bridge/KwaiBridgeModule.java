/*
 * Exposes a TKKwaiBridge to JavaScript with a single callable name, commonBridge. convert wraps
 * the EventWrapper, and callMethod forwards a String and a V8Function taken by position from the
 * arguments. Field access goes to BridgeValueHelper.
 */
package app.zalnedex.bridge;

import jsbindingutil.ArgUtils;
import bridge.BridgeLogger;

import com.kuaishou.commercial.tach.bridge.jsinterface.TKKwaiBridge;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.V8Function;

import java.util.Map;
import java.util.Objects;

import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;

import org.json.JSONException;

import event.EventWrapper;

public class KwaiBridgeModule implements JsObjectBridge {
    @Override
    public int getCount(String methodName) {
        // Starts at 1 and drops to 0 for any name other than commonBridge. A null name throws
        // NullPointerException before the comparison.
        int count = 1;
        Object proxyResult = PatchProxy.applyOneRefs(methodName, this, KwaiBridgeModule.class, "2");
        if(proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }

        Objects.requireNonNull(methodName);
        if (!methodName.equals("commonBridge")) {
            count = 0;
        }

        return count;
    }

    @Override
    public Object convert(EventWrapper wrapper) {
        Object proxyResult = PatchProxy.applyOneRefs(wrapper, this, KwaiBridgeModule.class, "1");
        if(proxyResult != PatchProxyResult.class) {
            return ((TKKwaiBridge) proxyResult);
        }

        return new TKKwaiBridge(wrapper);
    }

    @Override
    public String getBridgeName() {
        // Returns the same fixed name as EventBusBridgeModule.
        return "0";
    }

    @Override
    public Object callMethod(Object target, String methodName, Object[] args) throws JSONException {
        Object proxyResult = PatchProxy.applyThreeRefs(target, methodName, args, this, KwaiBridgeModule.class, "3");
        if(proxyResult != PatchProxyResult.class) {
            return proxyResult;
        }

        TKKwaiBridge bridge = ((TKKwaiBridge) target);
        Objects.requireNonNull(methodName);
        // Any other name is only logged; no exception reaches the caller.
        if(!methodName.equals("commonBridge")) {
            BridgeLogger.onMethodNotFound();
        }

        else {
            bridge.commonBridge((String) ArgUtils.argAt(args, 0), (V8Function) ArgUtils.argAt(args, 1));
        }

        // Returns null on every path that PatchProxy does not take over, including after a
        // commonBridge call.
        return null;
    }

    @Override
    public void putAll(Object target, Map values) {
        // Field access hands this module and the target to BridgeValueHelper unchanged.
        BridgeValueHelper.putValues(this, target, values);
    }

    @Override
    public void putField(Object target, String name, Object value) {
        BridgeValueHelper.putValue(this, target, name, value);
    }

    @Override
    public Object getField(Object target, String name) {
        return BridgeValueHelper.getObjectValue(this, target, name);
    }

    @Override
    public boolean hasField(String name) {
        return BridgeValueHelper.isAvailable(this, name);
    }

    @Override
    public boolean setField(Object target, String name, Object value) {
        return BridgeValueHelper.hasValueChanged(this, target, name, value);
    }

    @Override
    public String getNamespace() {
        return "commonBridge";
    }

    @Override
    public boolean isNamespace(String name) {
        return BridgeValueHelper.hasMethod(this, name);
    }
}
