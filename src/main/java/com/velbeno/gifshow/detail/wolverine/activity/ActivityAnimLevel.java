package com.velbeno.gifshow.detail.wolverine.activity;

/** Strength of an activity transition animation, as a detail page gives it. */
public enum ActivityAnimLevel {
}
