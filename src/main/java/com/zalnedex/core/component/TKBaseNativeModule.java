package com.zalnedex.core.component;

import com.tkruntime.v8.V8Object;
import com.zalnedex.core.bridge.d_2;

/** A native module of a script page: the script object it backs and the page bridge it belongs to. */
public abstract class TKBaseNativeModule {
    public V8Object jsObj;
    public d_2 tkContext;

    public V8Object getJsObj() {
        return jsObj;
    }

    public d_2 getTKContext() {
        return tkContext;
    }

    /** The native module bound to a script object, null when it has none. */
    public Object getNativeModule(V8Object jsObject) {
        return jsObject == null ? null : jsObject.getNativeObject();
    }
}
