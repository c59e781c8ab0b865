package lottie.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.airbnb.lottie.LottieComposition;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LottieCompositionCacheTest {

    private static String writeAnimation() throws Exception {
        File file = File.createTempFile("anim", ".json");
        Files.write(file.toPath(), "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":80,\"layers\":[]}".getBytes());
        return file.getPath();
    }

    @Test
    public void loadsOnceAndServesTheCachedComposition() throws Exception {
        String path = writeAnimation();
        LottieComposition first = LottieCompositionCache.instance.loadComposition(path);
        assertNotNull(first);
        assertEquals(100, first.getBounds().width());
        assertSame(first, LottieCompositionCache.instance.loadComposition(path));
    }

    @Test
    public void missingOrBlankPathsGiveNullAndStartNoTask() {
        assertNull(LottieCompositionCache.instance.loadComposition("/no/such/anim.json"));
        assertNull(LottieCompositionCache.instance.loadComposition(" "));
        LottieCompositionCache.instance.preload("/no/such/anim.json");
        assertEquals(false, LottieCompositionCache.instance.getPendingTasks().containsKey("/no/such/anim.json"));
    }
}
