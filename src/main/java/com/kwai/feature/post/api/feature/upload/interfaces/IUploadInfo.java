package com.kwai.feature.post.api.feature.upload.interfaces;

/** The state of one post upload, handed to the post plugin. */
public interface IUploadInfo {
}
