package com.velbeno.image.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Timings and size of one image fetch, handed to the pipeline as its extra map.
 */
public class ImageHttpStatistics {
    public long mMillisSubmit;
    public long mMillisFetched;
    public int mByteSize;

    public Map<String, String> saveToMap() {
        Map<String, String> map = new HashMap<>();
        map.put("queue_time", Long.toString(mMillisFetched - mMillisSubmit));
        map.put("image_size", Integer.toString(mByteSize));
        return map;
    }
}
