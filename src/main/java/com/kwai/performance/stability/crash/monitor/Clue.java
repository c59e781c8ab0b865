/*
 * Immutable key, value and timestamp record. Both strings are checked non-null when it is built.
 */
package com.kwai.performance.stability.crash.monitor;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class Clue {
  public final String key;
  public final String value;
  public final long timestamp;

  public final String getKey() {
    return this.key;
  }

  public final String getValue() {
    return this.value;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public Clue(String key, String value, long timestamp) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(value, "value");
    this.key = key;
    this.value = value;
    this.timestamp = timestamp;
  }

  /**
   * Constructor for Kotlin default arguments. When mask has the 4 bit set, the passed timestamp is
   * replaced by System.currentTimeMillis(). For example, mask 4 replaces the timestamp, while mask
   * 0 keeps it.
   */
  public Clue(String key, String value, long timestamp, int mask, DefaultConstructorMarker marker) {
    this(key, value, (mask & 4) != 0 ? System.currentTimeMillis() : timestamp);
  }
}
