package com.kuaishou.android.model.ads;

import java.io.Serializable;

/** The side window info of an ad. */
public class SideWindowInfo implements Serializable {
}
