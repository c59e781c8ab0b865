package com.kwai.framework.model.decompose.internal;

/** Reads an observable, syncable container (such as a feed's commerce entry) field by field. */
public class ObservableAndSyncableContainerDeserializer<T> extends ContainerDeserializer<T> {
}
