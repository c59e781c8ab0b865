package com.velbeno.image.callercontext;

/**
 * Tells the image pipeline who asks for an image, for its logs.
 */
public class CallerContext {
    public final String caller;

    public CallerContext(String caller) {
        this.caller = caller;
    }

    @Override
    public String toString() {
        return caller;
    }
}
