package com.kuaishou.android.model.mix;

import java.io.Serializable;

/** The video quality of a photo. */
public class VideoQualityInfo implements Serializable {
}
