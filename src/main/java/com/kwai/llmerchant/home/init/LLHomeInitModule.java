/*
 * Stage 0 init module that registers a new LLHomeRouter with the bridge center as the RouterBridge
 * implementation.
 */
package com.kwai.llmerchant.home.init;

import com.kwai.framework.init.BaseInitModule;

public class LLHomeInitModule extends BaseInitModule {
    @Override
    public void init() {
        com.kwai.bridge.BridgeCenter.registerModule(router.RouterBridge.class, new LLHomeRouter());
    }

    @Override
    public int getStage() {
        return 0;
    }
}
