package com.kwai.gifshow.post.api.feature.pendant;

import d0.a_2;

/**
 * Immutable holder; the field order matches the constructor and the order used by the Parcelable
 * writer.
 */
public class PendantAvatarInfo {

    public final String avatarUrl;

    public final String pendantUrl;
    public final String title;
    public final String subTitle;

    public PendantAvatarInfo(@a_2 String avatarUrl, @a_2 String pendantUrl, @a_2 String title, @a_2 String subTitle) {
        this.avatarUrl = avatarUrl;
        this.pendantUrl = pendantUrl;
        this.title = title;
        this.subTitle = subTitle;
    }

}
