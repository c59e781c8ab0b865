// Stand-in for the Weibo share SDK, which no registry serves: the image part of a share message.
package com.sina.weibo.sdk.api;

public class ImageObject {
    public String imagePath;
}
