package app.warmup;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.framework.init.InitModule;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.init.InitModuleRegistry;
import appenv.AppEnv;
import config.ConfigReader;
import misc.SharedHolder;
import server.ApiServer;
import service.ServiceLocator;
import testing.ImBridgeCalls;

/** In a class-collecting process the start's warmup component fetches the warmup list once the launch ends: its font is kept as a local file. */
@RunWith(RobolectricTestRunner.class)
public class WarmupComponentImplTest {
    private final String processNames = AppEnv.processNames;

    @After
    public void restore() {
        AppEnv.processNames = processNames;
        ApiServer.get().warmup.publish(new JsonObject());
    }

    @Test
    public void launchFinishWarmsUpTheListedFont() throws Exception {
        byte[] font = new byte[48];
        ApiServer.get().bundles.publish("font", "krn_title_font", 2, "2", font);
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(font)));
        ApiServer.get().warmup.publish(JsonParser.parseString("{\"delayDurationInSeconds\":0,\"warmupFileConfig\":{\"warmupFiles\":[{"
                + "\"fileId\":\"file:font:2\",\"resourceKey\":\"krn_title_font\",\"checksum\":\"" + md5 + "\",\"useSmallCache\":true,"
                + "\"urls\":[{\"cdn\":\"localhost\",\"url\":\"http://localhost/kxb/bundle/file/krn_title_font_2.zip\"}]}]}}").getAsJsonObject());

        AppEnv.processNames = "com.kuaishou.llcrm:CollectClass";
        InitModule module = InitModuleRegistry.createModule(99);
        module.onLaunchFinish(SharedHolder.INSTANCE);
        // The app's warmup files (service -1427269270) give the font's local path.
        ConfigReader files = ServiceLocator.get(-1427269270);
        ImBridgeCalls.waitFor(() -> files.getPath("krn_title_font") != null && new File(files.getPath("krn_title_font")).exists());
        assertTrue(new File(files.getPath("krn_title_font")).exists());
    }
}
