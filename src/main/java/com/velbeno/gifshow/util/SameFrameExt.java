package com.velbeno.gifshow.util;

import com.kuaishou.android.model.mix.DalteNia;
import com.velbeno.gifshow.entity.QPhoto;

/** The same-frame value a photo carries among its extras; null when it has none. */
public final class SameFrameExt {
    private SameFrameExt() {
    }

    public static String getSameFrameValue(QPhoto photo) {
        DalteNia meta = photo == null ? null : photo.getDalteNia();
        Object value = meta == null ? null : meta.mExtraMap.getExtra("sameFrameValue");
        return value == null ? null : value.toString();
    }
}
