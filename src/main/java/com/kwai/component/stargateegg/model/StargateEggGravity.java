package com.kwai.component.stargateegg.model;

/** Where the easter-egg video sits in the popup. */
public enum StargateEggGravity {
    CENTER,
    TOP,
    BOTTOM
}
