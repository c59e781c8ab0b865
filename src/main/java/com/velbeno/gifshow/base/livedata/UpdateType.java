package com.velbeno.gifshow.base.livedata;

/**
 * How a list held by a LiveData changed since its last value.
 */
public enum UpdateType {
    CHANGE_ALL,
    CHANGE,
    ADD,
    REMOVE_AT
}
