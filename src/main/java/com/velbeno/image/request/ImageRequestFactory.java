package com.velbeno.image.request;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

/** Starts image requests from addresses. */
public final class ImageRequestFactory {
    private ImageRequestFactory() {
    }

    public static ImageRequestBuilder fromUrl(String url) {
        return ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
    }

    /**
     * The requests of a user's avatar at the given size: its CDN copies in order, else its avatar or head
     * URL; none when the user has no avatar.
     */
    public static com.facebook.imagepipeline.request.ImageRequest[] buildRequests(com.kwai.framework.model.user.User user,
            com.velbeno.gifshow.image.tools.HeadImageSize size) {
        int px = Math.round(size.sizeDp * appenv.AppEnv.getContext().getResources().getDisplayMetrics().density);
        if (user.mAvatars != null && user.mAvatars.length > 0) {
            return cdn.CdnRequestBuilder.obtain().urls(user.mAvatars).setMaxDimension(px).build();
        }
        String url = user.mAvatar != null && !user.mAvatar.isEmpty() ? user.mAvatar : user.mHeadUrl;
        if (url == null || url.isEmpty()) {
            return new com.facebook.imagepipeline.request.ImageRequest[0];
        }
        return new com.facebook.imagepipeline.request.ImageRequest[] {
                fromUrl(url).setResizeOptions(com.facebook.imagepipeline.common.ResizeOptions.forSquareSize(px)).build()};
    }
}
