/*
 * Every entry point ends in emitToReactContext: a fragment goes through its root view, a view
 * through its context, and an activity through a depth-first walk of its decor view tree. Nothing
 * is emitted unless that context has an active React instance. Payloads pass through toJs on the
 * way to JS, so maps and lists arrive as native React collections.
 */
package app.krncore;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.List;
import java.util.Map;

/**
 * Sends a named event with data to the JS of KRN pages (through RCTDeviceEventEmitter): of the
 * page a view belongs to, a fragment's view, a React context, or every page in an activity.
 */
public final class KrnEventEmitter {
    private KrnEventEmitter() {
    }

    /**
     * A view whose context is no ReactContext gets nothing, and no error is raised.
     */
    public static void emitToView(View view, String event, Object data) {
        Context context = view.getContext();
        if (context instanceof ReactContext) {
            emitToReactContext((ReactContext) context, event, data);
        }
    }

    /**
     * A fragment whose view is not yet created, or already destroyed, has a null view, so the
     * event is dropped.
     */
    public static void emitToFragment(Fragment fragment, String event, Object data) {
        View view = fragment.getView();
        if (view != null) {
            emitToView(view, event, data);
        }
    }

    public static void emitToReactContext(ReactContext reactContext, String event, Object data) {
        // Without an active instance there is no JS to call; the event is dropped, not queued.
        if (reactContext.hasActiveReactInstance()) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event, toJs(data));
        }
    }

    /** Every React view of the activity gets the event. */
    public static void emitToActivity(Activity activity, String event, Object data) {
        emitToViewTree(activity.getWindow().getDecorView(), event, data);
    }

    private static void emitToViewTree(View view, String event, Object data) {
        // The walk stops at the first view in each branch whose context is a ReactContext, so that
        // view's children are not visited and the page hears the event once, not once per
        // descendant.
        if (view.getContext() instanceof ReactContext) {
            emitToView(view, event, data);
            return;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                emitToViewTree(group.getChildAt(i), event, data);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object toJs(Object data) {
        if (data instanceof Map) {
            return Arguments.makeNativeMap((Map<String, Object>) data);
        }
        // A Map is cast unchecked to String keys; nesting inside maps and lists is left to
        // Arguments.
        if (data instanceof List) {
            return Arguments.makeNativeArray((List<?>) data);
        }
        // Strings, numbers, booleans and null pass through unchanged.
        return data;
    }
}
