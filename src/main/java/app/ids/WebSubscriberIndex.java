/*
 * Lazily fills a static map from subscriber class to SubscriberInfo on the first lookup, then
 * answers each lookup from it. Two classes are registered: a web view activity with one
 * main-thread handler for WebViewEvent, and an event bridge class with four main-thread handlers,
 * for a JS bridge event and three network-state events. Each entry goes in through
 * putSubscriberInfo, which keys it by its own subscriber class.
 */
package app.ids;

import app.eventbus.subscriber.AbstractSubscriber;
import app.eventbus.subscriber.IndexedSubscriber;
import app.eventbus.subscriber.SubscriberInfo;
import app.eventbus.subscriber.SubscriberInfoIndex;
import app.eventbus.subscriber.SubscriberMethodInfo;

import com.kwai.framework.network.monitor.NetworkTypeMonitor;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import jsbridge.JsNativeEvent;

import org.greenrobot.eventbus.ThreadMode;

import webview.WebViewEvent;

public class WebSubscriberIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INFO = new HashMap();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * The cast throws ClassCastException for a SubscriberInfo that is not an AbstractSubscriber,
     * and a second entry for the same class replaces the first.
     */
    public static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
        SUBSCRIBER_INFO.put(((AbstractSubscriber) subscriberInfo).getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> cls) {
        // Only the first lookup fills the map; the flag is set under the lock once the map is
        // filled, so a concurrent lookup waits for it.
        synchronized (SUBSCRIBER_INFO) {
        if (!initialized.get()) {
            putSubscriberInfo(new IndexedSubscriber(KwaiYodaWebViewActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", WebViewEvent.class, ThreadMode.MAIN)}));
            // All four handlers share the name onEventMainThread and differ only in event type.
            putSubscriberInfo(new IndexedSubscriber(JsNativeEventCommunication.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", JsNativeEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("onEventMainThread", NetworkTypeMonitor.TypeChangedEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("onEventMainThread", NetworkTypeMonitor.DisconnectedEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("onEventMainThread", NetworkTypeMonitor.ConnectedEvent.class, ThreadMode.MAIN)}));
            initialized.set(true);
        }
        }
        // Any class outside the two registered ones gets null here.
        SubscriberInfo subscriberInfo = SUBSCRIBER_INFO.get(cls);
        if (subscriberInfo != null) {
            return subscriberInfo;
        }
        return null;
    }
}
