/*
 * Immutable value holding an avatar URL, a pendant URL, a title and a subtitle, all set once in
 * the constructor; the @NonNull markers tell callers not to pass null.
 */
package com.kwai.gifshow.post.api.feature.pendant;

import androidx.annotation.NonNull;

public class PendantAvatarInfo {

    public final String avatarUrl;

    public final String pendantUrl;
    public final String title;
    public final String subTitle;

    public PendantAvatarInfo(@NonNull String avatarUrl, @NonNull String pendantUrl, @NonNull String title, @NonNull String subTitle) {
        this.avatarUrl = avatarUrl;
        this.pendantUrl = pendantUrl;
        this.title = title;
        this.subTitle = subTitle;
    }

}
