package com.velbeno.gifshow.activity;

import android.text.TextUtils;

/** Page refer helpers of the title views (the follow action builds the same join inline). */
public final class TitleViewInflater {
    private TitleViewInflater() {
    }

    /** Appends a portal type to a page refer: "a" and 5 give "a,5", an empty refer gives "5". */
    public static String joinRefer(String refer, int type) {
        return TextUtils.isEmpty(refer) ? String.valueOf(type) : refer + "," + type;
    }
}
