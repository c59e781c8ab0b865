package com.kwai.feature.post.api.thirdparty;

/** Settings a third-party publisher is created with. */
public class RuntimeConfig {
}
