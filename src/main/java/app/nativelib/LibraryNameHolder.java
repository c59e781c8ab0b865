package app.nativelib;

import base.BaseHolder;

import runtime.NullChecks;

public final class LibraryNameHolder extends BaseHolder {
    public final String libraryName;
    
    public LibraryNameHolder(final String library) {
        super();
        // Rejects a null name, so libraryName is never null once built.
        NullChecks.checkParameter(library, "library");
        this.libraryName = library;
    }
}
