/*
 * Reports a forward that is not supported. The no-argument and message-only constructors reach the
 * two-argument one through the mask constructor, which leaves any absent argument null.
 */
package com.kwai.sharelib.exception;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Like [UnsupportedOperationException]
 */
public final class ForwardNotSupportedException extends UnsupportedOperationException {
  @JvmOverloads
  public ForwardNotSupportedException(String message, Exception cause) {
    super(message, cause);
  }

  // Default-argument constructor: each set bit of mask replaces the matching argument with null
  public ForwardNotSupportedException(String message, Exception cause, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
  }

  @JvmOverloads
  public ForwardNotSupportedException() {
    // Mask 3 sets bits 1 and 2, so both the message and the cause become null.
    this(null, null, 3, null);
  }

  @JvmOverloads
  public ForwardNotSupportedException(String message) {
    // Mask 2 keeps the message and nulls the cause.
    this(message, null, 2, null);
  }
}
