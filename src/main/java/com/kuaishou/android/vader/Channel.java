/*
 * Delivery channels for reported logs, each holding a fixed integer 0, 1 or 2.
 */
package com.kuaishou.android.vader;

import androidx.annotation.Keep;

@Keep
public enum Channel {
  REAL_TIME(0),
  HIGH_FREQ(1),
  NORMAL(2);

  public int getValue() {
    return this.value;
  }

  public int value;

  Channel(int value) {
    this.value = value;
  }
}
