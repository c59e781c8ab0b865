/*
 * Native module registered as KrnModalHostView that exposes a single constant, canIUse = true,
 * which script code can read to check that the module is present.
 */
package com.kwai.modal;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "KrnModalHostView")
public class KrnReactModalModule extends ReactContextBaseJavaModule {

    public KrnReactModalModule(ReactApplicationContext reactApplicationContext){
        super(reactApplicationContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "KrnModalHostView";
    }

    @Override
    public Map<String, Object> getConstants() {
        // Any result other than the PatchProxyResult.class marker becomes the constants map in
        // place of the default one.
        Object result = PatchProxy.apply(null, this, KrnReactModalModule.class, "1");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        Map<String, Object> constants = new HashMap<>();
        constants.put("canIUse", true);
        return constants;
    }
}
