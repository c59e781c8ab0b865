package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.UIManagerModule;

/** The KRN engine's profile module: dispatches the events it is given through the UI manager. */
public class ProfileModule extends ReactContextBaseJavaModule {
    public ProfileModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ProfileModule";
    }

    public void dispatchEvent(Event event) {
        getReactApplicationContext().getNativeModule(UIManagerModule.class).getEventDispatcher().dispatchEvent(event);
    }
}
