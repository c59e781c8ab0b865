package com.kwai.feature.post.api.model;

import java.io.Serializable;

/** The download state of a resource a publish flow uses. */
public class DownloadStatus implements Serializable {
}
