package com.velbeno.gifshow.screencast;

/** The state of a casting session as the casting device reports it. */
public class ScreencastStatus {
}
