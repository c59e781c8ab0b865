package app.jemalloc;

import static org.junit.Assert.assertTrue;

import com.kwai.performance.stability.jemalloc.NativeHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JeMallocChunkHackerTest {

    @Test
    public void initHooksTheAllocatorOnce() {
        JeMallocChunkHacker.INSTANCE.init();
        JeMallocChunkHacker.INSTANCE.init();
        assertTrue(JeMallocChunkHacker.initialized);
        assertTrue(NativeHandler.getInstance().isHooked());
    }
}
