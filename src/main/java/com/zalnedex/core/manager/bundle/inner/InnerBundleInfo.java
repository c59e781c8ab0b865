package com.zalnedex.core.manager.bundle.inner;

/** A script bundle as a bundle server describes it: id, version and where its file is. */
public class InnerBundleInfo {
    public String bundleId;
    public int versionCode;
    public String version;
    public String url;
    public String md5;
}
