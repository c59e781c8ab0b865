package com.kwai.video.ksheifdec;

/** Stand-in for the KS HEIF decoder's native-library loader hook (the native decoder is not available). */
public interface KSHeifSoLoader {
    void loadLibrary(String filename);
}
