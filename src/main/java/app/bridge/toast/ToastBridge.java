/*
 * Exposes Toast to the JS runtime as a bridge object with three callable methods: "custom", "hide"
 * and "show". convert wraps an EventWrapper in a Toast, and callMethod later casts that same
 * object back to Toast to run the named method with arguments unpacked from the JS array. Field
 * access and bulk puts are all passed on to BridgeValueHelper with this bridge as the descriptor.
 * Each method that starts with PatchProxy returns the patched value whenever the call yields
 * anything other than the PatchProxyResult.class marker, and otherwise runs its own body.
 */
package app.bridge.toast;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.component.toast.Toast;
import com.tkruntime.v8.V8Object;

import event.EventWrapper;

import java.util.Map;

import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;

import jsbindingutil.ArgUtils;
import bridge.BridgeLogger;

public class ToastBridge implements JsObjectBridge {
	@Override
	public String getBridgeName() {
		return "1";
	}

	@Override
	public Object convert(EventWrapper obj) {
		Object proxyResult = PatchProxy.applyOneRefs(obj, this, ToastBridge.class, "1");
		// Any result other than the PatchProxyResult.class marker is a replacement, so it is
		// returned in place of a new Toast.
		if (proxyResult != PatchProxyResult.class) {
			return (Toast) proxyResult;
		}

		return new Toast(obj);
	}

	@Override
	public int getCount(String namespace) {
		Object proxyResult = PatchProxy.applyOneRefs(namespace, this, ToastBridge.class, "2");
		if (proxyResult != PatchProxyResult.class) {
			return ((Number) proxyResult).intValue();
		}

		// Each of the three method names gives 1 and any other name gives 0; for example "show"
		// gives 1 and "toString" gives 0.
		switch (namespace) {
			case "custom": 
			case "hide": 
			case "show": 
			return 1;
				default: return 0;
		}
	}

	@Override
	public Object callMethod(Object obj, String name, Object[] args) {
		Object proxyResult = PatchProxy.applyThreeRefs(obj, name, args, this, ToastBridge.class, "3");
		if (proxyResult != PatchProxyResult.class) {
			return proxyResult;
		}

		// obj must be the Toast that convert produced, or the cast throws ClassCastException.
		Toast toast = (Toast) obj;
		switch (name) {
			case "custom": 
				// The arguments are positional: index 0 is a V8Object, 1 and 2 are strings, and
				// the number at index 3 is narrowed to int by BridgeValueHelper.
				toast.custom((V8Object)ArgUtils.argAt(args, 0), (String)ArgUtils.argAt(args, 1), (String)ArgUtils.argAt(args, 2), BridgeValueHelper.toInt(ArgUtils.getNumberArg(args, 3)));
				return null;
			case "hide": 
				toast.hide();
				return null;
			case "show": 
				toast.show((String)ArgUtils.argAt(args, 0), (String)ArgUtils.argAt(args, 1));
				return null;
		}

		// An unmatched name is reported and answered with null, the same value the known methods
		// return.
		BridgeLogger.reportUnknownField();
		return null;
	}

	@Override
	public String getNamespace() {
		// The same three names as in getCount, as one comma-separated string.
		return "hide,custom,show";
	}

	@Override
	public boolean isNamespace(String name) {
		return BridgeValueHelper.hasMethod(this, name);
	}

	@Override
	public boolean hasField(String name) {
		return BridgeValueHelper.isAvailable(this, name);
	}

	@Override
	public Object getField(Object obj, String name) {
		return BridgeValueHelper.getObjectValue(this, obj, name);
	}

	@Override
	public boolean setField(Object obj, String name, Object value) {
		return BridgeValueHelper.hasValueChanged(this, obj, name, value);
	}

	@Override
	public void putField(Object obj, String name, Object value) {
		BridgeValueHelper.putValue(this, obj, name, value);
	}

	@Override
	public void putAll(Object obj, Map keys) {
		BridgeValueHelper.putValues(this, obj, keys);
	}
}
