/*
 * Exposes a TKToast to the bridge layer with a single field, "content", and a single method,
 * "show". convert builds the toast from the event context. The other calls receive that toast as
 * the callback object and dispatch on the name through String switches, reporting names they do
 * not know. Each method that consults PatchProxy returns the hook's result instead when it is not
 * the sentinel.
 */
package toast;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.component.toast.TKToast;

import event.EventWrapper;

import java.util.Map;

import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;

import bridge.BridgeLogger;

public class ToastBridge implements JsObjectBridge {
    /**
     * 创建 TKToast 组件
     */
    @Override
    public Object convert(EventWrapper context) {
        Object proxyResult = PatchProxy.applyOneRefs(context, this, ToastBridge.class, "1");
        return proxyResult != PatchProxyResult.class ? (TKToast) proxyResult : new TKToast(context);
    }

    @Override
    public boolean hasField(String fieldName) {
        Object proxyResult = PatchProxy.applyOneRefs(fieldName, this, ToastBridge.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // A null field name throws NullPointerException from the String switch.
        switch (fieldName) {
            case "content":
                return true;
            default:
                return false;
        }
    }

    @Override
    public int getCount(String namespace) {
        Object proxyResult = PatchProxy.applyOneRefs(namespace, this, ToastBridge.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        // Returns 1 for "show" and 0 for any other name, including "content".
        switch (namespace) {
            case "show":
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public boolean setField(Object callback, String key, Object value) {
        Object proxyResult = PatchProxy.applyThreeRefs(callback, key, value, this, ToastBridge.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        boolean consumed = true;
        // The callback must be the TKToast made by convert; any other type throws
        // ClassCastException.
        TKToast c = (TKToast) callback;

        switch (key) {
            case "content":
                // A non-String value throws ClassCastException; null is stored as null.
                c.content = (String) value;
                break;
            default:
                // Unknown keys leave the toast unchanged and return false after reporting.
                consumed = false;
                BridgeLogger.reportUnknownField();
                break;
        }
        return consumed;
    }

    @Override
    public Object getField(Object callback, String key) {
        Object proxyResult = PatchProxy.applyTwoRefs(callback, key, this, ToastBridge.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return proxyResult;
        }
        TKToast c = (TKToast) callback;

        switch (key) {
            case "content":
                return c.content;
            default:
                BridgeLogger.reportUnknownField();
                break;
        }

        // Also reached for unknown keys, so a null result can't be told apart from an unset
        // content.
        return null;
    }

    @Override
    public Object callMethod(Object callback, String key, Object[] args) {
        Object proxyResult = PatchProxy.applyThreeRefs(callback, key, args, this, ToastBridge.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return proxyResult;
        }
        TKToast c = (TKToast) callback;

        switch (key) {
            case "show":
                // The arguments are ignored, and the result is always null, for unknown names too.
                c.show();
                break;
            default:
                BridgeLogger.reportUnknownField();
                break;
        }

        return null;
    }

    @Override
    public void putAll(Object callback, Map map) {
        // Both put methods delegate to BridgeValueHelper, passing this bridge and the toast.
        BridgeValueHelper.putValues(this, callback, map);
    }

    @Override
    public void putField(Object callback, String fieldName, Object value) {
        BridgeValueHelper.putValue(this, callback, fieldName, value);
    }

    @Override
    public String getBridgeName() {
        return "0";
    }

    @Override
    public boolean isNamespace(String fieldName) {
        return BridgeValueHelper.hasMethod(this, fieldName);
    }

    @Override
    public String getNamespace() {
        // Lists the field name and the method name in one comma-separated string.
        return "content,show";
    }
}
