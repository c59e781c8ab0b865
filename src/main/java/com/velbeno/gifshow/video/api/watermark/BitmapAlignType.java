package com.velbeno.gifshow.video.api.watermark;

/** Where a watermark bitmap sits on an exported video. */
public enum BitmapAlignType {
    BOTTOM_CENTER_ONE_LINE
}
