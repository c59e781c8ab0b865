package com.kwai.yoda;

import com.velbeno.utility.SystemUtil;

/** The web container (Yoda) as its pages' code sees it: it runs in debug mode in a debug or developer build. */
public final class Yoda {
    private static final Yoda INSTANCE = new Yoda();

    private Yoda() {
    }

    public static Yoda get() {
        return INSTANCE;
    }

    public boolean isDebugMode() {
        return SystemUtil.isDebugMode();
    }
}
