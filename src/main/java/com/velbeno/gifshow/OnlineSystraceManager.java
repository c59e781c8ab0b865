package com.velbeno.gifshow;

import java.io.Serializable;

/** Online trace capture; holds the trace config model that the trace settings carry. */
public class OnlineSystraceManager {

    /** Trace config as the server sends it inside the trace settings. */
    public static class OnlineSystraceConfigModel implements Serializable {
    }
}
