package com.kwai.feature.api.feed.detail.router;

import java.io.Serializable;

/** The danmaku (bullet comment) part of a photo detail page's parameters. */
public class DetailDanmakuParam implements Serializable {
}
