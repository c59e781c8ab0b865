/*
 * View manager registered as KrnUseOfficialModalHostView that creates KrnReactModalHostSubView
 * instances and maps the script-side prop "useOfficialModal" onto each one. The name returned by
 * getName must equal the @ReactModule name for the two to line up.
 */
package com.kwai.modal;

import com.facebook.react.uimanager.ViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krnmodal.KrnReactModalHostSubView;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.ThemedReactContext;

import com.facebook.react.uimanager.annotations.ReactProp;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "KrnUseOfficialModalHostView")
public class KrnReactModalHostSubViewManager extends ViewGroupManager<KrnReactModalHostSubView> {

    @NonNull
    @Override
    public String getName(){
        return "KrnUseOfficialModalHostView";
    }

    @NonNull
    @Override
    public KrnReactModalHostSubView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // Any result other than the PatchProxyResult.class marker is returned as the view in place
        // of a new one.
        Object result = PatchProxy.applyOneRefs(reactContext, this, KrnReactModalHostSubViewManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (KrnReactModalHostSubView) result;
        }
        return new KrnReactModalHostSubView(reactContext);
    }

    @ReactProp(name = "useOfficialModal")
    public void setUseOfficialModal(KrnReactModalHostSubView view, boolean useOfficialModal) {
        // The prop is applied only when the PatchProxy check does not report that it handled the
        // call.
        if (PatchProxy.isSupport(KrnReactModalHostSubViewManager.class)
                && PatchProxy.applyVoidTwoRefs(view, useOfficialModal, this, KrnReactModalHostSubViewManager.class, "2")) {
            return;
        }
        view.setUseOfficialModal(useOfficialModal);
    }
}
