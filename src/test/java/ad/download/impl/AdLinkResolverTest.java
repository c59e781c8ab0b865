package ad.download.impl;

import static org.junit.Assert.assertEquals;

import ad.commercial.ui.PhotoFeedCallback;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.entity.QPhoto;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.PluginManager;

/** Ad copy links: ads and the ad biz types become share URLs built by the feed ad plugin; others stay. */
@RunWith(RobolectricTestRunner.class)
public class AdLinkResolverTest {

    @Test
    public void rewritesOnlyAdLinks() {
        PhotoFeedCallback plugin = (PhotoFeedCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PhotoFeedCallback.class},
                (proxy, method, args) -> "buildShareUrl".equals(method.getName())
                        ? "share:" + args[0] + ":" + (args[1] != null) : null);
        PluginManager.register(-1694791652, plugin);

        QPhoto photo = new QPhoto();
        photo.mEntity = new BaseFeed();
        PlcEntryStyleInfo style = new PlcEntryStyleInfo();
        style.mBizType = 5;
        assertEquals("http://a", AdLinkResolver.resolveLink("http://a", photo, style));
        assertEquals("", AdLinkResolver.resolveLink("", photo, style));
        assertEquals("http://a", AdLinkResolver.resolveLink("http://a", photo, null));

        style.mBizType = 23;
        assertEquals("share:http://a:true", AdLinkResolver.resolveLink("http://a", photo, style));
        style.mBizType = 5;
        photo.mEntity.models.put(PhotoAdvertisement.class, new PhotoAdvertisement());
        assertEquals("share:http://a:true", AdLinkResolver.resolveLink("http://a", photo, style));
    }
}
