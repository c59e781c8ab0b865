package com.kwai.kve;

/** The video decoder that the native analyzer reads frames through. */
public interface Decoder {
}
