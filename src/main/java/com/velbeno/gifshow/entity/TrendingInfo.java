package com.velbeno.gifshow.entity;

import java.io.Serializable;

/** One trending entry clicked in a trending list. */
public class TrendingInfo implements Serializable {
}
