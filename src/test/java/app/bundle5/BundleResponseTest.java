package app.bundle5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.kwai.kxb.PlatformType;

import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

public class BundleResponseTest {

    @Test
    public void readsTheBundlesPerPlatformAndWritesTheRequest() {
        String json = "{\"result\":1,\"data\":{\"bundles\":{\"KDS_REACT\":[{\"bundleId\":\"shop\",\"version\":7,"
                + "\"url\":\"https://cdn/shop.zip\",\"checksum\":\"abc\",\"taskId\":12}]},\"compat\":false}}";
        BundleResponse response = new Gson().fromJson(json, BundleResponse.class);
        BundleInfo info = response.getData().getBundles().get(PlatformType.KDS_REACT).get(0);
        assertEquals("shop", info.getBundleId());
        assertEquals(Integer.valueOf(7), info.versionCode);
        assertEquals("abc", info.md5);
        assertEquals(false, response.getData().shouldHandleUpgrade);

        // With no "compat" in the payload the default constructor's true stays.
        BundleResponse plain = new Gson().fromJson("{\"result\":1,\"data\":{}}", BundleResponse.class);
        assertTrue(plain.getData().shouldHandleUpgrade);
        assertTrue(plain.getData().getBundles().isEmpty());

        Map<PlatformType, BundleUpdate> data = new EnumMap<>(PlatformType.class);
        String request = new Gson().toJson(new BundleRequest(data, 2, 3));
        assertEquals("{\"requestMode\":2,\"version\":3,\"data\":{}}", request);
    }
}
