package com.velbeno.gifshow.model.response;

import com.kwai.framework.model.decompose.internal.ContainerDeserializer;

/** Reads an answer that lists users field by field. */
public class UserResponseDeserializer extends ContainerDeserializer {
}
