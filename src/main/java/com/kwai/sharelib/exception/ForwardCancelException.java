/*
 * Signals that a forward was cancelled and carries a toast string that callers read through the
 * ToastProvider interface. The shorter constructors delegate to the mask constructor, which puts
 * null in place of a missing message or cause and the localized share_cancel string in place of a
 * missing toast.
 */
package com.kwai.sharelib.exception;

import com.kuaishou.llcrm.R;
import share.EnvironmentConfig;

import kotlin.jvm.JvmOverloads;

import toast.ToastProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForwardCancelException extends RuntimeException
    implements ToastProvider {
  public final String toast;

  @Override
  public String getToast() {
    return toast;
  }

  @JvmOverloads
  public ForwardCancelException(String message, Exception cause, String toast) {
    super(message, cause);
    this.toast = toast;
  }

  // Default-argument constructor: each set bit of mask replaces the matching argument with its default
  public ForwardCancelException(String message, Exception cause, String toast, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause,
        (mask & 4) != 0 ? EnvironmentConfig.INSTANCE.getContext().getString(R.string.share_cancel) : toast);
  }

  @JvmOverloads
  public ForwardCancelException() {
    // Mask 7 (binary 111) defaults all three arguments, so message and cause are null and the
    // toast is the share_cancel string.
    this(null, null, null, 7, null);
  }

  @JvmOverloads
  public ForwardCancelException(String message) {
    this(message, null, null, 6, null);
  }

  @JvmOverloads
  public ForwardCancelException(String message, Exception cause) {
    // Mask 4 defaults only the toast, so the message and cause pass through unchanged.
    this(message, cause, null, 4, null);
  }
}
