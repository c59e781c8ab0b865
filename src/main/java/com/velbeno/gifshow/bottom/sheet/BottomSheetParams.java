package com.velbeno.gifshow.bottom.sheet;

/**
 * How a bottom sheet content behaves: whether a tap outside closes it, how long it expands, and
 * how long it survives once hidden before it is destroyed (0 or less: it waits to be shown again).
 */
public class BottomSheetParams {
    public boolean mOutsideCancelable = true;
    public int mExpandAnimDuration = 300;
    public long mSurviveTimeMs;
}
