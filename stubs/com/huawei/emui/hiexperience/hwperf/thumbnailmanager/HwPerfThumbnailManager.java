package com.huawei.emui.hiexperience.hwperf.thumbnailmanager;

import android.graphics.Bitmap;

/**
 * Stand-in for the Huawei HiExperience SDK's video thumbnail feature (a device service); it has no decoder here and
 * answers no thumbnail.
 */
public class HwPerfThumbnailManager {

    public Bitmap getThumbnail(int timeStamp, Long duration, int width, int height, Object options) {
        return null;
    }
}
