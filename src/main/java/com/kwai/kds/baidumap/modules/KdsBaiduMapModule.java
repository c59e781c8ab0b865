/*
 * Exposes a map SDK to React Native JavaScript: synchronous readiness and coordinate-system
 * checks, point conversion, engine start-up and route planning. init and initRouteSearch both go
 * through initMapEngine, which resolves at once when MapSdkHelper reports ready and otherwise
 * waits on MapEngineHelper.ensureMapReady; the route variant also caches a RoutePlanSearch taken
 * from the MapController plugin. requestRoutePlan needs the SDK ready, builds start and end nodes,
 * queues its promise and starts a search, and the shared listener later settles the oldest queued
 * promise. The cached search and the promise queue are state shared by these methods, and
 * onCatalystInstanceDestroy releases the search. Most methods first offer the call to PatchProxy
 * and use its answer when one is given.
 */
package com.kwai.kds.baidumap.modules;

import android.app.Application;

import mapsdk.MapSdkHelper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.kuaishou.krn.base.KrnBridge;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Consumer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import plugin.Plugin;
import plugin.PluginManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import maproute.BikingRouteResult;
import maproute.DrivingRouteResult;
import maproute.OnGetRoutePlanResultListener;
import maproute.PlanNode2;
import maproute.RoutePlanError;
import maproute.RoutePlanSearch;
import maproute.WalkingRouteResult;

import mapgeo.LatLngPoint;

import map.util.MapJsonConverter;

import map.overlay.MapController;

import appenv.AppEnv;

import mapengine.MapEngineHelper;

/**
 * 百度地图 Bridge
 */
public final class KdsBaiduMapModule extends KrnBridge {

    /**
     * Companion is an empty holder with no members beyond its constructors, and nothing in this
     * class reads it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The React context given to the constructor, kept here as well as being handed to the
     * KrnBridge superclass.
     */
    public final ReactApplicationContext context;

    @Override
    public String getName() {
        // JavaScript looks the module up under this name, so changing it breaks every JS caller.
        return "KSBAIDUMapModule";
    }

    /**
     *  判断百度地图SDK是否ready
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public final boolean isBaiduMapReady() {
        // PatchProxy gets the first chance at the call; any return other than the
        // PatchProxyResult.class marker is taken as the answer and cast to Boolean, and the SDK is
        // not queried.
        Object proxyResult = PatchProxy.apply(null, this, KdsBaiduMapModule.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }

        // A blocking synchronous method runs on the JS thread and holds it until it returns; this
        // one only asks MapSdkHelper.
        return MapSdkHelper.isReady();
    }

    /**
     * 地图engine初始化
     */
    @ReactMethod
    public final void init(final Promise promise) {
        // In void methods, a true return from the PatchProxy call means the call was handled there
        // and the body is skipped.
        if (PatchProxy.applyVoidOneRefs(promise, this, KdsBaiduMapModule.class, "2")) {
            return;
        }
        // Plain init caches no route search, so a later initRouteSearch still calls
        // initMapEngine(true) unless requestRoutePlan has already cached one.
        initMapEngine(false, promise);
    }

    /**
     * 地图engine初始化 for Route Search
     */
    @ReactMethod
    public final void initRouteSearch(final Promise promise) {
        if (PatchProxy.applyVoidOneRefs(promise, this, KdsBaiduMapModule.class, "3")) {
            return;
        }

        // A cached search means the engine was ready before, so the promise resolves without
        // touching the SDK; once onCatalystInstanceDestroy clears the field, this method goes
        // through initialisation again.
        if (this.mRoutePlanSearch != null) {
            promise.resolve("ENGINE_INIT_SUCCESS");
        } else {
            initMapEngine(true, promise);
        }
    }

    /**
     * 坐标转化
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public final WritableMap convertToBDLocationSync(final ReadableMap sourceLatLngInfo) {
        // Returns a map of the converted point, or null when the SDK is not ready, the input lacks
        // latlngType or latlng, or the conversion yields null.
        final Object proxyResult = PatchProxy.applyOneRefs(sourceLatLngInfo, this, KdsBaiduMapModule.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return (WritableMap) proxyResult;
        }

        WritableMap targetLatLngMap = null;
        // sourceLatLngInfo must be non-null; a missing latlngType key skips the conversion
        // entirely rather than defaulting to common.
        if (MapSdkHelper.isReady() && sourceLatLngInfo.hasKey("latlngType")) {
            String latlngType = sourceLatLngInfo.getString("latlngType");
            // 未知类型统一按通用坐标系处理
            String converType = "common";
            if (latlngType != null) {
                // The switch on the string's hash picks a candidate case and equals confirms it; a
                // failed equals has no break, so a different string with the same hash falls
                // through the later equals checks and keeps common. Example: "bd09mc" passes only
                // the last check and yields bd09mc, while "wgs84" matches no case and stays
                // common.
                switch (latlngType.hashCode()) {
                    case 102570:
                        if (latlngType.equals("gps")) {
                            converType = "gps";
                            break;
                        }

                    case -1395470197:
                        if (latlngType.equals("bd09ll")) {
                            converType = "bd09ll";
                            break;
                        }

                    case -1395470175:
                        if (latlngType.equals("bd09mc")) {
                            converType = "bd09mc";
                        }
                }
            }

            // Example: {latlngType: "gps", latlng: {...}} converts with "gps"; if the latlng key
            // is present but its map is null, a null point is passed on.
            if (sourceLatLngInfo.hasKey("latlng")) {
                ReadableMap latlng = sourceLatLngInfo.getMap("latlng");
                LatLngPoint targetLatLngPoint = this.convertToBDLocation(latlng != null ? MapJsonConverter.toLatLngPoint(latlng) : null, converType);
                if (targetLatLngPoint != null) {
                    targetLatLngMap = MapJsonConverter.toWritableMap(targetLatLngPoint);
                }
            }
        }

        return targetLatLngMap;
    }

    /**
     * 转换为百度坐标
     */
    public final LatLngPoint convertToBDLocation(LatLngPoint point, String coorType) {
        Object proxyResult = PatchProxy.applyTwoRefs(point, coorType, this, KdsBaiduMapModule.class, "7");
        if (proxyResult != PatchProxyResult.class) {
            return (LatLngPoint) proxyResult;
        }

        // Hands the point and the coordinate-type string to the MapController plugin's withTitle
        // and returns its result unchanged; a null result becomes a null map in
        // convertToBDLocationSync.
        return ((MapController) PluginManager.get(-115370941)).withTitle(point, coorType);
    }

    public final void initMapEngine(final boolean isRouteSearch, final Promise promise) {
        // Unlike the other methods, this one checks PatchProxy.isSupport before applying the
        // patch, and it boxes isRouteSearch because the proxy takes object arguments.
        if (PatchProxy.isSupport(KdsBaiduMapModule.class) && PatchProxy.applyVoidTwoRefs(Boolean.valueOf(isRouteSearch), promise, this, KdsBaiduMapModule.class, "4")) {
            return;
        }
        // When the SDK is ready the promise settles during this call; otherwise it settles later
        // from ensureMapReady's success or error callback. A null promise is allowed and only
        // skips the settling.
        if (MapSdkHelper.isReady()) {
            if (isRouteSearch) {
                // ready之后直接缓存mRoutePlanSearch
                this.mRoutePlanSearch = ((MapController) PluginManager.get(-115370941)).getMapConfig();
            }
            if (promise != null) {
                promise.resolve("ENGINE_INIT_SUCCESS");
            }
        } else {
            // AppEnv supplies the Application that ensureMapReady needs; it is read only on this
            // not-ready path.
            AppEnv appEnvironment = AppEnv.get();
            Application application = appEnvironment.getApplication();
            // The raw Consumer gets the emitted Boolean and resolves whether it is true or false,
            // so only an emitted error reaches EngineInitErrorHandler.
            Consumer readyConsumer = new Consumer() {

                @Override
                public void accept(Object value) {
                    Boolean isReady = (Boolean) value;
                    if (PatchProxy.applyVoidOneRefs(isReady, this, getClass(), "1")) {
                        return;
                    }
                    // Same caching as the ready branch, done only after readiness is reported.
                    if (isRouteSearch) {
                        mRoutePlanSearch = ((MapController) PluginManager.get(-115370941)).getMapConfig();
                    }
                    if (promise != null) {
                        promise.resolve("ENGINE_INIT_SUCCESS");
                    }

                }
            };
            EngineInitErrorHandler errorHandler = new EngineInitErrorHandler<>(promise);
            // The subscription is not kept, so nothing here can cancel a pending init; each call
            // made while the SDK is not ready subscribes again.
            MapEngineHelper.ensureMapReady(application).subscribe(readyConsumer, errorHandler);
        }
    }

    @Override
    public void onCatalystInstanceDestroy() {
        if (PatchProxy.applyVoid(null, this, KdsBaiduMapModule.class, "8")) {
            return;
        }

        // super runs first; then the search is destroyed and the field cleared, so a later
        // initRouteSearch or requestRoutePlan fetches a fresh one.
        super.onCatalystInstanceDestroy();

        RoutePlanSearch routePlanSearch = this.mRoutePlanSearch;
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
        }

        this.mRoutePlanSearch = null;
    }

    @ReactMethod
    public final void requestRoutePlan(final String routeType, final ReadableMap param, final Promise promise) {
        if (PatchProxy.applyVoidThreeRefs(routeType, param, promise, this, KdsBaiduMapModule.class, "6")) {
            return;
        }

        // Readiness of the SDK is checked, not the cached search; if plain init readied the SDK,
        // the search is fetched from the plugin below.
        if (!MapSdkHelper.isReady()) {
            promise.reject("ENGINE_NOT_INITED", "please call init() or initRouteSearch() before");
        } else {
            PlanNode2 start = null;
            if (param.hasKey("startLatLng")) {
                ReadableMap startLatLng = param.getMap("startLatLng");

                if (startLatLng != null) {
                    // A node exists only when its key is present with a non-null map;
                    // getMarkerRenderer turns the converted point into a plan node.
                    start = ((MapController) PluginManager.get(-115370941)).getMarkerRenderer(MapJsonConverter.toLatLngPoint(startLatLng));
                }
            }

            PlanNode2 end = null;
            if (param.hasKey("endLatLng")) {
                ReadableMap endLatLng = param.getMap("endLatLng");

                if (endLatLng != null) {
                    end = ((MapController) PluginManager.get(-115370941)).getMarkerRenderer(MapJsonConverter.toLatLngPoint(endLatLng));
                }
            }

            // Both nodes are needed; otherwise the promise is rejected and never queued.
            if (start != null && end != null) {
                // Pending promises wait in request order, and each result settles the oldest one,
                // so a second request made before the first result arrives gets its own answer.
                this.promises.add(promise);
                // Fetched lazily when no init has cached it; the plugin may still return null, and
                // then no search runs.
                if (this.mRoutePlanSearch == null) {
                    mRoutePlanSearch = ((MapController) PluginManager.get(-115370941)).getMapConfig();
                }

                // The listener is set again on every request, and all three search types report
                // through the one shared listener below.
                if (mRoutePlanSearch != null) {
                    mRoutePlanSearch.setListener(onGetRoutePlanResultListener);
                }

                // An unknown routeType matches no case, so no search starts and the promise is
                // rejected at once. A search that is not sent gets no result, so its promise leaves
                // the queue.
                boolean sent = false;
                // sent also stays false when routeType names a known type but the search is null
                // or returns false, and when routeType shares a case's hash without equal text.
                switch (routeType.hashCode()) {
                case -1389048738:
                if (routeType.equals("biking")) {
                    if (mRoutePlanSearch != null) {
                        sent = mRoutePlanSearch.searchBiking(((MapController) PluginManager.get(-115370941)).getMapCamera().from(start).to(end));
                        }
                }
                break;
                case 1118815609:
                if (routeType.equals("walking")) {
                    if (mRoutePlanSearch != null) {
                        sent = mRoutePlanSearch.searchWalking(((MapController) PluginManager.get(-115370941)).getMapPresenter().from(start).to(end));
                        }
                }
                break;
                case 1920367559:
                if (routeType.equals("driving")) {
                    if (mRoutePlanSearch != null) {
                        // Driving fixes the policy to ECAR_DIS_FIRST and the traffic policy to
                        // ROUTE_PATH_AND_TRAFFIC; param supplies only the endpoints.
                        sent = mRoutePlanSearch.searchDriving(((MapController) PluginManager.get(-115370941)).getDrivingRouteOption().from(start).to(end)
                                .policy(IDrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST)
                                .trafficPolicy(IDrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC));
                        }
                }
                break;
                default:
                promise.reject("ROUTE_TYPE_UNKNOWN", "routeType must be biking, walking or driving");
                }
                // remove takes this promise out wherever it sits in the queue, so older pending
                // requests keep their places.
                if (!sent) {
                    this.promises.remove(promise);
                }
            } else {
                promise.reject("START_OR_END_LATLNG_NULL", "please check startLatLng or endLatLng");
            }
        }
    }

    /**
     * Shared cached search, set by initMapEngine or requestRoutePlan, and destroyed and cleared in
     * onCatalystInstanceDestroy.
     */
    public RoutePlanSearch mRoutePlanSearch;
    /**
     * ConcurrentLinkedQueue lets add, poll and remove run from different threads without a lock;
     * poll returns null on an empty queue, so a result with no waiting promise is dropped.
     */
    public final Queue<Promise> promises = new ConcurrentLinkedQueue<>();
    /**
     * The three callbacks share one shape: a null result rejects with ROUTE_RESULT_NULL; error
     * code 0 with at least one route line resolves with the converted result; code 0 with no lines
     * rejects with ROUTE_POINTS_EMPTY; anything else rejects with the code as text. Each callback
     * polls one promise, the oldest, whatever search type that promise was queued for.
     */
    public OnGetRoutePlanResultListener onGetRoutePlanResultListener =
        new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult result) {
                if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "3")) {
                    return;
                }

                if (result == null) {
                    Promise promise = KdsBaiduMapModule.this.promises.poll();
                    if (promise != null) {
                        promise.reject("ROUTE_RESULT_NULL", "");
                    }

                } else {
                    RoutePlanError planError;
                    if (result instanceof RoutePlanError) {
                        planError = (RoutePlanError)result;
                    } else {
                        planError = null;
                    }

                    RoutePlanError error = planError;
                    // Success needs the result itself to be a RoutePlanError with code 0, and a
                    // result that is not one goes to the failure branch. Example: code 0 with two
                    // route lines resolves, and code 0 with zero lines rejects.
                    if (error != null && error.getErrorCode() == 0) {
                        if (result.getRouteLines().size() > 0) {
                            Promise promise = KdsBaiduMapModule.this.promises.poll();
                            if (promise != null) {
                                promise.resolve(MapJsonConverter.toWritableMap(result));
                            }
                        } else {
                            Promise promise = KdsBaiduMapModule.this.promises.poll();
                            if (promise != null) {
                                promise.reject("ROUTE_POINTS_EMPTY", "");
                            }
                        }
                    } else {
                        Promise promise = KdsBaiduMapModule.this.promises.poll();
                        if (promise != null) {
                            if (result instanceof RoutePlanError) {
                                planError = (RoutePlanError)result;
                            } else {
                                planError = null;
                            }

                            RoutePlanError failedError = planError;
                            String errorCode;
                            if (failedError != null) {
                                errorCode = String.valueOf(failedError.getErrorCode());
                            } else {
                                errorCode = null;
                            }

                            // Example: error code 4 rejects with the code "4", and a result that
                            // is not a RoutePlanError rejects with a null code; the message is
                            // always empty.
                            promise.reject(errorCode, "");
                        }
                    }
                }
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "2")) {
                    return;
                }

                // Driving results go through the same steps as walking above.
                if (result == null) {
                    Promise promise = KdsBaiduMapModule.this.promises.poll();
                    if (promise != null) {
                        promise.reject("ROUTE_RESULT_NULL", "");
                    }

                } else {
                    RoutePlanError planError;
                    if (result instanceof RoutePlanError) {
                        planError = (RoutePlanError)result;
                    } else {
                        planError = null;
                    }

                    RoutePlanError error = planError;
                    if (error != null && error.getErrorCode() == 0) {
                        if (result.getRouteLines().size() > 0) {
                            Promise promise = KdsBaiduMapModule.this.promises.poll();
                            if (promise != null) {
                                promise.resolve(MapJsonConverter.toWritableMap(result));
                            }
                        } else {
                            Promise promise = KdsBaiduMapModule.this.promises.poll();
                            if (promise != null) {
                                promise.reject("ROUTE_POINTS_EMPTY", "");
                            }
                        }
                    } else {
                        Promise promise = KdsBaiduMapModule.this.promises.poll();
                        if (promise != null) {
                            if (result instanceof RoutePlanError) {
                                planError = (RoutePlanError)result;
                            } else {
                                planError = null;
                            }

                            RoutePlanError failedError = planError;
                            String errorCode;
                            if (failedError != null) {
                                errorCode = String.valueOf(failedError.getErrorCode());
                            } else {
                                errorCode = null;
                            }

                            promise.reject(errorCode, "");
                        }
                    }
                }
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult result) {
                if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) {
                    return;
                }

                // Biking results go through the same steps as walking above.
                if (result == null) {
                    Promise promise = KdsBaiduMapModule.this.promises.poll();
                    if (promise != null) {
                        promise.reject("ROUTE_RESULT_NULL", "");
                    }

                } else {
                    RoutePlanError planError;
                    if (result instanceof RoutePlanError) {
                        planError = (RoutePlanError)result;
                    } else {
                        planError = null;
                    }

                    RoutePlanError error = planError;
                    if (error != null && error.getErrorCode() == 0) {
                        if (result.getRouteLines().size() > 0) {
                            Promise promise = KdsBaiduMapModule.this.promises.poll();
                            if (promise != null) {
                                promise.resolve(MapJsonConverter.toWritableMap(result));
                            }
                        } else {
                            Promise promise = KdsBaiduMapModule.this.promises.poll();
                            if (promise != null) {
                                promise.reject("ROUTE_POINTS_EMPTY", "");
                            }
                        }
                    } else {
                        Promise promise = KdsBaiduMapModule.this.promises.poll();
                        if (promise != null) {
                            if (result instanceof RoutePlanError) {
                                planError = (RoutePlanError)result;
                            } else {
                                planError = null;
                            }

                            RoutePlanError failedError = planError;
                            String errorCode;
                            if (failedError != null) {
                                errorCode = String.valueOf(failedError.getErrorCode());
                            } else {
                                errorCode = null;
                            }

                            promise.reject(errorCode, "");
                        }
                    }
                }
            }
        };

    /**
     * 是否使用 gcj02 坐标系
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public final boolean isGlobalGCJ02Enabled() {
        Object proxyResult = PatchProxy.apply(null, this, KdsBaiduMapModule.class, "10");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }

        Plugin plugin = PluginManager.get(-115370941);
        // Intrinsics.areEqual is null-safe, so a null getApiKey gives false instead of throwing;
        // the answer is true only for exactly "common".
        return Intrinsics.areEqual(((MapController) plugin).getApiKey(), "common");
    }

    /**
     * 是否使用 bd09ll 坐标系
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public final boolean isGlobalBd09llEnabled() {
        Object proxyResult = PatchProxy.apply(null, this, KdsBaiduMapModule.class, "9");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }

        Plugin plugin = PluginManager.get(-115370941);
        // Same check against "bd09ll"; for one getApiKey value, at most one of the two flags can
        // be true.
        return Intrinsics.areEqual(((MapController) plugin).getApiKey(), "bd09ll");
    }

    public KdsBaiduMapModule(ReactApplicationContext context) {
        super(context);
        this.context = context;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored; the static field calls this
         * constructor with null, and it only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
