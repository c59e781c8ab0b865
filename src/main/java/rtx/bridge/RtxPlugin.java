/*
 * A bridge context identified by the biz id rtx that carries an Android Context for its modules.
 * The constructor registers an RtxBizIdProvider module keyed by its class.
 */
package rtx.bridge;

import android.content.Context;

import app.bridge3.BridgeModule;

import bridge.context.BaseBridgeContext;

public class RtxPlugin extends BaseBridgeContext {

    public Context context;

    public RtxPlugin(Context context) {
        super();
        this.context = context;
        // The inner class is non-static, so the registered module holds a reference to this
        // plugin.
        registerModule(RtxBizIdProvider.class, new RtxBizIdProvider());
    }

    @Override
    public String getBizId() {
        return "rtx";
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    public class RtxBizIdProvider implements BridgeModule {
        @Override
        public String getModuleName() {
            return "rtx";
        }
    }
}
