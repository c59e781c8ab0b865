package com.kuaishou.android.model.mix;

import java.io.Serializable;

/** A place that the user picked. */
public class Location implements Serializable {
}
