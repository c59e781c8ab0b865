package com.velbeno.image.callercontext;

/**
 * Who asked for an image: the calling class and the business it loads for, carried as the
 * pipeline's caller context so load reports can name them.
 */
public class ImageCallerContext {

    private final String callerClassName;
    public String bizFt = "";
    public String bizType = "";
    public String bizExtra = "";
    public String scene = "";
    /** The share of loads reported for this caller (0 to 1); negative keeps the default. */
    public float sampleRatio = -1f;

    public ImageCallerContext(String callerClassName) {
        this.callerClassName = callerClassName == null ? "" : callerClassName;
    }

    public String getCallerClassName() {
        return callerClassName;
    }
}
