package com.kuaishou.krn.bridges;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.kwai.modal.KrnReactModalHostSubViewManager;
import com.kwai.modal.KrnReactModalModule;

import java.util.Collections;
import java.util.List;

/**
 * The KRN engine's own package that every host registers first: the modal module and the view
 * manager of the modal's sub views.
 */
public class KrnBasicReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new KrnReactModalModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.singletonList(new KrnReactModalHostSubViewManager());
    }
}
