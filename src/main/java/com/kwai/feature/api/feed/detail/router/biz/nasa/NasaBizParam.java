package com.kwai.feature.api.feed.detail.router.biz.nasa;

import java.io.Serializable;

/** The business part of the detail page parameters. */
public class NasaBizParam implements Serializable {
}
