package app.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication;
import com.velbeno.plugin.payment.activity.PaymentLifecycleWatcher;

import event.bus.SubscriberCollector;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.junit.Test;

/** The web and payment subscriber indexes that the event bus set-up gathers. */
public class SubscriberIndexTest {

    private static Set<Class<?>> indexed(Class<?>... classes) {
        Set<Class<?>> found = new HashSet<>();
        for (SubscriberInfoIndex index : new SubscriberCollector().getSubscribers()) {
            for (Class<?> cls : classes) {
                SubscriberInfo info = index.getSubscriberInfo(cls);
                if (info != null) {
                    assertEquals(cls, info.getSubscriberClass());
                    found.add(cls);
                }
            }
        }
        return found;
    }

    @Test
    public void collectorIndexesTheWebAndPaymentSubscribersOnly() {
        Set<Class<?>> found = indexed(KwaiYodaWebViewActivity.class, JsNativeEventCommunication.class,
                PaymentLifecycleWatcher.class, String.class);
        assertEquals(3, found.size());
        assertNull(new WebSubscriberIndex().getSubscriberInfo(PaymentLifecycleWatcher.class));
    }
}
