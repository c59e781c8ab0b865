package com.velbeno.gifshow.commercial.pendant;

/** The count-down pendant of a live ad. */
public class NeoLiveCountDown {
    /** Where the count-down shows. */
    public enum SCENE {
    }
}
