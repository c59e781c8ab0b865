package com.kuaishou.android.model.ads;

import java.io.Serializable;

/** The neo (reward) params of a live ad. */
public class LiveAdNeoParam implements Serializable {
}
