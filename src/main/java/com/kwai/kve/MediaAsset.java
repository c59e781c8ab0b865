package com.kwai.kve;

/** A media file that a task analyzes. */
public interface MediaAsset {
    String getFileName();
}
