package com.kwai.feature.api.tuna.canary;

/** A tag under which canary features are switched together. */
public class TunaCanaryFeatureTag {
}
