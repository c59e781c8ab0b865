package com.kwai.feature.api.feed.detail.router;

import java.io.Serializable;

/** The part of a photo detail page's parameters shared by every kind of detail page. */
public class DetailCommonParam implements Serializable {
}
