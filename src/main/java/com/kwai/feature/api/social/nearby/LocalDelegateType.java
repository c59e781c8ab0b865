package com.kwai.feature.api.social.nearby;

/** Kinds of local (nearby) delegates. */
public enum LocalDelegateType {
    NEARBY
}
