package com.velbeno.gifshow.autoplay.live;

/**
 * Auto-play of live streams inside a list page.
 */
public class AutoplayHelper {
}
