package app.startup2;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.kwai.plugin.dva.split.SplitAssetHelper;

import java.io.InputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appenv.AppEnv;
import ioutil.StreamUtils;

/** The beta SDK's start reads the app's apk.json asset as a map of product parameters. */
@RunWith(RobolectricTestRunner.class)
public class BetaSdkAssetTest {

    @Test
    public void theAppShipsItsApkJson() throws Exception {
        try (InputStream stream = SplitAssetHelper.open(AppEnv.get().getContext().getResources().getAssets(), "apk.json")) {
            assertTrue(new Gson().fromJson(StreamUtils.readString(stream), Map.class) instanceof Map);
        }
    }
}
