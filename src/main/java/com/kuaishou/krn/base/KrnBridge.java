package com.kuaishou.krn.base;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Base of the app's KRN native modules: a React context module that each bridge names itself.
 */
public abstract class KrnBridge extends ReactContextBaseJavaModule {

    public KrnBridge(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
