/*
 * Checks the app's shared Gson instance three ways: ad models are read through their generated
 * type adapter, plain maps keep integers and fractions apart, and a live stream's user survives a
 * write and read back.
 */
package app.stag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.ads.PhotoAdvertisement$TypeAdapter;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.framework.model.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gson2.GsonRegistry;
import app.gson2.StringObjectMapToken;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StagFactoryRegistrationTest {

    @Test
    public void appGsonReadsAdModelsThroughTheirStagFactory() {
        PhotoAdvertisement ad = GsonRegistry.gson.fromJson(
                "{\"mAppName\":\"Shop\",\"mScale\":1.5,\"mAdCover\":{\"width\":3,\"height\":4}}",
                PhotoAdvertisement.class);
        // The adapter check shows that fields were mapped by PhotoAdvertisement$TypeAdapter.
        assertTrue(GsonRegistry.gson.getAdapter(PhotoAdvertisement.class) instanceof PhotoAdvertisement$TypeAdapter);
        assertEquals("Shop", ad.mAppName);
        // 1.5 is exact in a float, so a zero tolerance is enough.
        assertEquals(1.5f, ad.mScale, 0f);
        assertEquals(4, ad.mAdCover.mHeight);
    }

    @Test
    public void appGsonKeepsFractionsInPlainMaps() {
        Map<String, Object> map = GsonRegistry.gson.fromJson("{\"price\":-1.5,\"count\":2}",
                new StringObjectMapToken().getType());
        assertEquals(-1.5, map.get("price"));
        // assertEquals on objects also compares boxed types: 2 must come back as a Long and -1.5
        // as a Double.
        assertEquals(2L, map.get("count"));
    }

    @Test
    public void appGsonKeepsALiveStreamsUser() {
        LiveStreamFeed feed = new LiveStreamFeed();
        feed.mUser = new User("7", "Ann", "F", "a.png", null);
        // The feed is written to JSON and parsed back, so the user name must survive both
        // directions.
        LiveStreamFeed read = GsonRegistry.gson.fromJson(GsonRegistry.gson.toJson(feed), LiveStreamFeed.class);
        assertEquals("Ann", read.mUser.mName);
    }
}
