package com.kwai.live.gzone.bridge.function;

import java.io.Serializable;

/** Parameters of the live-room bridge call queryThirdPlatformInfo, parsed from the page's JSON. */
public class LiveGzoneThirdPlatformParams implements Serializable {
}
