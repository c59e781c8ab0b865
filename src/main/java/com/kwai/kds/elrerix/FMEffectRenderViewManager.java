/*
 * Binds a native effect view to React Native as the "ElreRixView" component. createViewInstance
 * builds each PluginLoaderContext, registers it with MapHostView and wires its callbacks. Per-view
 * state (effect path, loaded flags, gesture mode, report params) lives in a MapMarker fetched
 * through getOrCreatePropertyManager. Props from JS update that state and reach the view only once
 * it reports creation. Effect results flow back to JS as events and to the ElreRixLoggerManager
 * bridge as a load report, while commands sent by name from JS arrive in receiveCommand as the ids
 * that getCommandsMap assigns.
 */
package com.kwai.kds.elrerix;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.kds.componenthelp.KrnBaseViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.plugin.facemagic.ProxyFaceMagic;

import androidx.annotation.NonNull;

import com.facebook.react.common.MapBuilder;

import com.facebook.react.uimanager.ThemedReactContext;

import com.facebook.react.uimanager.annotations.ReactProp;

import logging.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import p91.MapHostView;
import p91.MapMarker;
import p91.PluginLoaderContext;

public class FMEffectRenderViewManager extends KrnBaseViewGroupManager<PluginLoaderContext> {
    private static final String REACT_CLASS = "ElreRixView";
    private static final String TAG = "react-native-ElreRix";
    /**
     * Static, so one value is shared by the library loader callbacks of all views.
     */
    public static boolean isSoLoaded;
    /**
     * Weak keys let a dropped view be collected without removing its marker by hand; each view has
     * at most one MapMarker here.
     */
    public Map<PluginLoaderContext, MapMarker> propManagersMap = new WeakHashMap<>();
    /**
     * Shared by all views of this manager, so it holds the needTouch of the most recently received
     * effect description.
     */
    public boolean isNeedTouch = false;

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public Map getExportedCustomBubblingEventTypeConstants() {
        // As elsewhere in this class, a PatchProxy result other than the PatchProxyResult.class
        // marker replaces the method's own result.
        Object result = PatchProxy.apply(null, this, FMEffectRenderViewManager.class, "5");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        MapBuilder.Builder builder = MapBuilder.builder();
        // The key must match the event name passed to receiveEvent in onReceivedEffect; JS
        // receives it through the onReceivedEffectDescription prop.
        builder.put("ReceivedEffect", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onReceivedEffectDescription")));
        // Pairs with the "ReceivedBoomGameInfo" event sent by onReceivedBoomGame, delivered to the
        // onReceivedElreRixInfo prop.
        builder.put("ReceivedBoomGameInfo", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onReceivedElreRixInfo")));
        return builder.build();
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        Object result = PatchProxy.apply(null, this, FMEffectRenderViewManager.class, "8");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        Map newHashMap = MapBuilder.newHashMap();
        // These ids are the case labels in receiveCommand, so changing one here needs the matching
        // case changed there; for example, "touchWith" must stay 7.
        newHashMap.put("start", Integer.valueOf(1));
        newHashMap.put("stop", Integer.valueOf(2));
        newHashMap.put("resume", Integer.valueOf(4));
        newHashMap.put("pause", Integer.valueOf(3));
        newHashMap.put("reset", Integer.valueOf(5));
        newHashMap.put("release", Integer.valueOf(6));
        newHashMap.put("touchWith", Integer.valueOf(7));
        return newHashMap;
    }

    @NonNull
    @Override
    public PluginLoaderContext createViewInstance(@NonNull ThemedReactContext context) {
        Object result = PatchProxy.applyOneRefs(context, this, FMEffectRenderViewManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (PluginLoaderContext) result;
        }
        PluginLoaderContext pluginLoaderContext = new PluginLoaderContext(context);
        // Paired with the removeView call in onDropViewInstance.
        MapHostView.getInstance().addView(pluginLoaderContext);
        Logger2.i(TAG, "---call--init");
        pluginLoaderContext.setLibraryLoaderCallback(new ProxyFaceMagic.LibraryLoaderCallback() {
            @Override
            public boolean isLoaded() {
                return FMEffectRenderViewManager.isSoLoaded;
            }
        });
        // Runs when the native side reports whether the view was created. Only on success is a
        // path stored by an earlier effectPath prop applied and effectLoaded set, so later
        // setEffectPath calls apply the path directly.
        pluginLoaderContext.setOnCreateCallback(created -> {
            if (created) {
                if (getOrCreatePropertyManager(pluginLoaderContext).getEffectPath() != null) {
                    pluginLoaderContext.setEffectPath(getOrCreatePropertyManager(pluginLoaderContext).getEffectPath());
                }
                getOrCreatePropertyManager(pluginLoaderContext).effectLoaded = true;
                // The listener is set only on successful creation; a failed creation leaves the
                // view without one.
                pluginLoaderContext.setEffectViewListener(new ProxyFaceMagic.EffectViewListener() {

                    @Override
                    public void onBoomGameInfo(String str) {
                        if (!PatchProxy.applyVoidOneRefs(str, this, getClass(), "2")) {
                            onReceivedBoomGame(str, pluginLoaderContext);
                        }
                    }

                    @Override
                    public void onEffectDescription(String str, Boolean bool) {
                        if (!PatchProxy.applyVoidTwoRefs(str, bool, this, getClass(), "1")) {
                            try {
                                JSONObject jSONObject = new JSONObject(str);
                                // optBoolean treats a missing or non-boolean "needTouch" as false,
                                // so the event, the load report and the loaded flag still follow
                                // for this description.
                                isNeedTouch = jSONObject.optBoolean("needTouch");
                                // Copied into this view's marker, unlike the shared isNeedTouch
                                // field.
                                getOrCreatePropertyManager(pluginLoaderContext).needTouch = isNeedTouch;
                                // params may already hold effect_path from setEffectPath.
                                // description, bundleId and error_code are added here so the
                                // report below carries all of them as one JSON string.
                                getOrCreatePropertyManager(pluginLoaderContext).getParams().put("description", str);
                                getOrCreatePropertyManager(pluginLoaderContext).getParams().put("bundleId", getCurrentBundleId(context));
                                Logger2.i(FMEffectRenderViewManager.TAG, "onReceivedEffectDescription  description==" + str);
                                // JS gets the event before the load report, and an exception in
                                // the report step cannot undo it.
                                onReceivedEffect(str, bool, pluginLoaderContext);
                                if (bool) {
                                    Logger2.i(FMEffectRenderViewManager.TAG, "魔表加载成功");
                                    // error_code 0 marks a successful load, 1 a failed one.
                                    getOrCreatePropertyManager(pluginLoaderContext).getParams().put("error_code", 0);
                                    getOrCreatePropertyManager(pluginLoaderContext).setEffectLoaded(true);
                                } else {
                                    getOrCreatePropertyManager(pluginLoaderContext).getParams().put("error_code", 1);
                                    Logger2.i(FMEffectRenderViewManager.TAG, "魔表加载失败");
                                }
                                // getInitParams throws if no bridge was set. The catch below then
                                // only logs, and the event and flags set above remain.
                                ElreRixLoggerManager.get().getInitParams().showToast("krn_face_magic_load", getOrCreatePropertyManager(pluginLoaderContext).getParams().toString());
                            } catch (Exception e12) {
                                Logger2.e(FMEffectRenderViewManager.TAG, e12.getLocalizedMessage());
                            }
                        }
                    }
                });
            } else {
                Logger2.i(FMEffectRenderViewManager.TAG, "魔表view创建失败");
            }
        });
        // Forward touches to the effect as coordinates relative to the view size.
        pluginLoaderContext.setOnTouchListener((View touchedView, MotionEvent motionEvent) -> {
            // Native touches are forwarded only when controlGesture is off and touch is enabled.
            // receiveCommand's touchWith path requires controlGesture on, so for one view only one
            // of the two paths feeds touches at a time.
            if (!getOrCreatePropertyManager(pluginLoaderContext).isControlGesture() && getOrCreatePropertyManager(pluginLoaderContext).isTouchEnabled()) {
                // Codes 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE. Any
                // other action, including cancel and pointer actions, is ignored.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // Dividing by the view size gives a fraction of it; for example, x =
                            // 150 in a 300 px wide view becomes 0.5.
                            pluginLoaderContext.touch(ProxyFaceMagic.TouchType.TouchMove, motionEvent.getX() / pluginLoaderContext.getWidth(), motionEvent.getY() / pluginLoaderContext.getHeight());
                        }
                    } else {
                        pluginLoaderContext.touch(ProxyFaceMagic.TouchType.TouchEnd, motionEvent.getX() / pluginLoaderContext.getWidth(), motionEvent.getY() / pluginLoaderContext.getHeight());
                    }
                } else {
                    pluginLoaderContext.touch(ProxyFaceMagic.TouchType.TouchBegin, motionEvent.getX() / pluginLoaderContext.getWidth(), motionEvent.getY() / pluginLoaderContext.getHeight());
                }
            }
            // Returns true even when nothing was forwarded, so the view consumes every touch event
            // it receives.
            return true;
        });
        return pluginLoaderContext;
    }

    /**
     * Returns the view's marker, creating it on first use. It also ensures the marker's params
     * JSON exists, so callers can put keys without a null check.
     */
    public MapMarker getOrCreatePropertyManager(PluginLoaderContext pluginLoaderContext) {
        Object result = PatchProxy.applyOneRefs(pluginLoaderContext, this, FMEffectRenderViewManager.class, "11");
        if (result != PatchProxyResult.class) {
            return (MapMarker) result;
        }
        MapMarker mapMarker = this.propManagersMap.get(pluginLoaderContext);
        if (mapMarker == null) {
            mapMarker = new MapMarker();
            this.propManagersMap.put(pluginLoaderContext, mapMarker);
        }
        if (mapMarker.getParams() == null) {
            mapMarker.params = new JSONObject();
        }
        return mapMarker;
    }

    @Override
    public void onDropViewInstance(@NonNull PluginLoaderContext pluginLoaderContext) {
        // When applyVoidOneRefs returns true, the body is skipped.
        if (!PatchProxy.applyVoidOneRefs(pluginLoaderContext, this, FMEffectRenderViewManager.class, "12")) {
            Logger2.i(TAG, "---call--release");
            // Native release comes before removal from MapHostView and before the base class drop.
            // The view's MapMarker stays in propManagersMap until its weak key is cleared.
            pluginLoaderContext.release();
            MapHostView.getInstance().removeView(pluginLoaderContext);
            super.onDropViewInstance(pluginLoaderContext);
        }
    }

    /**
     * Sends the game info string to JS as the ReceivedBoomGameInfo event under the key
     * elreRixInfo, addressed to this view's React tag.
     */
    public void onReceivedBoomGame(String str, PluginLoaderContext pluginLoaderContext) {
        if (!PatchProxy.applyVoidTwoRefs(str, pluginLoaderContext, this, FMEffectRenderViewManager.class, "7")) {
            WritableMap createMap = Arguments.createMap();
            createMap.putString("elreRixInfo", str);
            // The view is built from a ThemedReactContext, so this cast assumes that context is a
            // ReactContext; a different context type throws ClassCastException.
            ReactContext reactContext = (ReactContext) pluginLoaderContext.getContext();
            if (reactContext != null) {
                reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(pluginLoaderContext.getId(), "ReceivedBoomGameInfo", createMap);
            }
        }
    }

    @ReactProp(name = "controlGesture")
    public void setControlGesture(PluginLoaderContext pluginLoaderContext, boolean z12) {
        // Unlike methods that call the applyVoid variants directly, this one runs its body
        // straight away when PatchProxy.isSupport is false.
        if (!PatchProxy.isSupport(FMEffectRenderViewManager.class) || !PatchProxy.applyVoidTwoRefs(pluginLoaderContext, Boolean.valueOf(z12), this, FMEffectRenderViewManager.class, "4")) {
            Logger2.i(TAG, "controlGesture==" + z12);
            // Selects which touch path is active: the native listener set in createViewInstance or
            // the touchWith command.
            getOrCreatePropertyManager(pluginLoaderContext).controlGesture = z12;
        }
    }

    @ReactProp(name = "effectPath")
    public void setEffectPath(PluginLoaderContext pluginLoaderContext, String str) {
        if (!PatchProxy.applyVoidTwoRefs(pluginLoaderContext, str, this, FMEffectRenderViewManager.class, "2")) {
            Logger2.i(TAG, "effectPath==" + str);
            try {
                // Recorded in params so the later load report names the path; a JSON failure is
                // only logged, and the path is still stored below.
                getOrCreatePropertyManager(pluginLoaderContext).getParams().put("effect_path", str);
            } catch (JSONException e12) {
                Logger2.e(TAG, e12.getLocalizedMessage());
            }
            getOrCreatePropertyManager(pluginLoaderContext).effectPath = str;
            // Before the view reports creation the path is only stored, and the creation callback
            // applies it later. So an effectPath prop that arrives first still takes effect.
            if (getOrCreatePropertyManager(pluginLoaderContext).effectLoaded) {
                pluginLoaderContext.setEffectPath(str);
            } else {
                Logger2.i(TAG, "魔表view暂未创建成功");
            }
        }
    }

    @ReactProp(name = "elreRixData")
    public void setElreRixData(PluginLoaderContext pluginLoaderContext, String str) {
        if (!PatchProxy.applyVoidTwoRefs(pluginLoaderContext, str, this, FMEffectRenderViewManager.class, "3")) {
            Logger2.i(TAG, "elreRixData" + str);
            // Data arriving while boomGameLoaded is false is logged and dropped, not queued.
            if (getOrCreatePropertyManager(pluginLoaderContext).boomGameLoaded) {
                pluginLoaderContext.setBoomGameData(str);
            } else {
                Logger2.i(TAG, "魔表暂未加载成功");
            }
        }
    }

    /**
     * Sends the description and its success flag to JS as the ReceivedEffect event; called from
     * onEffectDescription before the load report.
     */
    public void onReceivedEffect(String str, boolean z12, PluginLoaderContext pluginLoaderContext) {
        if (!PatchProxy.isSupport(FMEffectRenderViewManager.class) || !PatchProxy.applyVoidThreeRefs(str, Boolean.valueOf(z12), pluginLoaderContext, this, FMEffectRenderViewManager.class, "6")) {
            WritableMap createMap = Arguments.createMap();
            createMap.putString("description", str);
            createMap.putBoolean("loadSucceed", z12);
            ((ReactContext) pluginLoaderContext.getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(pluginLoaderContext.getId(), "ReceivedEffect", createMap);
        }
    }

    /**
     * Holds one touch position for touchWith. The values are passed on as given, unlike the native
     * listener's size-relative coordinates.
     */
    public class TouchPoint {

        public float x;

        public float y;

        public TouchPoint(float f12, float f13) {
            this.x = f12;
            this.y = f13;
        }
    }

    /**
     * Maps the JS touch type to a TouchType: 1 is begin, 2 is move and 3 is end. Anything else
     * becomes TouchUnknown and is still sent to the view.
     */
    public final void touchWith(int i, TouchPoint touchPoint, PluginLoaderContext pluginLoaderContext) {
        if (!PatchProxy.isSupport(FMEffectRenderViewManager.class) || !PatchProxy.applyVoidThreeRefs(Integer.valueOf(i), touchPoint, pluginLoaderContext, this, FMEffectRenderViewManager.class, "10")) {
            ProxyFaceMagic.TouchType touchType = ProxyFaceMagic.TouchType.TouchUnknown;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        touchType = ProxyFaceMagic.TouchType.TouchEnd;
                    }
                } else {
                    touchType = ProxyFaceMagic.TouchType.TouchMove;
                }
            } else {
                touchType = ProxyFaceMagic.TouchType.TouchBegin;
            }
            pluginLoaderContext.touch(touchType, touchPoint.x, touchPoint.y);
        }
    }

    @Override
    public void receiveCommand(@NonNull PluginLoaderContext pluginLoaderContext, int i, ReadableArray readableArray) {
        if (!PatchProxy.isSupport(FMEffectRenderViewManager.class) || !PatchProxy.applyVoidThreeRefs(pluginLoaderContext, Integer.valueOf(i), readableArray, this, FMEffectRenderViewManager.class, "9")) {
            // Ids follow getCommandsMap, so pause is 3 and resume is 4 even though resume is
            // listed first there.
            switch (i) {
                case 1:
                    Logger2.i(TAG, "--call start--");
                    // Start reapplies the path stored in the marker, which is null if no
                    // effectPath prop was set.
                    pluginLoaderContext.setEffectPath(getOrCreatePropertyManager(pluginLoaderContext).getEffectPath());
                    return;
                case 2:
                    Logger2.i(TAG, "--call effectPath--");
                    // Stop marks the effect not loaded through setEffectLoaded, then passes a null
                    // path to the view.
                    getOrCreatePropertyManager(pluginLoaderContext).setEffectLoaded(false);
                    pluginLoaderContext.setEffectPath(null);
                    return;
                case 3:
                    Logger2.i(TAG, "--call pause--");
                    pluginLoaderContext.pause();
                    // The marker's paused flag follows the native pause, and resume below clears
                    // it.
                    getOrCreatePropertyManager(pluginLoaderContext).setPaused(true);
                    return;
                case 4:
                    Logger2.i(TAG, "--call resume--");
                    pluginLoaderContext.resume();
                    getOrCreatePropertyManager(pluginLoaderContext).setPaused(false);
                    return;
                case 5:
                    Logger2.i(TAG, "--call reset--");
                    pluginLoaderContext.reset();
                    return;
                case 6:
                    Logger2.i(TAG, "--call release--");
                    // Releases the native effect without removing the view; onDropViewInstance
                    // still calls release when the view is dropped.
                    pluginLoaderContext.release();
                    return;
                case 7:
                    // Acts only when controlGesture is on, the reverse of the native touch
                    // listener's check.
                    if (getOrCreatePropertyManager(pluginLoaderContext).isControlGesture() && getOrCreatePropertyManager(pluginLoaderContext).isTouchEnabled()) {
                        Logger2.i(TAG, "isControlGesture==" + getOrCreatePropertyManager(pluginLoaderContext).isControlGesture());
                        // Expects args as [type, {x, y}], with JS numbers arriving as Double; for
                        // example, [2, {x: 0.25, y: 0.5}] becomes a TouchMove at 0.25, 0.5.
                        ArrayList<Object> arrayList = readableArray.toArrayList();
                        int intValue = ((Double) arrayList.get(0)).intValue();
                        HashMap hashMap = (HashMap) arrayList.get(1);
                        touchWith(intValue, new TouchPoint(((Double) hashMap.get("x")).floatValue(), ((Double) hashMap.get("y")).floatValue()), pluginLoaderContext);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
