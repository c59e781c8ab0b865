package com.kwai.kxb;

/** How a bundle load picks its source: local copy only, local first, remote first, or the preset basic bundle. */
public enum LoadType {
  LOCAL_ONLY,
  LOCAL_FIRST,
  REMOTE_FIRST,
  PRE_BASIC_BUNDLE
}
