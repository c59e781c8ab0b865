package com.velbeno.gifshow.share;

import app.runtime.model.PlatformShareInfo;
import app.share7.SharePlatform;

import com.kwai.framework.model.feed.BaseFeed;

import java.util.HashMap;
import java.util.Map;

/** The content a share panel shares: its type, feed, link switches and the server's per-channel share info. */
public class OperationModel {
    /** What is shared. */
    public enum Type {
        PHOTO, LIVE_PLAY, PROFILE, LIVE_PUSH, PAGE, GROUP_CODE_SHARE, SHARE_USER_GROUP, COMMON_SHARE,
        MULTI_PHOTO, PUBLIC_GROUP, H5
    }

    private final Type type;
    private final BaseFeed feed;
    public boolean photoLinkEnabled = true;
    public boolean liveLinkEnabled = true;
    public boolean profileLinkEnabled = true;
    public boolean h5LinkEnabled = true;
    /** The content's cover image and link, for channels that share an image of it. */
    public String coverUrl;
    public String shareUrl;
    private java.io.File shareImageFile;
    private java.io.File coverFile;
    private java.io.File compressedImageFile;
    private com.kwai.framework.model.user.User user;
    /** The server's share info per channel key. */
    public final Map<String, PlatformShareInfo> platformShareInfos = new HashMap<>();

    public OperationModel(Type type, BaseFeed feed) {
        this.type = type;
        this.feed = feed;
    }

    public Type getType() {
        return type;
    }

    public BaseFeed getFeed() {
        return feed;
    }

    /** The extra share info of the content (its mini program page), or null. */
    public Object extra;

    public Object getExtra() {
        return extra;
    }

    /** The id of the shared content (its feed's), or null without a feed. */
    public String getObjectId() {
        return feed != null ? feed.getId() : null;
    }

    public boolean isPhotoLinkEnabled() {
        return photoLinkEnabled;
    }

    public boolean isProfileLinkEnabled() {
        return profileLinkEnabled;
    }

    /** The image file to share, once it was prepared. */
    public java.io.File getImageFile() {
        return shareImageFile;
    }

    public void setShareImageFile(java.io.File file) {
        this.shareImageFile = file;
    }

    /** The image file in its compressed form (the one channels with a size limit send). */
    public java.io.File getCompressedImageFile() {
        return compressedImageFile;
    }

    public void setCompressedImageFile(java.io.File file) {
        this.compressedImageFile = file;
    }

    /** The user shared (a profile share), or null. */
    public com.kwai.framework.model.user.User getUser() {
        return user;
    }

    public void setUser(com.kwai.framework.model.user.User user) {
        this.user = user;
    }

    public java.io.File getCoverFile() {
        return coverFile;
    }

    public void setCoverFile(java.io.File file) {
        this.coverFile = file;
    }

    public PlatformShareInfo getPlatformShareInfo(SharePlatform platform) {
        return platformShareInfos.get(platform.getKey());
    }

    /** The content to share on the channel, or null when the server gave none. */
    public PlatformShareInfo.ShareContentInfo getShareContentInfo(SharePlatform platform) {
        PlatformShareInfo info = getPlatformShareInfo(platform);
        return info != null ? info.mShareContent : null;
    }
}
