package com.velbeno.image.callercontext;

/** The technical solution an image is shown through (as the business type of its load report). */
public enum SubSolution {
    KRN,
    Video
}
