package com.kwai.video.cache;

/**
 * Stand-in for the video engine's cache library (AwesomeCache), which is not served: the hook through
 * which the library loads its native libraries.
 */
public interface AwesomeCacheSoLoader {
    void loadLibrary(String name);
}
