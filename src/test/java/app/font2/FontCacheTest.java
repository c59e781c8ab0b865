package app.font2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.warmup.WarmupPrefetcher;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FontCacheTest {

    @After
    public void clearWarmupList() {
        ApiServer.get().warmup.publish(new JsonObject());
    }

    @Test
    public void loadsTheWarmedUpFontOfAKeyOnceAndMissesAFontWithNoFile() throws Exception {
        // The font file lies on the app's file CDN stand-in; the warmup list names it under its config key.
        byte[] font = new byte[64];
        ApiServer.get().bundles.publish("font", "krn_title_font", 1, "1", font);
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(font)));
        ApiServer.get().warmup.publish(JsonParser.parseString("{\"delayDurationInSeconds\":0,\"warmupFileConfig\":{\"warmupFiles\":[{"
                + "\"fileId\":\"file:font:1\",\"resourceKey\":\"krn_title_font\",\"checksum\":\"" + md5 + "\",\"useSmallCache\":true,"
                + "\"urls\":[{\"cdn\":\"localhost\",\"url\":\"http://localhost/kxb/bundle/file/krn_title_font_1.zip\"}]}]}}").getAsJsonObject());

        new WarmupPrefetcher().fetchWarmupList("test");
        FontCache fonts = new FontCache();
        Typeface title = null;
        for (int i = 0; i < 250 && title == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            title = fonts.getTypeface("title");
        }

        assertNotNull(title);
        assertSame(title, fonts.getTypeface("title"));
        assertNull(fonts.getTypeface("body"));
    }
}
