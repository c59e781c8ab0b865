package webview.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.util.rx.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

import app.hybrid.OfflineResponse;
import app.offline.PackageUpdatedEvent;
import app.offline.model.PackageRequestInfo;

@RunWith(RobolectricTestRunner.class)
public class HtmlCacheStrategyTest {

  @Test
  public void updateOfItsOfflinePackageCancelsTheHtmlEntry() throws InterruptedException {
    HtmlCacheStrategy strategy = new HtmlCacheStrategy(null, "https://a.com/index.html", 1);
    OfflineResponse response = new OfflineResponse("text/html", "UTF-8", new ByteArrayInputStream(new byte[0]));
    response.statusText = "shop";
    strategy.applyResponse(response);

    RxBus.INSTANCE.post(new PackageUpdatedEvent(new PackageRequestInfo("mall")));
    assertFalse(strategy.cancelled);

    // The bus is serialized: while another thread emits, that thread delivers this post.
    RxBus.INSTANCE.post(new PackageUpdatedEvent(new PackageRequestInfo("shop")));
    long deadline = System.currentTimeMillis() + 5000;
    while ((!strategy.cancelled || strategy.disposable != null) && System.currentTimeMillis() < deadline) {
      Thread.sleep(10);
    }
    assertTrue(strategy.cancelled);
    assertNull(strategy.disposable);
  }
}
