/*
 * Native module registered as "EventBus" that bridges JavaScript listeners to an EventBusApi
 * client. JS calls subscribe and unSubscribe with an event key and a listener id; the module keeps
 * the ids per key in listenerIdMap, attaches the one shared eventBusCallback to the bus when a key
 * gets its first listener and detaches it when none remain. When the bus delivers an event, the
 * callback finds the ids for its key, and notifyJS calls the JS function notifyListener once per
 * id with the event's JSON text. sendEvent parses a JSON payload and puts it on the bus, and
 * teardown detaches the callback from all recorded keys.
 */
package com.kwai.kds.eventbus;

import androidx.collection.ArraySet;

import app.eventbus.EventBusApi;
import app.eventbus.EventCallback;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.kwai.platform.keventbus.KEventBus;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import leaklog.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "EventBus")
public final class ReactNativeEventbusModule extends ReactContextBaseJavaModule {
    private static final String TAG = "KdsEventBus";
    private static final String MODULE_NAME = "EventBus";
    private static final String NOTIFY_LISTENER = "notifyListener";
    /**
     * Created on first use by EventClientInitializer, so the client is not fetched until a method
     * needs it.
     */
    public final Lazy<EventBusApi> eventClient$delegate = LazyKt.lazy(EventClientInitializer.INSTANCE);
    /**
     * Event key to listener ids; a key may remain with an empty set after its last listener
     * leaves.
     */
    public final Lazy<HashMap<String, Set<String>>> listenerIdMap$delegate = LazyKt.lazy(ListenerIdMapInitializer.INSTANCE);
    /**
     * One callback instance serves every key, which is why subscribe and unsubscribe pass this
     * same object.
     */
    public final EventCallback<KEventBus.EventData<JSONObject>> eventBusCallback = new EventCallback<KEventBus.EventData<JSONObject>>() {
        @Override
        public void onEvent(KEventBus.EventData<JSONObject> event) {
            if (PatchProxy.applyVoidOneRefs(event, this, getClass(), "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(event, "t");
            Logger2.info(ReactNativeEventbusModule.TAG, "onReceiveEvent: " + event.getData().toString());
            HashMap<String, Set<String>> listenerIdMap = ReactNativeEventbusModule.this.getListenerIdMap();
            String eventKey = event.getKey();
            // Events whose key has no recorded set are logged and then dropped.
            Set<String> listenerIds = listenerIdMap.get(eventKey);
            if (listenerIds != null) {
                for (String listenerId : listenerIds) {
                    // Each listener id gets its own notifyJS call carrying the same JSON string,
                    // e.g. ids {"a","b"} produce two calls.
                    ReactNativeEventbusModule.this.notifyJS(listenerId, event.getData().toString());
                }
            }
        }
    };
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ReactNativeEventbusModule(ReactApplicationContext reactContext) {
        super(reactContext);
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
    }

    public final EventBusApi getEventClient() {
        Object apply = PatchProxy.apply(null, this, ReactNativeEventbusModule.class, "1");
        // The first call triggers EventClientInitializer through the lazy delegate; later calls
        // reuse that client.
        return apply != PatchProxyResult.class ? (EventBusApi) apply : this.eventClient$delegate.getValue();
    }

    public final HashMap<String, Set<String>> getListenerIdMap() {
        Object apply = PatchProxy.apply(null, this, ReactNativeEventbusModule.class, "2");
        return apply != PatchProxyResult.class ? (HashMap) apply : (HashMap) this.listenerIdMap$delegate.getValue();
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public final void subscribe(String key, String listenerId) {
        if (PatchProxy.applyVoidTwoRefs(key, listenerId, this, ReactNativeEventbusModule.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(listenerId, "listenerId");
        // Keys seen for the first time get a new empty ArraySet stored in the map.
        Set<String> listenerIds = getListenerIdMap().get(key);
        if (listenerIds == null) {
            listenerIds = new ArraySet<>();
            getListenerIdMap().put(key, listenerIds);
        }
        Set<String> set = getListenerIdMap().get(key);
        Intrinsics.checkNotNull(set);
        // The first listener for a key registers the bus callback
        if (set.isEmpty()) {
            Logger2.info(TAG, "do Subscribe for " + key);
            // Example: subscribe("k","a") finds an empty set and registers the callback; a later
            // subscribe("k","b") sees {"a"} and only adds the id.
            getEventClient().subscribeWithKeyAndType(key, JSONObject.class, this.eventBusCallback);
        }
        // The id is added after the emptiness check, and a set ignores a repeated id.
        listenerIds.add(listenerId);
    }

    @ReactMethod
    public final void unSubscribe(String key, String listenerId) {
        if (PatchProxy.applyVoidTwoRefs(key, listenerId, this, ReactNativeEventbusModule.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(listenerId, "listenerId");
        Set<String> set = getListenerIdMap().get(key);
        if (set != null) {
            set.remove(listenerId);
        }
        Set<String> remainingIds = getListenerIdMap().get(key);
        boolean noListeners = false;
        // An unknown key has a null set and is treated as having no listeners.
        if (remainingIds == null || remainingIds.isEmpty()) {
            noListeners = true;
        }
        // No listeners left for the key: detach the bus callback
        if (noListeners) {
            Logger2.info(TAG, "do unSubscribe for " + key);
            // Example: after subscribe("k","a") and subscribe("k","b"), removing "a" leaves {"b"}
            // and the callback stays; removing "b" empties the set and detaches it.
            getEventClient().unsubscribe(key, this.eventBusCallback);
        }
    }

    @ReactMethod
    public final void sendEvent(String key, String eventValue) throws JSONException {
        if (PatchProxy.applyVoidTwoRefs(key, eventValue, this, ReactNativeEventbusModule.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(eventValue, "eventValue");
        // The string must parse as a JSON object; otherwise JSONException propagates to the caller
        // before anything is put on the bus.
        getEventClient().putSticky(key, new JSONObject(eventValue));
    }

    @Override
    public void onCatalystInstanceDestroy() {
        if (PatchProxy.applyVoid(null, this, ReactNativeEventbusModule.class, "6")) {
            return;
        }
        Logger2.info(TAG, "clear All");
        // The bus callback is detached from every key it was subscribed to, then the listener ids
        // are dropped, so nothing is delivered to JS once teardown starts.
        for (String key : getListenerIdMap().keySet()) {
            getEventClient().unsubscribe(key, this.eventBusCallback);
        }
        // Clearing after the loop keeps the key set intact while it is being iterated.
        getListenerIdMap().clear();
        super.onCatalystInstanceDestroy();
    }

    /**
     * When called from eventBusCallback, the first argument is a listener id rather than an event
     * key.
     */
    public final void notifyJS(String key, Object value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, ReactNativeEventbusModule.class, "7")) {
            return;
        }
        Logger2.info(TAG, "notifyJS: " + key);
        // Once the catalyst instance is gone, the notification is logged and dropped instead of
        // being sent.
        if (!getReactApplicationContext().hasActiveCatalystInstance()) {
            Logger2.info("ReactNativeEventBus", "notifyJS error: CatalystInstance has destroyed");
            return;
        }
        ReactContext reactApplicationContext = getReactApplicationContext();
        Intrinsics.checkNotNullExpressionValue(reactApplicationContext, "reactApplicationContext");
        CatalystInstance catalystInstance = reactApplicationContext.getCatalystInstance();
        if (catalystInstance != null) {
            // JS receives the two values as arguments of EventBus.notifyListener, in the order
            // key, value.
            catalystInstance.callFunction(MODULE_NAME, NOTIFY_LISTENER, Arguments.fromJavaArgs(new Object[]{key, value}));
        }
    }
}
