package com.velbeno.image.callercontext;

/** Where in the app an image request comes from; logged with the request's caller context. */
public enum ImageSource {
    FEED_AVATAR,
    KRN,
    FEED_COVER_PREFETCH
}
