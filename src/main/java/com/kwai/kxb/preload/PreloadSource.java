package com.kwai.kxb.preload;

/** What started a bundle preload; LOOP is the periodic preload of PreloadIntervalTask. */
public enum PreloadSource {
    LOOP
}
