/*
 * Bridge context holding an Android Context and a caller-given string. On construction it
 * registers a ZalnedexNameModule under NamedModule and a TKToolBridge under ClientLogModule.
 */
package app.zalnedex.bridge;

import android.content.Context;

import bridge.context.BaseBridgeContext;

public class ZalnedexContext extends BaseBridgeContext {
    public Context context;
    public String bizId;
    public ZalnedexNameModule zalnedexModule;

    @Override
    public String getTraceId() {
        // Returns the string passed as bizId to the constructor, while getBizId returns the
        // literal "zalnedex".
        return this.bizId;
    }

    @Override
    public String getBizId() {
        return "zalnedex";
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    public ZalnedexContext(Context context, String bizId) {
        super();
        this.context = context;
        this.bizId = bizId;
        this.zalnedexModule = new ZalnedexNameModule();
        // jsBridge is created before registration, so the instance registered under
        // ClientLogModule is the one kept in this field.
        this.jsBridge = new com.kuaishou.commercial.tach.bridge.jsinterface.TKToolBridge();
        this.registerModule(NamedModule.class, this.zalnedexModule);
        this.registerModule(ClientLogModule.class, this.jsBridge);
    }

    public com.kuaishou.commercial.tach.bridge.jsinterface.TKToolBridge jsBridge;
}
