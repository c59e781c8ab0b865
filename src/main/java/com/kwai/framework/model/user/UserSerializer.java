package com.kwai.framework.model.user;

import com.kwai.framework.model.decompose.internal.ContainerSerializer;

/** Writes a user field by field. */
public class UserSerializer extends ContainerSerializer {
}
