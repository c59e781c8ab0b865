/*
 * Lazily builds, on the first lookup, a static map from subscriber class to SubscriberInfo with
 * one entry: PaymentLifecycleWatcher, whose onBackground handler takes BackgroundEvent on the main
 * thread. Every later lookup reads that map.
 */
package app.ids;

import app.eventbus.subscriber.AbstractSubscriber;
import app.eventbus.subscriber.IndexedSubscriber;
import app.eventbus.subscriber.SubscriberInfo;
import app.eventbus.subscriber.SubscriberInfoIndex;
import app.eventbus.subscriber.SubscriberMethodInfo;

import com.velbeno.plugin.payment.activity.PaymentLifecycleWatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import lifecycle.BackgroundEvent;

import org.greenrobot.eventbus.ThreadMode;

public class PaymentSubscriberIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INFO = new HashMap();
    /**
     * Both fields are static, so every instance shares one map and one flag, and the map is filled
     * once per loaded class.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> cls) {
        // getAndSet makes only the first caller fill the map; the lock makes other callers wait
        // until the put finishes.
        synchronized (SUBSCRIBER_INFO) {
            if (!initialized.getAndSet(true)) {
                AbstractSubscriber indexedSubscriber = new IndexedSubscriber(PaymentLifecycleWatcher.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onBackground", BackgroundEvent.class, ThreadMode.MAIN)});
                SUBSCRIBER_INFO.put(indexedSubscriber.getSubscriberClass(), indexedSubscriber);
            }
        }
        // The read runs after the lock is released; any class other than PaymentLifecycleWatcher
        // finds no entry and gets null.
        SubscriberInfo subscriberInfo = SUBSCRIBER_INFO.get(cls);
        if (subscriberInfo != null) {
            return subscriberInfo;
        }
        return null;
    }
}
