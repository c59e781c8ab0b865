package com.android.kwai.foundation.network.core;

/** Handle of one RPC call in flight; cancel stops its callback from being called. */
public interface ICancelFeature {
    void cancel();
}
