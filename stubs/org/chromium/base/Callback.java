// Stand-in for Chromium base's Callback interface (org.chromium.base), which no registry serves.
package org.chromium.base;

public interface Callback<T> {
    void onResult(T result);
}
