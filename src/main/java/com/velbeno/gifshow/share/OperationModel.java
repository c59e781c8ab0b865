package com.velbeno.gifshow.share;

import app.runtime.model.PlatformShareInfo;
import app.share7.SharePlatform;
import com.kwai.framework.model.feed.BaseFeed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a share operation shares: its type and object (a feed, a page...), the server's share info per platform, the
 * links the server allows, and the image and cover files prepared for the share.
 */
public class OperationModel {
    /** The kind of object shared. */
    public enum Type {
        PHOTO, LIVE_PLAY, LIVE_PUSH, PROFILE, PAGE, H5, GROUP_CODE_SHARE, SHARE_USER_GROUP, COMMON_SHARE, MULTI_PHOTO,
        PUBLIC_GROUP
    }

    public final Type type;
    public final String objectId;
    public BaseFeed feed;
    public Object extra;
    public boolean photoLinkEnabled;
    public boolean profileLinkEnabled;
    public boolean liveLinkEnabled;
    public boolean h5LinkEnabled;
    /** The server's share info by platform key. */
    public final Map<String, PlatformShareInfo> platformShareInfos = new LinkedHashMap<>();
    private File shareImageFile;
    private File coverFile;

    public OperationModel(Type type, String objectId) {
        this.type = type;
        this.objectId = objectId;
    }

    public Type getType() {
        return type;
    }

    public String getObjectId() {
        return objectId;
    }

    public BaseFeed getFeed() {
        return feed;
    }

    public Object getExtra() {
        return extra;
    }

    public boolean isPhotoLinkEnabled() {
        return photoLinkEnabled;
    }

    public boolean isProfileLinkEnabled() {
        return profileLinkEnabled;
    }

    /** The server's share info for the platform; null when it sent none. */
    public PlatformShareInfo getPlatformShareInfo(SharePlatform platform) {
        return platformShareInfos.get(platform.getKey());
    }

    /** The content to share on the platform; null when the server sent none. */
    public PlatformShareInfo.ShareContentInfo getShareContentInfo(SharePlatform platform) {
        PlatformShareInfo info = getPlatformShareInfo(platform);
        return info != null ? info.mShareContentInfo : null;
    }

    /** The image file shared (prepared before sharing); null until set. */
    public File getImageFile() {
        return shareImageFile;
    }

    public void setShareImageFile(File file) {
        this.shareImageFile = file;
    }

    public File getCoverFile() {
        return coverFile;
    }

    public void setCoverFile(File file) {
        this.coverFile = file;
    }
}
