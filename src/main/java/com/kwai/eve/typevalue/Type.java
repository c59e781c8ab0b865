package com.kwai.eve.typevalue;

/**
 * Kinds of value that the inference engine passes.
 */
public enum Type {
    Float, Number, Boolean, String, Array, Map, Integer, Data, Pb, BlockData, YkitImage, YkitFrame, UnSupported
}
