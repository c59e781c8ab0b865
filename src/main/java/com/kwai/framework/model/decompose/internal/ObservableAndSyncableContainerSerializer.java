package com.kwai.framework.model.decompose.internal;

/** Writes an observable, syncable container (such as a feed's commerce entry) field by field. */
public class ObservableAndSyncableContainerSerializer<T> extends ContainerSerializer<T> {
}
