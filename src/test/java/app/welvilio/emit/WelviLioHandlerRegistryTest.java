/*
 * Sends three dispatchKoiEmitData calls through a linked page's JavaScript bridge: one with an
 * unknown dimension and two with known ones. It listens on both RxBus and the default EventBus.
 * The author event's id and the URL event's url go into one shared list, so exactly two entries,
 * 77 and the pack URL, show that each known dimension reached its handler and the unknown one
 * added nothing. Subscriptions and the page are released in finally.
 */
package app.welvilio.emit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.fansevent.WelviLioAuthorEvent;
import app.fansevent.WelviLioEvent;
import io.reactivex.disposables.Disposable;
import testing.LinkedPages;

/** A page's fans-group emit data (social.dispatchKoiEmitData) reaches its dimension's handler; an unknown one does nothing. */
@RunWith(RobolectricTestRunner.class)
public class WelviLioHandlerRegistryTest {

    /**
     * CopyOnWriteArrayList because the RxBus and EventBus handlers may add from other threads
     * while the test thread reads its size.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onEvent(WelviLioEvent event) {
        events.add(event.url);
    }

    @Test
    public void emitDataOfTwoDimensionsReachesTheirHandlersWork() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/fans");
        YodaBaseWebView webView = LinkedPages.webView(page);
        Disposable authors = RxBus.INSTANCE.toObservable(WelviLioAuthorEvent.class).subscribe(event -> events.add(event.authorId));
        EventBus.getDefault().register(this);
        try {
            webView.getJavascriptBridge().invoke("social", "dispatchKoiEmitData", "{\"emitData\":{\"dimension\":\"no_such_one\"}}", "a");
            webView.getJavascriptBridge().invoke("social", "dispatchKoiEmitData",
                    "{\"emitData\":{\"dimension\":\"update_fans_group_status\",\"launchParams\":{\"authorId\":\"77\"}}}", "b");
            webView.getJavascriptBridge().invoke("social", "dispatchKoiEmitData", "{\"emitData\":{\"dimension\":\"give_red_pack\","
                    + "\"openUrlInfo\":{\"url\":\"https://m.example.com/pack\",\"holdFansGroup\":true}}}", "c");
            // Up to 300 rounds of a main looper idle plus 10 ms of sleep, roughly three seconds,
            // stopping as soon as two events have arrived.
            for (int i = 0; i < 300 && events.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // One more idle after the loop gives a late third event the chance to land, so a size
            // of exactly 2 also shows the unknown dimension produced nothing.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, events.size());
            assertEquals(events.toString(), 2, events.stream().filter(e -> e.equals("77") || e.equals("https://m.example.com/pack")).count());
        } finally {
            EventBus.getDefault().unregister(this);
            authors.dispose();
            page.destroy();
        }
    }
}
