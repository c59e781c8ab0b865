package com.kuaishou.android.model.ads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The splash screen's settings as the server gives them.
 */
public class SplashInfo implements Serializable {

    /** How the splash leaves the screen. */
    public static class AnimationInfo implements Serializable {
        @SerializedName("hideAlphaAnimation")
        public boolean mHideAlphaAnimation;
    }

    /** The tilt a rotate-to-open splash asks for: degrees and direction. */
    public static class AxisDirection implements Serializable {
        @SerializedName("rotateDegree")
        public int mRotateDegree;
        @SerializedName("direction")
        public int mRotateDirection;
    }

    /** The bubble shown on the splash. */
    public static class BubbleInfo implements Serializable {
        @SerializedName("title")
        public String mTitle;
    }
}
