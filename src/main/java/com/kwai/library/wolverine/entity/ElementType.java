package com.kwai.library.wolverine.entity;

/** The device states that performance elements score. */
public enum ElementType {
    TEMPERATURE,
    BATTERY,
    DEVICE_LEVEL
}
