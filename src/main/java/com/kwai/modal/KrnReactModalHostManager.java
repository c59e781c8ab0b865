/*
 * Registered under the name RCTModalHostView, this keeps the base modal host manager but makes
 * each created view a KrnReactModalHost.
 */
package com.kwai.modal;

import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.views.modal.ReactModalHostView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krnmodal.KrnReactModalHost;

import com.facebook.react.uimanager.ThemedReactContext;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "RCTModalHostView")
public class KrnReactModalHostManager extends ReactModalHostManager {

    @Override
    public ReactModalHostView createViewInstance(ThemedReactContext reactContext) {
        Object result = PatchProxy.applyOneRefs(reactContext, this, KrnReactModalHostManager.class, "1");
        // Any result other than the PatchProxyResult.class marker is used as the view.
        if (result != PatchProxyResult.class) {
            return (ReactModalHostView) result;
        }
        return new KrnReactModalHost(reactContext);
    }
}
