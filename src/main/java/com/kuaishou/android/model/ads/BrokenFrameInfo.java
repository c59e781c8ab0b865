package com.kuaishou.android.model.ads;

import java.io.Serializable;

/** The broken frame info of an ad. */
public class BrokenFrameInfo implements Serializable {
}
