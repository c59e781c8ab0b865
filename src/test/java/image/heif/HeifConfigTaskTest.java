package image.heif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.video.ksheifdec.HeifLogger;
import com.kwai.video.ksheifdec.KSHeifConfig;
import com.velbeno.image.common.log.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The HEIF config task sets up the decoder and routes its messages, by level, to the image log. */
public class HeifConfigTaskTest {

    @Test
    public void configuresTheDecoderAndMapsLogLevels() {
        List<String> logged = new ArrayList<>();
        Log.Logger logger = (level, tag, message, throwable) -> logged.add(level + " " + tag + " " + message);

        new HeifConfigTask(true, 4, 2, logger).run();

        assertTrue(KSHeifConfig.inited);
        assertTrue(KSHeifConfig.staticImgRetryUseSystemDecoder);
        assertTrue(KSHeifConfig.useFFmpegSwScale);
        assertEquals(4, KSHeifConfig.heifThreadCount);
        assertEquals(2, KSHeifConfig.kpg2ThreadCount);

        HeifLogger.log(2, "dec.c", "verbose", null);
        HeifLogger.log(3, "dec.c", "debug", null);
        HeifLogger.log(5, "dec.c", "warn", null);
        HeifLogger.log(6, "dec.c", "error", null);
        assertEquals("[DEBUG dec.c debug, WARN dec.c warn, ERROR dec.c error]", logged.toString());
    }
}
