package com.velbeno.gifshow.entity;

import com.kwai.framework.model.decompose.internal.ContainerDeserializer;

/** Reads a photo field by field. */
public class QPhotoDeserializer extends ContainerDeserializer {
}
