/*
 * Holds the name of a native library, rejecting a null name at construction through the Kotlin
 * null check.
 */
package app.nativelib;

import base.BaseHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryNameHolder extends BaseHolder {
    public final String libraryName;
    
    public LibraryNameHolder(final String library) {
        super();
        Intrinsics.checkNotNullParameter(library, "library");
        this.libraryName = library;
    }
}
