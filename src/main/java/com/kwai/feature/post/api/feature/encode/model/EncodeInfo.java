package com.kwai.feature.post.api.feature.encode.model;

/** How one track of a post is encoded, as the encode host keeps it by id. */
public class EncodeInfo {
}
