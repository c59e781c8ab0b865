package app.stag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapterFactory;
import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.ads.PhotoAdvertisement$TypeAdapter;
import com.kuaishou.android.model.mix.FusionInfo;
import com.kuaishou.android.model.mix.FusionInfo$TypeAdapter;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.feed.StagInitializer;
import app.gson2.GsonRegistry;

@RunWith(RobolectricTestRunner.class)
public class StagFactoryRegistrationTest {

    @Test
    public void appGsonReadsAdAndFeedModelsThroughTheirStagFactories() {
        PhotoAdvertisement ad = GsonRegistry.gson.fromJson(
                "{\"mAppName\":\"Shop\",\"mScale\":1.5,\"mAdCover\":{\"width\":3,\"height\":4}}",
                PhotoAdvertisement.class);
        assertTrue(GsonRegistry.gson.getAdapter(PhotoAdvertisement.class) instanceof PhotoAdvertisement$TypeAdapter);
        assertEquals("Shop", ad.mAppName);
        assertEquals(1.5f, ad.mScale, 0f);
        assertEquals(4, ad.mAdCover.mHeight);

        // The feed module's factory is queued only with the "feedstagflag" switch on.
        JsonObject switches = new JsonObject();
        switches.addProperty("feedstagflag", true);
        SwitchConfig.getInstance().consume(switches);
        int queued = GsonRegistry.pendingFactories.size();
        StagInitializer.initStag();
        TypeAdapterFactory feedFactory = GsonRegistry.pendingFactories.remove(queued);
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(feedFactory).create();

        FusionInfo info = gson.fromJson("{\"duration\":1500,\"plays\":[{\"sourceType\":\"live\"}]}", FusionInfo.class);
        assertTrue(gson.getAdapter(FusionInfo.class) instanceof FusionInfo$TypeAdapter);
        assertEquals(1500L, info.mDuration);
        assertEquals("live", info.mPlays.get(0).mSourceType);
    }
}
