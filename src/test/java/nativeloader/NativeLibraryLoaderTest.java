package nativeloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class NativeLibraryLoaderTest {

    private final List<String> loaded = new ArrayList<>();

    private final NativeLibraryDelegate recording = new NativeLibraryDelegate() {
        @Override
        public int getLoadFlags() {
            return 0;
        }

        @Override
        public String findLibraryPath(String name) {
            return null;
        }

        @Override
        public boolean loadLibrary(String name, int flags) {
            loaded.add(name + ":" + flags);
            return true;
        }
    };

    @Before
    public void reset() {
        NativeLibraryLoader.delegate = null;
    }

    @Test
    public void loadsThroughTheInstalledDelegate() {
        NativeLibraryLoader.initialize(recording);
        assertTrue(NativeLibraryLoader.loadLibrary("mp4builder"));
        assertEquals("mp4builder:0", loaded.get(0));
    }

    @Test
    public void refusesLoadsBeforeInitAndASecondInit() {
        assertThrows(IllegalStateException.class, () -> NativeLibraryLoader.loadLibrary("x"));
        NativeLibraryLoader.initialize(recording);
        assertThrows(IllegalStateException.class, () -> NativeLibraryLoader.initialize(recording));
    }
}
