package com.kwai.kxb;

/** Where an installed bundle came from: shipped in the app (preset) or downloaded (remote). */
public enum BundleSource {
    PRESET,
    REMOTE
}
