/*
 * Exposes a React Native list view backed by KdsSyncRenderListView, with a ListShadowNode for
 * layout, and maps JavaScript props, commands and events onto KdsBaseListView calls. Props arrive
 * through the @ReactProp setters, which pass each value to the view. Commands arrive either by
 * name or by the integer ids published in getCommandsMap, and both receiveCommand overloads route
 * them to small helpers. Event names published by getExportedCustomDirectEventTypeConstants let
 * JavaScript register handlers under the same names. Most methods first consult PatchProxy and
 * return its result, or return early, when it supplies one. The debug prop also writes a flag on
 * the shared KdsDebugConfig instance.
 */
package com.kwai.kds.synclist;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.kwai.kds.componenthelp.KrnBaseViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kds.synclist.adapter.KdsDebugConfig;
import kds.synclist.adapter.KdsBaseListView;
import kds.synclist.adapter.ListShadowNode;
import kds.synclist.adapter.TankLog;

import com.facebook.react.common.MapBuilder;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.react.uimanager.ThemedReactContext;

import com.facebook.react.uimanager.annotations.ReactProp;

import bundleinfo.RuntimeConfig;

public class KdsSyncRenderListDataViewManager extends KrnBaseViewGroupManager<KdsBaseListView> {

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        // A value other than the PatchProxyResult.class sentinel replaces the shadow node;
        // otherwise a ListShadowNode is built holding a reference to this manager.
        Object apply = PatchProxy.apply(null, this, KdsSyncRenderListDataViewManager.class, "2");
        if (apply != PatchProxyResult.class) {
            return (LayoutShadowNode) apply;
        }
        return new ListShadowNode(this);
    }

    @Override
    public KdsBaseListView createViewInstance(ThemedReactContext reactContext) {
        Object applyOneRefs = PatchProxy.applyOneRefs(reactContext, this, KdsSyncRenderListDataViewManager.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (KdsBaseListView) applyOneRefs;
        }
        // Throws if reactContext is null, before the bundle lookup uses it.
        Intrinsics.checkParameterIsNotNull(reactContext, "reactContext");
        // The bundle info may be missing, and so may any of its three fields; each falls back to
        // "" so the view constructor gets no null strings, e.g. info with appId "a" and a null
        // componentName yields ("a", "", bundleId or "").
        RuntimeConfig bundleInfo = getCurrentBusinessBundleInfo(reactContext);
        String appId = bundleInfo != null && bundleInfo.appId != null ? bundleInfo.appId : "";
        String componentName = bundleInfo != null && bundleInfo.componentName != null ? bundleInfo.componentName : "";
        String bundleId = bundleInfo != null && bundleInfo.bundleId != null ? bundleInfo.bundleId : "";
        return new KdsSyncRenderListView(reactContext,
                appId,
                componentName, bundleId);
    }

    @ReactProp(name = "debug")
    public final void setDebug(KdsBaseListView view, boolean debug) {
        // The hook runs only when PatchProxy.isSupport reports support for this class, and a true
        // result skips the update; most prop setters below repeat this pattern.
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(debug), this, KdsSyncRenderListDataViewManager.class, "4")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The flag goes to the shared KdsDebugConfig instance as well as to this view, so the last
        // list to receive the prop decides the value seen by every user of that instance.
        KdsDebugConfig.instance.setDebug(debug);
        view.setDebug(debug);
    }

    @ReactProp(name = "itemHeight")
    public final void setItemHeight(KdsBaseListView view, int itemHeight) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Integer.valueOf(itemHeight), this, KdsSyncRenderListDataViewManager.class, "5")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setItemHeight(itemHeight);
    }

    @ReactProp(name = "kdsListViewId")
    public final void setKdsListViewId(KdsBaseListView view, int id) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, id, this, KdsSyncRenderListDataViewManager.class, "6")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setKdsListViewId(id);
    }

    @ReactProp(name = "reachedEndSize")
    public final void setReachedEndSize(KdsBaseListView view, int size) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Integer.valueOf(size), this, KdsSyncRenderListDataViewManager.class, "7")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Forwarded unchanged; no range check happens here, so zero or a negative size reaches the
        // view as is.
        view.setReachedEndSize(size);
    }

    @ReactProp(name = "loadingState")
    public final void setBottomLoadingState(KdsBaseListView view, int state) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Integer.valueOf(state), this, KdsSyncRenderListDataViewManager.class, "20")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The prop form carries no message, so an empty string is passed where the
        // notifyBottomLoadingState command may supply one.
        view.notifyBottomLoadingState(state, "");
    }

    @ReactProp(name = "imageLoadPauseOnScrolling")
    public final void setImageLoadPauseOnScrolling(KdsBaseListView view, boolean pause) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(pause), this, KdsSyncRenderListDataViewManager.class, "21")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setImageLoadPauseOnScrolling(pause);
    }


    @Override
    public Map<String, Integer> getCommandsMap() {
        Object apply = PatchProxy.apply(null, this, KdsSyncRenderListDataViewManager.class, "23");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        // A second hook, keyed on TankLog with a null receiver, can supply the whole command
        // table; only when it declines is the default table built.
        Object commandsApply = PatchProxy.apply(null, null, TankLog.class, "2");
        Map map;
        if (commandsApply != PatchProxyResult.class) {
            map = (Map) commandsApply;
        } else {
            MapBuilder.Builder builder = MapBuilder.builder();
            // The ids 1 to 8 must match the cases of receiveCommand(int), and the names the cases
            // of the String overload; e.g. JavaScript dispatching 2 reaches case 2, which calls
            // scrollBy and then view.scrollByOffset.
            builder.put("scrollToIndex", 1);
            builder.put("scrollBy", 2);
            builder.put("scrollToTop", 3);
            builder.put("scrollToEnd", 4);
            builder.put("stopPullRefresh", 5);
            builder.put("startPullRefresh", 6);
            builder.put("reloadData", 7);
            builder.put("notifyBottomLoadingState", 8);
            map = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(map, "MapBuilder.builder<Strin\u2026ADING_STATE\n  )\n}.build()");
        }
        return map;
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        Object apply = PatchProxy.apply(null, this, KdsSyncRenderListDataViewManager.class, "22");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        // As with the command table, a TankLog-keyed hook can supply the event map in place of the
        // default one.
        Object eventsApply = PatchProxy.apply(null, null, TankLog.class, "1");
        Map map;
        if (eventsApply != PatchProxyResult.class) {
            map = (Map) eventsApply;
        } else {
            MapBuilder.Builder builder = MapBuilder.builder();
            // Each event is exported with a registrationName equal to its own name, so a native
            // onReachedEnd event is delivered to the JavaScript prop onReachedEnd.
            builder.put("onReachedEnd", MapBuilder.of("registrationName", "onReachedEnd"));
            builder.put("onScrollStart", MapBuilder.of("registrationName", "onScrollStart"));
            builder.put("onScrolling", MapBuilder.of("registrationName", "onScrolling"));
            builder.put("onScrollEnd", MapBuilder.of("registrationName", "onScrollEnd"));
            builder.put("onVisibleChange", MapBuilder.of("registrationName", "onVisibleChange"));
            builder.put("onCreateEnd", MapBuilder.of("registrationName", "onCreateEnd"));
            builder.put("onReloadEnd", MapBuilder.of("registrationName", "onReloadEnd"));
            builder.put("onPullRefresh", MapBuilder.of("registrationName", "onPullRefresh"));
            map = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(map, "MapBuilder\n  .builder<St\u2026L_REFRESH)\n  )\n  .build()");
        }
        return map;
    }

    public final void notifyListReload(KdsBaseListView view) {
        if (PatchProxy.applyVoidOneRefs(view, this, KdsSyncRenderListDataViewManager.class, "26")) {
            return;
        }
        // Reached by the reloadData command (id 7); it takes no arguments, so any array sent with
        // the command is ignored.
        view.notifyReloadData();
    }

    public final void scrollToTop(KdsBaseListView view, ReadableArray args) {
        if (PatchProxy.applyVoidTwoRefs(view, args, this, KdsSyncRenderListDataViewManager.class, "27")) {
            return;
        }
        // The scrollToTop command is carried out by the view's scrollToStart; the argument array
        // is handed over for the view to read.
        view.scrollToStart(args);
    }

    public final void scrollToEnd(KdsBaseListView view, ReadableArray args) {
        if (PatchProxy.applyVoidTwoRefs(view, args, this, KdsSyncRenderListDataViewManager.class, "28")) {
            return;
        }
        view.scrollToEnd(args);
    }

    public final void scrollToIndex(KdsBaseListView view, ReadableArray args) {
        if (PatchProxy.applyVoidTwoRefs(view, args, this, KdsSyncRenderListDataViewManager.class, "29")) {
            return;
        }
        view.scrollToIndex(args);
    }

    public final void scrollBy(KdsBaseListView view, ReadableArray args) {
        if (PatchProxy.applyVoidTwoRefs(view, args, this, KdsSyncRenderListDataViewManager.class, "30")) {
            return;
        }
        // The scrollBy command lands on scrollByOffset; reading the offsets from the array is left
        // to the view.
        view.scrollByOffset(args);
    }

    public final void startPullRefresh(KdsBaseListView view) {
        if (PatchProxy.applyVoidOneRefs(view, this, KdsSyncRenderListDataViewManager.class, "31")) {
            return;
        }
        view.startPullRefresh();
    }

    public final void stopPullRefresh(KdsBaseListView view) {
        if (PatchProxy.applyVoidOneRefs(view, this, KdsSyncRenderListDataViewManager.class, "32")) {
            return;
        }
        // The stopPullRefresh command is carried out by the view's finishPullRefresh.
        view.finishPullRefresh();
    }

    public final void notifyBottomLoadingState(KdsBaseListView view, ReadableArray args) {
        if (PatchProxy.applyVoidTwoRefs(view, args, this, KdsSyncRenderListDataViewManager.class, "33")) {
            return;
        }
        // args[0] is the required state and args[1] an optional message; with [3] the size is 1,
        // so the message becomes "", and a null returned by getString is also replaced by "", so
        // the view never gets a null message.
        int state = args.getInt(0);
        String string = args.size() > 1 ? args.getString(1) : null;
        if (string == null) {
            string = "";
        }
        Intrinsics.checkExpressionValueIsNotNull(string, "args.getString(1) ?: \"\"");
        view.notifyBottomLoadingState(state, string);
    }

    @Override
    public String getName() {
        // JavaScript looks this view up by this exact name, which differs from the KDSListCellView
        // name used by the cell manager.
        return "KdsSyncRenderListView";
    }

    @ReactProp(name = "pullRefreshLoadingTime")
    public final void setPullRefreshLoadingTime(KdsBaseListView view, int loadingTime) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Integer.valueOf(loadingTime), this, KdsSyncRenderListDataViewManager.class, "10")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setPullRefreshLoadingTime(loadingTime);
    }

    @ReactProp(name = "itemCacheSize")
    public final void setItemCacheSize(KdsBaseListView view, int cacheSize) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Integer.valueOf(cacheSize), this, KdsSyncRenderListDataViewManager.class, "11")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Forwarded unchanged; zero or negative cache sizes are not filtered here.
        view.setItemCacheSize(cacheSize);
    }

    @ReactProp(name = "scrollEventThrottle")
    public final void setScrollEventThrottle(KdsBaseListView view, int throttle) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Integer.valueOf(throttle), this, KdsSyncRenderListDataViewManager.class, "12")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The throttle value is passed straight to the view without clamping or unit conversion.
        view.setScrollEventThrottle(throttle);
    }

    @ReactProp(name = "enableVisibleChange")
    public final void setEnableVisibleChange(KdsBaseListView view, boolean enable) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(enable), this, KdsSyncRenderListDataViewManager.class, "13")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setEnableVisibleChange(enable);
    }

    @ReactProp(name = "enableOnScroll")
    public final void setEnableOnScroll(KdsBaseListView view, boolean enable) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(enable), this, KdsSyncRenderListDataViewManager.class, "14")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setEnableOnScroll(enable);
    }

    @ReactProp(name = "enableOnScrollStart")
    public final void setEnableOnScrollStart(KdsBaseListView view, boolean enable) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(enable), this, KdsSyncRenderListDataViewManager.class, "15")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setEnableOnScrollStart(enable);
    }

    @ReactProp(name = "enableOnScrollEnd")
    public final void setEnableOnScrollEnd(KdsBaseListView view, boolean enable) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(enable), this, KdsSyncRenderListDataViewManager.class, "16")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setEnableOnScrollEnd(enable);
    }

    @ReactProp(name = "enableOnReloadEnd")
    public final void setEnableOnReloadEnd(KdsBaseListView view, boolean enable) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(enable), this, KdsSyncRenderListDataViewManager.class, "17")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setEnableOnReloadEnd(enable);
    }

    @ReactProp(name = "enableOnCreateEnd")
    public final void setEnableOnCreateEnd(KdsBaseListView view, boolean enable) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(enable), this, KdsSyncRenderListDataViewManager.class, "18")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setEnableOnCreateEnd(enable);
    }

    @ReactProp(name = "enableBottomLoadingView")
    public final void setEnableBottomLoadingView(KdsBaseListView view, boolean enable) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(enable), this, KdsSyncRenderListDataViewManager.class, "19")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setEnableBottomLoadingView(enable);
    }

    @ReactProp(name = "enablePullRefresh")
    public final void setEnablePullRefresh(KdsBaseListView view, boolean enable) {
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(enable), this, KdsSyncRenderListDataViewManager.class, "8")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setEnablePullRefresh(enable);
    }

    @ReactProp(name = "pullRefreshStyle")
    public final void setPullRefreshStyle(KdsBaseListView view, Integer style) {
        // Unlike the int props, style is a boxed Integer, so a null can reach the view, and this
        // hook is consulted without an isSupport check.
        if (PatchProxy.applyVoidTwoRefs(view, style, this, KdsSyncRenderListDataViewManager.class, "9")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setPullRefreshStyle(style);
    }

    @ReactProp(name = "layoutManager")
    public final void setLayoutManager(KdsBaseListView view, ReadableMap readableMap) {
        if (PatchProxy.applyVoidTwoRefs(view, readableMap, this, KdsSyncRenderListDataViewManager.class, "3")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        // A null map throws here before anything reaches the view.
        Intrinsics.checkParameterIsNotNull(readableMap, "readableMap");
        view.setLayoutManager(readableMap);
    }

    @Override
    public void receiveCommand(KdsBaseListView root, String commandId,
                               ReadableArray readableArray) {
        // A true hook result ends the call before any dispatch takes place.
        if (PatchProxy.applyVoidThreeRefs(root, commandId, readableArray, this,
                KdsSyncRenderListDataViewManager.class, "25")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(root, "root");
        // A null or unknown command name is ignored without error.
        if (commandId == null) {
            return;
        }
        switch (commandId) {
            case "scrollToIndex":
                // Commands that read arguments throw NullPointerException when the array is null;
                // stopPullRefresh, startPullRefresh and reloadData accept a null array because
                // they never read it.
                if (readableArray == null) {
                    Intrinsics.throwNpe();
                }
                scrollToIndex(root, readableArray);
                return;
            case "scrollBy":
                if (readableArray == null) {
                    Intrinsics.throwNpe();
                }
                scrollBy(root, readableArray);
                return;
            case "scrollToTop":
                if (readableArray == null) {
                    Intrinsics.throwNpe();
                }
                scrollToTop(root, readableArray);
                return;
            case "scrollToEnd":
                if (readableArray == null) {
                    Intrinsics.throwNpe();
                }
                scrollToEnd(root, readableArray);
                return;
            case "stopPullRefresh":
                stopPullRefresh(root);
                return;
            case "startPullRefresh":
                startPullRefresh(root);
                return;
            case "reloadData":
                notifyListReload(root);
                return;
            case "notifyBottomLoadingState":
                if (readableArray == null) {
                    Intrinsics.throwNpe();
                }
                notifyBottomLoadingState(root, readableArray);
                return;
            default:
                return;
        }
    }

    @Override
    public void receiveCommand(KdsBaseListView root, int commandId, ReadableArray readableArray) {
        // Unlike the String overload, this hook is gated on PatchProxy.isSupport.
        if (PatchProxy.isSupport(KdsSyncRenderListDataViewManager.class)
                && PatchProxy.applyVoidThreeRefs(root, Integer.valueOf(commandId),
                readableArray, this, KdsSyncRenderListDataViewManager.class, "24")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(root, "root");
        // Same dispatch as the String overload, keyed by the ids from getCommandsMap; ids outside
        // 1 to 8 are ignored.
        switch (commandId) {
            case 1:
                if (readableArray == null) {
                    Intrinsics.throwNpe();
                }
                scrollToIndex(root, readableArray);
                return;
            case 2:
                if (readableArray == null) {
                    Intrinsics.throwNpe();
                }
                scrollBy(root, readableArray);
                return;
            case 3:
                if (readableArray == null) {
                    Intrinsics.throwNpe();
                }
                scrollToTop(root, readableArray);
                return;
            case 4:
                if (readableArray == null) {
                    Intrinsics.throwNpe();
                }
                scrollToEnd(root, readableArray);
                return;
            case 5:
                stopPullRefresh(root);
                return;
            case 6:
                startPullRefresh(root);
                return;
            case 7:
                notifyListReload(root);
                return;
            case 8:
                if (readableArray == null) {
                    Intrinsics.throwNpe();
                }
                notifyBottomLoadingState(root, readableArray);
                return;
            default:
                return;
        }
    }
}
