package com.kwai.feature.api.pendant.core.model;

/** The floating pendant view's status, handed to the pendant plugin, which alone reads it. */
public class FloatViewStatus {
}
