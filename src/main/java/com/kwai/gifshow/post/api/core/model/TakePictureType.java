package com.kwai.gifshow.post.api.core.model;

/**
 * The kind of picture that a capture takes.
 */
public class TakePictureType {
}
