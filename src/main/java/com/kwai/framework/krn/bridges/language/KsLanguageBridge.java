package com.kwai.framework.krn.bridges.language;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN language module as JS names it.
 */
public class KsLanguageBridge extends KrnBridge {

    public KsLanguageBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KsLanguage";
    }
}
