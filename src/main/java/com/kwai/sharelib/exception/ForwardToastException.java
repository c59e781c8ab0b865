/*
 * Wraps a required non-null cause and uses the given toast both as the exception message and as
 * the value getToast returns.
 */
package com.kwai.sharelib.exception;

import toast.ToastProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardToastException extends RuntimeException implements ToastProvider {
	public final String toast;

	@Override
	public String getToast() {
		return this.toast;
	}

	public ForwardToastException(String toast, Exception cause) {
		super(toast, cause);
		Intrinsics.checkNotNullParameter(cause, "cause");
		this.toast = toast;
	}
}
