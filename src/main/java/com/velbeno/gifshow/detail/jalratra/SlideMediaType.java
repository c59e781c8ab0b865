package com.velbeno.gifshow.detail.jalratra;

/**
 * Which items a slide page shows: every item, or live streams only.
 */
public enum SlideMediaType {
    ALL,
    LIVE
}
