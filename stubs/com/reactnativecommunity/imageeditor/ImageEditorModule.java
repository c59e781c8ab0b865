// Stand-in for the React Native community image editor module (an npm package with native
// Android code, not served as a Maven artifact). It registers under the module's name; its crop
// method is only reached from JavaScript, which does not run here.
package com.reactnativecommunity.imageeditor;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ImageEditorModule extends ReactContextBaseJavaModule {
    public ImageEditorModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNCImageEditor";
    }
}
