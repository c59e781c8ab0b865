package com.kwai.feature.post.api.componet.prettify.beauty;

/** A beauty filter setting of the editor. */
public class BeautyConfig {
}
