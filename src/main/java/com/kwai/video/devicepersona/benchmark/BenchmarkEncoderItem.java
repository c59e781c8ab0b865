package com.kwai.video.devicepersona.benchmark;

import com.kwai.video.devicepersona.hardware.HardwareEncoderItem;
import com.kwai.video.devicepersona.util.DevicePersonaUtil;

import java.util.Map;

/** One resolution's encoder benchmark result, stored as a map under its serialized names. */
public class BenchmarkEncoderItem extends HardwareEncoderItem {

    @SuppressWarnings("unchecked")
    public Map<String, Object> convertToMap() {
        return DevicePersonaUtil.COMMON_GSON.fromJson(DevicePersonaUtil.COMMON_GSON.toJson(this), Map.class);
    }

    /** The item a stored map holds; null for a null map. */
    public static BenchmarkEncoderItem convertFromMap(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        return DevicePersonaUtil.COMMON_GSON.fromJson(DevicePersonaUtil.COMMON_GSON.toJson(map), BenchmarkEncoderItem.class);
    }
}
