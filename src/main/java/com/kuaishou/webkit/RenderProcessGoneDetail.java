package com.kuaishou.webkit;

/**
 * Why the renderer process went away.
 */
public abstract class RenderProcessGoneDetail {
    public abstract boolean didCrash();

    public abstract int rendererPriorityAtExit();
}
