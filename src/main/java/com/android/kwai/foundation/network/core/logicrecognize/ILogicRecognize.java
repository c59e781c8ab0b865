package com.android.kwai.foundation.network.core.logicrecognize;

import android.net.Uri;

/** Decides whether a decoded RPC response body is a valid (business-level successful) answer. */
public interface ILogicRecognize<T> {
    boolean recognize(Uri uri, T body, int type);
}
