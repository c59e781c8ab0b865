// Stand-in for react-native-localize's native module (an npm package with native Android code,
// not served as a Maven artifact). It registers under the module's name; its locale queries are
// only reached from JavaScript, which does not run here.
package com.reactcommunity.rnlocalize;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class KrnLocalizeModule extends ReactContextBaseJavaModule {
    public KrnLocalizeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNLocalize";
    }
}
