/*
 * Mutable holder for the settings of one media encoding job: input path, output file, size, mime
 * type, timing offsets, quality, looping, hardware acceleration and an optional atlas layout.
 */
package com.velbeno.gifshow.media.builder;

import java.io.File;

import encoderconfig.EncoderConfig;

import progress.ProgressCallback;

public class MediaEncoderParams {
    public EncoderConfig config;
    public ProgressCallback callback;
    public boolean muted;
    public File outputFile;
    public String path;
    public int width;
    public int height;
    public String mimeType;
    /**
     * Unlike the other numeric fields, this starts at -1 instead of 0, as do startOffset and
     * endOffset.
     */
    public int rotationDegrees = -1;
    public float startTime;
    public long startOffset = -1;
    public long endOffset = -1;
    public float duration;
    public int quality;
    public boolean loop;
    public String tag;
    public boolean hardwareAccel;
    public AtlasParams atlasParams;

    /**
     * Groups a label, a count and a horizontal or vertical direction for atlas output. atlasParams
     * stays null unless it is set.
     */
    public static class AtlasParams {
        public String label;
        public int count;
        public AtlasType type;

        public enum AtlasType {
            HORIZONTAL,
            VERTICAL
        }
    }
}
