package com.velbeno.gifshow.entity;

import com.kwai.framework.model.decompose.internal.ContainerSerializer;

/** Writes a photo field by field. */
public class QPhotoSerializer extends ContainerSerializer {
}
