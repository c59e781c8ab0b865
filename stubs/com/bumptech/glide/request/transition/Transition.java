// Stand-in for Glide's Transition (Glide is not served by the package registry).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
