package com.kwai.sdk.eve.internal.inference

/** Inputs gathered for one inference, by name. */
class DataBundle(val values: Map<String, Any?>)
