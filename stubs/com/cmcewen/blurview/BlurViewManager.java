package com.cmcewen.blurview;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * Stand-in for the React Native blur view library (react-native-blur, not served by a registry): the "BlurView"
 * view manager, whose view shows a translucent overlay in place of a live blur; blurType picks a light, dark or
 * extra-light overlay.
 */
public class BlurViewManager extends SimpleViewManager<View> {

    @NonNull
    @Override
    public String getName() {
        return "BlurView";
    }

    @NonNull
    @Override
    protected View createViewInstance(@NonNull ThemedReactContext context) {
        View view = new View(context);
        view.setBackgroundColor(overlay("light"));
        return view;
    }

    @ReactProp(name = "blurType")
    public void setBlurType(View view, String blurType) {
        view.setBackgroundColor(overlay(blurType));
    }

    static int overlay(String blurType) {
        if ("dark".equals(blurType)) {
            return Color.argb(160, 16, 16, 16);
        }
        if ("xlight".equals(blurType)) {
            return Color.argb(200, 255, 255, 255);
        }
        return Color.argb(120, 255, 255, 255);
    }
}
