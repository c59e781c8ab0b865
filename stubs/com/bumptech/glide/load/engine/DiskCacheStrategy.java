// Stand-in for Glide's DiskCacheStrategy (Glide is not served by the package registry).
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL, NONE, DATA, RESOURCE, AUTOMATIC
}
