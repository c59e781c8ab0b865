/*
 * Answers whether any encoder in the device's regular codec list offers the H.264 High profile.
 * The first canEncodeUseHigh call scans the list and caches the answer, and later calls return
 * that cached answer. The method is synchronized, so concurrent first calls still scan once.
 */
package com.kwai.video.devicepersona.config;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** What the device's codecs allow, looked up once from the system codec list. */
public final class DeviceConfigManager {
    private static final DeviceConfigManager INSTANCE = new DeviceConfigManager();

    /**
     * Null until the first lookup; a Boolean rather than a boolean, so "not looked up yet" stays
     * distinct from false.
     */
    private Boolean encodeUseHigh;

    private DeviceConfigManager() {
    }

    public static DeviceConfigManager getInstance() {
        return INSTANCE;
    }

    /** Whether a hardware H.264 encoder of the device offers the High profile. */
    public synchronized boolean canEncodeUseHigh() {
        if (encodeUseHigh == null) {
            encodeUseHigh = findHighProfileAvcEncoder();
        }
        return encodeUseHigh;
    }

    private static boolean findHighProfileAvcEncoder() {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (!info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (!"video/avc".equalsIgnoreCase(type)) {
                        continue;
                    }
                    for (MediaCodecInfo.CodecProfileLevel level : info.getCapabilitiesForType(type).profileLevels) {
                        if (level.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileHigh) {
                            return true;
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            // A failure while reading the codec list counts as no High profile, and
            // canEncodeUseHigh caches that false for every later call.
            return false;
        }
        return false;
    }
}
