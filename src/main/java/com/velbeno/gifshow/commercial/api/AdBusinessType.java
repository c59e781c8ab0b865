package com.velbeno.gifshow.commercial.api;

/**
 * The business an ad request is made for.
 */
public enum AdBusinessType {
    GENERAL_BUSINESS
}
