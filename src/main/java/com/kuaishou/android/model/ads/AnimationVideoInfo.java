package com.kuaishou.android.model.ads;

import java.io.Serializable;

/** The animation video info of an ad. */
public class AnimationVideoInfo implements Serializable {
}
