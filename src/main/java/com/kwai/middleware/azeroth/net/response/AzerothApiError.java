package com.kwai.middleware.azeroth.net.response;

/** A failed middleware API call: the server's result code and message, or the transport failure. */
public class AzerothApiError extends Exception {
  public final int result;

  public AzerothApiError(int result, String message, Throwable cause) {
    super(message, cause);
    this.result = result;
  }
}
