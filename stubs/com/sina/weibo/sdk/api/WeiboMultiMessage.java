// Stand-in for the Weibo share SDK, which no registry serves: one share message made of its parts.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public Object mediaObject;
    public TextObject textObject;
    public ImageObject imageObject;
}
