/*
 * Maps CDN resize-mode strings to enum constants; a static map built from each constant's value
 * serves reverse lookup through get.
 */
package com.velbeno.image.cdn;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public enum CdnResizeMode {
    NONE(""),
    LFIT("lfit"),
    MFIT("mfit"),
    FILL("fill"),
    PAD("pad"),
    FIXED("fixed");

    public final static Map<String, CdnResizeMode> mResizeModeAndValues;
    public final String mResizeModeValue;

    static {
        // The static block runs after all constants are constructed, so values() already holds all
        // six.
        mResizeModeAndValues = new HashMap<>();
        for (CdnResizeMode mode : CdnResizeMode.values()) {
            mResizeModeAndValues.put(mode.getValue(), mode);
        }
    }

    CdnResizeMode(String resizeModeValue) {
        mResizeModeValue = resizeModeValue;
    }

    public String getValue() {
        return mResizeModeValue;
    }

    public static CdnResizeMode get(String resizeModeValue) {
        Object apply = PatchProxy.applyOneRefs(resizeModeValue, null, CdnResizeMode.class, "3");
        if (apply != PatchProxyResult.class) {
            return (CdnResizeMode) apply;
        }
        // Matching is exact and case-sensitive: "lfit" yields LFIT, while "LFIT" or any unlisted
        // string yields null.
        return mResizeModeAndValues.get(resizeModeValue);
    }
}
