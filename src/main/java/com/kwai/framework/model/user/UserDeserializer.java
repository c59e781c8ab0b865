package com.kwai.framework.model.user;

import com.kwai.framework.model.decompose.internal.ContainerDeserializer;

/** Reads a user field by field. */
public class UserDeserializer extends ContainerDeserializer {
}
