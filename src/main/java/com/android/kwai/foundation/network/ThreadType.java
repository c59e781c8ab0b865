package com.android.kwai.foundation.network;

/** The thread an RPC callback is called on: Main posts to the main looper, Current calls on the caller's thread. */
public enum ThreadType {
    Main,
    Current
}
