package com.velbeno.gifshow.entity.transfer;

import com.kwai.framework.model.decompose.internal.ContainerDeserializer;

/** Reads a comment field by field. */
public class QCommentDeserializer extends ContainerDeserializer {
}
