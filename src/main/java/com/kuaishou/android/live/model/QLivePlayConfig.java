package com.kuaishou.android.live.model;

import java.io.Serializable;

/**
 * The play settings of a live stream.
 */
public class QLivePlayConfig implements Serializable {
}
