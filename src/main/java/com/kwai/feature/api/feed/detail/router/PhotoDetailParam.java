package com.kwai.feature.api.feed.detail.router;

import java.io.Serializable;

/** What a photo detail page is opened with. */
public class PhotoDetailParam implements Serializable {
}
