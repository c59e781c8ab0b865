package com.kwai.yoda;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A failure of the web container, typed (PARAMETER_ERROR, DOWNLOAD_ERROR, NETWORK_ERROR, UNZIP_ERROR,
 * CANCEL, STATE_ERROR, UNKNOWN ...); the type is what results report.
 */
public class YodaError extends Exception {
  public final String type;

  public YodaError(String type, String message, Throwable cause) {
    super(message, cause);
    this.type = type;
  }

  /** Kotlin's default-arguments form: bit 4 of mask leaves the cause unset. */
  public YodaError(String type, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
    this(type, message, (mask & 4) != 0 ? null : cause);
  }

  public String toResultType() {
    return type;
  }
}
