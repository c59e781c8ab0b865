package com.velbeno.gifshow.entity.transfer;

import com.kwai.framework.model.decompose.internal.ContainerSerializer;

/** Writes a comment field by field. */
public class QCommentSerializer extends ContainerSerializer {
}
