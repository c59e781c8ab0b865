/*
 * Reports a failure to a callback as onFailure followed by onComplete(false), posting both to the
 * main looper when threadType is Main and otherwise running them on the calling thread; a null
 * callback makes it a no-op.
 */
package com.android.kwai.foundation.network.core.utils;

import android.os.Handler;
import android.os.Looper;

import com.android.kwai.foundation.network.IRpcService;
import com.android.kwai.foundation.network.ThreadType;

public class FailureCall {
    public final void callFailure(final Throwable throwable, final Object obj, final IRpcService.Callback callback, final ThreadType threadType) {
        if (callback == null) {
            return;
        }
        if (threadType == ThreadType.Main) {

            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    // Throwables that are not Exceptions, such as Errors, are wrapped in a
                    // RuntimeException keeping the message and cause, since onFailure takes an
                    // Exception.
                    if (throwable instanceof Exception) {
                        callback.onFailure((Exception) throwable, obj);
                    } else {
                        callback.onFailure(new RuntimeException(throwable.getMessage(), throwable), obj);
                    }
                } finally {
                    callback.onComplete(false);
                }
            });
        } else {
            try {
                if (throwable instanceof Exception) {
                    callback.onFailure((Exception) throwable, obj);
                } else {
                    callback.onFailure(new RuntimeException(throwable.getMessage(), throwable), obj);
                }
            } finally {
                callback.onComplete(false);
            }
        }
    }
}
