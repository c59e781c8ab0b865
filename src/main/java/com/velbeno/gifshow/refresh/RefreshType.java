package com.velbeno.gifshow.refresh;

/** Why a home list refreshes: the first load of the page, or a refresh of no known cause. */
public enum RefreshType {
    INIT,
    UNKNOWN
}
