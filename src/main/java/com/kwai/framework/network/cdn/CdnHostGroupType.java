package com.kwai.framework.network.cdn;

/** Groups of CDN hosts, each serving one kind of content. */
public enum CdnHostGroupType {
    FEED("feed"),
    IMAGE("image"),
    VIDEO("video");

    private final String typeName;

    CdnHostGroupType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
