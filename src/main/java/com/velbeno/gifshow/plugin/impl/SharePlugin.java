package com.velbeno.gifshow.plugin.impl;

/** The share plugin's types. */
public interface SharePlugin {
    /** The operations a share panel item can stand for. */
    enum KwaiOp {
        COPY_LINK
    }
}
