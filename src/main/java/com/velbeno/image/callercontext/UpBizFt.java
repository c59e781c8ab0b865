package com.velbeno.image.callercontext;

/** The business feature an image load is reported under. */
public enum UpBizFt {
    FT_Feed
}
