// Stand-in for lottie-react-native's package (an npm package, no Maven artifact): it keeps the
// settings the host gives its views and adds no native modules and no view managers.
package com.airbnb.android.react.lottie;

import com.airbnb.lottie.RenderMode;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class LottiePackage implements ReactPackage {
    public static int imageMaxCount;
    public static boolean useNetPic;
    public static boolean fixReactContextLeak;
    public static boolean canSetAutoPlay;
    public static boolean enableJsonLoadListener;
    public static boolean enableReportLoadEvent;
    public static RenderMode softRenderMode;

    public static void setImageMaxCount(int value) { imageMaxCount = value; }
    public static void setUseNetPic(boolean value) { useNetPic = value; }
    public static void setFixReactContextLeak(boolean value) { fixReactContextLeak = value; }
    public static void setCanSetAutoPlay(boolean value) { canSetAutoPlay = value; }
    public static void setEnableJsonLoadListener(boolean value) { enableJsonLoadListener = value; }
    public static void setEnableReportLoadEvent(boolean value) { enableReportLoadEvent = value; }
    public static void setSoftRenderMode(RenderMode value) { softRenderMode = value; }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // lottie-react-native's package returns its Lottie animation view manager here; this stub
        // returns none, so React Native gets no Lottie view from this package.
        return Collections.emptyList();
    }
}
