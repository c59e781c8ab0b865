package com.kwai.framework.debuglog;

/** A kind of files the server asked to retrieve (upload), named as the server names it. */
public final class RetrieveType {

    public final String name;

    public RetrieveType(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RetrieveType && name.equals(((RetrieveType) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
